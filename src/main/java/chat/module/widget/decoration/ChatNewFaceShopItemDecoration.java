/*
 * Reserves and paints a header band above the first row of an emoticon list and above each row
 * whose free flag differs from the row before it. getItemOffsets opens the band as a top inset,
 * and onDraw paints a background and a label into that space, so both apply the same test to the
 * same list. The list comes from setmEmoticonModels and is indexed by adapter position, so it must
 * follow the adapter's item order; until it is set, neither method does anything. Position 0 is
 * labelled with chat_face_featured and each later group change with chat_face_free.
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

public class ChatNewFaceShopItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Kept so that onDraw can look up the label strings on every pass.
     */
    private Context context;
    /**
     * Null until setmEmoticonModels is called; read with adapter positions, so its size and order
     * must match the adapter.
     */
    private List<EmoticonModel> emoticonModels;

    private Paint backgroundPaint;
    private Paint textPaint;
    private int headerHeight;
    private int textMarginStart;
    private Paint accentPaint;
    private int accentHeight;


    public ChatNewFaceShopItemDecoration(Context context){
        this.context = context;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.base_background));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getResources().getColor(R.color.c_333333));
        textPaint.setTextSize(DisplayUtils.sp2px(this.context, 16));

        // 30dp serves both as the top inset in getItemOffsets and as the height of the painted
        // band, and the label's baseline is derived from it.
        headerHeight = DisplayUtils.dp2px(this.context, 30);
        textMarginStart = DisplayUtils.dp2px(this.context, 15);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setColor(context.getResources().getColor(R.color.base_main));
        accentHeight = DisplayUtils.dp2px(context, 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        if (emoticonModels == null){
            return;
        }


        // Position 0 always gets a header; any other row gets one only when its free flag differs
        // from its predecessor's, and rows in the same group keep the offsets that super set.
        if (position == 0){
            outRect.set(0, headerHeight,0 ,0);
        } else {
            if (emoticonModels.get(position).getIsFree() != emoticonModels.get(position-1).getIsFree() ){
                //归类不一样的情况，设置为添加头部
                outRect.set(0, headerHeight,0 ,0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (emoticonModels == null){
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int headerPosition = parent.getChildAdapterPosition(childView);

            if (headerPosition == 0){
                // The band runs from headerHeight above the child's top down to its top, across
                // the parent's full width, which is exactly the space the top inset opened.
                c.drawRect(0,childView.getTop() - headerHeight,parent.getRight(), childView.getTop(), backgroundPaint);

                String text = context.getResources().getString(R.string.chat_face_featured);
                Rect textBounds = new Rect();
                // Only the first character (range 0 to 1) is measured, so the vertical centring
                // uses that glyph's height.
                textPaint.getTextBounds(text, 0, 1, textBounds);
                // Baseline sits headerHeight/2 minus half the glyph height above the child's top;
                // with a 60px header and a 20px glyph it lands 20px above the top, so the glyph
                // fills 40px to 20px above it, centred in the 60px band.
                c.drawText(text, textMarginStart, childView.getTop() - (headerHeight/2 - textBounds.height()/2), textPaint);

            }else if (headerPosition != RecyclerView.NO_POSITION) {
                if (emoticonModels.get(headerPosition).getIsFree() != emoticonModels.get(headerPosition-1).getIsFree() ){
                    //归类不一样的情况，设置为添加头部
                    c.drawRect(0,childView.getTop() - headerHeight,parent.getRight(), childView.getTop(), backgroundPaint);

                    String text = context.getResources().getString(R.string.chat_face_free);
                    Rect textBounds = new Rect();
                    textPaint.getTextBounds(text, 0, 1, textBounds);
                    c.drawText(text, textMarginStart, childView.getTop() - (headerHeight/2 - textBounds.height()/2), textPaint);
                }
            }
        }
    }

    /**
     * Only stores the reference and triggers no redraw, so the RecyclerView shows the new grouping
     * on its next layout and draw.
     */
    public void setmEmoticonModels(List<EmoticonModel> emoticonModels) {
        this.emoticonModels = emoticonModels;
    }
}
