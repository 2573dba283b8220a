/*
 * Provides a QMUI popup with eight fixed language buttons and a "no need to translate" button.
 * Each tap reports either Common.languages_server[n−1] for button n or Common.NO_NEED_TRANSLATE to
 * the callback. The popup and its views are built in the constructor, so showDefault can highlight
 * the current choice before show anchors the popup above a view. Labels come from
 * R.array.languages at indices 0–7, and codes come from the server array at the same indices, so
 * both arrays need at least eight aligned entries. Tapping a button does not close the popup;
 * dismiss must be called by the owner.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import chat.module.R;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class ChooselanguageOfOtherPopupWindow {
	private QMUIPopup popup;
	private ChooselanguageCallback callback;
	/**
	 * Holds the display labels read from resources, not the server codes sent to the callback.
	 */
	private String[] languages;
	/**
	 * Assigned in initViews. dismiss and isShowing dereference it, so it must be set before either
	 * is called.
	 */
	public View contentView;
	private TextView languageButton1;
	private TextView languageButton2;
	private TextView languageButton3;
	private TextView languageButton4;
	private TextView languageButton5;
	private TextView languageButton6;
	private TextView languageButton7;
	private TextView languageButton8;
	private TextView noNeedTranslateButton;
	/**
	 * One listener serves all nine buttons and dispatches on view id. It only reports the choice
	 * and never dismisses the popup.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_languge_1) {
				if (callback != null) {
					// The first button maps to index 0, and each following button maps to the next
					// index up to 7.
					callback.OnChoose(Common.languages_server[0]);
				}

			}
			else if (id == R.id.btn_languge_2) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[1]);
				}
			}
			else if (id == R.id.btn_languge_3) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[2]);
				}
			}
			else if (id == R.id.btn_languge_4) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[3]);
				}
			}
			else if (id == R.id.btn_languge_5) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[4]);
				}
			}
			else if (id == R.id.btn_languge_6) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[5]);
				}
			}
			else if (id == R.id.btn_languge_7) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[6]);
				}
			}
			else if (id == R.id.btn_languge_8) {
				if (callback != null) {
					callback.OnChoose(Common.languages_server[7]);
				}
			}
			else if (id == R.id.btn_no_need_translate) {
				if (callback != null) {
					callback.OnChoose(Common.NO_NEED_TRANSLATE);
				}
			}
		}
	};

	/**
	 * Building the popup here means showDefault, dismiss and isShowing work even before the first
	 * show.
	 */
	public ChooselanguageOfOtherPopupWindow(Activity context) {
		super();
		initPopup(context);
	}

	/**
	 * contentView exists only after initViews, so that call must come before the popup takes it.
	 */
	private void initPopup(Activity context) {
		// The null check makes a repeated call do nothing, so the views are inflated only once per
		// instance.
		if (popup == null) {
			// The popup wraps its content and has no pointer arrow.
			popup = new QMUIPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).arrow(false);
			initViews(context);
			popup.view(contentView);
			popup.onDismiss(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
				}
			});
		}
	}

	public void addCallback(ChooselanguageCallback callback) {
		this.callback = callback;
	}

	public void initViews(Activity context) {
		// The view is inflated with a null parent, so the layout root's own layout params are
		// ignored and the popup's wrap-content size applies.
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_language_of_other, null);
		languageButton1 = contentView.findViewById(R.id.btn_languge_1);
		languageButton2 = contentView.findViewById(R.id.btn_languge_2);
		languageButton3 = contentView.findViewById(R.id.btn_languge_3);
		languageButton4 = contentView.findViewById(R.id.btn_languge_4);
		languageButton5 = contentView.findViewById(R.id.btn_languge_5);
		languageButton6 = contentView.findViewById(R.id.btn_languge_6);
		languageButton7 = contentView.findViewById(R.id.btn_languge_7);
		languageButton8 = contentView.findViewById(R.id.btn_languge_8);
		noNeedTranslateButton = contentView.findViewById(R.id.btn_no_need_translate);
		// Only indices 0–7 are read below, so an array shorter than eight entries throws.
		languages = context.getResources().getStringArray(R.array.languages);
		languageButton1.setText(languages[0]);
		languageButton2.setText(languages[1]);
		languageButton3.setText(languages[2]);
		languageButton4.setText(languages[3]);
		languageButton5.setText(languages[4]);
		languageButton6.setText(languages[5]);
		languageButton7.setText(languages[6]);
		languageButton8.setText(languages[7]);
		languageButton1.setOnClickListener(clickListener);
		languageButton2.setOnClickListener(clickListener);
		languageButton3.setOnClickListener(clickListener);
		languageButton4.setOnClickListener(clickListener);
		languageButton5.setOnClickListener(clickListener);
		languageButton6.setOnClickListener(clickListener);
		languageButton7.setOnClickListener(clickListener);
		languageButton8.setOnClickListener(clickListener);
		noNeedTranslateButton.setOnClickListener(clickListener);
	}

	public void dismiss() {
		// isShown is true only while the view and all its ancestors are visible and attached. That
		// is how this class tells whether the popup is open.
		if (popup != null && contentView.isShown()) {
			popup.dismiss();
		}
	}

	public boolean isShowing() {
		return popup != null && contentView.isShown();
	}

	public void show(View showAtView) {
		if (popup != null) {
			// These settings are reapplied on every show: grow-from-center animation, a preference
			// for opening above the anchor, and edge protection of −5dp in pixels.
			popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
			popup.preferredDirection(QMUIPopup.DIRECTION_TOP);
			popup.edgeProtection(DisplayUtils.dp2px(-(float) 5, showAtView.getContext()));
			popup.show(showAtView);
		}
	}

	/**
	 * Appending "" turns a null tag into the text "null" instead of throwing. That text normally
	 * matches no code, so all buttons stay unpressed.
	 */
	public void showDefault(String languageTag) {
		String languageId = languageTag + "";
		// All pressed states are cleared first, so at most one button is highlighted after this
		// call.
		languageButton1.setPressed(false);
		languageButton2.setPressed(false);
		languageButton3.setPressed(false);
		languageButton4.setPressed(false);
		languageButton5.setPressed(false);
		languageButton6.setPressed(false);
		languageButton7.setPressed(false);
		languageButton8.setPressed(false);
		noNeedTranslateButton.setPressed(false);
		// Codes are checked in array order and the first match wins. For example, a tag equal to
		// languages_server[2] presses only the third button, and an unknown tag leaves every
		// button unpressed.
		if (languageId.equals(Common.languages_server[0])) {
			languageButton1.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[1])) {
			languageButton2.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[2])) {
			languageButton3.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[3])) {
			languageButton4.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[4])) {
			languageButton5.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[5])) {
			languageButton6.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[6])) {
			languageButton7.setPressed(true);
		}
		else if (languageId.equals(Common.languages_server[7])) {
			languageButton8.setPressed(true);
		}
		else if (languageId.equals(Common.NO_NEED_TRANSLATE)) {
			noNeedTranslateButton.setPressed(true);
		}
	}

	public interface ChooselanguageCallback {
		void OnChoose(String result);
	}
}
