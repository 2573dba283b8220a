/*
 * Shows a reply input dialog anchored at the bottom, with an emoji face panel, and hands the
 * trimmed text to an OnReplyListener on submit. onCreate sets the layout and a full-width bottom
 * window, then calls initViews, bindListeners and the delayed keyboard show in that order, because
 * the listeners need the views found first. Draft text lives in the static savedReply, shared by
 * every instance: each edit overwrites it, a new dialog restores it, and submit clears it. The
 * face button switches between the soft keyboard and the face panel using faceVisible.
 */
package com.dalvotor.gaga.find.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.face.FaceView;
import com.dalvotor.gaga.base.widget.face.FaceViewOnItemClickListener;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.base.utils.KeyboardUtils;

public class CommentDialog extends Dialog implements View.OnClickListener, FaceViewOnItemClickListener {

    /**
     * Static, so a draft survives dismissal and is restored into the next dialog; closing by back
     * or dismiss keeps it.
     */
    private static String savedReply;
    private OnReplyListener replyListener;
    private String replyTo;
    private EditText replyEdit;

    private View faceButton;
    private View submitButton;
    private FaceView faceView;
    /**
     * When true, a face button click hides the keyboard, shows the panel and sets this false; when
     * false, the click hides the panel and shows the keyboard. It starts true, matching the
     * keyboard shown on open.
     */
    private boolean faceVisible = true;
    private InputMethodManager inputMethodManager;
    private Activity activity;

    public CommentDialog(Activity activity, String replyTo) {
        super(activity, R.style.MyDialogStyle);
        this.replyTo = replyTo;
        this.activity = activity;
    }

    /**
     * 设置上次回复内容
     *
     * @param savedReply
     */
    public static String setSavedReply(String savedReply) {
        // Returns its argument unchanged; the TextWatcher ignores the return value.
        CommentDialog.savedReply = savedReply;
        return savedReply;
    }

    public static FaceView getFaceView(CommentDialog commentDialog) {
        return commentDialog.faceView;
    }

    public static InputMethodManager setInputMethodManager(CommentDialog commentDialog, InputMethodManager inputMethodManager) {
        commentDialog.inputMethodManager = inputMethodManager;
        return inputMethodManager;
    }

    public static InputMethodManager getInputMethodManager(CommentDialog commentDialog) {
        return commentDialog.inputMethodManager;
    }

    public static Activity getActivity(CommentDialog commentDialog) {
        return commentDialog.activity;
    }

    /**
     * 显示输入框
     */
    private void showKeyboardDelayed() {
        // Posted 100 ms after onCreate; toggleSoftInput flips the keyboard state rather than
        // forcing it shown, and the call also sets the inputMethodManager field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) getActivity(CommentDialog.this).getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {

        faceButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        faceView.addOnItemClickListener(this);
        replyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls in initViews and
                // OnItemClicked, so savedReply mirrors the field.
                setSavedReply(s.toString());
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        replyEdit = findViewById(R.id.et_add_reply);
        replyEdit.requestFocus();
        if (!TextUtils.isEmpty(replyTo)) {
            replyEdit.setHint("@" + replyTo);
        }
        // isEmpty covers both the initial null and the "" that clearMemory leaves; the cursor is
        // placed after the restored text.
        if (!TextUtils.isEmpty(savedReply)) {
            replyEdit.setText(savedReply);
            replyEdit.setSelection(savedReply.length());
        }
        // Long-press, text selection and copy and paste are all turned off for the input.
        replyEdit.setLongClickable(false);
        replyEdit.setTextIsSelectable(false);
        EditTextUtil.disableCopyAndPaste(replyEdit);
        faceButton = findViewById(R.id.btn_face);
        submitButton = findViewById(R.id.btn_submit_reply);
        faceView = findViewById(R.id.face_view);
        faceView.setIndex(0);
    }

    public void HideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    @Override
    public void OnItemClicked(String key) {
        // The "Delete" key removes the trailing face through Util.RemoveEndFace instead of
        // inserting text.
        if ("Delete".equals(key)) {
            Util.RemoveEndFace(replyEdit);
        } else {
            // Faces are always appended at the end, then the whole text is re-parsed by
            // SmileUtils.getMessage into a spannable and the cursor is moved to the end, so any
            // earlier cursor position is lost.
            replyEdit.append(key);
            SpannableString spannableString = SmileUtils.getMessage(replyEdit.getText().toString());
            replyEdit.setText(spannableString, TextView.BufferType.SPANNABLE);
            replyEdit.setSelection(replyEdit.getText().toString().length());
        }
    }

    public void ShowKeyboard() {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(replyEdit, 0);
    }

    /**
     * 回复内容回调
     */
    public interface OnReplyListener {
        void onReply(String content);
    }

    public void clearMemory() {
        // Sets "" rather than null and leaves the text in replyEdit untouched.
        savedReply = "";
    }

    @Override
    public void dismiss() {
        // replyEdit is null if dismiss runs before onCreate, so the keyboard hide is skipped in
        // that case.
        if (replyEdit != null) {
            KeyboardUtils.hideSoftInput(replyEdit);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_face) {
            if (faceVisible) {
                faceVisible = false;
                HideKeyboard();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The panel appears 100 ms after the keyboard hide request.
                        getFaceView(CommentDialog.this).setVisibility(View.VISIBLE);
                    }
                }, 100);

            } else {
                faceVisible = true;
                faceView.setVisibility(View.GONE);
                ShowKeyboard();
            }
        } else if (id == R.id.btn_submit_reply) {
            // The draft is cleared before the empty check, so even a blank submit clears
            // savedReply while the field keeps its text.
            clearMemory();
            String content = replyEdit.getText().toString().trim();
            // The content is trimmed, so whitespace-only input counts as empty and shows the
            // content_notnull toast without closing the dialog.
            if (!TextUtils.isEmpty(content)) {
                KeyboardUtils.hideSoftInput(replyEdit);
                // With no listener set, the reply is dropped but the dialog still closes.
                if (replyListener != null)
                    replyListener.onReply(content);
                dismiss();
            } else {
                CustomToast.showMessage(activity.getResources().getString(R.string.content_notnull));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_reply_popupwindow);
        Window window = getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new BitmapDrawable());
        initViews();
        bindListeners();
        showKeyboardDelayed();//延迟弹出键盘
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed: it dismisses when the dialog is showing and returns true either
        // way, so the default Dialog back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing())
                dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置回复回调
     *
     * @param replyListener
     */
    public void setOnReplyListener(OnReplyListener replyListener) {
        // replyListener is read only when submit is clicked, so setting it any time before then is
        // enough.
        this.replyListener = replyListener;
    }

}
