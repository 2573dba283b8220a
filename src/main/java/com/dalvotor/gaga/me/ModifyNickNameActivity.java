/*
 * Edits either the user's nickname (type 0) or a note on a friend (type 1), chosen by the "type"
 * extra. The trimmed text goes to ModifyAction.setOk together with the type and the "gagaid"
 * extra. onCreate reads the "oldname" extra before calling initView, which reads the type and
 * fills the field; the title is set only after that, so both depend on this order. Nickname mode
 * also offers a button that fetches a random nickname from the server into the field. The title
 * icon's listener checks the text for emptiness, length, a configurable digit rule and sensitive
 * words before saving.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.util.MaliceUserRuleHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.ContactHelp;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.action.ModifyAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/mine/ModifyNickNameActivity")
public class ModifyNickNameActivity extends MineBaseAct implements View.OnClickListener {

    private EditText       nickEditText;
    private String         nickName;
    private String         oldName;
    private TextView       randomCreateButton;
    /**
     * 0 edits the nickname and 1 edits a friend note. Any other value follows the nickname
     * branches in onClick.
     */
    private int            type = 0;
    private ModifyAction   modifyAction;
    private String         gagaId;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {}
    };

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Keeps 0 when the extra is absent.
        type = intent.getIntExtra("type", type);
        gagaId = intent.getStringExtra("gagaid");

        modifyAction = new ModifyAction(this);

        randomCreateButton = (TextView) findViewById(R.id.randomcreate_bt);
        randomCreateButton.setOnClickListener(this);
        // The random button and the hint appear only in nickname mode.
        randomCreateButton.setVisibility(type== 0 ? View.VISIBLE : View.GONE);
        nickEditText = (EditText) findViewById(R.id.nick_et);
        nickEditText.setHint(type == 0 ? getResources().getString(R.string.input_nickname) : "");
        // onCreate read oldName before calling initView, so the previous nickname appears here
        // with the cursor at its end.
        nickEditText.setText(oldName);
        nickEditText.setSelection(nickEditText.getText().toString().length());

        // In note mode, the stored note for gagaId replaces the field text, with "" as the
        // fallback.
        if (type == 1) {
            String noteName = ContactHelp.INSTANCE.getNoteName(gagaId, "");
            nickEditText.setText(noteName);
            nickEditText.addTextChangedListener(textWatcher);
            nickEditText.setSelection(nickEditText.getText().toString().length());
        }


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {//点击返回
            finish();
        } else if (id == R.id.iv_title_ok) {
            hideKeyboard();
            nickName = nickEditText.getText().toString().trim();
            // Note mode skips every check, so an empty note is passed on to setOk.
            if (type == 1) {//备注
                modifyAction.setOk(type, nickName, gagaId);
            } else {//修改昵称
                if (TextUtils.isEmpty(nickName)) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_must));
                } else if (nickName.length() > 20 && type == 0) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_max_hint));
                } else if (Util.isContaintSensitiveWord(nickEditText.getText().toString())) {
                    CustomToast.showMessage(getResources().getString(R.string.content_not_match));
                } else {
                    modifyAction.setOk(type, nickName, gagaId);
                }

            }

        } else if (id == R.id.randomcreate_bt) {//随机生成昵称
            // The button stays disabled until one of the callbacks re-enables it, so repeat taps
            // cannot start overlapping requests.
            randomCreateButton.setEnabled(false);
            showWaitDialog();
            BaseApi.getInstance().userRandomNickname(new ApiCallback<String>(activity) {
                @Override
                public void onFailure(int flag, String msg) {
                    super.onFailure(flag, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(msg);
                    //恢复随机生成按钮
                    getRandomButton(ModifyNickNameActivity.this).setEnabled(true);
                }

                @Override
                public void onSuccess(int resultCode, String data) {
                    cancelWaitDialog();
                    //恢复随机生成按钮
                    getRandomButton(ModifyNickNameActivity.this).setEnabled(true);
                    if (resultCode == 0) {
                        try {
                            final JSONObject info = new JSONObject(data);
                            // getString throws JSONException when "nickname" is missing; that is
                            // caught and the field is left unchanged. An empty value clears the
                            // field.
                            getNickEditText(ModifyNickNameActivity.this).setText(TextUtils.isEmpty(info.getString
                                    ("nickname")) ? "" : info.getString("nickname"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifynickname);

        Intent intent = getIntent();
        // Must be read before initView, which puts it in the field.
        oldName = intent.getStringExtra("oldname");
        initView();
        // initTitle runs after initView so the title matches the type read there.
        initTitle(getString(type == 1 ? R.string.setfriendnote : R.string.update_nickname), R.drawable.icon_confirm);
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike onClick, this path applies the length limit only in nickname mode. The
                // empty, digit and sensitive-word checks apply in both modes.
                hideKeyboard();
                setNickName(ModifyNickNameActivity.this, getNickEditText(ModifyNickNameActivity.this).getText().toString().trim());

                if (TextUtils.isEmpty(getNickName(ModifyNickNameActivity.this))) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_must));
                } else if (getNickName(ModifyNickNameActivity.this).length() > 20 && getType(ModifyNickNameActivity.this) == 0) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_max_hint));
                } else if (MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 1 && Util.getAllNumbers(getNickName(ModifyNickNameActivity.this)).length() >= (MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght())) {
                    CustomToast.showMessage(getResources().getString(R.string.nickname_check, (MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght() - 1)));
                } else if (Util.isContaintSensitiveWord(getNickEditText(ModifyNickNameActivity.this).getText().toString())) {
                    CustomToast.showMessage(getResources().getString(R.string.content_not_match));
                } else {
                    getModifyAction(ModifyNickNameActivity.this).setOk(getType(ModifyNickNameActivity.this), getNickName(ModifyNickNameActivity.this), getGagaId(ModifyNickNameActivity.this));
                }
            }
        });
    }

    /**
     * Static accessors let the anonymous listeners read and write this instance's fields.
     */
    public static String getNickName(ModifyNickNameActivity activity) {
        return activity.nickName;
    }

    public static String setNickName(ModifyNickNameActivity activity,String target) {
        return activity.nickName = target;
    }

    public static EditText getNickEditText(ModifyNickNameActivity activity) {
        return activity.nickEditText;
    }

    public static int getType(ModifyNickNameActivity activity) {
        return activity.type;
    }

    public static String getGagaId(ModifyNickNameActivity activity) {
        return activity.gagaId;
    }

    public static ModifyAction getModifyAction(ModifyNickNameActivity activity) {
        return activity.modifyAction;
    }

    public static TextView getRandomButton(ModifyNickNameActivity activity) {
        return activity.randomCreateButton;
    }


}
