/*
 * Shows a confirmation dialog for an expiring emoticon, with its image loaded from a URL, HTML
 * message text, and OK, cancel and an optional third button. All setup runs in the constructor
 * through init, so setConfirmText and setOnButtonListener can be called before show. isUse picks
 * the third button's label and whether the expiry notice is visible, and showOtherButton can hide
 * that button with its divider. Each button calls the matching listener method and then dismisses
 * the dialog.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public class EmoticonExpireDialog extends BaseDialog {
	public DialogClickListener listener;
	public Activity activity;
	public TextView confirmText;
	public TextView expireText;
	public NiceImageView emoticonImage;
	public TextView okButton;
	public TextView cancelButton;
	public TextView otherButton;
	public View lineView;
	public String emoticonUrl;
	/**
	 * The three-argument constructor leaves this true, so the third button shows by default.
	 */
	public boolean showOtherButton = true;

	public EmoticonExpireDialog(Activity activity, String emoticonUrl, boolean isUse) {
		super(activity, R.style.age_dialog_style);
		this.init(activity, emoticonUrl, isUse);
	}

	public EmoticonExpireDialog(Activity activity, String emoticonUrl, boolean isUse, boolean showOtherButton) {
		super(activity, R.style.age_dialog_style);
		// This must be assigned before init, because init reads it to decide whether to hide the
		// third button.
		this.showOtherButton = showOtherButton;
		this.init(activity, emoticonUrl, isUse);
	}

	private void init(Activity activity, String emoticonUrl, boolean isUse) {
		this.activity = activity;
		this.emoticonUrl = emoticonUrl;
		this.setContentView(R.layout.dialog_emoticon_expire);
		// Touching outside closes the dialog without calling any listener method.
		this.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
		this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		this.getWindow().getAttributes().gravity = Gravity.CENTER;
		// The window is full width, centered, and dims what lies behind it to half.
		layoutParams.dimAmount = 0.5F;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.getWindow().setAttributes(layoutParams);
		this.confirmText = (TextView) this.findViewById(R.id.tv_text);
		this.okButton = (TextView) this.findViewById(R.id.tv_ok);
		this.cancelButton = (TextView) this.findViewById(R.id.tv_cancel);
		this.otherButton = (TextView) this.findViewById(R.id.tv_other);
		this.emoticonImage = (NiceImageView) this.findViewById(R.id.iv_emoticon);
		this.lineView = this.findViewById(R.id.view_line);
		// The image load starts during construction, before the dialog is shown.
		ImageLoader.getInstance().loadImage(this.emoticonImage, this.emoticonUrl);
		this.expireText = this.findViewById(R.id.tv_expire);
		// When isUse is true, the third button gets the "use" label and the expiry text shows.
		// When false, it gets the "give" label and the expiry text is removed from layout.
		if (isUse) {
			this.otherButton.setText(R.string.use_emoticon_other);
			this.expireText.setVisibility(View.VISIBLE);
		} else {
			this.otherButton.setText(R.string.give_emoticon_other);
			this.expireText.setVisibility(View.GONE);
		}

		// The divider is hidden together with the button so no stray line is left.
		if (!this.showOtherButton) {
			this.otherButton.setVisibility(View.GONE);
			this.lineView.setVisibility(View.GONE);
		}

		this.okButton.setOnClickListener(view -> {
            onOkClicked(view);
        });
		this.cancelButton.setOnClickListener(view -> {
            onCancelClicked(view);
        });
		this.otherButton.setOnClickListener(view -> {
            onOtherClicked(view);
        });

	}

    /**
     * The listener is called before dismiss, so setOnButtonListener must have been called before
     * any tap. The same order holds for the other two handlers.
     */
    private void onOkClicked(View view) {
        listener.ok();
        dismiss();
    }

    private void onCancelClicked(View view) {
        listener.cancel();
        dismiss();
    }

    private void onOtherClicked(View view) {
        listener.other();
        dismiss();
    }
	/**
	 * The text is parsed as HTML, so markup in the string is rendered and not shown literally.
	 */
	public void setConfirmText(String text) {
		this.confirmText.setText(Html.fromHtml(text));
	}

	public void setOnButtonListener(DialogClickListener listener) {
		this.listener = listener;
	}

	public interface DialogClickListener {
		void ok();

		void cancel();

        void other();
	}
}
