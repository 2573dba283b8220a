/*
 * Shows a centred confirmation dialog with a dimmed background, a bubble image loaded from a URL,
 * a message, and ok, cancel and optional third buttons. Both constructors end by calling
 * initViews, which inflates the layout, loads the image, wires the buttons and sets their labels,
 * so the views exist as soon as the object is built. Each button calls the DialogClickListener
 * given to setOnButtonListener and then dismisses, so a listener has to be set before any button
 * can be tapped.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.BaseDialog;
import com.dalvotor.lib.glide.image.ImageLoader;

public class BubbleGiveDialog extends BaseDialog {
    public TextView messageView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView otherButton;
    public DialogClickListener listener;
    public ImageView bubbleImage;

    /**
     * Read by initViews, which is why the three-argument constructor assigns it before calling
     * initViews.
     */
    public boolean showOtherButton = false;

    public String imageUrl;

    public Activity activity;
    public BubbleGiveDialog(Activity context,String imageUrl) {
        super(context, R.style.age_dialog_style);

        initViews(context,imageUrl);
    }

    public BubbleGiveDialog(Activity context,String imageUrl, boolean showOtherButton) {
        super(context, R.style.age_dialog_style);
        this.showOtherButton = showOtherButton;

        initViews(context,imageUrl);
    }

    /**
     * 确认取消按钮点击接口
     */
    public interface DialogClickListener {
        /**
         * 确认
         */
        void ok();
        /**
         * 取消
         */
        void cancel();

        /**
         * 其他
         */
        void other();
    }

    private void initViews(Activity context,String imageUrl) {
        this.activity = context;
        this.imageUrl = imageUrl;

        setContentView(R.layout.dialog_bubble_give);
        // A touch outside closes the dialog without calling any DialogClickListener method.
        setCanceledOnTouchOutside(true);

        // Width and gravity are written through getAttributes() and the dim amount through lp, and
        // setAttributes then applies the parameters to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        messageView = (TextView) findViewById(R.id.tv_text);
        okButton = (TextView) findViewById(R.id.tv_ok);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        otherButton = (TextView) findViewById(R.id.tv_other);
        bubbleImage = (ImageView) findViewById(R.id.iv_image);
        ImageLoader.getInstance().loadImage(bubbleImage,this.imageUrl);

        // GONE rather than INVISIBLE, so the hidden third button takes no space in the layout.
        if(!showOtherButton){
            otherButton.setVisibility(View.GONE);
        }else {
            otherButton.setVisibility(View.VISIBLE);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, and no null check guards it.
                listener.ok();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
                dismiss();
            }
        });
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.other();
                dismiss();
            }
        });

        // The ok and cancel labels come from string resources set here, replacing whatever text
        // the layout gives them.
        cancelButton.setText(R.string.cancel);
        cancelButton.requestLayout();
        okButton.setText(R.string.ok);
        okButton.requestLayout();
    }

    /**
     * 设置弹窗提示语
     *
     * @param text
     */
    public void setConfirmText(String text) {
        // The text is parsed as HTML, so markup in it is rendered, and characters such as < or &
        // are read as markup too.
        messageView.setText(Html.fromHtml(text));
    }

    public void setOnButtonListener(DialogClickListener l) {
        listener = l;
    }
}
