/*
 * Gives typed access to the six child views of the chat_item_take_envelpoe layout, whose root must
 * be a ConstraintLayout. Both inflate methods end in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up each child by id and stops at the first one
 * it cannot find, so a binding object exists only once every field is non-null. getRoot then hands
 * back the root for use as the item or content view.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

/**
 * Instances are created only by bind, after every lookup has succeeded, so each public view field
 * below is non-null on any instance.
 */
public final class ChatItemTakeEnvelpoeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailBestLucky;

  @NonNull
  public final View chatRedPacketDetailOneTakeEnvelopeMessageDevider;

  @NonNull
  public final AppCompatImageView chatRedPacketDetailTakeEnvelopeHead;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailTakeEnvelopeMoney;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailTakeEnvelopeName;

  @NonNull
  public final AppCompatTextView chatRedPacketDetailTakeEnvelopeTime;

  private ChatItemTakeEnvelpoeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatRedPacketDetailBestLucky,
      @NonNull View chatRedPacketDetailOneTakeEnvelopeMessageDevider,
      @NonNull AppCompatImageView chatRedPacketDetailTakeEnvelopeHead,
      @NonNull AppCompatTextView chatRedPacketDetailTakeEnvelopeMoney,
      @NonNull AppCompatTextView chatRedPacketDetailTakeEnvelopeName,
      @NonNull AppCompatTextView chatRedPacketDetailTakeEnvelopeTime) {
    this.rootView = rootView;
    this.chatRedPacketDetailBestLucky = chatRedPacketDetailBestLucky;
    this.chatRedPacketDetailOneTakeEnvelopeMessageDevider = chatRedPacketDetailOneTakeEnvelopeMessageDevider;
    this.chatRedPacketDetailTakeEnvelopeHead = chatRedPacketDetailTakeEnvelopeHead;
    this.chatRedPacketDetailTakeEnvelopeMoney = chatRedPacketDetailTakeEnvelopeMoney;
    this.chatRedPacketDetailTakeEnvelopeName = chatRedPacketDetailTakeEnvelopeName;
    this.chatRedPacketDetailTakeEnvelopeTime = chatRedPacketDetailTakeEnvelopeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTakeEnvelpoeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the root, so the caller
    // must supply them when adding the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTakeEnvelpoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout params and
    // the root is added afterwards by addView; passing attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_item_take_envelpoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTakeEnvelpoeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path with id still
    // holding that lookup's id, and only a run through all six checks reaches the return. For
    // example, if the money text view is absent, the first three lookups succeed, id is left as
    // chat_red_packet_detail_take_envelope_money, and the exception names that resource.
    missingId: {
      id = R.id.chat_red_packet_detail_best_lucky;
      AppCompatTextView chatRedPacketDetailBestLucky = (AppCompatTextView) rootView.findViewById(id);
      if (chatRedPacketDetailBestLucky == null) {
        break missingId;
      }

      id = R.id.chat_red_packet_detail_one_take_envelope_message_devider;
      View chatRedPacketDetailOneTakeEnvelopeMessageDevider = rootView.findViewById(id);
      if (chatRedPacketDetailOneTakeEnvelopeMessageDevider == null) {
        break missingId;
      }

      id = R.id.chat_red_packet_detail_take_envelope_head;
      AppCompatImageView chatRedPacketDetailTakeEnvelopeHead = (AppCompatImageView) rootView.findViewById(id);
      if (chatRedPacketDetailTakeEnvelopeHead == null) {
        break missingId;
      }

      id = R.id.chat_red_packet_detail_take_envelope_money;
      AppCompatTextView chatRedPacketDetailTakeEnvelopeMoney = (AppCompatTextView) rootView.findViewById(id);
      if (chatRedPacketDetailTakeEnvelopeMoney == null) {
        break missingId;
      }

      id = R.id.chat_red_packet_detail_take_envelope_name;
      AppCompatTextView chatRedPacketDetailTakeEnvelopeName = (AppCompatTextView) rootView.findViewById(id);
      if (chatRedPacketDetailTakeEnvelopeName == null) {
        break missingId;
      }

      id = R.id.chat_red_packet_detail_take_envelope_time;
      AppCompatTextView chatRedPacketDetailTakeEnvelopeTime = (AppCompatTextView) rootView.findViewById(id);
      if (chatRedPacketDetailTakeEnvelopeTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ChatItemTakeEnvelpoeBinding((ConstraintLayout) rootView,
          chatRedPacketDetailBestLucky, chatRedPacketDetailOneTakeEnvelopeMessageDevider,
          chatRedPacketDetailTakeEnvelopeHead, chatRedPacketDetailTakeEnvelopeMoney,
          chatRedPacketDetailTakeEnvelopeName, chatRedPacketDetailTakeEnvelopeTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
