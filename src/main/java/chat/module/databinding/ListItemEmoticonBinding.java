/*
 * Binds the emoticon list item layout, a RelativeLayout root holding a CircleImageView header, two
 * LinearLayouts and six TextViews. inflate builds the tree and calls bind, which resolves the
 * children in order and throws with the first missing id's name. flGame is not looked up by id.
 * bind takes the root itself for it, so flGame and getRoot return the same RelativeLayout.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemEmoticonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout flGame;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Private; bind creates instances only after confirming every looked-up view is non-null.
   */
  private ListItemEmoticonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGame, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llTop, @NonNull TextView tvBuy,
      @NonNull TextView tvContent, @NonNull TextView tvGive, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.ivHeader = ivHeader;
    this.llAll = llAll;
    this.llTop = llTop;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvGive = tvGive;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the root's XML layout attributes are not applied as layout params.
   */
  @NonNull
  public static ListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added afterwards with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; it is cast for flGame before any lookup and again when the
   * binding is built.
   */
  @NonNull
  public static ListItemEmoticonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root becomes flGame before id is ever set. The cast cannot yield null, so there is no
      // break here, and the next step assigns id before any break can reach the throw below.
      RelativeLayout flGame = (RelativeLayout) rootView;

      // Remaining lookups run iv_header through tv_watch_count; the earliest absent one is
      // reported.
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = (TextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = (TextView) rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ListItemEmoticonBinding((RelativeLayout) rootView, flGame, ivHeader, llAll, llTop,
          tvBuy, tvContent, tvGive, tvPrice, tvType, tvWatchCount);
    }
    // For example, with only tv_watch_count absent, the eight earlier lookups pass and the message
    // names tv_watch_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
