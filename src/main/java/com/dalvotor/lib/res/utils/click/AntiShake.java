/*
 * Throttles repeated actions by key, keeping one OneClick per key in a LimitQueue of size 20.
 */
package com.dalvotor.lib.res.utils.click;

public class AntiShake {

    private static LimitQueue<OneClick> recentClicks = new LimitQueue<>(20);

    /**
     * Returns true when the action should be dropped. The key is obj.toString(), or a method name
     * read from the current thread's stack when obj is null. A new key gets a fresh OneClick,
     * whose first check returns false.
     */
    public static boolean check(Object obj) {
        String methodName;
        if (obj == null) {
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = obj.toString();
        }
        for (OneClick oneClick : recentClicks.getArrayList()) {
            if (oneClick.getMethodName().equals(methodName)) {
                return oneClick.check();
            }
        }
        OneClick oneClick = new OneClick(methodName);
        recentClicks.offer(oneClick);
        return oneClick.check();
    }
}
