/*
 * Sticker-pack tests driven from a chat's shop button and the dress-up screen. row waits until a
 * pack with the given name is in a RecyclerViewHelper's data, scrolls it into view and returns its
 * row or a child of it. expectToast waits for a toast with a string resource's text. The tests
 * check the outcome in the StubServer store (pack ownership, gold) and, for gifts, in the
 * receiver's last IM message.
 */
package chat.module.ui.activity.emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.ui.ChatActivity;
import chat.module.ui.group.GroupTest;
import chat.module.widget.dialog.EmoticonRemoveDialog;
import chat.module.ui.help.chat.ChatApi;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.gaga.mine.MineDressUpActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.Store;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import java.math.BigDecimal;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sticker packs from a chat's FACE panel, whose shop button opens the sticker shop. */
@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {

  /**
   * Returns the named pack's row, or the child view with id view; a view of 0 means the whole row.
   */
  public static View row(RecyclerViewHelper<?> helper, String name, int view) throws Exception {
    // Index into the data list, kept in an array so the lambda can set it; -1 until the name is
    // found.
    int[] at = {-1};
    SignedIn.await(() -> {
      List<?> data = helper.getDataList();
      // The loop has no break, so if two packs share the name the last one wins.
      for (int i = 0; i < data.size(); i++) {
        if (name.equals(((EmoticonModel) data.get(i)).getEmoticonBagName())) {
          at[0] = i;
        }
      }
      return at[0] >= 0;
    });
    RecyclerView list = helper.getRecyclerView();
    // Adapter positions count header rows, so with one header, data index 0 is position 1.
    int position = at[0] + helper.adapter.getHeaderLayoutCount();
    // A view holder exists only for rows that are laid out, hence the scroll and then the wait for
    // the holder.
    list.scrollToPosition(position);
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
    View item = list.findViewHolderForAdapterPosition(position).itemView;
    return view == 0 ? item : item.findViewById(view);
  }

  private static void expectToast(int message) throws InterruptedException {
    // showedToast searches every toast shown so far, not only the latest, so a toast followed by
    // another still counts.
    SignedIn.await(() -> ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(message)));
  }

  /** A pack added from the shop (a group chat's shop offers the free ones), removed under "my stickers", added again from its detail. */
  @Test
  public void shopAddsAndManagesStickers() throws Exception {
    String ann = SignedIn.as("ann-stickers@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-stickers@example.com", "pw", "Bob");
    // Bob creates the group with Ann as a member, and Ann then opens its chat.
    Group group = GroupTest.createGroup(bob, "Stickers", ann);
    ChatActivity chat = GroupTest.openGroupChat(ann, group);
    Store store = StubServer.store();

    chat.findViewById(R.id.btn_toshop).performClick();
    NewFaceShopActivity shop = SignedIn.next(NewFaceShopActivity.class).get();
    // The download button of a free pack adds it; e1 is that pack's id in the store.
    row(shop.getHelper(), "Smiles", R.id.chat_new_face_shop_tv_download).performClick();
    expectToast(R.string.chat_emoticon_add_use_success);
    assertTrue(store.ownsEmoticon(ann, "e1"));

    shop.findViewById(R.id.iv_title_right).performClick();
    MyEmoticonActivity mine = SignedIn.next(MyEmoticonActivity.class).get();
    // The delete button of the pack's row under my stickers opens the removal dialog, whose OK
    // button is pressed next.
    row(mine.getHelper(), "Smiles", R.id.chat_tv_emotion_manage_delete).performClick();
    ((EmoticonRemoveDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
    SignedIn.await(() -> !store.ownsEmoticon(ann, "e1"));

    // the shop, reloaded, opens the removed pack's detail, which adds it again
    SignedIn.await(() -> !shop.getHelper().getDataList().isEmpty()
        && ((EmoticonModel) shop.getHelper().getDataList().get(0)).getStatus() != 1);
    // View id 0 taps the whole row, which opens the pack's detail rather than adding it.
    row(shop.getHelper(), "Smiles", 0).performClick();
    NewFaceShopDetailActivity detail = SignedIn.next(NewFaceShopDetailActivity.class).get();
    detail.findViewById(R.id.tv_free).performClick();
    SignedIn.await(() -> store.ownsEmoticon(ann, "e1"));
  }

  /** The dress-up screen opens on its first tab, the sticker shop. */
  @Test
  public void dressUpOpensOnTheStickerShop() throws Exception {
    // The sign-in alone is needed here; the returned id is not used.
    SignedIn.as("ann-dressup@example.com", "Ann");
    MineDressUpActivity dressUp = Robolectric.buildActivity(MineDressUpActivity.class).setup().get();
    // Passes once an EmoticonRecommendFragment is attached and has its view.
    SignedIn.await(() -> dressUp.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof EmoticonRecommendFragment && f.getView() != null));
  }

  /**
   * Paid packs in a one-to-one chat's shop: without gold, the app's recharge prompt; with gold, one
   * bought for myself from its price, and one given to the chat's friend from its gift icon, which he
   * owns then and gets as the app's gift message (messagetype 38).
   */
  @Test
  public void paidPacksBoughtAndGivenInAChat() throws Exception {
    String ann = SignedIn.as("ann-givepack@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-givepack@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    Store store = StubServer.store();
    // Ann's IM session must be up before the chat opens, because the gift goes out through it.
    GroupTest.imLogin(ann);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    JumpChatUtils.INSTANCE.push(bob, bob, "", "Bob", main);
    ActivityController<ChatActivity> chat = SignedIn.next(ChatActivity.class);
    // The gift icon only has a receiver once the chat has loaded its contact.
    SignedIn.await(() -> ChatApi.get().getChatApiData().getContact() != null);

    chat.get().findViewById(R.id.btn_toshop).performClick();
    NewFaceShopActivity shop = SignedIn.next(NewFaceShopActivity.class).get();
    // Ann has no gold yet, so confirming the gift of Cats must raise the recharge prompt rather
    // than a purchase.
    row(shop.getHelper(), "Cats", R.id.chat_new_face_shop_iv_gift).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(com.dalvotor.gaga.base.R.id.txt) != null);
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertEquals(shop.getString(R.string.Your_account_balance_is_short_of_gold),
        ((TextView) prompt.findViewById(com.dalvotor.gaga.base.R.id.txt)).getText().toString());
    // Dismissed so that the dialogs found by getLatestDialog below are the new purchase dialogs.
    prompt.dismiss();
    assertTrue(!store.ownsEmoticon(bob, "e2"));

    // with gold: a paid pack bought for myself from its price, then the pack given
    store.addGold(ann, 200);
    // The price button buys the pack for Ann herself, as the buy_success toast and Ann's ownership
    // of e3 show.
    row(shop.getHelper(), "Hearts", R.id.chat_new_face_shop_tv_price).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm).performClick();
    expectToast(R.string.buy_success);
    assertTrue(store.ownsEmoticon(ann, "e3"));
    row(shop.getHelper(), "Cats", R.id.chat_new_face_shop_iv_gift).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm).performClick();
    // After a gift the shop closes itself.
    SignedIn.await(shop::isFinishing);
    assertTrue(store.ownsEmoticon(bob, "e2"));
    // 200 gold were added and 20 remain, so Hearts and the gift of Cats together cost 180.
    assertEquals(0, new BigDecimal(20).compareTo(store.gold(ann)));
    // The chat screen is closed before the IM session switches to Bob.
    chat.pause().stop().destroy();

    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null
        && "38".equals(IMChatManager.getInstance().getLastMessage(ann).getAttribute("messagetype", "")));
    assertEquals("e2", IMChatManager.getInstance().getLastMessage(ann).getAttribute("emoticonId", ""));
  }
}
