/*
 * Asks the user to confirm removing an emoticon, showing its image loaded from a URL and HTML
 * message text above OK and cancel buttons. Everything is built in the constructor, and each
 * button calls the listener and then closes the dialog.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public class EmoticonRemoveDialog extends BaseDialog {
    public DialogClickListener listener;
    public Activity activity;
    public TextView confirmText;
    public NiceImageView emoticonImage;
    public TextView okButton;
    public TextView cancelButton;
    public String emoticonUrl;

    /**
     * The content view and window params are applied during construction, so every view field is
     * non-null once this returns.
     */
    public EmoticonRemoveDialog(Activity activity, String emoticonUrl) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        this.emoticonUrl = emoticonUrl;
        this.setContentView(R.layout.dialog_emoticon_remove);
        // Touching outside dismisses the dialog without notifying the listener.
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5F;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(layoutParams);
        this.confirmText = (TextView) this.findViewById(R.id.tv_text);
        this.okButton = (TextView) this.findViewById(R.id.tv_ok);
        this.cancelButton = (TextView) this.findViewById(R.id.tv_cancel);
        this.emoticonImage = (NiceImageView) this.findViewById(R.id.iv_emoticon);
        // The image request starts here, before the dialog is shown.
        ImageLoader.getInstance().loadImage(this.emoticonImage, this.emoticonUrl);

        // The listener is called before dismiss and is not null-checked, so setOnButtonListener
        // has to run before the user can tap.
        this.okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EmoticonRemoveDialog.this.listener.ok();
                EmoticonRemoveDialog.this.dismiss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EmoticonRemoveDialog.this.listener.cancel();
                EmoticonRemoveDialog.this.dismiss();
            }
        });
    }

    /**
     * The HTML markup in text is rendered, not shown literally.
     */
    public void setConfirmText(String text) {
        this.confirmText.setText(Html.fromHtml(text));
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public interface DialogClickListener {
        void ok();

        void cancel();
    }
}
