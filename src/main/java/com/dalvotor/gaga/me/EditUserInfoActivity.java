/*
 * Edits one profile field, chosen by the "flag" extra: weight, height or the personal
 * introduction. Any other or missing flag finishes at once. initView sets up the matching input
 * and a mode code: 1 for weight, 0 for height, 3 for introduction. On confirm, onClick hands the
 * mode and the text to EditUserAction.setReutAndFininish. Text watchers cap the introduction at
 * maxIntroLength as measured by Util.getLength, and clear the number field when its input is not a
 * number or is above WEIGHTHEIGHTLIMIT. Touching outside a focused EditText hides the keyboard.
 */
package com.dalvotor.gaga.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.me.action.EditUserAction;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;

public class EditUserInfoActivity extends MineBaseAct implements View.OnClickListener {

	/**
	 * The introduction's limit. The live counter measures it with Util.getLength, but the first
	 * count in initView uses the plain character count.
	 */
	private static int maxIntroLength = 500;
	private Intent intent;
	private EditText aboutEdit, normalEdit;
	private TextView countText, unitText, flagText;
	public static final String WEIGHT = "weight";
	public static final String HEIGHT = "height";
	public static final String INTRODUCE = "introduce";
	public static final String EMAIL = "email";
	public static final String WEIGHT_UNIT = "(kg)";
	public static final String HEIGHT_UNIT = "(cm)";
	private String flag = WEIGHT;
	private String content;
	private String inputText;
	private EditUserAction action;
	/**
	 * Which field is being edited: 1 for weight, 0 for height, 3 for introduction. The number
	 * watcher and setReutAndFininish both depend on these values.
	 */
	private int mode = -1;
	private int remaining;
	/**
	 * Largest weight or height the number field keeps; with the 3-character filter, "300" stays
	 * and "301" is cleared.
	 */
	public static final int WEIGHTHEIGHTLIMIT = 300;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_info_detail);
		initView();
		initListeners();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The check runs only on ACTION_DOWN, and the event is always passed on to super, so
		// touches still reach their views after the keyboard is hidden.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutside(v, ev)) {
				hideKeyboard();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Compares the raw touch point with the focused field's window position and size. The
	 * comparisons are strict, so a touch exactly on an edge counts as outside. A null or
	 * non-EditText focus returns false and keeps the keyboard.
	 */
	private boolean isTouchOutside(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置 
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击在输入框内，不隐藏输入法
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 打开软键盘
	 *
	 * @param mEditText
	 *            输入框
	 */
	private void showKeyboard(final EditText mEditText) {
		// The Handler posts to the thread that calls showKeyboard, and the soft input is toggled
		// for the field's window 300 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInputFromWindow(mEditText.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 300);
	}

	@Override
	public void initView() {
		action = new EditUserAction(this);
		intent = getIntent();
		// The flag may be null; each branch below checks for that before comparing, and the final
		// else finishes the activity.
		flag = intent.getStringExtra("flag");
		unitText = (TextView) findViewById(R.id.tv_unit);
		countText = (TextView) findViewById(R.id.tv_text_count);
		flagText = (TextView) findViewById(R.id.edit_flag_tv);
		normalEdit = (EditText) findViewById(R.id.normal_edit);
		aboutEdit = (EditText) findViewById(R.id.et_aboutme);
		aboutEdit.setSingleLine(false);
		content = intent.getStringExtra("content");
		if (TextUtils.isEmpty(content)) {
			content = "";
		}
		// Shows the remaining count for the initial text, e.g. content of 20 characters shows 480.
		countText.setText(maxIntroLength - content.length() + "");
		// Both editors get the same starting text; only the one for the current flag stays
		// visible.
		aboutEdit.setText(content);
		normalEdit.setText(content);
		if (flag != null && flag.equals(WEIGHT)) {
			unitText.setText(WEIGHT_UNIT);
			normalEdit.setMinimumWidth(3);
			normalEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			// A 3-character limit on digits only, so the largest enterable value is 999; the
			// watcher then clears anything above WEIGHTHEIGHTLIMIT.
			normalEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
			initTitle(getResources()
							.getString(R.string.weight),
					R.drawable.icon_confirm);
			// The cursor position comes from action.dataValid applied to the trimmed starting
			// text.
			normalEdit.setSelection(action.dataValid(normalEdit.getText()
					.toString().trim()));
			flagText.setText(getResources().getString(R.string.weight));
			normalEdit.setFocusable(true);
			normalEdit.requestFocus();
			showKeyboard(normalEdit);
			mode = 1;
		} else if (flag != null && flag.equals(HEIGHT)) {
			unitText.setText(HEIGHT_UNIT);
			normalEdit.setMinimumWidth(3);
			normalEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			normalEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
			normalEdit.setSelection(action.dataValid(normalEdit.getText()
					.toString().trim()));
			initTitle(getResources().getString(
					R.string.modifyheight), R.drawable.icon_confirm);
			flagText.setText(getResources().getString(R.string.stature));
			normalEdit.setFocusable(true);
			normalEdit.requestFocus();
			showKeyboard(normalEdit);
			mode = 0;
		} else if (flag != null && flag.equals(INTRODUCE)) {
			unitText.setVisibility(View.GONE);
			// Showing the introduction container and hiding normalEdit is what makes onClick take
			// the introduction path.
			findViewById(R.id.fr_et_parent).setVisibility(View.VISIBLE);
			normalEdit.setVisibility(View.GONE);
			aboutEdit.setSelection(action.dataValid(aboutEdit.getText()
					.toString().trim()));
			aboutEdit.setLines(8);
			initTitle(
					getResources().getString(
							R.string.my_personal_signature),
					R.drawable.icon_confirm);
			aboutEdit.requestFocus();
			showKeyboard(aboutEdit);
			mode = 3;
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (AntiShake.check(v.getId())) {
			return;
		}
		if (v == mIvBack) {
			onBackPressedSupport();
		} else if (v == mIvOther) {
			// Visibility picks the field, matching the setup in initView. The number text is
			// trimmed, but the introduction is sent as typed once it passes the sensitive-word
			// check.
			if (normalEdit.getVisibility() == View.VISIBLE) {
				String str = normalEdit.getText().toString().trim();
				action.setReutAndFininish(mode, str);
			} else if (aboutEdit.getVisibility() == View.VISIBLE) {
				String str = aboutEdit.getText().toString();
				if (Util.isContaintSensitiveWord(str)) {
					CustomToast.showMessage(getResources().getString(R.string.content_not_match));
				} else {
					action.setReutAndFininish(mode, str);
				}
			}
		}
	}

	public void initListeners() {
		// Without a title-bar confirm view no listeners are attached, so neither the click
		// handling nor the length and number checks run.
		if (mIvOther == null) { return; }
		mIvOther.setOnClickListener(this);
		mIvBack.setOnClickListener(this);
		aboutEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				content = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Example: if Util.getLength reports 503, remaining is -3 and the else branch
				// trims the text; at 500 or less the counter shows the remaining amount.
				int length = Util.getLength(content);
				remaining = maxIntroLength - length;
				if (remaining >= 0) {
					countText.setText(StringUtils.stringValue(remaining));
				} else {
					// Cutting the text back to its longest start that fits maxIntroLength runs this
					// watcher again, which then recomputes the count for the shortened text.
					int end = content.length();
					while (end > 0 && Util.getLength(content.substring(0, end)) > maxIntroLength) end--;
					// Deletes from the longest fitting start to the end of the text; when nothing
					// fits, end reaches 0 and the whole text is removed.
					s.delete(end, content.length());
					countText.setText(String.valueOf(0));
				}
			}
		});

		normalEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				inputText = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Only the weight and height modes check the number field; in introduction mode it
				// is hidden and its text is not checked.
				if (mode == 0 || mode == 1) {
					int inputNumber;
					if (Util.isNumber(inputText)) {
						// Empty text parses as -1, which stays under the limit, so clearing the
						// field does not loop. A value such as "301" is above WEIGHTHEIGHTLIMIT
						// and is wiped.
						inputNumber = Integer.parseInt(TextUtils.isEmpty(inputText) ? "-1" : inputText);
						if (inputNumber > WEIGHTHEIGHTLIMIT) {
							s.clear();
						}

					} else {
						// Text that Util.isNumber rejects is cleared completely rather than
						// trimmed to its numeric part.
						s.clear();
					}

				}

			}
		});

	}
}
