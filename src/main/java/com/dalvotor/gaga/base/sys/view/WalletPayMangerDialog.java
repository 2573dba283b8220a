/*
 * Bottom-sheet dialog with a help-center button and a cancel button. The constructor sets the
 * content, click handlers and window, so the buttons exist right after construction. Any click on
 * either button closes the dialog, and the help button first opens the help screen through
 * ARouter.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.R;

public class WalletPayMangerDialog extends Dialog implements View.OnClickListener {
    private final Button goHelpButton;
    public Button cancelButton;

    public Activity activity;


    public WalletPayMangerDialog(Activity activity) {
        super(activity, R.style.processDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_wallet_paymanger);
        setCanceledOnTouchOutside(true);

        goHelpButton = findViewById(R.id.btn_goto_help_center);

        cancelButton = findViewById(R.id.btn_cancel);

        goHelpButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Places the window at the bottom, full width and as tall as its content, with the
        // bottomDialog animation style.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Only the help button starts navigation.
        if (v.getId() == R.id.btn_goto_help_center) {
            skipToHelpCenter();
        }
        // Runs for both buttons; cancel() calls any cancel listener and then dismisses the dialog.
        this.cancel();
    }


    private void skipToHelpCenter() {
        // ARouter resolves the route path to a screen and starts it with the stored activity as
        // the context.
        ARouter.getInstance()
                .build("/app/PayManageHelpCenterActivity")
                .navigation(activity);
    }

}
