/*
 * Screen where the user writes feedback of up to 240 characters and sends it as a chat message to
 * the service account, or uploads the app log. onCreate sets the layout, then initView binds the
 * views and click handlers, then initData attaches a text watcher to the input field that initView
 * bound, so initData must run after initView. The watcher keeps a remaining-character counter in
 * sync and cuts text that runs past the limit. The confirm button opens a chat with the service
 * account and passes the trimmed text in the bundle under "normalSendTxt".
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import chat.module.common.constant.IMConstant;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.log.LoganUtils;

public class SuggestionActivity extends BaseMenuActivity implements
		View.OnClickListener {
	private ImageView backImageView;
	private Button sureButton;
	private String content;
	private EditText inputEditText;
	private TextView wordCountView;
	/**
	 * Character limit, used by the watcher both for the counter and as the point where over-long
	 * text is cut.
	 */
	public int maxLength = 240;

	@Override
	public void initData() {
		inputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {
				// Over the limit, for example at 245 characters, count is -5. The counter then
				// shows 0, and the text from index 240 up to the length Util reports for lastText
				// is deleted. Deleting from the Editable here makes the watcher run again.
				int beforeLength = Util.getLength(lastText);
				int count = maxLength - editable.length();
				if (count >= 0)
					wordCountView.setText(String.valueOf(count));
				else {
					wordCountView.setText(String.valueOf(0));
					editable.delete(maxLength, beforeLength);
					Toast.makeText(SuggestionActivity.this,
							getResources().getString(R.string.over_wordlimit_info), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			private String lastText;

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// Called with the text already changed, so lastText includes the new input by the
				// time afterTextChanged runs.
				lastText = s.toString();
			}
		});
	}

	@Override
	public void initView() {

		inputEditText = (EditText) findViewById(R.id.suggestion_fl_et);

		((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.set_opinion));
		backImageView = (ImageView) findViewById(R.id.back);
		backImageView.setVisibility(View.VISIBLE);
		wordCountView = (TextView) findViewById(R.id.num_tv);
		sureButton = (Button) findViewById(R.id.set_sure);
		sureButton.setOnClickListener(this);

		findViewById(R.id.btn_upload_log).setOnClickListener(v -> {
			uploadLog(v);
		});
	}

	private void uploadLog(View view) {
		LoganUtils.Companion.getInstance().upload(true);
		CustomToast.showMessage(getResources().getString(R.string.uplaod_success));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.set_sure) {
			// Trimmed so that input made only of whitespace counts as empty and shows the not-null
			// message instead of opening the chat.
			content = inputEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(content)) {
				Bundle bundle = new Bundle();
				bundle.putString("normalSendTxt", content);
				JumpChatUtils.INSTANCE.push(false, IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", getResources().getString(R.string.gaga_service), bundle, this);
				back();
			} else {
				CustomToast.showMessage(getResources().getString(R.string.content_notnull));
			}
		} else if (id == R.id.back) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_suggestion);
		initView();
		initData();
	}

}
