/*
 * Shows a full-width, centred, dimmed dialog that announces a win count and closes on OK or on a
 * touch outside. The constructor builds everything through initView. It sets the count text to the
 * given winNumber followed by a localized suffix string, and wires OK to the listener registered
 * with setOnButtonListener.
 */
package chat.module.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.BaseDialog;

public class WinTogetherActivityReceiveDialog extends BaseDialog {



    public Context context;

    public DialogClickListener buttonListener;

    public TextView contentView;

    public TextView okView;
    public TextView otherView;
    public TextView winNumberView;

    public WinTogetherActivityReceiveDialog(Context context, String winNumber) {
        super(context, R.style.age_dialog_style);
        initView(context, winNumber);
    }


    /**
     * Runs inside the constructor, so the views and window settings exist as soon as the dialog is
     * created. The public view fields can be changed before show().
     */
    private void initView(Context context, String winNumber) {
        this.context = context;

        setContentView(R.layout.dialog_win_together_activity_receive);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);

        contentView = findViewById(R.id.tv_text);
        okView = findViewById(R.id.tv_ok);
        otherView = findViewById(R.id.tv_other);
        winNumberView = findViewById(R.id.tv_win_number);
        // winNumber is concatenated as given. A null winNumber shows the text null in front of the
        // suffix.
        winNumberView.setText(winNumber + context.getResources().getString(R.string.me_fanyi_buys_tv1));

        // OK notifies the registered listener, if any, and closes the dialog.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.ok();
                }
                dismiss();
            }
        });
        okView.setText(R.string.ok);


    }

    /**
     * Read at tap time, so it can be set after construction. With no listener OK just dismisses.
     */
    public void setOnButtonListener(DialogClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public interface DialogClickListener{

        void ok();

    }
}
