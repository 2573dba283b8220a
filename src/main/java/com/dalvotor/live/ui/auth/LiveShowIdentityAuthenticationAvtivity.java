/*
 * Screen where a user submits identity details for live-stream authentication: full name, ID
 * number, phone with country code, three photos and agreement consent. Tapping a photo slot
 * records its index in selectedPicIndex and opens a picker dialog after a camera permission check.
 * The picker result arrives through LiveEventBus and is uploaded with a cached upload token.
 * onUploadResult then stores a URL for that slot and previews the local file. Submit runs
 * validateInput, then saveIdentityInformation sends all fields and the three URLs, and a result
 * code of 0 closes the screen.
 */
package com.dalvotor.live.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.LocationCodeEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.qiniu.android.http.ResponseInfo;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.h5.H5Utils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.qiniu.QiNiuTokenResponse;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.UploadPicDialog;
import com.dalvotor.gaga.base.utils.GaGaRegexUtils;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

@Route(path = "/live/LiveShowIdentityAuthenticationAvtivity")
public class LiveShowIdentityAuthenticationAvtivity extends BaseMenuActivity {

    /**
     * Passed to UploadPicDialog as its tag and compared with the picker event's config tag, so
     * this screen reacts only to selections it started.
     */
    private static String TAG;

    static {
        TAG = LiveShowIdentityAuthenticationAvtivity.class.getName();
    }

    private TitleBar titleBar;

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveShowIdentityAuthenticationAvtivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_liveshow_identity_authentication;
    }

    @Override
    public void initView() {
        bindView();
        titleBar.setLeftLayoutClickListener(this::onBackClick);
        findView(R.id.scrollview).setOnTouchListener(this::onScrollTouch);

        observable();

        // The country code always starts with '+', here and in onLocationCode. validateInput and
        // saveIdentityInformation rely on this when they drop the first character with
        // substring(1).
        if (SharedPreferencesManager.getInstance().getIsChinaIp()) {
            countryCodeView.setText("+86");
        } else {
            countryCodeView.setText("+1");
        }
        String mInitialTip = getResources().getString(R.string.live_auth_sc_upload_tip);
        // Html.fromHtml renders the markup inside the tip string instead of showing it as text.
        uploadTipView.setText(Html.fromHtml(mInitialTip));
    }

    private void onBackClick(View v) {
        //返回
        back();
    }

    /**
     * Hides the keyboard on any touch of the scroll view. Returning false leaves the event
     * unconsumed, so scrolling still works.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;

    }

    private void observable() {
        // Both observers are registered with this activity as lifecycle owner, so delivery follows
        // its lifecycle.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, this::onPictureSelected);
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent.class).observe(this, this::onLocationCode);
    }

    /**
     * 选择照片回调
     */
    private void onPictureSelected(RefreshPictureSelectModel model) {
        if (model.getType() == "SEND_SELCET" && model.getConfig().tag.equals(TAG)) {
            List<LocalMedia> selectDatas = model.getSelectDatas();
            if (selectDatas != null && selectDatas.size() > 0) {
                String localPath;
                //没有压缩图时使用原图
                boolean is_original = TextUtils.isEmpty(selectDatas.get(0).getCompressPath());
                if (is_original) {
                    localPath = selectDatas.get(0).getPath();
                } else {
                    //压缩图
                    localPath = selectDatas.get(0).getCompressPath();
                }
                // selectedPicIndex is read when the event is delivered, so it names the slot
                // tapped last before the picker opened. Only the first selected item is uploaded.
                uploadLocalPic(localPath, selectedPicIndex);
            }
        }
    }

    /**
     * 选择地区回调
     */
    private void onLocationCode(LocationCodeEvent locationCodeEvent) {
        // The event carries the code without a '+', so one is added to keep the prefix rule that
        // substring(1) depends on.
        countryCodeView.setText("+" + locationCodeEvent.getLocationCode());
    }

    /**
     * 上传本地图片，没有上传凭证时先获取
     */
    private void uploadLocalPic(String localPath, int number) {
        CustomToast.showMessage(getString(R.string.skill_upload_start));
        // A fetched token is kept in qiNiuToken and reused for later uploads. If the success
        // callback carries a non-zero code, nothing is uploaded and no message is shown.
        if (qiNiuToken == null || TextUtils.isEmpty(qiNiuToken.getToken())) {
            BaseApi.getInstance().fileUploadPrivate(new ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    super.onFailure(statusCode, error_msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(getString(R.string.upload_fail));
                }

                @Override
                public void onSuccess(int code, NewBasePojo<QiNiuTokenResponse> response) {
                    cancelWaitDialog();
                    if (code == 0) {
                        qiNiuToken = response.getData();
                        uploaPic(localPath, qiNiuToken, number);
                    }
                }
            });
        } else {
            uploaPic(localPath, qiNiuToken, number);
        }

    }


    /**
     * 选择图片dialog
     */
    private UploadPicDialog uploadPicDialog;
    private EditText fullNameEdit;
    private EditText idNumberEdit;
    private EditText phoneEdit;
    private TextView submitButton;

    /**
     * Slot 0, 1 or 2 for the photo being picked. handleClick sets it before calling getPic, and
     * onPictureSelected reads it.
     */
    private int selectedPicIndex;

    /**
     * After the camera permission is granted, the dialog is created once with cropping off and
     * reused on later taps.
     */
    public void getPic() {
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                if (uploadPicDialog == null) {
                    uploadPicDialog = new UploadPicDialog(activity, null, TAG);
                    uploadPicDialog.setCutXY(0, 0);
                    uploadPicDialog.enableCrop(false);
                }
                uploadPicDialog.show();
            }
        });
    }

    private ImageView picImage1;
    private RelativeLayout picLayout1;
    /**
     * Each photoUrl stays null until its upload succeeds, and validateInput requires all three.
     */
    private String photoUrl1;

    private ImageView picImage2;
    private RelativeLayout picLayout2;
    private String photoUrl2;

    private ImageView picImage3;
    private String photoUrl3;
    private CheckBox agreeCheckBox;
    private TextView countryCodeView;
    private TextView uploadTipView;


    /**
     * Photo slots 1 and 2, the submit button and the country-code view are each bound to two
     * fields. The click listeners go on the ClickView fields, and every one forwards to
     * handleClick, which dispatches by view id.
     */
    private void bindView() {
        titleBar = findViewById(R.id.layout_title);

        picLayout1 = findViewById(R.id.rl_pic_01);
        picLayout2 = findViewById(R.id.rl_pic_02);

        picImage1 = findViewById(R.id.iv_pic_01);
        picImage2 = findViewById(R.id.iv_pic_02);
        picImage3 = findViewById(R.id.iv_pic_03);

        fullNameEdit = findViewById(R.id.et_full_name);
        idNumberEdit = findViewById(R.id.et_id_number);
        phoneEdit = findViewById(R.id.et_id_phone);

        submitButton = findViewById(R.id.btn_save);
        agreeCheckBox = findViewById(R.id.cb_auth);
        countryCodeView = findViewById(R.id.code);

        uploadTipView = findViewById(R.id.live_auth_sc_upload_tip);

        picClickView1 = findViewById(R.id.rl_pic_01);
        picClickView2 = findViewById(R.id.rl_pic_02);
        picClickView3 = findViewById(R.id.rl_pic_03);
        submitClickView = findViewById(R.id.btn_save);
        agreementClickView = findViewById(R.id.tv_agreement);
        countryCodeClickView = findViewById(R.id.code);

        picClickView1.setOnClickListener(this::onPic1Click);
        picClickView2.setOnClickListener(this::onPic2Click);
        picClickView3.setOnClickListener(this::onPic3Click);
        submitClickView.setOnClickListener(this::onSubmitClick);
        agreementClickView.setOnClickListener(this::onAgreementClick);
        countryCodeClickView.setOnClickListener(this::onCodeClick);
    }

    private View picClickView1;
    private View picClickView2;
    private View picClickView3;
    private View submitClickView;

    private View agreementClickView;
    private View countryCodeClickView;


    private void onPic1Click(View v) {
        handleClick(v);
    }

    private void onPic2Click(View v) {
        handleClick(v);
    }

    private void onPic3Click(View v) {
        handleClick(v);
    }

    private void onSubmitClick(View v) {
        handleClick(v);
    }

    private void onAgreementClick(View v) {
        handleClick(v);
    }

    private void onCodeClick(View v) {
        handleClick(v);
    }


    private void handleClick(View view) {
        int id = view.getId();

        if (id == R.id.code) {
            //选择国家代码
            KeyboardUtils.hideSoftInput(this);
            // The chosen code comes back through the EVENT_LOCATIONCODE event that observable
            // registers.
            JumpUtils.navigation(JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false));
        } else if (id == R.id.rl_pic_01) {
            //第一张图片
            selectedPicIndex = 0;
            getPic();
        } else if (id == R.id.rl_pic_02) {
            selectedPicIndex = 1;
            getPic();
        } else if (id == R.id.rl_pic_03) {
            selectedPicIndex = 2;
            getPic();
        } else if (id == R.id.tv_agreement) {
            // The page title is the agreement string with its first and last characters removed.
            ARouter.getInstance().build("/base/H5HelpActivity").withString("title", getString(R.string.live_agreement).substring(1, getString(R.string.live_agreement).length() - 1)
            ).withString("url", H5Utils.getGagaAnchorAgreement(activity)).navigation();
        } else if (id == R.id.btn_save) {
            //点击保存
            if (validateInput()) {
                saveIdentityInformation();
            }
        }
    }

    /**
     * 参数验证
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each with its own message.
        // The order is: name present and at most 50 characters by StringUtils.getCharLength, ID
        // number present and at most 30, phone present and valid for the country code without its
        // '+', all three photo URLs, then the agreement box.
        if (TextUtils.isEmpty(fullNameEdit.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_full_name_not_empty));
            return false;
        }
        if (StringUtils.getCharLength(fullNameEdit.getText().toString()) > 50) {
            CustomToast.showMessage(getString(R.string.live_full_name_max));
            return false;
        }
        if (TextUtils.isEmpty(idNumberEdit.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_id_number_not_empty));
            return false;
        }
        if (StringUtils.getCharLength(idNumberEdit.getText().toString()) > 30) {
            CustomToast.showMessage(getString(R.string.live_id_number_max));
            return false;
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_please_input_phone));
            return false;
        }
        if (!GaGaRegexUtils.isMobile(phoneEdit.getText().toString(), countryCodeView.getText().toString().substring(1))) {
            CustomToast.showMessage(getString(R.string.live_input_phone_error));
            return false;
        }
        if (TextUtils.isEmpty(photoUrl1)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (TextUtils.isEmpty(photoUrl2)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (TextUtils.isEmpty(photoUrl3)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (!agreeCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.live_please_look_agreement));
            return false;
        }
        return true;
    }


    public void saveIdentityInformation() {
        // The wait dialog is closed on every callback path. The country code is sent without its
        // '+', and the constant "LIVE" goes with the fields. Only code 0 closes the screen through
        // back().
        showWaitDialog();
        hideKeyboard();

        BaseApi.getInstance().commonIdentityInfoAdd(fullNameEdit.getText().toString(), idNumberEdit.getText().toString(), countryCodeView.getText().toString().substring(1), phoneEdit.getText().toString(), photoUrl1, photoUrl2, photoUrl3, "LIVE", new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int code, String response) {
                if (code == 0) {
                    cancelWaitDialog();
                    CustomToast.showMessage(getResources().getString(R.string.live_auth_submit_wait));
                    back();
                } else {
                    cancelWaitDialog();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }
        });
    }


    /**
     * Null until the first token request succeeds. uploadLocalPic fetches a new one only when it
     * is null or its token is empty.
     */
    public QiNiuTokenResponse qiNiuToken;

    public void uploaPic(String localPath, QiNiuTokenResponse token, int index1) {
        // The key is the token's prefix plus a random UUID with its dashes removed (32 hex
        // characters), so each upload gets its own key.
        String keyName = token.getKeyPrefix() + UUID.randomUUID().toString().replaceAll("-", "");
        UploadPic.getInstance().startUpload(localPath, keyName, token.getToken(), (key, info, res) -> onUploadResult(index1, localPath, key, info, res));
    }

    /**
     * index picks which photoUrl and preview to fill; other values only show the success toast.
     * The stored URL is built from the returned key, while the preview loads the local file. The
     * isDestroyed checks stop images loading into views after the activity is destroyed, since the
     * upload callback may arrive after that.
     */
    private void onUploadResult(int index, String localPath, String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            CustomToast.showMessage(getString(R.string.uplaod_success));
            if (index == 0) {
                photoUrl1 = "https://private.files.example/" + key;
                if (!isDestroyed()) {
                    //加载本地图片
                    ImageLoader.getInstance().loadImage(picImage1, localPath);
                }
            } else if (index == 1) {
                photoUrl2 = "https://private.files.example/" + key;
                if (!isDestroyed()) {
                    //加载本地图片
                    ImageLoader.getInstance().loadImage(picImage2, localPath);
                }
            } else if (index == 2) {
                photoUrl3 = "https://private.files.example/" + key;
                if (!isDestroyed()) {
                    //加载本地图片
                    ImageLoader.getInstance().loadImage(picImage3, localPath);
                }
            }
        } else {
            CustomToast.showMessage(getString(R.string.upload_fail));
        }
    }

}
