/*
 * Shows one GuideBean as a full-screen, dimmed dialog fragment. onCreate reads the bean from the
 * fragment arguments, and onCreateView inflates the layout, hands the bean to a GuideView and sets
 * up the window. A tap on the guide view dismisses the dialog and calls OnNextListener, which
 * GuidePagerHelper uses to show the next step.
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;

/**
 * 新手引导dialog
 */
public class GuideDialog extends DialogFragment {
    private static final String PARAM_KEY = "param1";
    private GuideBean bean;
    private Context context;
    private GuideView guideView;

    public OnNextListener onNextListener;
    private Dialog dialog;

    /**
     * Passing the bean through the arguments Bundle rather than a field keeps it available when
     * the framework re-creates the fragment.
     */
    public static GuideDialog newInstance(GuideBean bean) {
        GuideDialog fragment = new GuideDialog();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_KEY, bean);
        fragment.setArguments(args);
        return fragment;
    }

    public GuideDialog() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, bean stays null and GuideView receives null.
        if (getArguments() != null) {
            bean = getArguments().getParcelable(PARAM_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the context saved in onAttach.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide, container, false);
        initView(view);
        // Window setup runs after inflation and relies on getDialog() already returning this
        // fragment's dialog.
        setupWindow();
        return view;
    }

    private void setupWindow() {
        dialog = getDialog();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // A translucent status bar lets the full-screen content draw behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the dialog to half and stretches the window to match the parent
        // in both directions.
        params.dimAmount = 0.5f;
        ScreenUtil.getScreenWidth(context);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.style_dialog);
    }

    private void initView(View view) {
        guideView = (GuideView) view.findViewById(R.id.guide_view);
        guideView.setGuideBean(bean);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnNextListener is called, so without a listener tapping
                // cannot close the dialog. It is dismissed before onNext runs, so the next guide
                // is added after this one's removal.
                if (onNextListener != null) {
                    dismiss();
                    onNextListener.onNext();
                }
            }
        });
    }

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
