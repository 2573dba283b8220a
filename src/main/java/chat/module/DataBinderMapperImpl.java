/*
 * Turns this module's layout resource ids and root-view tags into binding objects, and answers the
 * reverse lookups asked of a module mapper. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 92. The switch in the single-view
 * getDataBinder then checks the view's tag against the one string that layout's root must carry,
 * and builds its binding class. getLayoutId runs the other way, from a tag string to the resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerBrLookup. All tables are static, filled once at class initialisation and not changed
 * afterwards by this code.
 */
package chat.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts below; they exist only inside this class and serve as case
   * labels in the switch of getDataBinder. They must stay distinct, positive and compile-time
   * constant. A repeated value would be a duplicate case label, and a non-final field could not
   * label a case at all. Zero would clash with the 0 that SparseIntArray.get returns for an absent
   * key, which getDataBinder reads as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYBUBBLEMANAGE = 1;
  private static final int LAYOUT_ACTIVITYCHATSENDREWARD = 2;
  private static final int LAYOUT_ACTIVITYCONVERSATIONCONTACTSEARCH = 3;
  private static final int LAYOUT_ACTIVITYCONVERSATIONSEARCH = 4;
  private static final int LAYOUT_ACTIVITYEDITGROUPINFO = 5;
  private static final int LAYOUT_ACTIVITYGAMELIST = 6;
  private static final int LAYOUT_ACTIVITYGROUPCREATE = 7;
  private static final int LAYOUT_ACTIVITYGROUPINFO = 8;
  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 9;
  private static final int LAYOUT_ACTIVITYGROUPMEMBERCHOOSE = 10;
  private static final int LAYOUT_ACTIVITYGROUPMUTEMEMBERS = 11;
  private static final int LAYOUT_ACTIVITYGROUPNICK = 12;
  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 13;
  private static final int LAYOUT_ACTIVITYGROUPSET = 14;
  private static final int LAYOUT_ACTIVITYGROUPSYSTEMMESSAGE = 15;
  private static final int LAYOUT_ACTIVITYGROUPSYSTEMMSGDETAIL = 16;
  private static final int LAYOUT_ACTIVITYLAYOUTBUBBLELIST = 17;
  private static final int LAYOUT_ACTIVITYLAYOUTFACEDETAIL = 18;
  private static final int LAYOUT_ACTIVITYLIKESEARCH = 19;
  private static final int LAYOUT_ACTIVITYNEWCHATSENDREDPACKET = 20;
  private static final int LAYOUT_ACTIVITYNEWCHATCONFIG = 21;
  private static final int LAYOUT_ACTIVITYPICKERGROUPUSERACTIVITY = 22;
  private static final int LAYOUT_ACTIVITYREPORT = 23;
  /**
   * From here the constants cover the chat_ layouts, many of them in received and sent pairs. Each
   * member of a pair has its own number, case and tag, so the two are never interchangeable at
   * lookup time.
   */
  private static final int LAYOUT_CHATACTIVITY = 24;
  private static final int LAYOUT_CHATACTIVITYNEWFACESHOP = 25;
  private static final int LAYOUT_CHATACTIVITYNOTIFY = 26;
  private static final int LAYOUT_CHATACTIVITYREDPACKETDETAILONE = 27;
  private static final int LAYOUT_CHATCIRCLESHAREROWRECEIVED = 28;
  private static final int LAYOUT_CHATCIRCLESHAREROWSENT = 29;
  private static final int LAYOUT_CHATCUSTOMCARDROWRECEIVED = 30;
  private static final int LAYOUT_CHATCUSTOMCARDROWSENT = 31;
  private static final int LAYOUT_CHATGIFROWRECEIVED = 32;
  private static final int LAYOUT_CHATGIFROWSENT = 33;
  private static final int LAYOUT_CHATGIFTBLINDBOXROWRECEIVED = 34;
  private static final int LAYOUT_CHATGIFTBLINDBOXROWSENT = 35;
  private static final int LAYOUT_CHATGIFTLIMITEDROWRECEIVED = 36;
  private static final int LAYOUT_CHATGIFTLIMITEDROWSENT = 37;
  private static final int LAYOUT_CHATGIFTROWRECEIVED = 38;
  private static final int LAYOUT_CHATGIFTROWSENT = 39;
  private static final int LAYOUT_CHATGROUPREDENVELOPEDETAIL = 40;
  private static final int LAYOUT_CHATHINTROW = 41;
  private static final int LAYOUT_CHATIMAGEMESSAGEVIOLATION = 42;
  private static final int LAYOUT_CHATINCLUDEHEAD = 43;
  private static final int LAYOUT_CHATINPUTFACE = 44;
  private static final int LAYOUT_CHATLIVESHARENORMALROWRECEIVED = 45;
  private static final int LAYOUT_CHATLIVESHARENORMALROWSENT = 46;
  private static final int LAYOUT_CHATMESSAGEBINDACTIVITYROWRECEIVED = 47;
  private static final int LAYOUT_CHATMESSAGEBINDACTIVITYROWSENT = 48;
  private static final int LAYOUT_CHATMESSAGEBUBBLEGIVEROWRECEIVED = 49;
  private static final int LAYOUT_CHATMESSAGEBUTTONROWRECEIVED = 50;
  private static final int LAYOUT_CHATMESSAGECARDRECEIVED = 51;
  private static final int LAYOUT_CHATMESSAGECARDSENT = 52;
  private static final int LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED = 53;
  /**
   * The resource, the tag literal and the map key all spell this layout with send, so any rename
   * must change those places and this constant together.
   */
  private static final int LAYOUT_CHATMESSAGEGIFGIVEROWSEND = 54;
  private static final int LAYOUT_CHATMESSAGENOTSUPPORTRECEIVED = 55;
  private static final int LAYOUT_CHATMESSAGENOTSUPPORTSENT = 56;
  private static final int LAYOUT_CHATMESSAGETEXTRECEIVED = 57;
  private static final int LAYOUT_CHATMESSAGETEXTSENT = 58;
  private static final int LAYOUT_CHATNOTIFYBINDPHONE = 59;
  private static final int LAYOUT_CHATPICTUREBURNROWRECEIVED = 60;
  private static final int LAYOUT_CHATPICTUREBURNROWSENT = 61;
  private static final int LAYOUT_CHATPICTUREROWRECEIVED = 62;
  private static final int LAYOUT_CHATPICTUREROWSENT = 63;
  private static final int LAYOUT_CHATREDPACKETRECV = 64;
  private static final int LAYOUT_CHATREDPACKETSENT = 65;
  private static final int LAYOUT_CHATREWARDROWRECEIVED = 66;
  private static final int LAYOUT_CHATREWARDROWSENT = 67;
  private static final int LAYOUT_CHATTALKTITLE = 68;
  private static final int LAYOUT_CHATTALKTOPMESSAGE = 69;
  private static final int LAYOUT_CHATTXTLINKMUSICROWRECEIVED = 70;
  private static final int LAYOUT_CHATTXTLINKMUSICROWSENT = 71;
  private static final int LAYOUT_CHATTXTLINKNEWSROWRECEIVED = 72;
  private static final int LAYOUT_CHATTXTLINKNEWSROWSENT = 73;
  private static final int LAYOUT_CHATTXTLINKNORMALROWRECEIVED = 74;
  private static final int LAYOUT_CHATTXTLINKNORMALROWSENT = 75;
  private static final int LAYOUT_CHATVOICEROWRECEIVED = 76;
  /**
   * The translate variants of the voice rows are separate layouts with their own numbers. A view
   * inflated from chat_voice_row_received_translate is rejected if it is passed with the id of
   * chat_voice_row_received, because each case compares against its own tag.
   */
  private static final int LAYOUT_CHATVOICEROWRECEIVEDTRANSLATE = 77;
  private static final int LAYOUT_CHATVOICEROWSENT = 78;
  private static final int LAYOUT_CHATVOICEROWSENTTRANSLATE = 79;
  private static final int LAYOUT_EMACTIVITYFOLLOW = 80;
  private static final int LAYOUT_FRAGMENTCONVERSATIONNEW = 81;
  private static final int LAYOUT_LINKIDENTIFYING = 82;
  /**
   * The message_include layouts are numbered 83 and 84 here, while their tip_voice sibling gets 92
   * below; the numbers carry no grouping.
   */
  private static final int LAYOUT_MESSAGEINCLUDETIME = 83;
  private static final int LAYOUT_MESSAGEINCLUDETIP = 84;
  private static final int LAYOUT_MESSAGESELECTLAYOUT = 85;
  private static final int LAYOUT_SKILLRECOMMENDUSERDIALOG = 86;
  private static final int LAYOUT_TALKITEMRECEIVEVOICETALK = 87;
  private static final int LAYOUT_TALKITEMRIGHTVOICETALK = 88;
  private static final int LAYOUT_TALKITEMRIGHTVOICETALKTRANSLATE = 89;

  /**
   * The last three numbers, 90 to 92, follow 89 rather than taking their alphabetical places among
   * the names. Only uniqueness matters, since the switch and the lookup table are keyed by value,
   * not by position. A new layout can take 93 as long as it also gets a put, a case and an
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYSENDMESSAGETOCONTACT = 90;

  /**
   * Numbered 91, yet it is put and switched on before 90 and right after 23. The order in which
   * puts or cases appear has no effect on the result.
   */
  private static final int LAYOUT_ACTIVITYSEARCHGROUP = 91;

  /**
   * Number 92 is the largest value, matching the 92 entries the lookup tables are sized for.
   */
  private static final int LAYOUT_MESSAGEINCLUDETIPVOICE = 92;

  /**
   * Maps each R.layout id of this module to its local number above. SparseIntArray keeps its int
   * keys sorted and finds them by binary search, so the large, scattered resource ids need no
   * dense array. 92 is only the initial capacity; the array would grow past it if more puts were
   * added. get on a missing key returns 0, which is why every local number is at least 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // The static block runs when the class is initialised, before any instance exists, so
    // getDataBinder can read the table without checks. Each put pairs a resource id with exactly
    // one constant. A second put with the same key would replace the first, leaving one layout
    // unreachable through the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_bubble_manage, LAYOUT_ACTIVITYBUBBLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_chatsendreward, LAYOUT_ACTIVITYCHATSENDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_conversation_contact_search, LAYOUT_ACTIVITYCONVERSATIONCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_conversation_search, LAYOUT_ACTIVITYCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_edit_group_info, LAYOUT_ACTIVITYEDITGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_create, LAYOUT_ACTIVITYGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_member_choose, LAYOUT_ACTIVITYGROUPMEMBERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_mute_members, LAYOUT_ACTIVITYGROUPMUTEMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_nick, LAYOUT_ACTIVITYGROUPNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_set, LAYOUT_ACTIVITYGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_system_message, LAYOUT_ACTIVITYGROUPSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_group_system_msg_detail, LAYOUT_ACTIVITYGROUPSYSTEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_layout_bubble_list, LAYOUT_ACTIVITYLAYOUTBUBBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_layout_face_detail, LAYOUT_ACTIVITYLAYOUTFACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_like_search, LAYOUT_ACTIVITYLIKESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_new_chat_send_red_packet, LAYOUT_ACTIVITYNEWCHATSENDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_newchatconfig, LAYOUT_ACTIVITYNEWCHATCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_picker_group_user_activity, LAYOUT_ACTIVITYPICKERGROUPUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    // Entries follow the alphabetical order of the layout names rather than the numeric order of
    // the constants, so here 91 precedes 90. SparseIntArray sorts by key itself, so this order
    // does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_search_group, LAYOUT_ACTIVITYSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.activity_send_message_to_contact, LAYOUT_ACTIVITYSENDMESSAGETOCONTACT);
    // chat_activity maps to 24, the first of the chat_ numbers. Because the constants are private,
    // no code outside this class can depend on which number a layout gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_activity_new_face_shop, LAYOUT_CHATACTIVITYNEWFACESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_activity_notify, LAYOUT_CHATACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_activity_red_packet_detail_one, LAYOUT_CHATACTIVITYREDPACKETDETAILONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_circle_share_row_received, LAYOUT_CHATCIRCLESHAREROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_circle_share_row_sent, LAYOUT_CHATCIRCLESHAREROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_custom_card_row_received, LAYOUT_CHATCUSTOMCARDROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_custom_card_row_sent, LAYOUT_CHATCUSTOMCARDROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gif_row_received, LAYOUT_CHATGIFROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gif_row_sent, LAYOUT_CHATGIFROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_blind_box_row_received, LAYOUT_CHATGIFTBLINDBOXROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_blind_box_row_sent, LAYOUT_CHATGIFTBLINDBOXROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_limited_row_received, LAYOUT_CHATGIFTLIMITEDROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_limited_row_sent, LAYOUT_CHATGIFTLIMITEDROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_row_received, LAYOUT_CHATGIFTROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_gift_row_sent, LAYOUT_CHATGIFTROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_group_red_envelope_detail, LAYOUT_CHATGROUPREDENVELOPEDETAIL);
    // Example: get(R.layout.chat_hint_row) yields 41, and getDataBinder then enters the
    // LAYOUT_CHATHINTROW case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_hint_row, LAYOUT_CHATHINTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_image_message_violation, LAYOUT_CHATIMAGEMESSAGEVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_include_head, LAYOUT_CHATINCLUDEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_input_face, LAYOUT_CHATINPUTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_live_share_normal_row_received, LAYOUT_CHATLIVESHARENORMALROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_live_share_normal_row_sent, LAYOUT_CHATLIVESHARENORMALROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_bind_activity_row_received, LAYOUT_CHATMESSAGEBINDACTIVITYROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_bind_activity_row_sent, LAYOUT_CHATMESSAGEBINDACTIVITYROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_bubble_give_row_received, LAYOUT_CHATMESSAGEBUBBLEGIVEROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_button_row_received, LAYOUT_CHATMESSAGEBUTTONROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_card_received, LAYOUT_CHATMESSAGECARDRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_card_sent, LAYOUT_CHATMESSAGECARDSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_gif_give_row_received, LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_gif_give_row_send, LAYOUT_CHATMESSAGEGIFGIVEROWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_not_support_received, LAYOUT_CHATMESSAGENOTSUPPORTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_not_support_sent, LAYOUT_CHATMESSAGENOTSUPPORTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_text_received, LAYOUT_CHATMESSAGETEXTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_message_text_sent, LAYOUT_CHATMESSAGETEXTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_notify_bind_phone, LAYOUT_CHATNOTIFYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_picture_burn_row_received, LAYOUT_CHATPICTUREBURNROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_picture_burn_row_sent, LAYOUT_CHATPICTUREBURNROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_picture_row_received, LAYOUT_CHATPICTUREROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_picture_row_sent, LAYOUT_CHATPICTUREROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_red_packet_recv, LAYOUT_CHATREDPACKETRECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_red_packet_sent, LAYOUT_CHATREDPACKETSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_reward_row_received, LAYOUT_CHATREWARDROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_reward_row_sent, LAYOUT_CHATREWARDROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_talk_title, LAYOUT_CHATTALKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_talk_top_message, LAYOUT_CHATTALKTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_music_row_received, LAYOUT_CHATTXTLINKMUSICROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_music_row_sent, LAYOUT_CHATTXTLINKMUSICROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_news_row_received, LAYOUT_CHATTXTLINKNEWSROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_news_row_sent, LAYOUT_CHATTXTLINKNEWSROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_normal_row_received, LAYOUT_CHATTXTLINKNORMALROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_txt_link_normal_row_sent, LAYOUT_CHATTXTLINKNORMALROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_voice_row_received, LAYOUT_CHATVOICEROWRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_voice_row_received_translate, LAYOUT_CHATVOICEROWRECEIVEDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_voice_row_sent, LAYOUT_CHATVOICEROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.chat_voice_row_sent_translate, LAYOUT_CHATVOICEROWSENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.em_activity_follow, LAYOUT_EMACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.fragment_conversation_new, LAYOUT_FRAGMENTCONVERSATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.link_identifying, LAYOUT_LINKIDENTIFYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.message_include_time, LAYOUT_MESSAGEINCLUDETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.message_include_tip, LAYOUT_MESSAGEINCLUDETIP);
    // message_include_tip_voice gets 92, although alphabetically it sits between tip and select;
    // its case likewise appears between those of message_include_tip and message_select_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.message_include_tip_voice, LAYOUT_MESSAGEINCLUDETIPVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.message_select_layout, LAYOUT_MESSAGESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.skill_recommend_user_dialog, LAYOUT_SKILLRECOMMENDUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.talk_item_receivevoice_talk, LAYOUT_TALKITEMRECEIVEVOICETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.talk_item_rightvoice_talk, LAYOUT_TALKITEMRIGHTVOICETALK);
    // After this put the table holds 92 entries, one for each constant from 1 to 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.module.R.layout.talk_item_rightvoice_talk_translate, LAYOUT_TALKITEMRIGHTVOICETALKTRANSLATE);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId does not belong to
   * this module. For one of this module's layouts it either returns a fresh binding object or
   * throws; it never returns null. The tag is how it checks that the view matches the layout the
   * caller names: each case expects a string of the form layout/<name>_0, and a mismatch means the
   * view and the id disagree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. A result of 0 means the id was never put,
    // for instance a layout of another module, and the method then falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so a view of a foreign layout is never inspected here,
    // even if its tag is null. The view itself is dereferenced only for this module's layouts.
    if (localizedLayoutId > 0) {
      // The tag is read once into a local and compared in the matching case. The caller must have
      // set it before asking, since nothing here sets or clears it.
      final Object tag = view.getTag();
      if (tag == null) {
        // A root without any tag cannot be matched to a layout, so this throws a RuntimeException
        // instead of returning null as it does for a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case below compares the tag with one literal and then either constructs the binding
      // or throws IllegalArgumentException. No case falls through to the next, because every
      // branch ends in return or throw.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBUBBLEMANAGE: {
          // equals is called on the literal, so a tag of any type can be compared. A non-String
          // tag, such as an Integer, simply fails the check and reaches the throw. Only the exact
          // _0 string is accepted, so a root tagged with any other suffix or prefix is rejected.
          if ("layout/activity_bubble_manage_0".equals(tag)) {
            // A new binding object is constructed on every call, bound to component and view. This
            // method keeps no cache, so asking twice for the same view yields two objects.
            return new chat.module.databinding.ActivityBubbleManageBindingImpl(component, view);
          }
          // Reached when the layout id belongs to this module but the tag differs, for example a
          // view of another layout passed with this id. The message names the expected layout and
          // the received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_bubble_manage is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHATSENDREWARD: {
          if ("layout/activity_chatsendreward_0".equals(tag)) {
            return new chat.module.databinding.ActivityChatsendrewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatsendreward is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONVERSATIONCONTACTSEARCH: {
          if ("layout/activity_conversation_contact_search_0".equals(tag)) {
            return new chat.module.databinding.ActivityConversationContactSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_contact_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONVERSATIONSEARCH: {
          if ("layout/activity_conversation_search_0".equals(tag)) {
            return new chat.module.databinding.ActivityConversationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITGROUPINFO: {
          if ("layout/activity_edit_group_info_0".equals(tag)) {
            return new chat.module.databinding.ActivityEditGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGAMELIST: {
          if ("layout/activity_game_list_0".equals(tag)) {
            return new chat.module.databinding.ActivityGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPCREATE: {
          if ("layout/activity_group_create_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPINFO: {
          if ("layout/activity_group_info_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPMEMBERCHOOSE: {
          if ("layout/activity_group_member_choose_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupMemberChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_choose is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPMUTEMEMBERS: {
          if ("layout/activity_group_mute_members_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupMuteMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_mute_members is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPNICK: {
          if ("layout/activity_group_nick_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_nick is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPSET: {
          if ("layout/activity_group_set_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPSYSTEMMESSAGE: {
          if ("layout/activity_group_system_message_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_system_message is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPSYSTEMMSGDETAIL: {
          if ("layout/activity_group_system_msg_detail_0".equals(tag)) {
            return new chat.module.databinding.ActivityGroupSystemMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_system_msg_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLAYOUTBUBBLELIST: {
          if ("layout/activity_layout_bubble_list_0".equals(tag)) {
            return new chat.module.databinding.ActivityLayoutBubbleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_bubble_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLAYOUTFACEDETAIL: {
          if ("layout/activity_layout_face_detail_0".equals(tag)) {
            return new chat.module.databinding.ActivityLayoutFaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_face_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIKESEARCH: {
          if ("layout/activity_like_search_0".equals(tag)) {
            return new chat.module.databinding.ActivityLikeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWCHATSENDREDPACKET: {
          if ("layout/activity_new_chat_send_red_packet_0".equals(tag)) {
            return new chat.module.databinding.ActivityNewChatSendRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat_send_red_packet is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWCHATCONFIG: {
          if ("layout/activity_newchatconfig_0".equals(tag)) {
            return new chat.module.databinding.ActivityNewchatconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newchatconfig is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPICKERGROUPUSERACTIVITY: {
          if ("layout/activity_picker_group_user_activity_0".equals(tag)) {
            return new chat.module.databinding.ActivityPickerGroupUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picker_group_user_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new chat.module.databinding.ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // Local number 91 is handled here, between the cases for 23 and 90. Dispatch is by value,
        // so a case's position in the switch has no effect.
        case LAYOUT_ACTIVITYSEARCHGROUP: {
          if ("layout/activity_search_group_0".equals(tag)) {
            return new chat.module.databinding.ActivitySearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
        }
        // Local number 90. Its tag literal and the matching InnerLayoutIdLookup key must be the
        // same string, because getLayoutId hands back the id through which this case is then
        // reached.
        case LAYOUT_ACTIVITYSENDMESSAGETOCONTACT: {
          if ("layout/activity_send_message_to_contact_0".equals(tag)) {
            return new chat.module.databinding.ActivitySendMessageToContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_message_to_contact is invalid. Received: " + tag);
        }
        // The chat_ layouts start here. Each binding class name is the layout name in camel case
        // with BindingImpl appended, written in full with the chat.module.databinding package.
        case LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new chat.module.databinding.ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case LAYOUT_CHATACTIVITYNEWFACESHOP: {
          if ("layout/chat_activity_new_face_shop_0".equals(tag)) {
            return new chat.module.databinding.ChatActivityNewFaceShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_new_face_shop is invalid. Received: " + tag);
        }
        case LAYOUT_CHATACTIVITYNOTIFY: {
          if ("layout/chat_activity_notify_0".equals(tag)) {
            return new chat.module.databinding.ChatActivityNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_notify is invalid. Received: " + tag);
        }
        case LAYOUT_CHATACTIVITYREDPACKETDETAILONE: {
          if ("layout/chat_activity_red_packet_detail_one_0".equals(tag)) {
            return new chat.module.databinding.ChatActivityRedPacketDetailOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_red_packet_detail_one is invalid. Received: " + tag);
        }
        case LAYOUT_CHATCIRCLESHAREROWRECEIVED: {
          if ("layout/chat_circle_share_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatCircleShareRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_circle_share_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATCIRCLESHAREROWSENT: {
          if ("layout/chat_circle_share_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatCircleShareRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_circle_share_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATCUSTOMCARDROWRECEIVED: {
          if ("layout/chat_custom_card_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatCustomCardRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_custom_card_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATCUSTOMCARDROWSENT: {
          if ("layout/chat_custom_card_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatCustomCardRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_custom_card_row_sent is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged "layout/chat_gif_row_sent_0" passed with
        // R.layout.chat_gif_row_received maps to 32 and enters this case. It fails the comparison
        // and throws an exception naming chat_gif_row_received and the sent tag.
        case LAYOUT_CHATGIFROWRECEIVED: {
          if ("layout/chat_gif_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatGifRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gif_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFROWSENT: {
          if ("layout/chat_gif_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatGifRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gif_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTBLINDBOXROWRECEIVED: {
          if ("layout/chat_gift_blind_box_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftBlindBoxRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_blind_box_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTBLINDBOXROWSENT: {
          if ("layout/chat_gift_blind_box_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftBlindBoxRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_blind_box_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTLIMITEDROWRECEIVED: {
          if ("layout/chat_gift_limited_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftLimitedRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_limited_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTLIMITEDROWSENT: {
          if ("layout/chat_gift_limited_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftLimitedRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_limited_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTROWRECEIVED: {
          if ("layout/chat_gift_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGIFTROWSENT: {
          if ("layout/chat_gift_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatGiftRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gift_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATGROUPREDENVELOPEDETAIL: {
          if ("layout/chat_group_red_envelope_detail_0".equals(tag)) {
            return new chat.module.databinding.ChatGroupRedEnvelopeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_red_envelope_detail is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/chat_hint_row_0") returns R.layout.chat_hint_row.
        // Passing that id with a view carrying the same tag maps to 41, lands here and returns a
        // ChatHintRowBindingImpl.
        case LAYOUT_CHATHINTROW: {
          if ("layout/chat_hint_row_0".equals(tag)) {
            return new chat.module.databinding.ChatHintRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_hint_row is invalid. Received: " + tag);
        }
        case LAYOUT_CHATIMAGEMESSAGEVIOLATION: {
          if ("layout/chat_image_message_violation_0".equals(tag)) {
            return new chat.module.databinding.ChatImageMessageViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_image_message_violation is invalid. Received: " + tag);
        }
        case LAYOUT_CHATINCLUDEHEAD: {
          if ("layout/chat_include_head_0".equals(tag)) {
            return new chat.module.databinding.ChatIncludeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_include_head is invalid. Received: " + tag);
        }
        case LAYOUT_CHATINPUTFACE: {
          if ("layout/chat_input_face_0".equals(tag)) {
            return new chat.module.databinding.ChatInputFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_input_face is invalid. Received: " + tag);
        }
        case LAYOUT_CHATLIVESHARENORMALROWRECEIVED: {
          if ("layout/chat_live_share_normal_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatLiveShareNormalRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_live_share_normal_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATLIVESHARENORMALROWSENT: {
          if ("layout/chat_live_share_normal_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatLiveShareNormalRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_live_share_normal_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEBINDACTIVITYROWRECEIVED: {
          if ("layout/chat_message_bind_activity_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageBindActivityRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_bind_activity_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEBINDACTIVITYROWSENT: {
          if ("layout/chat_message_bind_activity_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageBindActivityRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_bind_activity_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEBUBBLEGIVEROWRECEIVED: {
          if ("layout/chat_message_bubble_give_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageBubbleGiveRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_bubble_give_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEBUTTONROWRECEIVED: {
          if ("layout/chat_message_button_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageButtonRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_button_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGECARDRECEIVED: {
          if ("layout/chat_message_card_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageCardReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_card_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGECARDSENT: {
          if ("layout/chat_message_card_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageCardSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_card_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED: {
          if ("layout/chat_message_gif_give_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageGifGiveRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_gif_give_row_received is invalid. Received: " + tag);
        }
        // The literal ends in row_send_0 to match the layout name. A tag spelled row_sent_0 would
        // not match, and this case would throw.
        case LAYOUT_CHATMESSAGEGIFGIVEROWSEND: {
          if ("layout/chat_message_gif_give_row_send_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageGifGiveRowSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_gif_give_row_send is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGENOTSUPPORTRECEIVED: {
          if ("layout/chat_message_not_support_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageNotSupportReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_not_support_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGENOTSUPPORTSENT: {
          if ("layout/chat_message_not_support_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageNotSupportSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_not_support_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGETEXTRECEIVED: {
          if ("layout/chat_message_text_received_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageTextReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_text_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGETEXTSENT: {
          if ("layout/chat_message_text_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatMessageTextSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_text_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATNOTIFYBINDPHONE: {
          if ("layout/chat_notify_bind_phone_0".equals(tag)) {
            return new chat.module.databinding.ChatNotifyBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_notify_bind_phone is invalid. Received: " + tag);
        }
        case LAYOUT_CHATPICTUREBURNROWRECEIVED: {
          if ("layout/chat_picture_burn_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatPictureBurnRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_picture_burn_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATPICTUREBURNROWSENT: {
          if ("layout/chat_picture_burn_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatPictureBurnRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_picture_burn_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATPICTUREROWRECEIVED: {
          if ("layout/chat_picture_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatPictureRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_picture_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATPICTUREROWSENT: {
          if ("layout/chat_picture_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatPictureRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_picture_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATREDPACKETRECV: {
          if ("layout/chat_red_packet_recv_0".equals(tag)) {
            return new chat.module.databinding.ChatRedPacketRecvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_red_packet_recv is invalid. Received: " + tag);
        }
        case LAYOUT_CHATREDPACKETSENT: {
          if ("layout/chat_red_packet_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatRedPacketSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_red_packet_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATREWARDROWRECEIVED: {
          if ("layout/chat_reward_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatRewardRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_reward_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATREWARDROWSENT: {
          if ("layout/chat_reward_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatRewardRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_reward_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTALKTITLE: {
          if ("layout/chat_talk_title_0".equals(tag)) {
            return new chat.module.databinding.ChatTalkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_talk_title is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTALKTOPMESSAGE: {
          if ("layout/chat_talk_top_message_0".equals(tag)) {
            return new chat.module.databinding.ChatTalkTopMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_talk_top_message is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKMUSICROWRECEIVED: {
          if ("layout/chat_txt_link_music_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkMusicRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_music_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKMUSICROWSENT: {
          if ("layout/chat_txt_link_music_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkMusicRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_music_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKNEWSROWRECEIVED: {
          if ("layout/chat_txt_link_news_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkNewsRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_news_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKNEWSROWSENT: {
          if ("layout/chat_txt_link_news_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkNewsRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_news_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKNORMALROWRECEIVED: {
          if ("layout/chat_txt_link_normal_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkNormalRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_normal_row_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATTXTLINKNORMALROWSENT: {
          if ("layout/chat_txt_link_normal_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatTxtLinkNormalRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_txt_link_normal_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATVOICEROWRECEIVED: {
          if ("layout/chat_voice_row_received_0".equals(tag)) {
            return new chat.module.databinding.ChatVoiceRowReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_voice_row_received is invalid. Received: " + tag);
        }
        // The translate layout has its own case. A view of chat_voice_row_received passed with
        // this id throws, because its tag lacks _translate.
        case LAYOUT_CHATVOICEROWRECEIVEDTRANSLATE: {
          if ("layout/chat_voice_row_received_translate_0".equals(tag)) {
            return new chat.module.databinding.ChatVoiceRowReceivedTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_voice_row_received_translate is invalid. Received: " + tag);
        }
        case LAYOUT_CHATVOICEROWSENT: {
          if ("layout/chat_voice_row_sent_0".equals(tag)) {
            return new chat.module.databinding.ChatVoiceRowSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_voice_row_sent is invalid. Received: " + tag);
        }
        case LAYOUT_CHATVOICEROWSENTTRANSLATE: {
          if ("layout/chat_voice_row_sent_translate_0".equals(tag)) {
            return new chat.module.databinding.ChatVoiceRowSentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_voice_row_sent_translate is invalid. Received: " + tag);
        }
        case LAYOUT_EMACTIVITYFOLLOW: {
          if ("layout/em_activity_follow_0".equals(tag)) {
            return new chat.module.databinding.EmActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_follow is invalid. Received: " + tag);
        }
        // A fragment layout is handled exactly like the activity and row layouts. The mapper looks
        // only at the id and the tag, never at what hosts the view.
        case LAYOUT_FRAGMENTCONVERSATIONNEW: {
          if ("layout/fragment_conversation_new_0".equals(tag)) {
            return new chat.module.databinding.FragmentConversationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_new is invalid. Received: " + tag);
        }
        case LAYOUT_LINKIDENTIFYING: {
          if ("layout/link_identifying_0".equals(tag)) {
            return new chat.module.databinding.LinkIdentifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_identifying is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGEINCLUDETIME: {
          if ("layout/message_include_time_0".equals(tag)) {
            return new chat.module.databinding.MessageIncludeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_include_time is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGEINCLUDETIP: {
          if ("layout/message_include_tip_0".equals(tag)) {
            return new chat.module.databinding.MessageIncludeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_include_tip is invalid. Received: " + tag);
        }
        // Local number 92 is handled here, next to the other message_include cases, although it is
        // the highest value.
        case LAYOUT_MESSAGEINCLUDETIPVOICE: {
          if ("layout/message_include_tip_voice_0".equals(tag)) {
            return new chat.module.databinding.MessageIncludeTipVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_include_tip_voice is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGESELECTLAYOUT: {
          if ("layout/message_select_layout_0".equals(tag)) {
            return new chat.module.databinding.MessageSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_select_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SKILLRECOMMENDUSERDIALOG: {
          if ("layout/skill_recommend_user_dialog_0".equals(tag)) {
            return new chat.module.databinding.SkillRecommendUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_recommend_user_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_TALKITEMRECEIVEVOICETALK: {
          if ("layout/talk_item_receivevoice_talk_0".equals(tag)) {
            return new chat.module.databinding.TalkItemReceivevoiceTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_item_receivevoice_talk is invalid. Received: " + tag);
        }
        case LAYOUT_TALKITEMRIGHTVOICETALK: {
          if ("layout/talk_item_rightvoice_talk_0".equals(tag)) {
            return new chat.module.databinding.TalkItemRightvoiceTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_item_rightvoice_talk is invalid. Received: " + tag);
        }
        // Last case. A local number without a case would leave the switch and return null below,
        // so every new constant needs a case here for its binding to be built.
        case LAYOUT_TALKITEMRIGHTVOICETALKTRANSLATE: {
          if ("layout/talk_item_rightvoice_talk_translate_0".equals(tag)) {
            return new chat.module.databinding.TalkItemRightvoiceTalkTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_item_rightvoice_talk_translate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local number above
    // has a case that returns or throws. Callers must therefore read null as a layout outside this
    // module, not as a failed binding.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array, and for this module's layouts it requires a tag on the first view. After that check it
   * returns null for every layout id, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the id is foreign, and the tag is
    // then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first element is inspected. A null element at index 0 would throw
      // NullPointerException here; the other elements are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // Same failure as for a single untagged root. A tagged first view passes the check and
        // reaches the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for foreign ids and for this module's ids with a tagged first view alike, so the
    // caller cannot tell the two apart from the result.
    return null;
  }

  /**
   * Reverse of the tag check: from the string tag of a root view back to its R.layout id, so a
   * caller that has only the view can find the id to pass to getDataBinder. The first call with a
   * non-null tag loads InnerLayoutIdLookup and builds its map; a null tag returns before that.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is also the answer for an unknown tag, so the caller sees a single not-found value.
      return 0;
    }
    // HashMap.get returns null for an unknown tag, for example one from another module or with a
    // different suffix. The ternary checks for that before unboxing, since unboxing a null Integer
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its local BR number, as listed in InnerBrLookup;
   * the first call loads that class. SparseArray.get returns null for a number outside 0 to 7, so
   * callers must expect null for ids this module does not define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 returns "messageInfo", 0 returns "_all", and 8 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the modules this one depends on, so that whoever merges this mapper can
   * reach their layouts too. Each call builds a new list and new mapper instances; nothing is
   * cached. The six entries match the initial capacity, so the list does not grow while it is
   * filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is the DataBinderMapperImpl of the named package. The full name is needed because
    // that class shares its simple name with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    // The root mapper also lists these six packages by name, so the same mapper classes can arrive
    // twice: once directly and once through this list.
    return result;
  }

  /**
   * Holds the names of binding variables keyed by their local BR numbers. As a nested class it is
   * initialised only on first use, so the array is built when convertBrIdToString first runs, not
   * when this mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight entries below, numbers 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Number 0 is "_all". Names 1 to 7 follow in the case-sensitive alphabetical order of their
      // strings, so "click" is 2 and "vm" comes after "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "click");
      sKeys.put(3, "messageInfo");
      sKeys.put(4, "myOrderViewModle");
      sKeys.put(5, "toolbarViewModel");
      sKeys.put(6, "viewModel");
      // Names are kept exactly as written, including their case, and convertBrIdToString returns
      // these strings unchanged.
      sKeys.put(7, "vm");
    }
  }

  /**
   * Maps each tag string to the R.layout id of its layout; getLayoutId is its only reader. Like
   * InnerBrLookup, it is initialised on first use, so the map costs nothing until a tag is looked
   * up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 92 as the initial capacity, HashMap rounds the table up to 128 buckets. With the
     * default load factor of 0.75 it resizes only past 96 entries, so the 92 puts below fit
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Every key has the same form as the literal the matching case in getDataBinder compares
      // against. A key that differed from it would make getLayoutId return an id whose case then
      // rejects the very same tag.
      sKeys.put("layout/activity_bubble_manage_0", chat.module.R.layout.activity_bubble_manage);
      sKeys.put("layout/activity_chatsendreward_0", chat.module.R.layout.activity_chatsendreward);
      sKeys.put("layout/activity_conversation_contact_search_0", chat.module.R.layout.activity_conversation_contact_search);
      sKeys.put("layout/activity_conversation_search_0", chat.module.R.layout.activity_conversation_search);
      sKeys.put("layout/activity_edit_group_info_0", chat.module.R.layout.activity_edit_group_info);
      sKeys.put("layout/activity_game_list_0", chat.module.R.layout.activity_game_list);
      sKeys.put("layout/activity_group_create_0", chat.module.R.layout.activity_group_create);
      sKeys.put("layout/activity_group_info_0", chat.module.R.layout.activity_group_info);
      sKeys.put("layout/activity_group_member_0", chat.module.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_member_choose_0", chat.module.R.layout.activity_group_member_choose);
      sKeys.put("layout/activity_group_mute_members_0", chat.module.R.layout.activity_group_mute_members);
      sKeys.put("layout/activity_group_nick_0", chat.module.R.layout.activity_group_nick);
      sKeys.put("layout/activity_group_notice_0", chat.module.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_set_0", chat.module.R.layout.activity_group_set);
      sKeys.put("layout/activity_group_system_message_0", chat.module.R.layout.activity_group_system_message);
      sKeys.put("layout/activity_group_system_msg_detail_0", chat.module.R.layout.activity_group_system_msg_detail);
      sKeys.put("layout/activity_layout_bubble_list_0", chat.module.R.layout.activity_layout_bubble_list);
      sKeys.put("layout/activity_layout_face_detail_0", chat.module.R.layout.activity_layout_face_detail);
      sKeys.put("layout/activity_like_search_0", chat.module.R.layout.activity_like_search);
      sKeys.put("layout/activity_new_chat_send_red_packet_0", chat.module.R.layout.activity_new_chat_send_red_packet);
      sKeys.put("layout/activity_newchatconfig_0", chat.module.R.layout.activity_newchatconfig);
      sKeys.put("layout/activity_picker_group_user_activity_0", chat.module.R.layout.activity_picker_group_user_activity);
      sKeys.put("layout/activity_report_0", chat.module.R.layout.activity_report);
      // Keys are inserted in alphabetical order, but a HashMap keeps no order, so the sequence
      // here has no effect.
      sKeys.put("layout/activity_search_group_0", chat.module.R.layout.activity_search_group);
      sKeys.put("layout/activity_send_message_to_contact_0", chat.module.R.layout.activity_send_message_to_contact);
      sKeys.put("layout/chat_activity_0", chat.module.R.layout.chat_activity);
      sKeys.put("layout/chat_activity_new_face_shop_0", chat.module.R.layout.chat_activity_new_face_shop);
      sKeys.put("layout/chat_activity_notify_0", chat.module.R.layout.chat_activity_notify);
      sKeys.put("layout/chat_activity_red_packet_detail_one_0", chat.module.R.layout.chat_activity_red_packet_detail_one);
      sKeys.put("layout/chat_circle_share_row_received_0", chat.module.R.layout.chat_circle_share_row_received);
      sKeys.put("layout/chat_circle_share_row_sent_0", chat.module.R.layout.chat_circle_share_row_sent);
      sKeys.put("layout/chat_custom_card_row_received_0", chat.module.R.layout.chat_custom_card_row_received);
      sKeys.put("layout/chat_custom_card_row_sent_0", chat.module.R.layout.chat_custom_card_row_sent);
      sKeys.put("layout/chat_gif_row_received_0", chat.module.R.layout.chat_gif_row_received);
      sKeys.put("layout/chat_gif_row_sent_0", chat.module.R.layout.chat_gif_row_sent);
      sKeys.put("layout/chat_gift_blind_box_row_received_0", chat.module.R.layout.chat_gift_blind_box_row_received);
      sKeys.put("layout/chat_gift_blind_box_row_sent_0", chat.module.R.layout.chat_gift_blind_box_row_sent);
      sKeys.put("layout/chat_gift_limited_row_received_0", chat.module.R.layout.chat_gift_limited_row_received);
      sKeys.put("layout/chat_gift_limited_row_sent_0", chat.module.R.layout.chat_gift_limited_row_sent);
      sKeys.put("layout/chat_gift_row_received_0", chat.module.R.layout.chat_gift_row_received);
      sKeys.put("layout/chat_gift_row_sent_0", chat.module.R.layout.chat_gift_row_sent);
      sKeys.put("layout/chat_group_red_envelope_detail_0", chat.module.R.layout.chat_group_red_envelope_detail);
      sKeys.put("layout/chat_hint_row_0", chat.module.R.layout.chat_hint_row);
      sKeys.put("layout/chat_image_message_violation_0", chat.module.R.layout.chat_image_message_violation);
      sKeys.put("layout/chat_include_head_0", chat.module.R.layout.chat_include_head);
      sKeys.put("layout/chat_input_face_0", chat.module.R.layout.chat_input_face);
      sKeys.put("layout/chat_live_share_normal_row_received_0", chat.module.R.layout.chat_live_share_normal_row_received);
      sKeys.put("layout/chat_live_share_normal_row_sent_0", chat.module.R.layout.chat_live_share_normal_row_sent);
      sKeys.put("layout/chat_message_bind_activity_row_received_0", chat.module.R.layout.chat_message_bind_activity_row_received);
      sKeys.put("layout/chat_message_bind_activity_row_sent_0", chat.module.R.layout.chat_message_bind_activity_row_sent);
      sKeys.put("layout/chat_message_bubble_give_row_received_0", chat.module.R.layout.chat_message_bubble_give_row_received);
      sKeys.put("layout/chat_message_button_row_received_0", chat.module.R.layout.chat_message_button_row_received);
      sKeys.put("layout/chat_message_card_received_0", chat.module.R.layout.chat_message_card_received);
      sKeys.put("layout/chat_message_card_sent_0", chat.module.R.layout.chat_message_card_sent);
      sKeys.put("layout/chat_message_gif_give_row_received_0", chat.module.R.layout.chat_message_gif_give_row_received);
      sKeys.put("layout/chat_message_gif_give_row_send_0", chat.module.R.layout.chat_message_gif_give_row_send);
      sKeys.put("layout/chat_message_not_support_received_0", chat.module.R.layout.chat_message_not_support_received);
      sKeys.put("layout/chat_message_not_support_sent_0", chat.module.R.layout.chat_message_not_support_sent);
      sKeys.put("layout/chat_message_text_received_0", chat.module.R.layout.chat_message_text_received);
      sKeys.put("layout/chat_message_text_sent_0", chat.module.R.layout.chat_message_text_sent);
      sKeys.put("layout/chat_notify_bind_phone_0", chat.module.R.layout.chat_notify_bind_phone);
      sKeys.put("layout/chat_picture_burn_row_received_0", chat.module.R.layout.chat_picture_burn_row_received);
      sKeys.put("layout/chat_picture_burn_row_sent_0", chat.module.R.layout.chat_picture_burn_row_sent);
      sKeys.put("layout/chat_picture_row_received_0", chat.module.R.layout.chat_picture_row_received);
      sKeys.put("layout/chat_picture_row_sent_0", chat.module.R.layout.chat_picture_row_sent);
      sKeys.put("layout/chat_red_packet_recv_0", chat.module.R.layout.chat_red_packet_recv);
      sKeys.put("layout/chat_red_packet_sent_0", chat.module.R.layout.chat_red_packet_sent);
      sKeys.put("layout/chat_reward_row_received_0", chat.module.R.layout.chat_reward_row_received);
      sKeys.put("layout/chat_reward_row_sent_0", chat.module.R.layout.chat_reward_row_sent);
      sKeys.put("layout/chat_talk_title_0", chat.module.R.layout.chat_talk_title);
      sKeys.put("layout/chat_talk_top_message_0", chat.module.R.layout.chat_talk_top_message);
      sKeys.put("layout/chat_txt_link_music_row_received_0", chat.module.R.layout.chat_txt_link_music_row_received);
      sKeys.put("layout/chat_txt_link_music_row_sent_0", chat.module.R.layout.chat_txt_link_music_row_sent);
      sKeys.put("layout/chat_txt_link_news_row_received_0", chat.module.R.layout.chat_txt_link_news_row_received);
      sKeys.put("layout/chat_txt_link_news_row_sent_0", chat.module.R.layout.chat_txt_link_news_row_sent);
      sKeys.put("layout/chat_txt_link_normal_row_received_0", chat.module.R.layout.chat_txt_link_normal_row_received);
      sKeys.put("layout/chat_txt_link_normal_row_sent_0", chat.module.R.layout.chat_txt_link_normal_row_sent);
      sKeys.put("layout/chat_voice_row_received_0", chat.module.R.layout.chat_voice_row_received);
      sKeys.put("layout/chat_voice_row_received_translate_0", chat.module.R.layout.chat_voice_row_received_translate);
      sKeys.put("layout/chat_voice_row_sent_0", chat.module.R.layout.chat_voice_row_sent);
      sKeys.put("layout/chat_voice_row_sent_translate_0", chat.module.R.layout.chat_voice_row_sent_translate);
      sKeys.put("layout/em_activity_follow_0", chat.module.R.layout.em_activity_follow);
      sKeys.put("layout/fragment_conversation_new_0", chat.module.R.layout.fragment_conversation_new);
      sKeys.put("layout/link_identifying_0", chat.module.R.layout.link_identifying);
      sKeys.put("layout/message_include_time_0", chat.module.R.layout.message_include_time);
      sKeys.put("layout/message_include_tip_0", chat.module.R.layout.message_include_tip);
      // The tip_voice entry, local number 92 in the switch, sits here in alphabetical order. This
      // map stores only the resource id, never a local number.
      sKeys.put("layout/message_include_tip_voice_0", chat.module.R.layout.message_include_tip_voice);
      sKeys.put("layout/message_select_layout_0", chat.module.R.layout.message_select_layout);
      sKeys.put("layout/skill_recommend_user_dialog_0", chat.module.R.layout.skill_recommend_user_dialog);
      sKeys.put("layout/talk_item_receivevoice_talk_0", chat.module.R.layout.talk_item_receivevoice_talk);
      sKeys.put("layout/talk_item_rightvoice_talk_0", chat.module.R.layout.talk_item_rightvoice_talk);
      // After this put the map holds 92 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP: one tag
      // for each layout that getDataBinder can build.
      sKeys.put("layout/talk_item_rightvoice_talk_translate_0", chat.module.R.layout.talk_item_rightvoice_talk_translate);
    }
  }
}
