/*
 * Bottom dialog in which the user picks a language from a scroll picker filled with
 * R.array.languages. The picker reports a position, which is mapped to the code at the same index
 * in Common.languages_server and kept in selectedLanguage. OK passes that code to the listener,
 * and cancel just notifies it. onCreate sets the layout and the window before setupViews binds the
 * views.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.view.StringScrollView.ScrollPickerView;
import com.dalvotor.gaga.base.sys.view.StringScrollView.StringScrollPicker;

import java.util.ArrayList;
import java.util.List;

public class ChooseLangBottomDialog extends Dialog {
    private Context context;
    private ImageView okView;
    private TextView cancelView;
    /**
     * Matches setSelectedPosition(0), so OK without scrolling returns the first code.
     */
    private String selectedLanguage = Common.languages_server[0];
    public interface DialogClickListener {
        void ok(String lang);
        void cancel();
    }

    private DialogClickListener listener;

    public ChooseLangBottomDialog(Context context) {
        super(context, R.style.bottomDialog);
        this.context = context;
    }

    public ChooseLangBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ChooseLangBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Uses findViewById, so it must run after setContentView.
     */
    private void setupViews(){
        okView = findViewById(R.id.ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes first, so the dialog closes even when no listener is set.
                dismiss();
                if (listener == null)
                    return;
                listener.ok(selectedLanguage);
            }
        });

        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener == null)
                    return;
                listener.cancel();
            }
        });

        StringScrollPicker loopView1 = findViewById(R.id.loopView1);
        List<String> strings = new ArrayList<>();
        String[] string_arr =  context.getResources().getStringArray(R.array.languages);
        for (String str : string_arr) {
            strings.add(str);
        }

        loopView1.setData(strings);
        loopView1.setSelectedPosition(0);
        loopView1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // The picker index is used directly in languages_server, so that array needs as
                // many entries as R.array.languages, in the same order.
                selectedLanguage = Common.languages_server[position];
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_choose_lang);
        // A tap outside closes the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width and anchored to the bottom, wrapping its content height, with the area behind
        // dimmed to half.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        setupViews();
    }

    /**
     * May be null; both buttons then only dismiss.
     */
    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
