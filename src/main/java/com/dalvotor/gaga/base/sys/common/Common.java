package com.dalvotor.gaga.base.sys.common;

import android.os.Environment;

import com.dalvotor.gaga.BuildConfig;

/**
 * The app-wide constants: the server's addresses, the language codes the server knows, the
 * message types the chat reports to the server, local folders and the debug switches.
 *
 * The host of every server address is a setting: the system property "gaga.api.base" (for example
 * http://127.0.0.1:38123) when it is set, the app's own host otherwise.
 */
public class Common {

    public static final String GAGAURL_HOST = hostSetting(System.getProperty("gaga.api.base"));

    public static final String GAGAURL_API_BASE = GAGAURL_HOST;
    public static final String GAGAURL_FRIEND_BASE = GAGAURL_HOST;
    public static final String GAGAURL_FRIEND_CALLBACKURL = GAGAURL_HOST;
    public static final String GAGAURL_FRIEND = GAGAURL_HOST + "/gaga";
    public static final String GAGAURL_API_SERVLET = GAGAURL_HOST + "/servlet";
    public static final String GAGAURL_API_FRIEND = GAGAURL_HOST + "/friend";
    public static final String GAGAURL_API_USER = GAGAURL_HOST + "/user";
    public static final String GAGAURL_API_SETTING = GAGAURL_HOST + "/setting";
    public static final String GAGAURL_API_MESSAGES = GAGAURL_HOST + "/messages";
    public static final String GAGAURL_API_ZONE = GAGAURL_HOST + "/zone";
    public static final String GAGAURL_API_COMMON_SERVICE = GAGAURL_HOST + "/commonService";
    public static final String GAGAURL_API_FINANCE = GAGAURL_HOST + "/finance";
    public static final String GAGAURL_API_EMOTICON = GAGAURL_HOST + "/emoticon";
    public static final String GAGAURL_API_TRANSLATION = GAGAURL_HOST + "/translation";
    public static final String GAGAURL_API_ACTIVITY = GAGAURL_HOST + "/activity";
    public static final String GAGAURL_API_RED_PACKAGE = GAGAURL_HOST + "/redPackage";
    public static final String GAGAURL_API_GOODS = GAGAURL_HOST + "/goods";
    public static final String GAGAURL_API_OPEN = GAGAURL_HOST + "/open";
    public static final String GAGAURL_API_RECOMMEND = GAGAURL_HOST + "/recommend";
    public static final String GAGAURL_API_CUSTSERVE = GAGAURL_HOST + "/custServe";
    public static final String GAGAURL_API_NEW_COMER = GAGAURL_HOST + "/newComer";

    /** The sensitive-word list and the URL filter list, fetched at start. */
    public static final String workUrl = GAGAURL_API_OPEN + "/sensitive-words";
    public static final String urlFilterUrl = GAGAURL_API_OPEN + "/url-filter";
    /** Links that leave the app are opened through this redirect page. */
    public static final String URL_REDIRECT_PREFIX = GAGAURL_HOST + "/redirect?url=";

    /** The Paddle OCR models that MainViewModel downloads into files/models. */
    public static final String paddle_det = GAGAURL_HOST + "/models/ch_ppocr_mobile_v2.0_det_slim_opt.nb";
    public static final String paddle_rec = GAGAURL_HOST + "/models/ch_ppocr_mobile_v2.0_rec_slim_opt.nb";
    public static final String paddle_cls = GAGAURL_HOST + "/models/ch_ppocr_mobile_v2.0_cls_slim_opt.nb";

    /** The token and id that a guest's requests carry. */
    public static final String UNLOGINUSERTOKEN = "unlogin";

    /** The server's language ids, and at the same index the locale and the speech service's code. */
    public static final String[] languages_server = {"zh_CN", "zh_TW", "en", "ja_JP", "ko_KR", "de", "ru", "es"};
    public static final String[] languages = {"zh", "zh_TW", "en", "ja", "ko", "de", "ru", "es"};
    public static final String[] languages_microsoft = {"zh-CN", "zh-TW", "en-US", "ja-JP", "ko-KR", "de-DE", "ru-RU", "es-ES"};
    /** The language stored for a chat peer whose messages are not to be translated. */
    public static final String NO_NEED_TRANSLATE = "no_need_translate";

    /** The message types that the chat reports to the server. */
    public static final String SERVICE_MESSAGE_TYPE_TXT = "1";
    public static final String SERVICE_MESSAGE_TYPE_IMG = "2";
    public static final String SERVICE_MESSAGE_TYPE_AUDIO = "3";
    public static final String SERVICE_MESSAGE_TYPE_RED = "4";
    public static final String SERVICE_MESSAGE_TYPE_GIFT = "5";
    public static final String SERVICE_MESSAGE_TYPE_URL = "6";

    /** Local folders: the app's root, the downloaded faces, the album folder for saved pictures. */
    public static final String folderName = "GaGa";
    public static String ROOT = Environment.getExternalStorageDirectory().getPath() + "/" + folderName;
    public static final String faceAddress = ROOT + "/face";

    /** Third-party app ids (pay, push). */
    public static final String WX_PAY_APP_ID = "wx0000000000000000";
    public static final String XM_APPID = "0000000000000000000";
    public static final String XM_APPKEY = "0000000000000";
    public static final String GOOGLE_FCM_APPID = "000000000000";

    public static boolean isDebug = BuildConfig.DEBUG;
    public static boolean isShowLog = BuildConfig.DEBUG;
    public static boolean isLocation = true;
    public static boolean miniPayEnabled = true;

    /**
     * The Christmas tree: its size, the size of a lit and an unlit ornament, and for each of the
     * ten slots the size and the (left, top) margin of a lit ornament (arrSelect) and of an unlit
     * one (arr), in design dp.
     */
    public static final int christmasTreeWidth = 300;
    public static final int christmasTreeHiight = 360;
    public static final int christmasTreeItemNormal = 40;
    public static final int[][] christmasTreeItem = {
            {60, 60}, {56, 56}, {56, 56}, {56, 56}, {56, 56},
            {56, 56}, {56, 56}, {60, 60}, {56, 56}, {56, 56}};
    public static final int[][] arrSelect = {
            {120, 0}, {70, 80}, {170, 80}, {50, 150}, {130, 150},
            {200, 150}, {30, 220}, {120, 230}, {210, 220}, {120, 290}};
    public static final int[][] arr = {
            {130, 10}, {78, 88}, {178, 88}, {58, 158}, {138, 158},
            {208, 158}, {38, 228}, {130, 240}, {218, 228}, {128, 298}};

    /** The setting when it is given (a trailing "/" dropped), the app's own host otherwise. */
    static String hostSetting(String setting) {
        if (setting == null || setting.trim().isEmpty()) {
            return "https://webapi.app.example";
        }
        String host = setting.trim();
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
