/*
 * Shows the expanded panel of chat input entries as a RecyclerView list with one cell per
 * ChatTabBean, each cell a quarter of the screen wide. The context, list and listener come from
 * the constructor and are kept as given. onCreateViewHolder sizes each inflated cell, and
 * onBindViewHolder fills in the icon, label and red dot and attaches a click handler.
 * handleTabClick passes the bean on to the listener only from ChatClickControl's pass() callback.
 */
package chat.module.widget.inputface.expand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.ui.help.click.ChatClickCallBack;
import chat.module.ui.help.click.ChatClickControl;
import chat.module.widget.inputface.listener.OnChatTabClickListener;
import chat.module.widget.inputface.tab.ChatTabBean;

import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.ExpandViewHolder> {

    private Context context;
    private List<ChatTabBean> expandBeans;
    private OnChatTabClickListener listener;
    public ExpandAdapter(Context context, List<ChatTabBean> expandBeans,OnChatTabClickListener listener){
        this.context = context;
        this.expandBeans = expandBeans;
        this.listener = listener;
    }

    public List<ChatTabBean> getExpandBeans(){
        return expandBeans;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return expandBeans == null ? 0 : expandBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandViewHolder holder, int position) {
        // When the list is null or the bean is null, this holder's views are left as they are.
        if(expandBeans != null && expandBeans.get(position) != null){
            ChatTabBean bean = expandBeans.get(position);
            holder.layout.setOnClickListener(view -> {
                handleTabClick(bean,view);
            });
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context,bean.getIcon()));
            // A name id of 0 means there is no string resource, so a single space is shown and
            // getString is not called.
            holder.name.setText(bean.getName() == 0 ? " " : context.getString(bean.getName()));
            holder.redTip.setVisibility(bean.isShowRedTip() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public ExpandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_input_expand_item,parent,false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        // four items per screen width
        params.width = DisplayUtils.getScreenWidth(context)/4;
        // Integer division drops the remainder, so a 1080 px or a 1081 px wide screen both give
        // 270 px cells.
        view.setLayoutParams(params);
        return new ExpandViewHolder(view);
    }

    private void handleTabClick(ChatTabBean bean, View view) {
        // The listener is reached only through pass(), so a click goes nowhere if checkClick does
        // not call it. The bean was captured when the row was bound.
        ChatClickControl.INSTANCE.checkClick(context, new ChatClickCallBack() {
            @Override
            public void pass() {
                // The constructor accepts any listener, including null, so it is checked on each
                // click.
                if(getListener(ExpandAdapter.this) != null){
                    getListener(ExpandAdapter.this).onTabClick(bean);
                }
            }
        });
    }

    public static OnChatTabClickListener getListener(ExpandAdapter adapter){
        return adapter.listener;
    }


   /**
    * Holds the four views found in chat_input_expand_item so that binding needs no lookups.
    */
   public static class ExpandViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private ImageView icon;
        private TextView name;
        private View redTip;

        public ExpandViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            redTip = itemView.findViewById(R.id.view_red_tip);
        }
    }

}
