/*
 * Shows one fixed-width grid cell per message menu state, with an icon and label chosen by the
 * state, and passes a tap on a cell to the listener given at construction. onCreateViewHolder
 * sizes each cell from the server language, and onBindViewHolder fills the cell and hooks its
 * click. ItemViewHolder caches the three child views, so binding does no view lookups.
 */
package chat.module.ui.help.message.state;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class IMMessageStateAdapter extends RecyclerView.Adapter<IMMessageStateAdapter.ItemViewHolder> {

    private Context context;
    private StateClickListener listener;
    private List<IMMessageState> states;

    public IMMessageStateAdapter(Context context, List<IMMessageState> states, StateClickListener listener) {
        this.context = context;
        this.states = states;
        this.listener = listener;
    }

    /**
     * A null listener makes a tap do nothing; otherwise only the tapped state is passed on.
     */
    private void dispatchClick(IMMessageState state, View view) {
        if (listener != null) {
            listener.onStateClick(state);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty menu instead of throwing, so onBindViewHolder is never
        // reached with it.
        return states == null ? 0 : states.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each case sets both icon and label. TRANSLATE and RE_TRANSLATE share the translate icon
        // and differ only in the label resource.
        IMMessageState state = states.get(position);
        switch (state) {
            case TRANSLATE:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_translate));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.chat_translate));
                break;
            case RE_TRANSLATE:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_translate));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.chat_state_translate));
                break;
            case FORWARD:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_forward));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.chat_state_forward));
                break;
            case RECALL:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_recall));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.recall));
                break;
            case DELETE:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_delete));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.delete));
                break;
            case SELECT:
                ItemViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_select));
                ItemViewHolder.getText(holder).setText(context.getString(R.string.chat_state_select));
                break;
        }
        // The handler is set again on every bind and replaces the one a recycled holder had. A tap
        // therefore reports the state now shown in that cell, not the state it was first bound to.
        ItemViewHolder.getLayout(holder).setOnClickListener((v) -> {
            dispatchClick(state, v);
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root view layout params of the
        // parent's type, so getLayoutParams below is non-null and can be edited in place.
        View itemView = LayoutInflater.from(context).inflate(R.layout.im_message_state_item, parent,false);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Every cell is 60dp wide; only the height depends on the language.
        lp.width = DisplayUtils.dp2px(itemView.getContext(), 60f);
        String language = Util.getLanguage_Server(context);
        // A server language equal to entry 2, 4, 6 or 7 of Common.languages_server gets 80dp
        // cells. Any other value, including one not in that table, gets 95dp.
        if (TextUtils.equals(language, Common.languages_server[2]) ||
            TextUtils.equals(language, Common.languages_server[4]) ||
            TextUtils.equals(language, Common.languages_server[6]) ||
            TextUtils.equals(language, Common.languages_server[7])) {
            lp.height = DisplayUtils.dp2px(itemView.getContext(), 80f);
        } else {
            lp.height = DisplayUtils.dp2px(itemView.getContext(), 95f);
        }
        itemView.setLayoutParams(lp);
        return new ItemViewHolder(itemView);
    }

    /**
     * Holds the cell's clickable container, icon and label, looked up once when the holder is
     * created and reused on each rebind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private ImageView icon;
        private TextView text;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            text = itemView.findViewById(R.id.content);
        }

        public static ImageView getIcon(ItemViewHolder holder) {
            return holder.icon;
        }

        public static TextView getText(ItemViewHolder holder) {
            return holder.text;
        }

        public static LinearLayout getLayout(ItemViewHolder holder) {
            return holder.layout;
        }
    }

    /**
     * Receives the tapped state; IMMessageStateView uses it to run the matching message action.
     */
    public interface StateClickListener {
        void onStateClick(IMMessageState state);
    }
}
