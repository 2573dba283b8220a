/*
 * The shop module's BaseAction, bound to the given Activity through the superclass constructor.
 */
package com.dalvotor.gaga.shop;

import android.app.Activity;

import com.dalvotor.gaga.base.sys.common.BaseAction;

public class ShopAction extends BaseAction {

    public ShopAction(Activity activity) {
        super(activity);
    }

}
