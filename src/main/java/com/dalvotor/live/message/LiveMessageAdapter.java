/*
 * Routes each LiveMessage in a list to a chat-row provider or a follow-row provider according to
 * the message's own item type. Both providers get the same listener, which receives every row
 * event.
 */
package com.dalvotor.live.message;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dalvotor.live.message.data.LiveMessage;
import com.dalvotor.live.message.holder.ChatItemProvider;
import com.dalvotor.live.message.holder.FollowItemProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveMessageAdapter extends BaseProviderMultiAdapter<LiveMessage> {

    public LiveMessageAdapter(OnChatItemListener listener) {
        addItemProvider(new ChatItemProvider(listener));
        addItemProvider(new FollowItemProvider(listener));
    }


    @Override
    public int getItemType(@NotNull List<? extends LiveMessage> data, int position) {
        // The value returned here must equal a registered provider's getItemViewType, which is 1
        // for chat rows and 2 for follow rows.
        return data.get(position).getItemType();
    }

    /**
     * Callbacks raised by the providers; int arguments are the adapter position of the tapped row.
     */
    public interface OnChatItemListener {
        void itemClick(String userId);

        void translate(int position);

        void read();

        void careAnchor(int position);

        void disCareAnchor(int position);
    }
}
