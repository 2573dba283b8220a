/*
 * Builds the item lists for the browser's popups: a fixed function menu, a share menu whose
 * entries depend on a remote switch and on installed apps, and eight translation targets. Each
 * method only returns beans and leaves display to the caller. The first two methods append to a
 * list the caller may pass in.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import android.app.Activity;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.PopFuncBean;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.dalvotor.lib.share.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupUtils {

    /**
     * Appends the five function entries in a fixed order to list, or to a new list when list is
     * null. The list is not cleared first, so passing the same list twice repeats every entry.
     */
    public static List<PopFuncBean> getFuncListData(Activity context, List<PopFuncBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(new PopFuncBean("report", context.getString(R.string.againsttoptitle), R.drawable.browser_ic_report, 0));
        list.add(new PopFuncBean("copy_link", context.getString(R.string.browser_copy_link), R.drawable.browser_ic_copy_link, 0));
        list.add(new PopFuncBean("refresh", context.getString(R.string.browser_refresh), R.drawable.browser_ic_refresh, 0));
        list.add(new PopFuncBean("search", context.getString(R.string.browser_search), R.drawable.browser_ic_search, 0));
        list.add(new PopFuncBean("font", context.getString(R.string.browser_font), R.drawable.browser_ic_font, 0));

        return list;
    }

    /**
     * Entries keep this order: send_friends and global_circle always come first. Then come
     * facebook, twitter, qq, wechat and wechat_circle, each only when its check passes. more
     * always comes last.
     */
    public static List<PopFuncBean> getShareListData(Activity context, List<PopFuncBean> list) {

        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(new PopFuncBean("send_friends", context.getString(R.string.share_to_friend), R.drawable.browser_ic_send_to_friend, 0));
        list.add(new PopFuncBean("global_circle", context.getString(R.string.international_circle), R.drawable.browser_ic_global_circle, 0));
        // The switch key is chosen by BaseManager.isGaGa, so the two cases read separate flags.
        boolean facebookSwitch = SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false);
        if (facebookSwitch) {
            list.add(new PopFuncBean("facebook", context.getString(R.string.facebook), R.drawable.browser_ic_facebook, 0));
        }

        if (ShareUtils.isTwitterInstalled(context)) {
            list.add(new PopFuncBean("twitter", context.getString(R.string.browser_twitter), R.drawable.browser_ic_twitter, 0));
        }
        if (ShareUtils.isQQInstalled(context)) {
            list.add(new PopFuncBean("qq", context.getString(R.string.qq), R.drawable.browser_ic_qq, 0));
        }
        // Both wechat entries hinge on one install check, so they appear or vanish together.
        if (ShareUtils.isWechatInstalled(context)) {
            list.add(new PopFuncBean("wechat", context.getString(R.string.browser_wechat), R.drawable.browser_ic_wechat, 0));
            list.add(new PopFuncBean("wechat_circle", context.getString(R.string.friends_circle), R.drawable.browser_ic_wechat_circle, 0));
        }
        list.add(new PopFuncBean("more", context.getString(R.string.browser_more), R.drawable.browser_ic_more, 0));
        return list;
    }


    /**
     * Pairs each of the first eight Common.languages_server entries, by position, with a short
     * code and a display name; every item carries the same sourceContent. The list order is fixed.
     * If languages_server has fewer than eight entries, this throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<TranslateItemBean> showTranslatePop(String sourceContent) {
        List<TranslateItemBean> list = new ArrayList<>();

        String sourceLanguageServer = Common.languages_server[0];
        list.add(new TranslateItemBean(sourceLanguageServer, sourceContent, "zh", "简体中文"));
        list.add(new TranslateItemBean(Common.languages_server[1], sourceContent, "tw", "繁体中文"));
        list.add(new TranslateItemBean(Common.languages_server[2], sourceContent, "en", "English"));
        list.add(new TranslateItemBean(Common.languages_server[3], sourceContent, "ja", "日本語"));
        list.add(new TranslateItemBean(Common.languages_server[4], sourceContent, "ko", "한국어"));
        list.add(new TranslateItemBean(Common.languages_server[5], sourceContent, "de", "Deutsch"));
        list.add(new TranslateItemBean(Common.languages_server[6], sourceContent, "ru", "русский"));
        list.add(new TranslateItemBean(Common.languages_server[7], sourceContent, "es", "Español"));

        return list;
    }
}
