/*
 * Handles runtime permissions. Each checkPermissionRequest* method first asks checkHavePermissions
 * whether every needed permission is already held, and if so calls back.success() at once.
 * Otherwise it shows an intro dialog at the top of the screen that explains the request, asks
 * RxPermissions for each permission, closes the intro dialog on the first result, and reacts to
 * each result by its permission name. A refusal without the rationale flag leads to
 * showPermissionsDeniedDialog, which offers the app settings screen or reports back.fail(). The
 * static confirmDialog field is shared by all these flows, so at most one denied dialog is open at
 * a time.
 */
package com.dalvotor.gaga.base.sys.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

public class RxPermissionUtil {
    /**
     * Raw permission strings. Results are matched against them with equalsIgnoreCase.
     */
    public static final String STORAGE_READ = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String STORAGE_WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Coarse and fine location pair. The location flow below requests only ACCESS_FINE_LOCATION.
     */
    public static String[] permissionsPositioning = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * The denied dialog that is open now, or null. It is checked before a new one is built, so two
     * refusals from one request (storage read and write, for example) give a single dialog. It is
     * cleared on dismiss, OK and Cancel.
     */
    public static ConfirmDialog confirmDialog = null;

    /**
     * Opens this app's system details page, where the user can grant permissions by hand. The OK
     * button of the denied dialog uses it.
     */
    public static void openAppSettings(FragmentActivity appCompatActivity) {
        startAppSettingsIntent(appCompatActivity);
    }

    /**
     * True only for PERMISSION_DENIED. Any other checkSelfPermission result counts as held.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns false at the first denied permission. Below Android M permissions are granted at
     * install time, so the loop is skipped and the result is true. An empty array also gives true.
     */
    public static boolean checkHavePermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (isPermissionDenied(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public static void checkPermissionRequestAudio(FragmentActivity activity, final PermissionListenerCallBack back) {
        // Four permissions are requested, but success is reported only from the RECORD_AUDIO
        // result, the last in the array.
        String permissions[] = {STORAGE_READ, STORAGE_WRITE, Manifest.permission.CAMERA, AUDIO};
        // Everything is already granted, so success is reported with no dialog and no request.
        if (checkHavePermissions(activity, permissions)) {
            if (back != null) {
                back.success();
            }
            return;
        }
        // Intro text with one line per permission group, joined by newlines.
        String permissionInfo = activity.getString(R.string.permission_introduce_storage) + "\n" + activity.getString(R.string.permission_introduce_camera) + "\n" + activity.getString(R.string.permission_introduce_audio);
        // This may be null when the activity is not an AppCompatActivity, so the result handler
        // checks it before dismissing.
        NiceDialog dialog = showIntroDialog(activity, permissionInfo);
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false); // 设置log是否输出
        // requestEach emits one Permission result per requested name, so this lambda runs several
        // times for a single request.
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    // The first result closes the intro dialog; later results repeat the dismiss.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_READ)) {
                        if (!permission.granted) {
                            // After a refusal, a false rationale flag means the system will not
                            // prompt again, so the user is pointed to settings. A plain refusal
                            // ends with no callback at all.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_WRITE)) {
                        if (!permission.granted) {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                    if (permission.name.equalsIgnoreCase(AUDIO)) {
                        // For example, storage granted but audio refused gives no success; if the
                        // rationale flag is also false, the audio denied dialog opens.
                        if (permission.granted) {
                            if (back != null) {
                                back.success();
                            }
                        } else {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_audio, back);
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void checkPermissionRequestCamera(FragmentActivity activity, final PermissionListenerCallBack back) {
        // Same flow as the audio request without RECORD_AUDIO, so here the CAMERA result decides
        // success.
        String permissions[] = {STORAGE_READ, STORAGE_WRITE, Manifest.permission.CAMERA};
        if (checkHavePermissions(activity, permissions)) {
            if (back != null) {
                back.success();
            }
            return;
        }

        String permissionInfo = activity.getString(R.string.permission_introduce_storage) + "\n" + activity.getString(R.string.permission_introduce_camera);
        NiceDialog dialog = showIntroDialog(activity, permissionInfo);
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false); // 设置log是否输出
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_READ)) {
                        if (!permission.granted) {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_WRITE)) {
                        if (!permission.granted) {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                // If both storage permissions were refused for good, this call
                                // returns early, because the dialog opened for the read result is
                                // still showing.
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                    if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                        if (permission.granted) {
                            if (back != null) {
                                back.success();
                            }
                        } else {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_camera, back);
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void checkPermissionRequestLocation(FragmentActivity activity, final boolean isNeedShowDeniedDialog, final PermissionListenerCallBack back) {
        // Only fine location is checked and requested; the coarse entry of permissionsPositioning
        // plays no part here.
        String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (checkHavePermissions(activity, permissions)) {
            if (back != null) {
                back.success();
            }
            return;
        }

        NiceDialog dialog = showIntroDialog(activity, activity.getString(R.string.permission_introduce_location));
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false); // 设置log是否输出
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (permission.granted) {
                            if (back != null) {
                                back.success();
                            }
                        } else {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                // Callers can turn off the settings dialog. A permanent refusal
                                // then ends silently, with neither success nor fail.
                                if (isNeedShowDeniedDialog) {
                                    showPermissionsDeniedDialog(activity, R.string.rationale_location, back);
                                }
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void checkPermissionRequestShoot(FragmentActivity activity, final PermissionListenerCallBack back) {
        // Camera only, with no storage permissions.
        String permissions[] = {Manifest.permission.CAMERA};
        if (checkHavePermissions(activity, permissions)) {
            if (back != null) {
                back.success();
            }
            return;
        }

        NiceDialog dialog = showIntroDialog(activity, activity.getString(R.string.permission_introduce_camera));
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false); // 设置log是否输出
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                        if (permission.granted) {
                            if (back != null) {
                                back.success();
                            }
                        } else {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_camera, back);
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void checkPermissionRequestStorage(FragmentActivity activity, final PermissionListenerCallBack back) {
        // Success comes only from the WRITE result. For example, if read is refused for good and
        // write is granted, the denied dialog opens and success is still called.
        String permissions[] = {STORAGE_READ, STORAGE_WRITE};
        if (checkHavePermissions(activity, permissions)) {
            if (back != null) {
                back.success();
            }
            return;
        }

        NiceDialog dialog = showIntroDialog(activity, activity.getString(R.string.permission_introduce_storage));
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false); // 设置log是否输出
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_READ)) {
                        if (!permission.granted) {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                    if (permission.name.equalsIgnoreCase(STORAGE_WRITE)) {
                        if (permission.granted) {
                            if (back != null) {
                                back.success();
                            }
                        } else {
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showPermissionsDeniedDialog(activity, R.string.rationale_storage, back);
                            }
                        }
                    }
                });
    }

    /**
     * For a plain Activity this returns null and shows nothing, since the dialog needs the support
     * fragment manager. The dialog sits at the top, cannot be closed by touching outside and fully
     * dims what is behind it. The caller must dismiss it.
     */
    private static NiceDialog showIntroDialog(Activity activity, final String message) {
        if (!(activity instanceof AppCompatActivity)) {
            return null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.permission_tips_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_tips_content, message);
                    }
                })
                .setGravity(Gravity.TOP)
                .setWidth(0)
                .setHeight(0)
                .setOutCancel(false)
                .setDimAmount(1.0f)
                .setMargin(0)
                .show(appCompatActivity.getSupportFragmentManager());
        return dialog;
    }

    /**
     * Two-button dialog that dismisses itself before running the matching listener. Both listeners
     * are called unconditionally, so neither may be null.
     */
    private static void showConfirmDialog(Activity activity, String message, final View.OnClickListener cancelListener, final View.OnClickListener continueListener) {
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        new CustomDialog.Builder(appCompatActivity)
                .setMessage(message)
                .setCancelButtonText(appCompatActivity.getString(R.string.cancel))
                .setConfirmButtonText(appCompatActivity.getString(R.string.ok))
                .setOnCancelClickListener((dialog1, view) -> {
                    dialog1.dismiss();
                    cancelListener.onClick(view);
                })
                .setOnConfirmClickListener((dialog2, view) -> {
                    dialog2.dismiss();
                    continueListener.onClick(view);
                })
                .build()
                .show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the settings screen open as its own task. From Gingerbread on,
     * the app-details action targets this package through a package: URI.
     */
    private static void startAppSettingsIntent(FragmentActivity activity) {
        Intent appSettings = new Intent();
        appSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            appSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appSettings.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            appSettings.setAction(Intent.ACTION_VIEW);
            appSettings.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            appSettings.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(appSettings);
    }

    /**
     * Returns without showing anything when the activity is null or finishing, or while another
     * denied dialog is open. In those cases back gets no call.
     */
    public static void showPermissionsDeniedDialog(FragmentActivity activity, int textResId, PermissionListenerCallBack back) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = new ConfirmDialog(activity, R.style.dialogstyle);
        // Clears the shared field only if it still holds this dialog, so dismissing an old dialog
        // cannot drop a newer one.
        confirmDialog.setOnDismissListener(d -> { if (confirmDialog == d) confirmDialog = null; });
        confirmDialog.show();
        confirmDialog.setConfirmText(activity.getResources().getString(textResId), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                // OK opens app settings and calls neither success nor fail on back.
                confirmDialog.dismiss();
                confirmDialog = null;
                openAppSettings(activity);
            }

            @Override
            public void cancel() {
                // Cancel is the only path here that reports fail to the caller.
                confirmDialog.dismiss();
                confirmDialog = null;
                if (back != null) {
                    back.fail();
                }
            }
        });
    }
}
