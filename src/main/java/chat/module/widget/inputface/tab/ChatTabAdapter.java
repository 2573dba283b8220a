/*
 * Drives the row of chat input tabs, each cell a fixed itemWidth wide, with two display states.
 * tabType decides whether labels show and whether the last tab is collapsed, and tabItemType
 * decides which tab's icon is drawn selected. setChatTabBeans and setTabItemType rebind every row
 * at once. setTabType only stores the value, which takes effect as rows are bound later. Clicks
 * follow the same route as the expand panel, reaching the listener only from ChatClickControl's
 * pass() callback.
 */
package chat.module.widget.inputface.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.ui.help.click.ChatClickCallBack;
import chat.module.ui.help.click.ChatClickControl;
import chat.module.widget.inputface.listener.OnChatTabClickListener;

import java.util.List;

public class ChatTabAdapter extends RecyclerView.Adapter<ChatTabAdapter.TabViewHolder> {
    private Context context;
    private List<ChatTabBean> chatTabBeans;
    private OnChatTabClickListener listener;
    private int itemWidth;
    /**
     * By default labels are hidden and nothing is collapsed, and only beans whose own item type is
     * NONE show a selected icon.
     */
    private ChatTabType tabType = ChatTabType.NORAML;
    private ChatTabItemType tabItemType = ChatTabItemType.NONE;

    public ChatTabAdapter(Context context, List<ChatTabBean> chatTabBeans,int itemWidth,OnChatTabClickListener listener){
        this.context = context;
        this.chatTabBeans = chatTabBeans;
        this.listener = listener;
        this.itemWidth = itemWidth;
    }

    public List<ChatTabBean> getChatTabBeans(){
        return chatTabBeans;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return chatTabBeans == null ? 0 : chatTabBeans.size();
    }

    public ChatTabItemType getTabItemType(){
        return tabItemType;
    }
    public ChatTabType getTabType(){
        return tabType;
    }

    public void setChatTabBeans(List<ChatTabBean> chatTabBeans) {
        this.chatTabBeans = chatTabBeans;
        notifyDataSetChanged();
    }
    public void setTabItemType(ChatTabItemType tabItemType){
        this.tabItemType = tabItemType;
        notifyDataSetChanged();
    }

    public void setTabType(ChatTabType tabType) {
        // No notifyDataSetChanged is called here, so rows already on screen keep the old mode
        // until they are bound again.
        this.tabType = tabType;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        if(chatTabBeans != null && chatTabBeans.get(position) != null){
            // in enlarged mode the last tab is hidden
            if(tabType == ChatTabType.ENLARGE && position == chatTabBeans.size()-1){
                // The cell is collapsed by size as well as by visibility, so it takes no space.
                // For example, with 5 beans in ENLARGE, position 4 is collapsed and 4 cells show.
                holder.setItemVisible(false,itemWidth);
            }else {
                // A recycled holder may have been collapsed before, so width, height and
                // visibility are restored on every visible bind.
                holder.setItemVisible(true,itemWidth);
                ChatTabBean bean = chatTabBeans.get(position);
                holder.layout.setOnClickListener(view -> {
                    handleTabClick(bean, view);
                });
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, bean.getIcon()));
                holder.name.setText(bean.getName() == 0 ? " " : context.getString(bean.getName()));
                // Labels show only in ENLARGE. In any other mode the name is GONE even though its
                // text was set just above.
                if(tabType == ChatTabType.ENLARGE){
                    holder.name.setVisibility(View.VISIBLE);
                }else {
                    holder.name.setVisibility(View.GONE);
                }
                // Only beans whose item type equals tabItemType get a selected icon. The others
                // are reset explicitly because holders are reused.
                if(tabItemType == bean.getTabItemType()){
                    holder.icon.setSelected(true);
                }else {
                    holder.icon.setSelected(false);
                }
                holder.redTip.setVisibility(bean.isShowRedTip() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_input_tab_item,parent,false);
        // The inflated root's params are created by the RecyclerView parent, which allows the
        // cast. The width is the itemWidth fixed at construction.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        params.width = itemWidth;
        view.setLayoutParams(params);
        return new TabViewHolder(view);
    }

    private void handleTabClick(ChatTabBean bean, View view) {
        // The bean was captured when the row was bound, and the listener is called only if
        // checkClick runs pass().
        ChatClickControl.INSTANCE.checkClick(context, new ChatClickCallBack() {
            @Override
            public void pass() {
                // The constructor accepts any listener, including null, so it is checked on each
                // click.
                if(getListener(ChatTabAdapter.this) != null){
                    getListener(ChatTabAdapter.this).onTabClick(bean);
                }
            }
        });
    }

    /**
     * A static accessor for the listener field, used from the anonymous callback.
     */
    public static OnChatTabClickListener getListener(ChatTabAdapter adapter){
        return adapter.listener;
    }


   public static class TabViewHolder extends RecyclerView.ViewHolder {
       private LinearLayout root;
        private RelativeLayout layout;
        private ImageView icon;
        private TextView name;
        private View redTip;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            redTip = itemView.findViewById(R.id.view_red_tip);
        }

       /**
        * Switches a cell between two states: shown, with the given width and a wrapping height, or
        * collapsed to 0 by 0 and GONE. The params are set again so the new size is applied.
        */
       public void setItemVisible(boolean isVisible,int width){
           RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemView.getLayoutParams();
           if(isVisible){
               params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
               params.width = width;
               itemView.setVisibility(View.VISIBLE);
           }else {
               itemView.setVisibility(View.GONE);
               params.height = 0;
               params.width = 0;
           }
           itemView.setLayoutParams(params);
       }
   }

}
