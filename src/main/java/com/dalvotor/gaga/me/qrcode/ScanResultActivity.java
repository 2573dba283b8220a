package com.dalvotor.gaga.me.qrcode;

import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Shown when a scanned code is empty or isn't a GaGa user code: the code's text (the "result"
 * extra) under a title bar whose left button goes back.
 */
public class ScanResultActivity extends BaseWebActivity {
    private static final String TAG = ScanResultActivity.class.getSimpleName();
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.layout_title);
        titleBar.setTitle(getString(R.string.scan_result));
        ((TextView) findViewById(R.id.tv_error)).setText(getIntent().getStringExtra("result"));
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }


}
