/*
 * Input filter for a money field that admits only digits and one dot, blocks a leading dot and a
 * leading zero before another digit, keeps at most two decimals and caps the amount at
 * 999999999.99. Rejections either return an empty string or the text being replaced, and the
 * precision and maximum cases also show a toast.
 */
package com.dalvotor.gaga.base.utils.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    public Pattern numberPattern;
    private static final String DOT = ".";
    private static final String ZERO = "0";
    private static final double MAX_AMOUNT = 999999999.99;
    private static final int DECIMAL_DIGITS = 2;
    private Context context;

    /**
     * 输入框金额控制
     */
    public CashierInputFilter(Context context) {
        this.context = context;
        // Matches any run of digits and dots, including an empty run, so it checks the character
        // set but not the number shape.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcherSource = numberPattern.matcher(source);
        if (destText.contains(DOT)) {
            if (!matcherSource.matches()) {
                return "";
            } else {
                if (DOT.equals(source.toString())) {  //已经有点了，不允许重复增加
                    return "";
                }
            }
            //验证小数位精度是否正确
            int index = destText.indexOf(DOT);
            // Counts characters from the dot to the edit end; e.g. dest "12.34" with the cursor at
            // 5 gives 5 - 2 = 3, more than two decimals, so the insert is refused, while edits
            // before the dot still pass.
            int length = dend - index;
            if (length > DECIMAL_DIGITS) {
                //超出输入精度
                CustomToast.showMessage(context.getString(R.string.skill_apply_for_decimal));
                //取原来的输入的
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcherSource.matches()) {
                return "";
            } else {
                if (DOT.equals(source.toString()) && TextUtils.isEmpty(destText)) {   //首字符不能为点
                    return "";
                }
            }
            // When the field holds only "0", anything but a dot is refused, so "05" cannot be
            // formed.
            if (!DOT.equals(source.toString()) && ZERO.equals(destText)) {  //首字符不能为零
                return "";
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Parses dest followed by source regardless of cursor position, so the cap is checked
            // against an appended value; an unparsable result keeps the old text.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_AMOUNT) {
            CustomToast.showMessage(context.getString(R.string.skill_apply_for_max));
            return dest.subSequence(dstart, dend);
        }
        //返回修改后的内容
        return dest.subSequence(dstart, dend) + sourceText;
    }

}
