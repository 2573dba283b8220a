/*
 * Holds the title bar and the ZXingView of the mine_activity_scan layout. Static factories either
 * inflate that layout or bind to an already inflated view. Each factory reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.mine_activity_scan and casts the result.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar layoutTitle;
    /**
     * Only the reference is held here; nothing in this class starts or stops the view.
     */
    @NonNull
    public final ZXingView zxingview;

    /**
     * Stores the two views after the superclass records component, root and observed-field count;
     * a subclass must pass them in this order.
     */
    public MineActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar layoutTitle, ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.zxingview = zxingview;
}

public static MineActivityScanBinding bind(@NonNull View view) {
        // Uses the default component, which is null until set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

@Deprecated
public static MineActivityScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for the view against the scan layout id.
        return (MineActivityScanBinding)bind(bindingComponent, view, R.layout.mine_activity_scan);
        }

@NonNull
public static MineActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static MineActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

@Deprecated
@NonNull
public static MineActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only if attachToRoot is true.
        return (MineActivityScanBinding)inflateInternal(inflater, R.layout.mine_activity_scan, root, attachToRoot, bindingComponent);
        }

@Deprecated
@NonNull
public static MineActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller places the returned view.
        return (MineActivityScanBinding)inflateInternal(inflater, R.layout.mine_activity_scan, (ViewGroup)null, false, bindingComponent);
        }
        }
