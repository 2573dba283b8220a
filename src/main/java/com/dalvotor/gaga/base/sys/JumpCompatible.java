/*
 * Maps an activity class name from an older version to its current name, so stored or received
 * jump targets still resolve. A fixed set of renames is checked first; any other name is returned
 * unchanged unless CompatibleManger holds a non-empty replacement for it.
 */
package com.dalvotor.gaga.base.sys;

import com.dalvotor.gaga.base.manager.qiniu.CompatibleManger;
import com.dalvotor.lib.base.utils.StringUtils;

/**
 * 类功能描述: 用于不同版本页面名字的兼容，当修改了页面名称，不需要修改别的页面代码了，只需要划分出名字，并且做兼容
 */
public class JumpCompatible {
    /**
     * Registration and login both map to the same sign activity. The hard-coded pairs take
     * priority over any CompatibleManger entry for the same name.
     */
    public static String oldNameToCurrentName(String oldName) {
        String newName = "";

        if ("com.dalvotor.gaga.launch.RegisterActivity".equals(oldName) ||
                "com.dalvotor.gaga.launch.LoginActivity".equals(oldName)
                ) {
            newName = "com.dalvotor.gaga.sign.ui.activity.SignActivity";
        } else if ("com.dalvotor.gaga.find.explore.ExploreMainActivity".equals(oldName)) {
            newName = "com.dalvotor.gaga.find.probe.ExploreMainActivity";
        } else if ("com.dalvotor.gaga.find.VideoListActivity".equals(oldName)) {
            newName = "com.dalvotor.gaga.find.video.VideoListActivity";
        } else if ("com.dalvotor.gaga.shop.ShopActivity".equals(oldName)) {
            newName = "com.dalvotor.gaga.find.mall.ShopActivity";
        } else if ("com.dalvotor.gaga.find.GaGaTalkActivity".equals(oldName)) {
            newName = "com.dalvotor.gaga.find.gagatalk.GaGaTalkActivity";
        }
        else {
            newName = oldName;
            // The lookup runs twice, once to test for a non-empty value and once to read it. When
            // no mapping exists, the input name is returned as is.
            if (!StringUtils.isEmpty(CompatibleManger.getInstance().getKeyValue(newName))){
                newName = CompatibleManger.getInstance().getKeyValue(newName);
            }
        }

        return newName;
    }
}
