package com.dalvotor.gaga.base.sys.util;

//请求权限回调
public abstract  class PermissionListenerCallBack {

    //      1、允许
    public void success(){

    }

//      2、拒绝
    public void fail(){

    }
}
