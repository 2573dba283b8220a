/*
 * Shows a confirmation dialog for an emoticon item, with its image, a message, and ok, cancel and
 * third-option buttons, all set up in setupViews from the constructor. The expire flag picks the
 * third option's label and shows or hides the expiry note, while showOtherOption can hide that
 * option along with its divider. Each button reports to the DialogClickListener and then
 * dismisses, so setOnButtonListener must be called before the user can tap.
 */
package com.dalvotor.gaga.base.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

//使出物品或 赠送物品是否过期的对话框
public class EmoticonExpireDialog extends BaseDialog {
    public Activity activity;
    public TextView messageText;
    public TextView okText;
    public TextView cancelText;
    public NiceImageView emoticonImage;
    public DialogClickListener clickListener;
    public String imageUrl;
    public TextView otherText;
    public TextView expireText;
    public View lineView;
    /**
     * The field initializer runs right after super(), so the four-argument constructor overwrites
     * it before setupViews reads it, while the three-argument constructor keeps it true.
     */
    public boolean showOtherOption = true;

    public EmoticonExpireDialog(Activity activity, String image, boolean expire, boolean showOtherOption) {
        super(activity, R.style.age_dialog_style);
        this.showOtherOption = showOtherOption;
        setupViews(activity, image, expire);
    }

    public EmoticonExpireDialog(Activity activity, String image, boolean expire) {
        super(activity, R.style.age_dialog_style);
        setupViews(activity, image, expire);
    }

    private void setupViews(Activity activity, String image, boolean expire) {
        this.activity = activity;
        imageUrl = image;
        setContentView(R.layout.dialog_emoticon_expire);

        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT, so the window spans the screen width.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Half dimming darkens the content behind the dialog by 50% once FLAG_DIM_BEHIND is added.
        params.dimAmount = 0.5f; //设置背景透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 添加背景变暗效果
        getWindow().setAttributes(params);

        messageText = findViewById(R.id.tv_text);
        okText = findViewById(R.id.tv_ok);
        cancelText = findViewById(R.id.tv_cancel);
        otherText = findViewById(R.id.tv_other);
        emoticonImage = findViewById(R.id.iv_emoticon);
        lineView = findViewById(R.id.view_line);

        ImageLoader.getInstance().loadImage(emoticonImage, imageUrl);

        expireText = findViewById(R.id.tv_expire);
        if (expire) {
            otherText.setText(R.string.use_emoticon_other);
            expireText.setVisibility(View.VISIBLE);
        } else {
            otherText.setText(R.string.give_emoticon_other);
            expireText.setVisibility(View.GONE);
        }
        // The label chosen above is set either way; hiding also removes the divider line so no
        // stray separator remains.
        if (!showOtherOption) {
            otherText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }


        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss; if none was set, the call throws
                // NullPointerException and the dialog stays open.
                clickListener.ok();
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.cancel();
                dismiss();
            }
        });
        otherText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.other();
                dismiss();
            }
        });
    }

    public void setConfirmText(String text) {
        // The text is parsed as HTML, so tags such as <b> style it and a literal '<' must be
        // escaped.
        messageText.setText(Html.fromHtml(text));
    }

    public void setOnButtonListener(DialogClickListener selectListener) {
        clickListener = selectListener;
    }

    /**
     * One callback per button: ok, cancel and the third option.
     */
    public interface DialogClickListener {

        void ok();

        void cancel();

        void other();
    }

}
