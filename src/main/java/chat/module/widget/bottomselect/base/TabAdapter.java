/*
 * Shows a list of TabBean entries as a tab strip in a RecyclerView, inflating one item layout per
 * tab and styling each tab by whether its position equals the stored selected index. The selected
 * tab gets larger text, a highlight color and a visible underline. Every other tab gets smaller
 * text, a muted color and no underline. The selected index starts at 0 and no shown code changes
 * it, so the first tab is the one drawn as selected.
 */
package chat.module.widget.bottomselect.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    /**
     * Looks up the title text and underline views once when the holder is created, so that binding
     * a recycled row does not search the view tree again.
     */
    public static class TabViewHolder extends RecyclerView.ViewHolder {

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.content);
            selectedLine = itemView.findViewById(R.id.line);
        }

        public TextView titleView;
        public CardLinearLayout selectedLine;
    }

    /**
     * The constructor replaces this empty default with the caller's list, which is held by
     * reference and may be null.
     */
    private List<TabBean> tabs = new ArrayList<>();
    private Context context;
    /**
     * 当前选中Tab索引
     */
    private int selectedIndex = 0;

    public TabAdapter(Context context, List<TabBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never asks to bind a position.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TabViewHolder holder, int position) {
        final TabBean tabBean = tabs.get(position);
        // A null entry is skipped, so a recycled holder keeps whatever text and style it last
        // showed.
        if (tabBean == null) {
            return;
        }

        holder.titleView.setText(tabBean.getMessage());
        // Both branches set size, color and underline because holders are recycled. For example, a
        // holder first bound at position 0 (14sp, underline shown) and reused for position 2 must
        // be set back to 12sp with the underline GONE.
        if (selectedIndex == position) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_587ef0));
            holder.selectedLine.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_4d333333));
            holder.selectedLine.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_bottom_select_tab_item, parent, false);
        return new TabViewHolder(view);
    }

}
