/*
 * Permissions compare by identity here, unlike RxPermissions' field-based equals.
 */
package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission (not served): one permission's answer. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
