/*
 * Shows the help page in a WebView. initViews sets the title, picks a Chinese or English page from
 * the device language, loads it from the base address in Common, and wires the back button, which
 * onClick uses to finish the activity.
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;

public class HelpActivity extends BaseWebActivity implements View.OnClickListener{
    private WebView helpWebView;
    private ImageView backButton;
    /**
     * 初始化界面
     */
    private void initViews() {
        //title
        TextView titleText = findViewById(R.id.title);
        titleText.setText(getString(R.string.help));
        String usingHelpUrl;
        String curLang= Util.getLanguage();
        // Only a language code of exactly "zh" selects the zh_CN page; every other value, null
        // included, falls back to English.
        if ("zh".equals(curLang)){
            usingHelpUrl = "usingHelp-zh_CN";
        }else{
            usingHelpUrl = "usingHelp-en";
        }

        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);

        helpWebView = findViewById(R.id.help_web);
        // The page address is the base URL plus /help/, the chosen name and .html, e.g. ending in
        // /help/usingHelp-en.html on non-Chinese devices.
        helpWebView.loadUrl(Common.GAGAURL_FRIEND_BASE+"/help/"+usingHelpUrl+".html");
        helpWebView.getSettings().setJavaScriptEnabled(true);
        helpWebView.getSettings().setBuiltInZoomControls(false);//缩放的按钮
        // LOAD_NO_CACHE fetches the page from the network each time instead of using cached
        // copies.
        helpWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        helpWebView.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
        helpWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        backButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initViews();
    }
}
