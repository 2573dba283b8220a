/*
 * Draws thin dividers between neighbouring emoticon rows that share the same free flag, and leaves
 * group boundaries to the header band from ChatNewFaceShopItemDecoration. getItemOffsets reserves
 * dividerHeight of space, and onDraw paints a rectangle into it from dividerMarginStart to the
 * parent's right edge. Both read the list set through setmEmoticonModels, indexed by adapter
 * position, and do nothing until it is set; the last item never gets a divider.
 */
package chat.module.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class ChatNewFaceShopLineDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerMarginStart;
    private List<EmoticonModel> emoticonModels;

    public ChatNewFaceShopLineDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.c_edf0f1));
        // Half a dp; the same value sizes the inset and the drawn rectangle, so the paint exactly
        // fills the reserved gap.
        dividerHeight = DisplayUtils.dp2px(context, 0.5f);
        dividerMarginStart = DisplayUtils.dp2px(context, 15);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        if (emoticonModels == null){
            return;
        }

        // The last item returns with outRect left as super set it, so no divider space follows the
        // list's end.
        if (position == (emoticonModels.size() - 1)){
            return;
        }

        if (position == 0){
            // dividerHeight goes into the bottom inset (fourth argument), so the space opens below
            // the item, where its divider is drawn.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // Same group as the previous row gives a top inset; a differing group gives none,
            // because that boundary gets the other decoration's header band instead.
            if (emoticonModels.get(position).getIsFree() == emoticonModels.get(position-1).getIsFree() ){
                outRect.set(0, dividerHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (emoticonModels == null){
            return;
        }

        // The loop visits every attached child, starting at child index 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int dividerPosition = parent.getChildAdapterPosition(childView);

            // Returning here ends the pass for every remaining child, not only this one.
            if (dividerPosition == (emoticonModels.size() - 1)){
                return;
            }

            if (dividerPosition == 0){
                // Position 0 draws below its bottom edge; other items draw just above their top edge.
                c.drawRect(dividerMarginStart, childView.getBottom(), parent.getRight(), childView.getBottom() + dividerHeight, dividerPaint);

            }else if (dividerPosition != RecyclerView.NO_POSITION) {
                if (emoticonModels.get(dividerPosition).getIsFree() == emoticonModels.get(dividerPosition-1).getIsFree() ){
                    // Fills the dividerHeight strip just above the child's top, the space its top
                    // inset reserved.
                    c.drawRect(dividerMarginStart, childView.getTop() - dividerHeight, parent.getRight(), childView.getTop(), dividerPaint);
                }
            }
        }
    }

    /**
     * Only stores the reference; the dividers follow it from the next layout and draw.
     */
    public void setmEmoticonModels(List<EmoticonModel> emoticonModels) {
        this.emoticonModels = emoticonModels;
    }
}
