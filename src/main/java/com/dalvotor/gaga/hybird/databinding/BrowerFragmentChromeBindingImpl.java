/*
 * Concrete binding for brower_fragment_chrome that locates its views once, in the constructor, and
 * afterwards only keeps the view-stub bindings current. mapBindings fills a nine-slot array: slots
 * 4 to 8 come from the view ids in sViewsWithIds, and slots 0 to 3 come from the layout's tagged
 * views. mDirtyFlags tracks whether a rebind is pending; invalidateAll sets it and executeBindings
 * clears it.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.titlebar.TitleBar;

public class BrowerFragmentChromeBindingImpl extends BrowerFragmentChromeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are registered. The slot numbers in the id table must match the
        // indices the constructor reads from bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.web_container, 6);
        sViewsWithIds.put(R.id.fl_browser_no_data_layout, 7);
        sViewsWithIds.put(R.id.view_stub_browser_bottom_banner, 8);
    }
    @Nullable
    private final IncludeBottomBackForwardLayoutBinding mboundView2;
    @Nullable
    private final BrowserSearchPopLayoutBinding mboundView3;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public BrowerFragmentChromeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7 and 8 hold ViewStubs, which are wrapped in ViewStubProxy before the superclass
     * stores them. Slots 2 and 3 are included layouts, bound only when mapBindings found them, so
     * those two fields may be null.
     */
    private BrowerFragmentChromeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[7])
            , (LinearLayout) bindings[4]
            , (TitleBar) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (FrameLayout) bindings[6]
            );
        this.flBrowserNoDataLayout.setContainingBinding(this);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the data-binding marker from the view now that it has been
        // mapped.
        this.mboundView0.setTag(null);
        Object localObject_mboundView3 = bindings[3];
        this.mboundView3 = (localObject_mboundView3 != null) ? BrowserSearchPopLayoutBinding.bind((View) localObject_mboundView3) : null;
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object localObject_mboundView2 = bindings[2];
        this.mboundView2 = (localObject_mboundView2 != null) ? IncludeBottomBackForwardLayoutBinding.bind((View) localObject_mboundView2) : null;
        this.viewStubBrowserBottomBanner.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and requests a first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub's binding exists only after the stub inflates, so each one is checked for null
        // before its pending bindings run.
        if (flBrowserNoDataLayout.getBinding() != null) {
            executeBindingsOn(flBrowserNoDataLayout.getBinding());
        }
        if (viewStubBrowserBottomBanner.getBinding() != null) {
            executeBindingsOn(viewStubBrowserBottomBanner.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
