/*
 * Lets the user pick source and target languages on two scroll pickers and returns the target
 * through DialogClickListener. The pickers show display names from R.array.languages. Each
 * selection index is mapped to the server code at the same index in Common.languages_server, so
 * both arrays must stay the same length and order.
 */
package chat.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.view.StringScrollView.ScrollPickerView;
import com.dalvotor.gaga.base.sys.view.StringScrollView.StringScrollPicker;

import java.util.ArrayList;

/**
 * 消息翻译
 */
public class TranslateDialog extends Dialog {

    private Context context;

    private TextView okView;
    private TextView cancelView;

    /**
     * Both languages default to the server code at index 0, which matches the pickers' initial
     * position of 0.
     */
    private String sourceLanguage = Common.languages_server[0];//源语言
    private String targetLanguage = Common.languages_server[0];//目标

    private DialogClickListener clickListener;
    

    public TranslateDialog(Context context) {
        super(context, R.style.processDialog);
        this.context = context;
    }

    public TranslateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TranslateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_translate);

        // lp and getAttributes() are the same attributes object, so the width and gravity written
        // through it are applied by setAttributes. The result is a full-width, centred dialog with
        // the background dimmed to 50%.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);

        initViews();
    }

    private void initViews() {
        okView = findViewById(R.id.ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. Only the target language is passed to ok, and a null
                // listener just closes the dialog.
                dismiss();
                if(clickListener == null) {
                    return;
                }
                clickListener.ok(targetLanguage);
            }
        });
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(clickListener == null) {
                    return;
                }
                clickListener.cancel();
            }
        });
        StringScrollPicker sourceLanguageView = (StringScrollPicker) findViewById(R.id.loopView1);
        StringScrollPicker targetLanguageView = (StringScrollPicker) findViewById(R.id.loopView2);
        ArrayList<String> lang = new ArrayList<>();
        String langs[] = context.getResources().getStringArray(R.array.languages);
        for (String i : langs) {
            lang.add(i);
        }
        sourceLanguageView.setData(lang);
        sourceLanguageView.setSelectedPosition(0);
        sourceLanguageView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // If the picker has more entries than languages_server, this index lookup throws.
                sourceLanguage = Common.languages_server[position];
            }
        });
        targetLanguageView.setData(lang);
        targetLanguageView.setSelectedPosition(0);
        targetLanguageView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                targetLanguage = Common.languages_server[position];
            }
        });
    }

    /**
     * May be set at any time before a button is tapped. Without it both buttons only dismiss.
     */
    public void setDialogClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DialogClickListener{
        void ok(String targetLanguage);
        void cancel();
    }
}
