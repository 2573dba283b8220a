/*
 * Fills one GridView page with contacts, showing each contact's avatar and nickname. Tapping a
 * cell passes through ChatClickControl's check, then opens a confirmation dialog built from the
 * current chat's head image and nickname in ChatApi, with the chosen contact's nickname as the
 * description. Confirming dismisses the dialog and, unless ChatApi.isOtherBlocked() is true, hands
 * the current chat's contact and the chosen contact to ShareMessageHelper to share as a card.
 * Cancelling only dismisses the dialog.
 */
package chat.module.widget.bottomselect.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import chat.module.R;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.click.ChatClickControl;
import chat.module.ui.help.share.ShareMessageHelper;

import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.SendToFriendDialog;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.List;

public class BottomCardAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the page's contacts by reference. getCount treats null as empty.
     */
    private List<Contact> contacts;

    public BottomCardAdapter(Context context, List<Contact> contacts){
        this.context=context;
        this.contacts=contacts;
    }

    public static class ContactViewHolder {
        public ImageView avatarView;
        public TextView nameView;

        public ContactViewHolder(View view) {
            avatarView = view.findViewById(R.id.image);
            nameView = view.findViewById(R.id.name);
        }
    }

    @Override
    public int getCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A view is inflated only when the grid has none to recycle. The holder is kept in the
        // view's tag so that a reused view skips the lookups.
        ContactViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bottom_card_item_layout, null);
            holder = new ContactViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().loadImage(holder.avatarView, contacts.get(position).getAvatarUrl());
        holder.nameView.setText(contacts.get(position).getNickName());

        // The listener is set again on every call so that a recycled view's click uses the current
        // position, not the one it was first created for.
        convertView.setOnClickListener((view)->{
            onItemClick(position, view);
        });

        return convertView;

    }

    private void onItemClick(int position, View view) {
        ChatClickControl.INSTANCE.checkClick(context, ()->{
            showSendDialog(position);
        });
    }

    private void showSendDialog(int position){
        Context context=ChatApi.get().getChatApiData().getChatInfo().getContext();
        // The dialog takes its context from ChatApi's chat info, not from the adapter's context,
        // and casts it to AppCompatActivity for the builder. If that context is not an
        // AppCompatActivity, the cast throws ClassCastException. The description reads as the
        // bracketed card label followed by the nickname, for example "[label]Nick".
        SendToFriendDialog.Builder builder=new SendToFriendDialog.Builder((AppCompatActivity)context)
                .setTitle(context.getString(R.string.chat_send_to))
                .setTitleTextSize(16)
                .setTitleTextColor(ContextCompat.getColor(context,R.color.c_333333))
                .setAvatarUrl(ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl())
                .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                .setMessage(ChatApi.get().getChatApiData().getChatInfo().getChatNick())
                .setMessageTextSize(16)
                .setDescription("["+context.getString(R.string.chat_visiting_card)+"]"+contacts.get(position).getNickName())
                .setDescriptionTextSize(14)
                .setDescriptionTextColor(ContextCompat.getColor(context,R.color.c_999999))
                .setMessageTextColor(ContextCompat.getColor(context,R.color.c_333333))
                .setCancelButtonText(context.getString(R.string.cancel))
                .setCancelTextSize(16)
                .setCancelTextColor(ContextCompat.getColor(context,R.color.c_999999))
                .setConfirmButtonText(context.getString(R.string.ok))
                .setConfirmTextSize(16)
                .setConfirmTextColor(ContextCompat.getColor(context,R.color.c_587ef0))
                .setOnCancelClickListener((dialog, v) -> {
                    dialog.dismiss();
                })
                .setOnConfirmClickListener((dialog,v)->{
                    // Passes the clicked position and the dialog on, so shareCardToChat can close
                    // the dialog and look up the same contact.
                    shareCardToChat(position,dialog, v);
                });
        builder.build().show();

    }

    private void shareCardToChat(int position, BaseNiceDialog dialog, View v){
        // The dialog is dismissed before the block check, so it closes even when nothing is
        // shared.
        dialog.dismiss();
        if (ChatApi.get().isOtherBlocked()) {
            return;
        }
        // Shares contacts.get(position) in the context of the current chat's contact, again
        // casting the chat context to AppCompatActivity.
        ShareMessageHelper.getInstance().shareCard((AppCompatActivity) ChatApi.get().chatApiData.getChatInfo().getContext(), false, true,
                ChatApi.get().chatApiData.getContact(), contacts.get(position));
    }
}
