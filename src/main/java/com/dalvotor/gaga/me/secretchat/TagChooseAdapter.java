/*
 * Shows each secret-chat tag as a list row with its name on a gradient background, with both
 * colors looked up in SecretTagManager by tag type. Taps on the tag text go to one optional
 * listener. The listener is read when the tap happens, not when the row is bound, so it can be set
 * before or after the adapter fills its rows.
 */
package com.dalvotor.gaga.me.secretchat;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.user.SecretChatTagBean;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import java.util.List;

public class TagChooseAdapter extends BaseQuickAdapter<SecretChatTagBean, BaseViewHolder> {
  private OnItemClicked onItemClickedListener;

  public TagChooseAdapter(@Nullable List<SecretChatTagBean> data) {
    super(R.layout.item_secret_type_choose, data);
  }

  /**
   * Does nothing when no listener has been set, so taps before setOnItemClicked are dropped.
   */
  private void dispatchClick(SecretChatTagBean data, View v) {
    if (onItemClickedListener != null) {
      onItemClickedListener.onClick(data);
    }
  }

  public void setOnItemClicked(OnItemClicked onItemClickedListener) {
    this.onItemClickedListener = onItemClickedListener;
  }

  @Override public void convert(BaseViewHolder helper, SecretChatTagBean data) {
    CardTextView tv_tag_name =
        helper.getView(com.dalvotor.gagahi.R.id.tv_tag_name);
    tv_tag_name.setText(data.getTagName());
    tv_tag_name.setBackgroundGradient(
        SecretTagManager.get().getStartColor(data.getTagType()),
        SecretTagManager.get().getEndColor(data.getTagType()),
        0
    );
    tv_tag_name.setOnClickListener(v -> dispatchClick(data, v));
  }

  public interface OnItemClicked {
    void onClick(SecretChatTagBean tag);
  }
}
