/*
 * Shows the wallet help page in a WebView and picks the Chinese or English page from the current
 * language id. The back button in the title bar goes back through onBackPressedSupport.
 */
package com.dalvotor.gaga.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.common.Common;

@Route(path = "/app/PayManageHelpCenterActivity")
public class PayManageHelpCenterActivity extends BaseWebActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView backView;
    private WebView web;

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.back) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymanage_helpcenter);
        titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.help_center));

        backView = findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);

        web = findViewById(R.id.wv_pm_helpcenter);

        // JavaScript is turned on before loadUrl so that scripts on the help page run when it
        // loads.
        web.getSettings().setJavaScriptEnabled(true);

        // Calling equals on the literal means a null language id simply falls through to the
        // English page.
        if ("zh_CN".equals(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())) {
            web.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/wallet_zh_CN.html");
        } else {
            web.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/wallet_en.html");
        }
    }
}
