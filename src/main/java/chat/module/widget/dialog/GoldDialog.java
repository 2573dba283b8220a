/*
 * Offers buying translation or buying gold from a dialog with HTML message text and three buttons.
 * Both buy buttons call the listener and then dismiss the dialog; cancel only dismisses. All views
 * are built in the constructor, so setConfirmText and setOnButtonListener can be called before
 * show.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import chat.module.R;

public class GoldDialog extends Dialog {
	public DialogClickListener listener;
	public Activity activity;
	public TextView confirmText;
	public TextView buyTranslateButton;
	public TextView buyGoldButton;
	public TextView cancelButton;


	public GoldDialog(Activity activity) {
		super(activity, R.style.age_dialog_style);
		this.activity = activity;
		this.setContentView(R.layout.dialog_gold);
		// Touching outside closes the dialog without calling the listener.
		this.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
		this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		this.getWindow().getAttributes().gravity = Gravity.CENTER;
		// The window is full width, centered, and dims what lies behind it to half.
		layoutParams.dimAmount = 0.5F;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.getWindow().setAttributes(layoutParams);
		this.confirmText = (TextView) this.findViewById(R.id.tv_text);
		this.buyTranslateButton = (TextView) this.findViewById(R.id.tv_buy_translate);
		this.buyGoldButton = (TextView) this.findViewById(R.id.tv_buy_gold);
		this.cancelButton = (TextView) this.findViewById(R.id.tv_cancel);
		// The cancel button starts in the unselected state.
		this.cancelButton.setSelected(false);
		this.buyTranslateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is not null-checked, so it must be set before either buy button is
				// tapped.
				GoldDialog.this.listener.buyTranslate();
				GoldDialog.this.dismiss();
			}
		});
		this.buyGoldButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GoldDialog.this.listener.buyGold();
				GoldDialog.this.dismiss();
			}
		});
		this.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel dismisses without calling listener.cancel.
				dismiss();
			}
		});
	}

	/**
	 * Only the message is parsed as HTML. The two button labels are set as plain text.
	 */
	public void setConfirmText(String confirmText,String buyTranslateText,String buyGoldText) {
		this.confirmText.setText(Html.fromHtml(confirmText));
		this.buyTranslateButton.setText(buyTranslateText);
		this.buyGoldButton.setText(buyGoldText);
	}

	public void setOnButtonListener(DialogClickListener listener) {
		this.listener = listener;
	}

	public interface DialogClickListener {
		void buyTranslate();
		void buyGold();
		void cancel();
	}
}
