/*
 * Wraps the purchase dialog layout for an emotion item and exposes its ten child views as final
 * fields, so callers reach them without their own lookups. Callers get an instance from inflate,
 * which inflates the layout and hands the root to bind, or they call bind directly on a view
 * already inflated from that layout. bind resolves every child id in a fixed order and passes the
 * results to the private constructor. The first id that cannot be found ends the lookup and
 * becomes an exception naming that id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Binds the views of R.layout.chat_dialog_buy_emotion. The root must be a DalvotorRelativeLayout
 * because bind casts it to that type.
 */
public final class ChatDialogBuyEmotionBinding implements ViewBinding {
  @NonNull
  private final DalvotorRelativeLayout rootView;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogName;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogPrice;

  @NonNull
  public final DalvotorImageView chatBuyEmotionDialogTopBack;

  @NonNull
  public final CardImageView chatBuyEmotionDialogTopImg;

  @NonNull
  public final DalvotorTextview chatBuyEmotionDialogTopName;

  @NonNull
  public final LinearLayout give;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind, which only calls it once all ten lookups have
   * returned a view; that is what keeps the NonNull fields true.
   */
  private ChatDialogBuyEmotionBinding(@NonNull DalvotorRelativeLayout rootView,
      @NonNull DalvotorTextview chatBuyEmotionDialogName,
      @NonNull DalvotorTextview chatBuyEmotionDialogPrice,
      @NonNull DalvotorImageView chatBuyEmotionDialogTopBack,
      @NonNull CardImageView chatBuyEmotionDialogTopImg,
      @NonNull DalvotorTextview chatBuyEmotionDialogTopName, @NonNull LinearLayout give,
      @NonNull LinearLayout llBuy, @NonNull TextView tvBuy, @NonNull TextView tvFree,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.chatBuyEmotionDialogName = chatBuyEmotionDialogName;
    this.chatBuyEmotionDialogPrice = chatBuyEmotionDialogPrice;
    this.chatBuyEmotionDialogTopBack = chatBuyEmotionDialogTopBack;
    this.chatBuyEmotionDialogTopImg = chatBuyEmotionDialogTopImg;
    this.chatBuyEmotionDialogTopName = chatBuyEmotionDialogTopName;
    this.give = give;
    this.llBuy = llBuy;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public DalvotorRelativeLayout getRoot() {
    // Returns the same view bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so root stays the layout's
    // own root rather than the parent. parent must therefore be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.chat_dialog_buy_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogBuyEmotionBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the code after the labelled block knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control reaches the
    // constructor only when all ten views are found.
    missingId: {
      id = R.id.chat_buy_emotion_dialog_name;
      DalvotorTextview chatBuyEmotionDialogName = rootView.findViewById(id);
      if (chatBuyEmotionDialogName == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_price;
      DalvotorTextview chatBuyEmotionDialogPrice = rootView.findViewById(id);
      if (chatBuyEmotionDialogPrice == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_back;
      DalvotorImageView chatBuyEmotionDialogTopBack = rootView.findViewById(id);
      if (chatBuyEmotionDialogTopBack == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_img;
      CardImageView chatBuyEmotionDialogTopImg = rootView.findViewById(id);
      if (chatBuyEmotionDialogTopImg == null) {
        break missingId;
      }

      id = R.id.chat_buy_emotion_dialog_top_name;
      DalvotorTextview chatBuyEmotionDialogTopName = rootView.findViewById(id);
      if (chatBuyEmotionDialogTopName == null) {
        break missingId;
      }

      id = R.id.give;
      LinearLayout give = rootView.findViewById(id);
      if (give == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a DalvotorRelativeLayout, even when
      // every child view is present.
      return new ChatDialogBuyEmotionBinding((DalvotorRelativeLayout) rootView,
          chatBuyEmotionDialogName, chatBuyEmotionDialogPrice, chatBuyEmotionDialogTopBack,
          chatBuyEmotionDialogTopImg, chatBuyEmotionDialogTopName, give, llBuy, tvBuy, tvFree,
          tvPrice);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // names the view. getResourceName itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
