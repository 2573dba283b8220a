/*
 * Event dialog built from one inflated layout with a title, content text, preview image, action
 * button, close button and a days row that starts hidden. The setters return the dialog so calls
 * can be chained. The text setters ignore null, so the layout's own text stays. The action button
 * and the image both go to the listener's onImageClick, and the close button goes to
 * onCloseButtonClick, which dismisses by default. With no listener set, none of these clicks does
 * anything. Glide loads both images asynchronously into their views.
 */
package com.dalvotor.gaga.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;

public class ActivitiesDialog extends Dialog {

  /**
   * Kept from initView so loadImageUrl can bind its Glide request to it.
   */
  private Context context;

  private View contentView;

  private TextView titleText;
  private TextView daysText;
  private TextView contentText;
  private TextView commitButton;
  private LinearLayout daysLayout;
  private ImageView closeButton;
  private ImageView imageView;
  /**
   * Stays null until setOnButtonClickListener is called. Every click handler checks for null
   * first.
   */
  private OnButtonClickListener buttonClickListener;

  /**
   * 中间按钮+activity跳转的监听器
   */
  public static abstract class OnButtonClickListener {
    /**
     * The dialog's own handlers pass no extra arguments, so args arrives empty from them.
     */
    public abstract void onImageClick(Dialog dialog, Object... args);

    //默认关闭
    public void onCloseButtonClick(Dialog dialog) {
      // Subclasses can override this to keep the dialog open or to add work before closing.
      dialog.dismiss();
    }
  }

  public ActivitiesDialog(@NonNull Context context) {
    this(context, R.style.CommonDialogTheme);
  }

  public ActivitiesDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    // initView runs inside the constructor, so every view field is set before any setter can be
    // called.
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    contentView = View.inflate(context, R.layout.dialog_activites_layout, null);
    daysText = contentView.findViewById(R.id.activities_dialog_days_tv);
    titleText = contentView.findViewById(R.id.activities_dialog_title);
    contentText = contentView.findViewById(R.id.activities_dialog_content_tv);
    daysLayout = contentView.findViewById(R.id.activities_dialog_days_layout);
    commitButton = contentView.findViewById(R.id.dialog_btn_commit);
    closeButton = contentView.findViewById(R.id.dialog_btn_close);
    imageView = contentView.findViewById(R.id.iv_activities_image);
    // The days row stays hidden until setDaysLayoutVisible(true) shows it.
    daysLayout.setVisibility(View.GONE); // 显示几天都隐藏
    //关闭按钮
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (buttonClickListener != null) {
          buttonClickListener.onCloseButtonClick(ActivitiesDialog.this);
        }
      }
    });

    commitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (buttonClickListener != null) {
          // Handled the same way as an image tap: both reach onImageClick with no arguments.
          buttonClickListener.onImageClick(ActivitiesDialog.this);
        }
      }
    });
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (buttonClickListener != null) {
          buttonClickListener.onImageClick(ActivitiesDialog.this);
        }
      }
    });
    setContentView(contentView);
  }

  /**
   * 设置关闭按钮的 图标
   *
   * @param imageUrl
   * @return ActivitiesDialog
   */
  public ActivitiesDialog loadCloseImageUrl(String imageUrl) {
    // The close icon loads through Glide tied to the content view. The cancel drawable shows while
    // loading and on failure, so a bad URL still shows a usable close button.
    GlideRequest<Drawable> request = GlideApp.with(contentView).load(imageUrl);
    request.placeholder(R.drawable.cancle)
            .error(R.drawable.cancle)
            .dontAnimate()
            .into(closeButton);
    return this;
  }

  /**
   * 设置活动的预览图
   *
   * @param imageUrl
   * @return ActivitiesDialog
   */
  public ActivitiesDialog loadImageUrl(String imageUrl) {
    LogUtils.e("loadImageUrl： "+imageUrl);
    GlideApp.with(context)
            .load(imageUrl)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView);
    return this;
  }

  /**
   * 标题栏
   *
   * @return ActivitiesDialog
   */
  public ActivitiesDialog setTitleText(String data) {
    // A null value leaves the current title unchanged instead of clearing it.
    if (data == null) {
      return this;
    }
    titleText.setText(data);
    return this;
  }

  /**
   * 设置按钮
   *
   * @param data
   * @return ActivitiesDialog
   */
  public ActivitiesDialog setCommitButtonText(String data) {
    if (data == null) {
      return this;
    }
    commitButton.setText(data);
    return this;
  }

  /**
   * 活动 内部的 内容
   *
   * @param data
   * @return ActivitiesDialog
   */
  public ActivitiesDialog setContent(String data) {
    if (data == null) {
      return this;
    }
    contentText.setText(data);
    return this;
  }

  public ActivitiesDialog setDay(int day) {
    // Guards against the layout lacking the days view, in which case the call does nothing.
    if (daysText == null) {
      return this;
    }
    // The number is shown as is, with no range check; for example 7 shows "7" and -1 shows "-1".
    daysText.setText(String.valueOf(day));
    return this;
  }

  public ActivitiesDialog setDaysLayoutVisible(boolean visible) {
    if (daysLayout == null) {
      return this;
    }
    daysLayout.setVisibility(visible? View.VISIBLE:View.GONE);
    return this;
  }

  public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
    // Replaces any earlier listener. Passing null makes all three clickable views do nothing.
    this.buttonClickListener = onButtonClickListener;
  }
}
