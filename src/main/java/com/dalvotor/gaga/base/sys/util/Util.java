package com.dalvotor.gaga.base.sys.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.AppSwitch;
import com.dalvotor.gaga.base.sys.util.checkword.SensitivewordFilter;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.MaliceUserRule;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: picture addresses, the user's and the guest's language, the server's
 * feature switches (kept in the base data that the server hands out at start), sensitive words,
 * dates in the server's UTC, text rules and small view helpers.
 */
public class Util {
    /** The scenes that the sensitive-word lists are kept for. */
    public static final String SENSITIVEWORD_SCENE_SINGLE = "101";
    public static final String SENSITIVEWORD_SCENE_GROUP = "102";

    private static final String PIC_HOST = "https://images.app.example/";
    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String LANGUAGE_FILE = "gaga_language";
    private static boolean showLiveSwitch = true;

    private static Context app() {
        return BaseManager.INSTANCE.getContext();
    }

    private static SharedPreferences languages(Context context) {
        return (context != null ? context : app()).getSharedPreferences(LANGUAGE_FILE, Context.MODE_PRIVATE);
    }

    // ---- picture, voice and page addresses ----

    /** A stored path as a full address; full addresses stay as they are. */
    public static String getPicUrl(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return PIC_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** A stored path as a full address, sized width x height where the picture host resizes. */
    public static String getPicUrl(String path, int width, int height) {
        String url = getPicUrl(path);
        return isQiNiuPicUrl(url) ? url + "?imageView2/1/w/" + width + "/h/" + height : url;
    }

    public static String getGiftPicUrl(String path) {
        return getPicUrl(path);
    }

    public static String getVoiceUrl(String path) {
        return getPicUrl(path);
    }

    /** Whether the address is on the picture host, which resizes on an imageView2 query. */
    public static boolean isQiNiuPicUrl(String url) {
        return url != null && url.startsWith(PIC_HOST);
    }

    private static String h5(String page, String langId) {
        boolean chinese = langId != null && langId.startsWith("zh");
        return "https://static.example/h5/help/" + page + (chinese ? "_zh" : "_en") + ".html";
    }

    public static String getNewMsgSetUrl() {
        return h5("newMsgSet", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
    }

    public static String getMeetSecondUrl() {
        return h5("meetSecond", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
    }

    public static String getRedPacketHeartUrl(String langId) {
        return h5("redPacketHeart", langId);
    }

    public static String getAdvertAgreeUrl(String langId) {
        return h5("advertAgree", langId);
    }

    // ---- the server's base data and its switches ----

    private static JSONObject baseData() {
        try {
            return new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static AppSwitch appSwitch() {
        try {
            JSONObject data = baseData();
            if (data.has("androidSwitch")) {
                AppSwitch appSwitch = new Gson().fromJson(data.getString("androidSwitch"), AppSwitch.class);
                if (appSwitch != null) {
                    return appSwitch;
                }
            }
        } catch (Exception e) {
            // unreadable data: the switches stay off
        }
        return new AppSwitch();
    }

    private static boolean baseSwitch(String key) {
        String value = baseData().optString(key, "0");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean burnSwitch() {
        return appSwitch().getBurn();
    }

    public static boolean travelSwitch() {
        return appSwitch().getTravel();
    }

    public static boolean secretChatSwitch() {
        return appSwitch().getAndroidSecretChatSwitch();
    }

    public static boolean liveUpgradeSwitch() {
        return appSwitch().getLiveUpgrade();
    }

    public static boolean eCardSwitch() {
        return appSwitch().geteCard();
    }

    public static boolean profitSwitch() {
        return appSwitch().getProfit();
    }

    public static boolean activeIsOpen() {
        return baseSwitch("activeIsOpen");
    }

    public static boolean lover2018SwitchsOpen() {
        return baseSwitch("lover2018Switch");
    }

    public static boolean groupReportIsOpen() {
        return baseSwitch("groupReport");
    }

    public static boolean qiXiAskGiftIsOpen() {
        return baseSwitch("qiXiAskGift");
    }

    /** "0" hides every activity entry; any other value names the activities shown. */
    public static String allActiveSwitch() {
        return baseData().optString("allActiveSwitch", "0");
    }

    public static String getServerSalt() {
        return baseData().optString("serverSalt", "");
    }

    /** The pattern that an input kind must match, as the server sets it. */
    public static String getEditReg(String key) {
        String reg = baseData().optJSONObject("editReg") != null
                ? baseData().optJSONObject("editReg").optString(key, "") : "";
        if (reg.isEmpty() && "httpUrlValidate".equals(key)) {
            return "[a-zA-Z]+://[^\\s]*";
        }
        return reg;
    }

    /** How long a run of digits may stand in text before it is masked, and the mask. */
    public static MaliceUserRule maliceUserRule() {
        JSONObject rule = baseData().optJSONObject("maliceUserRule");
        if (rule == null) {
            return new MaliceUserRule(0, 6, "*");
        }
        return new MaliceUserRule(rule.optInt("maliceSwitch", 0), rule.optInt("numberLenght", 6),
                rule.optString("replaceChar", "*"));
    }

    public static boolean isShowLiveSwitch() {
        return showLiveSwitch;
    }

    public static void setShowLiveSwitch(boolean show) {
        showLiveSwitch = show;
    }

    // ---- languages ----

    /** The system's language code, e.g. "zh" or "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The server's language id for a locale: Chinese by script or region, else by language. */
    private static String serverLanguageOf(Locale locale) {
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            boolean traditional = "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            return traditional ? Common.languages_server[1] : Common.languages_server[0];
        }
        for (int i = 2; i < Common.languages.length; i++) {
            if (Common.languages[i].equals(language)) {
                return Common.languages_server[i];
            }
        }
        return Common.languages_server[2];
    }

    /** The language the user chose, or the system's. */
    public static String getLanguage_Server(Context context) {
        return languages(context).getString("language", serverLanguageOf(Locale.getDefault()));
    }

    /** A guest's language: the one chosen in the app, or the system's. */
    public static String getUnloginLanguage_Server(Context context) {
        return getLanguage_Server(context);
    }

    /** A guest's language with its region, as the system gives it (e.g. "zh_CN"). */
    public static String getUnloginLanguageServerAll(Context context) {
        String chosen = languages(context).getString("language", null);
        return chosen != null ? chosen : Locale.getDefault().toString();
    }

    public static void SaveLanguage(Context context, String langId) {
        languages(context).edit().putString("language", langId).apply();
    }

    /** Saves the language and applies it to the app's resources. */
    public static void ChangeLanguage(Context context, String langId) {
        if (langId == null || langId.isEmpty()) {
            return;
        }
        SaveLanguage(context, langId);
        String[] parts = langId.split("_");
        applyLocale(context, parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
    }

    /** Applies a locale (the system's, after a sign-out) and forgets the chosen language. */
    public static void changeLanguage(Context context, Locale locale) {
        languages(context).edit().remove("language").apply();
        applyLocale(context, locale);
    }

    private static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        for (Context c : new Context[]{context, app()}) {
            if (c == null) {
                continue;
            }
            Resources resources = c.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /** The language's name, in that language. */
    public static String setLangudge(Context context, String langId) {
        if (langId == null || langId.isEmpty()) {
            return "";
        }
        String[] parts = langId.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        return locale.getDisplayName(locale);
    }

    /** The language the signed-in user translates into. */
    public static String getTransLanguage_Server(Context context) {
        return languages(context).getString("trans_" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), "");
    }

    public static void SaveTransLanguage(Context context, String language, String gagaId) {
        languages(context).edit().putString("trans_" + gagaId, language).apply();
    }

    // ---- sensitive words ----

    public static boolean isContaintSensitiveWord(String text) {
        return new SensitivewordFilter(null).isContaintSensitiveWord(text, SensitivewordFilter.maxMatchType);
    }

    public static String replaceSensitiveWord(String text, String sceneType) {
        return new SensitivewordFilter(sceneType).replaceSensitiveWord(text, SensitivewordFilter.maxMatchType, "*");
    }

    // ---- dates (the server keeps UTC) ----

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    /** A server (UTC) time as local time in the same form; unreadable text stays as it is. */
    public static String getLocalDataTime(String utcTime) {
        if (utcTime == null || utcTime.isEmpty()) {
            return "";
        }
        try {
            Date date = format(SERVER_TIME, TimeZone.getTimeZone("UTC")).parse(utcTime);
            return format(SERVER_TIME, TimeZone.getDefault()).format(date);
        } catch (Exception e) {
            return utcTime;
        }
    }

    /** Now, in the server's form. */
    public static String getUTCTime() {
        return format(SERVER_TIME, TimeZone.getTimeZone("UTC")).format(new Date());
    }

    /** A server time for a list: the time today, month and day this year, else the date. */
    public static String getRuleDate(String utcTime) {
        String local = getLocalDataTime(utcTime);
        if (local.length() < 16) {
            return local;
        }
        String today = format("yyyy-MM-dd", TimeZone.getDefault()).format(new Date());
        if (local.startsWith(today)) {
            return local.substring(11, 16);
        }
        if (local.startsWith(today.substring(0, 4))) {
            return local.substring(5, 16);
        }
        return local.substring(0, 10);
    }

    public static String getHourTime() {
        return format("HH", TimeZone.getDefault()).format(new Date());
    }

    /** A time in milliseconds as a local date, the form of DateUtils.getCurrentDate. */
    public static String getDateStr(long time) {
        return format("yyyy-MM-dd", TimeZone.getDefault()).format(new Date(time));
    }

    /** Whole years since a "yyyy-MM-dd" or "yyyy-M-d" birthday; "" when there is none. */
    public static String getAge(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        try {
            Calendar born = Calendar.getInstance();
            // the age screen sends unpadded dates ("2001-3-5"); the server may add a time
            born.setTime(format("yyyy-MM-dd", TimeZone.getDefault()).parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return String.valueOf(Math.max(age, 0));
        } catch (Exception e) {
            return "";
        }
    }

    // ---- numbers and text ----

    public static String formatMoneyDouble(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /** Large counts shortened: 12345 gives "1.2w" in Chinese and "12.3k" otherwise. */
    public static String numberToZH(Context context, int number) {
        boolean chinese = getLanguage_Server(context).startsWith("zh");
        if (chinese && number >= 10000) {
            return new DecimalFormat("0.#").format(number / 10000.0) + "w";
        }
        if (!chinese && number >= 1000) {
            return new DecimalFormat("0.#").format(number / 1000.0) + "k";
        }
        return String.valueOf(number);
    }

    public static boolean isNumber(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /** Text length where a Chinese (or other wide) character counts two. */
    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) > 0xFF ? 2 : 1;
        }
        return length;
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static boolean isEnglish(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isContainChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** The digits of a text, in order. */
    public static String getAllNumbers(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** Whether the text hands out contact data: an address, a link or a long number. */
    public static boolean isOtherdata(String text) {
        if (text == null) {
            return false;
        }
        return Pattern.compile("[\\w.+-]+@[\\w-]+\\.[\\w.]+").matcher(text).find()
                || Pattern.compile("(https?://|www\\.)", Pattern.CASE_INSENSITIVE).matcher(text).find()
                || Pattern.compile("\\d{" + Math.max(maliceUserRule().getNumberLenght(), 1) + ",}").matcher(text).find();
    }

    /** Masks every run of at least numberLength digits, one mask a digit. */
    public static String getSplitNumString(String text, String replaceChar, int numberLength) {
        if (text == null || numberLength <= 0) {
            return text;
        }
        Matcher matcher = Pattern.compile("\\d{" + numberLength + ",}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < matcher.group().length(); i++) {
                mask.append(replaceChar);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(mask.toString()));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /**
     * Replaces [start, end) of the original text in a text that earlier replacements have
     * shortened by offset characters.
     */
    public static String replace(String text, String replacement, int start, int end, int offset) {
        return text.substring(0, start - offset) + replacement + text.substring(end - offset);
    }

    /** The text with each (case-blind) occurrence of the keyword marked for Html.fromHtml. */
    public static String IgnoreCaseReplace(String text, String keyword) {
        if (text == null || keyword == null || keyword.isEmpty()) {
            return text;
        }
        return text.replaceAll("(?i)(" + Pattern.quote(keyword) + ")", "<font color=\"#FF6A3D\">$1</font>");
    }

    /** The first letter that sorts a name in a list, "#" for anything but a Latin letter. */
    public static String getSortKey(String name) {
        if (name == null || name.isEmpty() || !isEnglish(name.charAt(0))) {
            return "#";
        }
        return name.substring(0, 1).toUpperCase(Locale.US);
    }

    /** Deletes a face code ("[name]") at the end of the field; true when one was there. */
    public static boolean RemoveEndFace(EditText editText) {
        String text = editText.getText().toString();
        int open = text.lastIndexOf('[');
        if (text.endsWith("]") && open >= 0) {
            editText.getText().delete(open, text.length());
            return true;
        }
        return false;
    }

    public static float MeartTextWidth(String text) {
        Paint paint = new Paint();
        paint.setTextSize(14 * app().getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text == null ? "" : text);
    }

    public static String encryptPsw(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- device and screen ----

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getIMEI() {
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppMetaData(String key) {
        try {
            ApplicationInfo info = app().getPackageManager().getApplicationInfo(app().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || info.metaData.get(key) == null ? "" : String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
            return "";
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The flag of a country code ("cn", "us" ...), a drawable named flag_<code>. */
    public static int getImageResource(Context context, String country) {
        return context.getResources().getIdentifier("flag_" + country, "drawable", context.getPackageName());
    }

    // ---- texts by number ----

    public static int getMonthByNum(int month) {
        return month >= 12 ? R.string.base_twelve_months : month >= 3 ? R.string.base_three_months : R.string.base_one_month;
    }

    public static int getTranByMonth(int month) {
        return getMonthByNum(month);
    }

    public static String getOrderStateByType(int state) {
        int res = state == 1 ? R.string.base_order_paid : state == -1 ? R.string.base_order_cancelled : R.string.base_order_unpaid;
        return app().getString(res);
    }

    // ---- dialogs and messages ----

    /** Asks a guest to sign in; finishing the screen on "no" when asked to. */
    public static void showToLoginDialog(Activity activity, boolean finishOnCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.base_to_login_tip)
                .setPositiveButton(R.string.base_to_login, (dialog, which) -> JumpSignUtils.INSTANCE.toLogin(activity))
                .setNegativeButton(R.string.base_cancel, (dialog, which) -> {
                    if (finishOnCancel) {
                        activity.finish();
                    }
                })
                .show();
    }

    /** Tells the user that the session ended and sends them to sign in again. */
    public static void showForceExitDialog(String message) {
        Activity activity = com.dalvotor.gaga.base.manager.GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            JumpSignUtils.INSTANCE.exitToLogin();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.base_confirm, (dialog, which) -> JumpSignUtils.INSTANCE.exitToLogin())
                .show();
    }

    /** Sends the friend request note (IMConstant.MESSAGE_NORMAL_ADD_FRIEND_MSG) to the contact. */
    public static void createSentAddFriendMsg(Activity activity, Contact contact) {
        ServiceManagerKt.chatService().sendMessage(activity, activity.getString(R.string.add_friend_request), "192",
                contact.getImUser(), contact.getGagaId(), contact.getAvatarUrl(), contact.getNickName(), null, true, false, false);
    }

    /** The holder pattern of list adapters: a row's child views, looked up once. */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> views = (SparseArray<View>) view.getTag();
            if (views == null) {
                views = new SparseArray<>();
                view.setTag(views);
            }
            View child = views.get(id);
            if (child == null) {
                child = view.findViewById(id);
                views.put(id, child);
            }
            return (T) child;
        }
    }
}
