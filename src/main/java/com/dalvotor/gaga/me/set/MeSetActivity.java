/*
 * Settings screen for the signed-in user, covering new-message, sound, vibrate, dark-mode and
 * mystery switches, the cache size and cache clearing, the language choice, logout, and links to
 * other screens. Each of the first four switch listeners writes its flag into the shared
 * UserLoginInfo held by BaseManager.INSTANCE. The message, sound and vibrate listeners also report
 * the value to the server through applySetting, while the mystery switch is only set once the
 * server call succeeds. Cache counting and clearing both run on one single-thread executor, and
 * their results are posted back to the UI thread. onCreate must set the layout before initView,
 * because initView looks up the views it binds.
 */
package com.dalvotor.gaga.me.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import chat.module.controll.hx.hxcontroller.HXSDKHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortavan.imeet.app.event.LogOut;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.Contact;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.base.tencent.IMManager;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.MyLanguageActivity;
import com.dalvotor.lib.base.utils.LanguageUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public class MeSetActivity extends BaseMenuActivity {

    /**
     * 收到新消息的view
     */
    private View                      newMsgView;
    /**
     * 新消息开关的布局
     */
    private LinearLayout              newMsgLayout;
    /**
     * 首页状态的view
     */
    private View                      stateView;
    /**
     * 个人档案的view
     */
    private View                      archivesView;
    /**
     * 声音开关的布局
     */
    private LinearLayout              voiceLayout;
    /**
     * 震动开关的布局
     */
    private LinearLayout              vibrateLayout;
    /**
     * Tapping this row opens MyLanguageActivity for a result. The text view shows the name that
     * Util.setLangudge gives for the stored langId.
     */
    private LinearLayout              languageLayout;
    private TextView                  languageDescText;
    /**
     * 新消息提示的开关
     */
    private SwitchView               newMsgSwitch;
    /**
     * 声音提示的开关
     */
    private SwitchView               voiceSwitch;
    /**
     * 深色模式的开关
     */
    private SwitchView               darkSwitch;
    /**
     * 震动的开关
     */
    private SwitchView               vibrateSwitch;
    /**
     * 隐身模式的开关
     */
    private SwitchView               listSettingSwitch;
    /**
     * Hidden unless Util.isShowLiveSwitch() is true; the mystery switch inside it is still bound
     * and loaded either way.
     */
    private RelativeLayout listSettingLayout;
    /**
     * 修改密码的布局
     */
    private View                      passwordLayout;
    /**
     * 关于系统的布局
     */
    private View                      aboutLayout;
    /**
     * 退出应用的控件
     */
    private TextView exitText;
    /**
     * 缓存大小显示的控件
     */
    private TextView                  cleanSizeText;
    /**
     * 缓存大小
     */
    private String                    cacheSizeText = "0";
    private boolean                   reservedFlag;
    private String                    reservedText;
    private long                      reservedSize;
    /**
     * 清理缓存的布局
     */
    private View cleanCacheLayout;

    /**
     * Stores the message flag locally first, then sends it to the server via applySetting(1, ...).
     * The local value is kept whatever the server answers.
     */
    private SwitchView.OnStateChangedListener msgStateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onChange(View view, boolean enable) {

            UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            currentGagaInfo.setMsg(enable);
            BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
            applySetting(1, enable);
            newMsgSwitch.setState(enable);
        }
    };

    /**
     * Same flow as the message switch, with type 2. It also sets the HX SDK model's message-sound
     * setting directly, without waiting for the server.
     */
    private SwitchView.OnStateChangedListener voiceStateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onChange(View view, boolean enable) {

            UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            currentGagaInfo.setVoice(enable);
            BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
            applySetting(2, enable);
            HXSDKHelper.getInstance().getModel().setSettingMsgSound(enable);
            voiceSwitch.setState(enable);
        }
    };

    /**
     * Same flow with type 3, and it also sets the HX SDK model's message-vibrate setting.
     */
    private SwitchView.OnStateChangedListener vibrateStateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onChange(View view, boolean enable) {

            UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            currentGagaInfo.setVibrate(enable);
            BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
            applySetting(3, enable);
            HXSDKHelper.getInstance().getModel().setSettingMsgVibrate(enable);
            vibrateSwitch.setState(enable);
        }
    };

    /**
     * Persists the dark flag, then sets AppCompat's app-wide default night mode from the stored
     * value instead of from enable. The two only differ if the setter or getter changes the flag.
     */
    private SwitchView.OnStateChangedListener darkStateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onChange(View view, boolean enable) {

            UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            currentGagaInfo.setDark(enable);
            BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
            if (BaseManager.INSTANCE.getCurrentGagaInfo().isDark()) {

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            // The recreate is posted 300 ms later on the switch view's queue, so it runs after
            // this listener has returned and setState below has run.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {

                    BaseManager.INSTANCE.recreate();
                }
            }, 300);
            darkSwitch.setState(enable);
        }
    };

    /**
     * The switch is not set here. updateMystery sets it after a successful server call, so 1 is
     * sent when enable is true and 0 when it is false.
     */
    private SwitchView.OnStateChangedListener listSettingStateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onChange(View view, boolean enable) {

            updateMystery(enable ? 1 : 0);
        }
    };

    private View.OnClickListener passwordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onPasswordClicked(v);
        }
    };

    private View.OnClickListener aboutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onAboutClicked(v);
        }
    };
    private View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onExitClicked(v);
        }
    };
    private View.OnClickListener cleanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onCleanClicked(v);
        }
    };
    private View.OnClickListener archivesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onArchivesClicked(v);
        }
    };
    private View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onStateClicked(v);
        }
    };
    private View.OnClickListener newMsgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onNewMsgClicked(v);
        }
    };

    /**
     * Request code 16, matched in onActivityResult to recognise the language picker's reply.
     */
    public static final int codeLanguage = 0x10;

    private void onExitClicked(View v) {

        showExitConfirm();
    }

    private void onCleanClicked(View v) {

        // 清理缓存
        clearCache();
    }

    private void onArchivesClicked(View v) {

        startActivity(new Intent(this, ArchivesActivity.class));
    }

    private void onStateClicked(View v) {

        startActivity(new Intent(this, StateActivity.class));
    }

    private void onNewMsgClicked(View v) {

        // Opens the H5 help screen by its ARouter path, passing the title and the page URL as
        // string extras.
        ARouter.getInstance().build("/base/H5HelpActivity").withString("title", getString(R.string.set_new_msg)).withString("url",
                Util.getNewMsgSetUrl()).navigation();
    }

    // 隐身模式
    private void updateMystery(final int mystery) {

        // On failure only the base callback handling runs and the switch keeps its current state.
        // On success the switch is set from the requested value, not from the returned Contact.
        BaseApi.getInstance().setUserMystery(mystery, new ApiCallback<Contact>() {

            @Override
            public void onFailure(int statu, String msg) {

                super.onFailure(statu, msg);
            }

            @Override
            public void onSuccess(int statusCode, Contact t) {

                listSettingSwitch.setState(mystery == 1);
            }
        });
    }

    /**
     * The dialog is shown before its text is set. Cancel only dismisses it. OK starts the chat
     * logout, and only its success callback runs the rest of the sign-out.
     */
    private void showExitConfirm() {

        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format(getResources().getString(R.string.sure_exit)), getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {

            @Override
            public void cancel() {

                dialog.dismiss();
            }

            @Override
            public void ok() {

                // 注销聊天
                ServiceManagerKt.chatService().imLogout(true, new ChatCallBack() {
                    @Override
                    public void onSuccess(@NotNull Object... args) {

                        // Order on success: post the logout event, call commonQuit, close the
                        // dialog, reset the current activity's language to the system one, jump to
                        // login, log out of Tencent IM, then finish this screen.
                        new LogOut(true).post("EVENT_LOGOUT");

                        BaseApi.getInstance().commonQuit(null);
                        dialog.cancel();
                        Util.changeLanguage(GaGaActivityManager.INSTANCE.getCurrentActivity(), LanguageUtils.getSystemLanguage());
                        JumpSignUtils.INSTANCE.exitToLogin();
                        IMManager.getInstance().logout(null);
                        MeSetActivity.this.finish();
                    }

                    @Override
                    public void onError(int code, @Nullable String desc) {

                        // On error the dialog stays open and nothing else is torn down, so the
                        // user can try again.
                        CustomToast.showMessage(MeSetActivity.this.getResources().getString(R.string.operation_faile));

                    }
                });
            }
        });
    }

    /**
     * Type codes are 1 = message, 2 = voice, 3 = vibrate; any other value does nothing. The flag
     * is sent as 1 or 0 with the current gagaId. Only type 1 acts on success, turning offline push
     * on or off in the lib chat IMManager, which is a different class from the base.tencent
     * IMManager used at logout.
     */
    private void applySetting(int type, boolean value) {

        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        switch (type) {
            case 1:
                BaseApi.getInstance().UserSettingsMessage(gagaId, value ? 1 : 0, new ApiCallback<String>(activity) {
                    @Override
                    public void onSuccess(int statusCode, String t) {

                        if (value) {
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().enableOfflinePush();
                        } else {
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().disableOfflinePush();
                        }
                    }
                });
                break;
            case 2:
                BaseApi.getInstance().UserSettingsVoice(gagaId, value ? 1 : 0, new ApiCallback<String>(activity) {
                    @Override
                    public void onSuccess(int statusCode, String t) throws JSONException {

                    }
                });
                break;
            case 3:
                BaseApi.getInstance().UserSettingsVibrate(gagaId, value ? 1 : 0, new ApiCallback<String>(activity) {
                    @Override
                    public void onSuccess(int statusCode, String t) throws JSONException {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Walks the tree and deletes plain files only. Directories, including the one passed in, are
     * emptied but left in place. A null or missing path does nothing, and the result of delete()
     * is ignored.
     */
    private static void deleteRecursive(File fileOrDirectory) {

        if (fileOrDirectory != null) {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    String[] files = fileOrDirectory.list();
                    for (int i = 0; files != null && i < files.length; i++) {
                        deleteRecursive(new File(fileOrDirectory, files[i]));
                    }
                } else {
                    fileOrDirectory.delete();
                }
            }
        }
    }

    /**
     * Recursively sums file lengths. A missing path counts 0, a directory whose listing returns
     * null counts 0, and a plain file counts its own length. A null f throws, and
     * computeTotalCacheSize catches that and returns "0".
     */
    private long getDirectorySize(File f) throws Exception {

        long size = 0;
        if (f.exists()) {
            if (f.isDirectory()) {
                File[] flist = f.listFiles();
                if (flist != null) {
                    for (File file : flist) {
                        if (file.isDirectory()) {
                            size = size + getDirectorySize(file);
                        } else {
                            size = size + file.length();
                        }
                    }
                }
            } else {
                size = f.length();
            }
        }
        return size;
    }

    /**
     * Divides by 1024 step by step and formats the first unit below 1024 with two decimals rounded
     * half-up. Example: 1536 bytes is 1.5 KB, giving "1.50KB"; 5242880 bytes gives "5.00MB". Under
     * 1024 bytes the result is "0K", with a different suffix from the other branches.
     */
    private String formatSize(double size) {

        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";

    }

    /**
     * Totals the internal cache dir. When external storage is mounted it also adds the external
     * cache dir and the app base directory under the external storage root. Any exception yields
     * "0" instead of a formatted size.
     */
    private String computeTotalCacheSize(Context context) {

        try {
            long cacheSize = getDirectorySize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getDirectorySize(context.getExternalCacheDir());

                // The path is built by string concatenation, so getBaseDir() has to start with a
                // separator to land under the storage root.
                cacheSize += getDirectorySize(new File(Environment.getExternalStorageDirectory() + BaseManager.INSTANCE.getBaseDir() + "/"));
            }
            return formatSize(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * A single thread runs the tasks in the order they are submitted, so a clear queued behind the
     * first count waits for it, and the two never walk the directories at once.
     */
    private final ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs on cacheExecutor, started in initView, so the directory walk stays off the main
     * thread. Only the TextView update goes back to the UI thread.
     */
    private Runnable calcCacheRunnable = new Runnable() {
        @Override
        public void run() {

            // Stays "0" if the count throws. The value is copied to a final local so the UI
            // runnable can read it.
            String size = "0";
            try {
                size = computeTotalCacheSize(MeSetActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String result = size;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    cacheSizeText = result;
                    cleanSizeText.setText(result);
                }
            });
        }
    };

    /**
     * Deletion and the recount run on cacheExecutor, between the wait dialog's
     * show and cancel. The ads preference is cleared too. The recount includes whatever the delete
     * left behind.
     */
    private void clearCache() {

        // The wait dialog is shown on the UI thread before the work is queued. It is only
        // cancelled inside the UI post at the end of the background task.
        showWaitDialog();
        SharedPreferencesManager.getInstance().setAds("");
        cacheExecutor.execute(new Runnable() {
            @Override
            public void run() {

                deleteRecursive(GaGaApplication.getInstance().getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    deleteRecursive(GaGaApplication.getInstance().getExternalCacheDir());
                }

                // The same external base directory that computeTotalCacheSize counts, so the
                // recount reflects this delete.
                File gagaDir = new File(Environment.getExternalStorageDirectory() + BaseManager.INSTANCE.getBaseDir() + "/");

                deleteRecursive(gagaDir);
                // Recounts with the same method used at start-up. Because directories are kept,
                // this usually reports only the files that could not be deleted.
                final String size = computeTotalCacheSize(MeSetActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        cacheSizeText = size;
                        cleanSizeText.setText(size);
                        cancelWaitDialog();
                    }
                });
            }
        });
    }

    /**
     * The switch is on only when the call succeeds with statusCode 0 and the returned mystery is
     * 1. A failure or any other status sets it off.
     */
    private void loadMysteryState() {

        BaseApi.getInstance().HomepageMe(new ApiCallback<Contact>() {

            @Override
            public void onFailure(int statu, String msg) {

                super.onFailure(statu, msg);
                listSettingSwitch.setState(false);
            }

            @Override
            public void onSuccess(int statusCode, Contact t) {

                if (statusCode == 0) {
                    listSettingSwitch.setState(t.getMystery() == 1 ? true : false);
                } else {
                    listSettingSwitch.setState(false);
                }
            }
        });
    }

    private void onPasswordClicked(View v) {

        // The inherited activity field is handed to the sign module, which opens the set-password
        // screen.
        JumpSignUtils.INSTANCE.toSetPwd(activity);
    }

    private void onAboutClicked(View v) {

        startActivity(new Intent(this, AboutGagaActivity.class));
    }

    /**
     * Binds the views, seeds the switches from the stored user info, starts the async mystery load
     * and cache count, then attaches the listeners. The switches are seeded before their listeners
     * are attached, so the seeding cannot reach the listeners.
     */
    @Override
    public void initView() {

        this.newMsgLayout = (LinearLayout) findViewById(R.id.ll_new_msg);
        this.newMsgSwitch = (SwitchView) findViewById(R.id.cb_new_msg);
        this.voiceLayout = (LinearLayout) findViewById(R.id.ll_voice);
        this.voiceSwitch = (SwitchView) findViewById(R.id.cb_voice);
        this.vibrateLayout = (LinearLayout) findViewById(R.id.ll_vibrate);
        this.vibrateSwitch = (SwitchView) findViewById(R.id.cb_vibrate);
        listSettingLayout = (RelativeLayout) findViewById(R.id.rl_list_setting);
        if (Util.isShowLiveSwitch()) {
            listSettingLayout.setVisibility(View.VISIBLE);
        } else {
            listSettingLayout.setVisibility(View.GONE);
        }
        this.listSettingSwitch = (SwitchView) findViewById(R.id.cb_list_setting);
        this.darkSwitch = (SwitchView) findViewById(R.id.cb_dark);
        this.passwordLayout = findViewById(R.id.set_password_lin);
        this.aboutLayout = findViewById(R.id.set_aboutme_lay);
        this.exitText = (TextView) findViewById(R.id.set_exit);
        this.cleanSizeText = (TextView) findViewById(R.id.set_clean_size);
        this.cleanCacheLayout = findViewById(R.id.clean_app_cache);
        // These three are cast to TextView although the fields are plain View, so the layout must
        // hold TextViews at these ids.
        this.archivesView = (TextView) findViewById(R.id.set_archives);
        this.stateView = (TextView) findViewById(R.id.set_state);
        this.newMsgView = (TextView) findViewById(R.id.set_new_msg);
        this.languageLayout = (LinearLayout) findViewById(R.id.ll_edit_language);
        this.languageDescText = (TextView) findViewById(R.id.tv_edit_des_language);

        newMsgSwitch.setState(BaseManager.INSTANCE.getCurrentGagaInfo().isMsg());
        voiceSwitch.setState(BaseManager.INSTANCE.getCurrentGagaInfo().isVoice());
        vibrateSwitch.setState(BaseManager.INSTANCE.getCurrentGagaInfo().isVibrate());
        darkSwitch.setState(BaseManager.INSTANCE.getCurrentGagaInfo().isDark());
        // Runs asynchronously; until it answers, the mystery switch shows its layout default.
        loadMysteryState();
        // Queued before any clear can be requested, so it is always the executor's first task.
        cacheExecutor.execute(calcCacheRunnable);

        passwordLayout.setOnClickListener(passwordClickListener);
        aboutLayout.setOnClickListener(aboutClickListener);
        exitText.setOnClickListener(exitClickListener);
        cleanCacheLayout.setOnClickListener(cleanClickListener);
        archivesView.setOnClickListener(archivesClickListener);
        stateView.setOnClickListener(stateClickListener);
        newMsgView.setOnClickListener(newMsgClickListener);

        // 消息开关
        newMsgSwitch.setOnStateChangedListener(msgStateListener);
        // 声音提示开关
        voiceSwitch.setOnStateChangedListener(voiceStateListener);

        vibrateSwitch.setOnStateChangedListener(vibrateStateListener);

        darkSwitch.setOnStateChangedListener(darkStateListener);

        listSettingSwitch.setOnStateChangedListener(listSettingStateListener);

        // The double-click guard keeps a quick second tap from launching a second language picker.
        languageLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                startActivityForResult(new Intent(MeSetActivity.this, MyLanguageActivity.class), codeLanguage);
            }
        });

        // Appending "" turns whatever setLangudge returns into a String for setText.
        languageDescText.setText(Util.setLangudge(this, BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()) + "");
        findView(R.id.account_manager).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                startActivity(new Intent(MeSetActivity.this, AccountManagerActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK reply to codeLanguage is handled. The new language id is read from the
        // "data" extra, stored in the shared user info, and the label is refreshed. A null data
        // Intent would throw here.
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == codeLanguage) {
                UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                userLoginInfo.setLangId(data.getStringExtra("data"));
                BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo);
                languageDescText.setText(Util.setLangudge(this, userLoginInfo.getLangId()) + "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because initView calls findViewById for every
        // control.
        setContentView(R.layout.activity_me_set_new);
        initView();
        // The helper is built for its side effects and no reference is kept. It is given the
        // fl_root view from the com.dalvotor.gagahi R class and the settings title.
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {

                return MeSetActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }

            @Override
            public String getTitle() {

                return MeSetActivity.this.getString(R.string.setting);
            }
        };
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // shutdown() lets queued and running counts or clears finish but refuses new tasks. A task
        // still running can post its UI update after the screen is gone.
        cacheExecutor.shutdown();
    }
}
