/*
 * Declares one static method taking a context and a count, with an empty body.
 */
package chat.module.controll.hx.model;

import android.content.Context;

public class AppCornerUtil {

    public static void showApplyCount(Context context, int counts) {
    }
}
