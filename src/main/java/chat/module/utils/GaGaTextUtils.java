/*
 * Text helpers for chat messages: highlighting a name in HTML-rendered text, picking the
 * displayable or translatable text out of an IMMessage, supplying a URL regex and stripping
 * whitespace. getDisplayContent and getTranslateContent use the same lookup. For P2P they read the
 * text body; for GROUP they prefer an extras attribute and fall back to the text body. Any other
 * chat type or any non-text body yields an empty string. getDisplayContent also swaps the
 * all-members @ marker for the localized token from GroupAtMessageUtils.
 */
package chat.module.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.base.IMMessageBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本辅助类
 */
public class GaGaTextUtils {

    /** 所有人 at */
    public static final String AT_ALL_SIGN = "9849057e819b2b68";

    /**
     * 将文本中的 name 用指定颜色高亮
     *
     * @param allContent allContent
     * @param name       name
     * @param color      color
     * @return Spanned
     */
    private static Spanned highlightText(String allContent, String name, String color) {
        // Every occurrence of name is wrapped in a font tag. For example, "hi Bob, Bob" with name
        // "Bob" and color "#ff0000" gives two red spans. Both branches parse allContent as HTML,
        // so markup already in the text is interpreted too.
        if (!TextUtils.isEmpty(name) && allContent.contains(name)) {
            String replacerStr = "<font color=" + color + ">" + name + "</font>";
            String showStr = allContent.replace(name, replacerStr);
            return Html.fromHtml(showStr);
        } else {
            return Html.fromHtml(allContent);
        }
    }

    /**
     * 转换所有人消息
     * @param allContent allContent
     * @param name name
     * @param color color
     * @return Spanned
     */
    public static Spanned convertHintMsgToSpanned(String allContent, String name, String color) {
        // Thin public entry point to highlightText, with no extra handling.
        return highlightText(allContent, name, color);
    }


    /**
     * 获取显示消息
     * @param context context
     * @param message message
     * @return String
     */
    public static String getDisplayContent(Context context, IMMessage message) {
        String content = "";
        switch (message.getImChatType()) {
            case P2P:
                IMMessageBody messageBody = message.getImMessageBody();
                if (messageBody != null) {
                    if (messageBody instanceof IMMessageTextBody) {
                        content = ((IMMessageTextBody) messageBody).getContent();
                    }
                }
                break;

            case GROUP:
                // For group messages a "content" extra takes precedence over the message body.
                if (message.getExtraMsg().containsKey("content")) {
                    content = message.getAttribute("content", "");
                }else {
                    IMMessageBody groupMessageBody = message.getImMessageBody();
                    if (groupMessageBody != null) {
                        if (groupMessageBody instanceof IMMessageTextBody) {
                            content = ((IMMessageTextBody) groupMessageBody).getContent();
                        }
                    }
                }
                // When the hasAtTotal flag is set, every AT_ALL_SIGN marker becomes "@" + the
                // localized all-members text + a space.
                if (message.getBooleanAttribute("hasAtTotal", false)) {
                    // 包含全体 @
                    content = content.replaceAll(AT_ALL_SIGN, GroupAtMessageUtils.getAllAtString(context));
                }
                break;

            default:
                break;
        }
        // The trim applies to every branch; unsupported types stay "".
        content = content.trim();
        return content;
    }

    /**
     * 网址正则表达式
     *
     * @return String
     */
    public static String getLinkReg() {
        String regex1 = "";
        // On API 23 and above the pattern comes from Util.getEditReg("httpUrlValidate"). On older
        // versions, or when that lookup is empty, the fallback matches letters, then "://", then
        // everything up to the next whitespace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            regex1 = Util.getEditReg("httpUrlValidate");
        }
        String regex = "[a-zA-Z]+://[^\\s]*";
        if (TextUtils.isEmpty(regex1)) {
            return regex;
        }
        return regex1;
    }

    /**
     * 获取翻译内容
     * @param message mmessage
     * @return String
     */
    public static String getTranslateContent(IMMessage message) {
        String content = "";
        switch (message.getImChatType()) {
            case P2P:
                IMMessageBody messageBody = message.getImMessageBody();
                if (messageBody != null) {
                    if (messageBody instanceof IMMessageTextBody) {
                        content = ((IMMessageTextBody) messageBody).getContent();
                    }
                }
                break;

            case GROUP:
                // "noAtContent" is checked before "content", so a group message that carries both
                // translates the variant stored under "noAtContent".
                if (message.getExtraMsg().containsKey("noAtContent")) {
                    content = message.getAttribute("noAtContent", "");
                }else if (message.getExtraMsg().containsKey("content")) {
                    content = message.getAttribute("content", "");
                }else {
                    IMMessageBody groupMessageBody = message.getImMessageBody();
                    if (groupMessageBody != null) {
                        if (groupMessageBody instanceof IMMessageTextBody) {
                            content = ((IMMessageTextBody) groupMessageBody).getContent();
                        }
                    }
                }
                break;

            default:
                break;
        }
        String translateNew = "";
        String messagetype = message.getAttribute("messagetype", "");
        // The six listed messagetype values return an empty string and are never translated; every
        // other value, including a missing one (""), goes to default.
        switch (messagetype) {
            case "90":
                break;
            case "91":
                break;
            case "92":
                break;
            case "2020":
                break;
            case "2021":
                break;
            case "2022":
                break;
            default:
                // Text made only of emoji, or exactly a single space or newline, stays empty.
                // removeFace then strips emoji from whatever text was kept.
                if (!SmileUtils.onlyFace(content) && !TextUtils.equals(content, " ") && !TextUtils.equals(content, "\n")) {
                    translateNew = content;
                }
                translateNew = SmileUtils.removeFace(translateNew);//去掉表情
                break;
        }

        return translateNew;
    }

    /**
     * 去掉空白字符
     * @param str str
     * @return String
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Removes whitespace including tabs, carriage returns and newlines, so "a b\tc"
            // becomes "abc". A null input returns "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
