/*
 * Edits one text field of an advert, either its title or its click link, chosen by the type extra.
 * initView reads the type and existing content, then sets the page title, hint, length limit and
 * example line to match. The right title-bar action checks the input, posts an ADVERT_EDIT
 * EventBean holding an AdvertRequest with only the edited field set, and closes the screen.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.RegexUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告发布-修改标题或链接
 *
 */
public class AdvertUpdateTitleOrLinkAvtivity extends BaseMenuActivity {

    private CheckEditText editText;
    private TextView linkExampleView;
    private TitleBar titleBar;
    private String content; // 编辑内容
    /**
     * Read from the Intent, falling back to TYPE_TITLE when the extra is absent; every branch
     * below compares against TYPE_TITLE or TYPE_LINK.
     */
    private int type;

    // 标题
    private static final int TYPE_TITLE = 1;
    // 链接
    private static final int TYPE_LINK = 5;
    /**
     * Public keys shared by start() and initView for the edit type and its starting text.
     */
    public static final String ADS_UPDATE_TYPE = "adsUpdateType";
    public static final String ADS_UPDATE_CONTENT = "adsUpdateContent";

    /**
     * 初始化View
     */
    private void bindView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        editText = (CheckEditText) findViewById(R.id.et_edit);
        linkExampleView = (TextView) findViewById(R.id.tv_link_example);
    }

    /**
     * 开启当前Activity
     * @param context
     */
    public static void start(Context context, int type, String content) {
        Intent intent = new Intent(context, AdvertUpdateTitleOrLinkAvtivity.class);
        intent.putExtra(ADS_UPDATE_TYPE, type);
        intent.putExtra(ADS_UPDATE_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_title_or_link;
    }

    @Override
    public void initView() {
        bindView();

        if(getIntent() != null) {
            // 广告编辑类型
            type = getIntent().getIntExtra(ADS_UPDATE_TYPE, TYPE_TITLE);
            // 显示内容
            content = getIntent().getStringExtra(ADS_UPDATE_CONTENT);
        }

        // Title mode caps input at 30 characters and hides the example; link mode sets no cap here
        // and shows an example address.
        if (type == TYPE_TITLE) {
            // 初始化标题
            titleBar.setTitle(getString(R.string.advert_title));
            editText.setHint(getString(R.string.ads_release_title_hint));
            editText.maxLength(30);
            linkExampleView.setVisibility(View.GONE);
        }else if(type == TYPE_LINK){
            titleBar.setTitle(getString(R.string.ads_release_link_hint));
            editText.setHint(getString(R.string.ads_please_link));
            linkExampleView.setVisibility(View.VISIBLE);
            linkExampleView.setText(getString(R.string.example) + "http://www.adsite.example");
        }

        // Existing content is filled in only when non-empty, so a null or blank extra leaves the
        // field empty and the hint visible.
        if(!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(activity);

                // The keyboard is hidden first so it does not stay open after the screen closes.
                back();
            }
        });

        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(activity);

                // Checks run in order: an empty field shows a type-specific message, then a link
                // must pass RegexUtils.isURL; either failure returns without posting or closing.
                if(TextUtils.isEmpty(editText.getText())) {
                    if (type == TYPE_TITLE) {
                        CustomToast.showMessage(getString(R.string.ads_please_title));
                    }else if(type == TYPE_LINK){
                        CustomToast.showMessage(getString(R.string.ads_please_link));
                    }
                    return;
                }else if(type == TYPE_LINK){
                    if(!RegexUtils.isURL(editText.getText().toString())){
                        CustomToast.showMessage(getString(R.string.ads_please_ok_link));
                        return;
                    }
                }

                // Only the edited field is set and the rest keep AdvertRequest's defaults, so
                // subscribers receive a partial request.
                AdvertRequest advertRequest = new AdvertRequest();
                if (type == TYPE_TITLE) {
                    advertRequest.setAdTittle(editText.getText().toString());
                }else if(type == TYPE_LINK){
                    advertRequest.setClickUrl(editText.getText().toString());
                }

                EventBean eventBean = new EventBean();
                eventBean.setObject(advertRequest);
                eventBean.setEvent(EventBean.ADVERT_EDIT);
                // 通知更新视图
                EventBus.getDefault().post(eventBean);

                // Closes only after the event is posted, so subscribers get the new value before
                // this screen goes away.
                back();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }

}
