/*
 * Runs the account screen, which has a back button and a logout button. Logout first asks for
 * confirmation, then calls the server logout. Only a reply code of 0 sends the user to login, logs
 * out of both IM services, shows a toast, closes the dialog and clears every activity.
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.tencent.IMManager;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

import org.json.JSONException;

public class AccountManagerActivity extends BaseMenuActivity {
    public TitleBar titleBar;

    private void showLogoutConfirm() {
        // The dialog is shown first and its text and button labels are set afterwards.
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, R.style.dialogstyle);
        confirmDialog.show();
        confirmDialog.setConfirmText(
            String.format(getResources().getString(R.string.ensure_logout)),
            getResources().getString(R.string.ok),
            getResources().getString(R.string.cancel)
        );
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override public void cancel() {
                confirmDialog.dismiss();
            }

            @Override public void ok() {
                BaseApi.getInstance().logoutAccount(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int code, String strMsg) throws JSONException {
                        // Any other code leaves the dialog open and the session active. No failure
                        // handler is overridden, so the base callback handles errors.
                        if (code == 0) {
                            JumpSignUtils.INSTANCE.exitToLogin();
                            IMManager.getInstance().logout(null);
                            ServiceManagerKt.chatService().imLogout(true, null);
                            Toast.makeText(AccountManagerActivity.this, AccountManagerActivity.this.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
                            confirmDialog.dismiss();
                            // Clears the activity stack through BaseManager, then finishes this
                            // screen explicitly as well.
                            BaseManager.INSTANCE.cleanAllActivity(AccountManagerActivity.this);
                            AccountManagerActivity.this.finish();
                        }
                    }
                });
            }
        });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        titleBar = (TitleBar) findView(R.id.layout_title);
        // Back uses a listener that ignores rapid repeat taps.
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override public void onNoDoubleClick(View v) {
                back();
            }
        });
        findView(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showLogoutConfirm();
            }
        });
    }
}
