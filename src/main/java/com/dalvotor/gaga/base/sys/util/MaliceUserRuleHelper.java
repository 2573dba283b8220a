/*
 * Keeps one shared helper, created under a class-wide lock. It fetches the rule from
 * Util.maliceUserRule() on the first get and reuses it afterwards.
 */
package com.dalvotor.gaga.base.sys.util;

import com.dalvotor.gaga.data.model.pojo.MaliceUserRule;

public class MaliceUserRuleHelper {
    private MaliceUserRule maliceUserRule = null;
    private static MaliceUserRuleHelper instance;

    public static synchronized MaliceUserRuleHelper getInstance() {
        if (instance == null) {
            instance = new MaliceUserRuleHelper();
        }
        return instance;
    }

    public void setMaliceUserRule(MaliceUserRule maliceUserRule1) {

    }

    public MaliceUserRule getMaliceUserRule() {
        // A null result is not kept, so the next call asks Util again.
        if (maliceUserRule == null) {
            maliceUserRule = Util.maliceUserRule();
        }

        return maliceUserRule;
    }
}
