/*
 * Checks email and phone input against patterns supplied by the RegexManger singleton, choosing
 * the Chinese or the foreign phone pattern from the dial prefix.
 */
package com.dalvotor.gaga.base.utils;

import com.dalvotor.gaga.base.manager.qiniu.RegexManger;
import com.dalvotor.lib.base.utils.RegexUtils;

public class GaGaRegexUtils {

    public static boolean isEmail(final CharSequence input) {

        String regex =RegexManger.getInstance().getEmailRegex();

        return RegexUtils.isMatch(regex, input);
    }

    public static boolean isMobile(final CharSequence input,final CharSequence prix) {

            // A null or empty prefix uses the Chinese pattern, as does "86"; spaces are stripped
            // before matching, so "12 34" is tested as "1234".
            if(prix!=null&&prix.length()>0){

                if("86".equals(prix)){
                    String regex =RegexManger.getInstance().getChinesPhoneRegex();

                    return RegexUtils.isMatch(regex,input.toString().
                            replace(" ",""));
                }

                // Any other prefix, such as "1" or "44", selects the foreign pattern.
                String regex =RegexManger.getInstance().getForeignPhoneRegex();

                return RegexUtils.isMatch(regex,input.toString().replace(" ",""));
            }else{

                String regex =RegexManger.getInstance().getChinesPhoneRegex();

                return RegexUtils.isMatch(regex, input
                        .toString().replace(" ", ""));
            }
    }
}
