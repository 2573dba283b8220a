/*
 * Runs the about screen: it shows the app name and version and opens the help, feedback,
 * agreement, privacy, permission and third-party SDK pages. onCreate reads the installed version
 * code and name, builds the views, then asks the server for the latest version. The reply is kept
 * in versionInfo and shows or hides an update marker. Tapping the version row either opens the
 * Play Store listing or, once storage permission is granted, offers an update dialog when the
 * server version is newer. A download-complete event hands the downloaded APK file to the install
 * check.
 */
package com.dalvotor.gaga.me.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.h5.H5Utils;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.install.AppUtils;
import com.dalvotor.gaga.base.sys.pojo.VersionInfo;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.BaseResponse;

import java.io.File;

public class AboutGagaActivity extends BaseMenuActivity implements View.OnClickListener {

    private ImageView versionImage;
    public ImageView backButton;
    /**
     * Stays null until a successful upgrade reply with code 0. The version row treats null as "no
     * update" and shows the version_update_new message.
     */
    private VersionInfo versionInfo = null;
    private TextView versionNumberView;
    /**
     * Installed version code, compared with the server's currentVersion both here and in
     * storageTask.
     */
    private int versionCode;
    private String versionName, cachedString;
    public TextView helpButton;
    public View protocolView;
    private View opinionView;
    private View versionLayout;


    /**
     * The upgrade query runs only when the package name is exactly "com.dalvotor.gaga". In other
     * builds versionInfo stays null.
     */
    private void checkUpgrade() {
        if ("com.dalvotor.gaga".equals(getPackageName())) {
            showWaitDialog();
            BaseApi.getInstance().Upgrade(versionCode, new ApiCallback<BaseResponse<VersionInfo>>() {

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // A failed request hides the marker and leaves versionInfo unchanged, so
                    // tapping the version row later shows the version_update_new message if no
                    // earlier reply set it.
                    super.onFailure(errorNo, strMsg);
                    versionImage.setVisibility(View.GONE);
                    cancelWaitDialog();
                }

                @Override
                public void onSuccess(int code, final BaseResponse<VersionInfo> info) {
                    // The wait dialog shown before the request is dismissed on both success and
                    // failure.
                    cancelWaitDialog();
                    // A non-zero code or a null response hides the marker and keeps any earlier
                    // versionInfo.
                    if (code == 0 && info != null) {
                        versionInfo = info.data;
                        // Example: the server reports 41 and versionCode is 40, so the marker
                        // shows. If both are 40, it is hidden.
                        if (versionInfo.getCurrentVersion() > versionCode) {
                            versionImage.setVisibility(View.VISIBLE);
                        } else {
                            versionImage.setVisibility(View.GONE);
                        }
                    } else {
                        versionImage.setVisibility(View.GONE);
                    }
                }

            });
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        versionNumberView = findViewById(R.id.version_number);
        // Example: a version name of 1.2.3 gives the app name followed by " V1.2.3".
        versionNumberView.setText(getResources().getString(R.string.gaga_app_name) + " V" + versionName);

        helpButton = findViewById(R.id.help);
        helpButton.setOnClickListener(this);

        TextView settingTitle = findViewById(R.id.title);
        settingTitle.setText(getString(R.string.about_gaga));

        protocolView = (TextView) findViewById(R.id.protocl_tv);
        protocolView.setOnClickListener(this);
        findViewById(R.id.policy).setOnClickListener(this);

        opinionView = this.findViewById(R.id.set_opinion);
        opinionView.setOnClickListener(this);

        versionLayout = this.findViewById(R.id.set_version_lay);
        versionLayout.setOnClickListener(this);

        versionImage = findViewById(R.id.set_version_img);

        TextView permissionDoc = findViewById(R.id.permission_doc);
        TextView sdkList = findViewById(R.id.third_sdk_list);
        permissionDoc.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The permission and SDK pages use the same H5 route as the agreement and policy
                // links, but pass this activity as the navigation context.
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.permission_doc))
                    .withString("url", H5Utils.getPermissionDocUrl(AboutGagaActivity.this))
                    .navigation(AboutGagaActivity.this);
            }
        });
        sdkList.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.third_sdk_list))
                    .withString("url", H5Utils.getSDKListUrl(AboutGagaActivity.this))
                    .navigation(AboutGagaActivity.this);
            }
        });
    }

    @Override
    public void messageEvent(EventBean event) {
        super.messageEvent(event);
        // Only the APP_DOWNLOAD_SUCCESS event is handled here. Its payload is cast to String and
        // used as the APK file path.
        if (event.getEvent().equals(EventBean.APP_DOWNLOAD_SUCCESS)) {
            String apkPath = (String) event.getObject();
            AppUtils.checkInstallApk(activity,new File(apkPath));
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.policy:
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.policy_title))
                    .withString("url", GaGaHelper.INSTANCE.getPrivacyPolicyUrl())
                    .navigation();
                break;
            case R.id.protocl_tv:
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.agreement_title))
                    .withString("url", GaGaHelper.INSTANCE.getAgreementUrl())
                    .navigation();
                break;
            case R.id.set_opinion:
                startActivity(new Intent(this, SuggestionActivity.class));
                break;
            case R.id.set_version_lay:
                // The gagahi package always opens its store listing. Other packages use the result
                // of checkUpgrade, which queries only for com.dalvotor.gaga, so any other package
                // name always gets the toast.
                if ("com.dalvotor.gagahi".equals(this.getPackageName())) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvotor.gagahi");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    if (versionInfo == null) {
                        CustomToast.showMessage(getResources().getString(R.string.version_update_new));
                    } else
                        storageTask();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_setting_about_gaga);
        // Both values must be read before initViews, which puts versionName in the label, and
        // before checkUpgrade, which sends versionCode.
        versionCode = SystemInfo.getAppVersion();
        versionName = SystemInfo.getAppVersionName();
        initViews();
        checkUpgrade();
    }

    /**
     * Called from the version row only after versionInfo is known to be non-null. The comparison
     * runs only in the permission success callback, so nothing here reacts when permission is
     * refused.
     */
    public void storageTask() {
        RxPermissionUtil.checkPermissionRequestStorage(AboutGagaActivity.this, new PermissionListenerCallBack() {
            @Override public void success() {
                if (versionInfo.getCurrentVersion() > versionCode) {
                    GaGaDialogManager.getInstance().showVersionUpdateDialog(AboutGagaActivity.this, versionInfo);
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.version_update_new));
                }
            }
        });
    }
}
