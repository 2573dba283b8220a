/*
 * Sends tagged log messages: d joins all arguments after a "tag:" prefix and passes the result to
 * LogUtils only while Common.isShowLog is set. e also hands the raw arguments to LogUtils under
 * that flag, but it always builds one string and writes it both to Android's Log and to LoganUtils
 * as a logic error, whatever the flag.
 */
package com.dalvotor.gaga.base.sys.util;

import android.util.Log;

import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.utils.log.LoganInfo;
import com.dalvotor.gaga.base.utils.log.LoganType;
import com.dalvotor.gaga.base.utils.log.LoganUtils;
import com.dalvotor.lib.base.utils.LogUtils;

public class L {

    public static void d(String tag, Object... obj) {
        // A null varargs array, as in d(tag, (Object[]) null), logs nothing at all.
        if (obj == null){ return;}
        if(Common.isShowLog) {
            StringBuilder sb = new StringBuilder();
            sb.append(tag);
            sb.append(":");
            for (Object o : obj) {
                sb.append(o);
            }
            LogUtils.dTag(tag,sb.toString());
        }
    }

    public static void e(String tag,Object... obj){
        if (obj == null){ return;}
        if(Common.isShowLog) {
            LogUtils.eTag(tag, obj);
        }
        StringBuilder stringBuilder = null;
        String str ="";
        // One argument is used as it is, while several are each followed by "---", so e(t, "a", 1)
        // stores "a---1---".
        if (obj.length == 1) {
            str = String.valueOf(obj[0]);
        }else{
            stringBuilder = new StringBuilder();
            for (Object item : obj) {
                stringBuilder.append(String.valueOf(item)).append("---");
            }
            str = stringBuilder.toString();
        }
        // The Logan entry text is the tag, then ":--", then the joined string.
        LoganInfo logInfo = new LoganInfo("日志信息", tag+":--"+str);
        Log.e("存储参数", str);
        LoganUtils.Companion.getInstance().w(logInfo, LoganType.LOGIC_ERROR);
    }

}
