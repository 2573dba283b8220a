/*
 * Holds the views of a fragment layout and runs the data binding rebind cycle for it. The
 * constructor reads a nine-slot array from mapBindings: it hands the stub, title and container
 * views to the base class and keeps the root, the content layout and the two included bindings
 * itself. invalidateAll sets a dirty flag and requests a rebind, and executeBindings clears that
 * flag and then rebinds whichever stubs have been inflated.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.hybird.R;

public class BrowerFragmentChromeFullBindingImpl extends BrowerFragmentChromeFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.dalvotor.gaga.hybird.databinding.IncludeBottomBackForwardLayoutBinding bottomBackForwardBinding;
    @Nullable
    private final com.dalvotor.gaga.hybird.databinding.BrowserSearchPopLayoutBinding searchPopLayoutBinding;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array, which are the indices the private
        // constructor reads for the title, container and stub views; slots 0 to 3 are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_container, 4);
        sViewsWithIds.put(R.id.fl_title, 5);
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.fl_browser_no_data_layout, 7);
        sViewsWithIds.put(R.id.view_stub_browser_bottom_banner, 8);
    }

    public BrowerFragmentChromeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrowerFragmentChromeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.FrameLayout) bindings[4]
            );
        // Each stub proxy is linked back to this binding before the stub is inflated, so the later
        // inflated layout can be tied to this parent.
        this.flBrowserNoDataLayout.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 3 may be null, so each included layout is bound only when its view was
        // found; otherwise the field stays null.
        this.searchPopLayoutBinding = bindings[3] != null ? com.dalvotor.gaga.hybird.databinding.BrowserSearchPopLayoutBinding.bind((android.view.View) bindings[3]) : null;
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomBackForwardBinding = bindings[2] != null ? com.dalvotor.gaga.hybird.databinding.IncludeBottomBackForwardLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.viewStubBrowserBottomBanner.setContainingBinding(this);
        // The root is tagged with this binding before invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending, and the field starts with all bits
                // set, so a fresh instance already reports pending bindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work starts, so an invalidateAll that
            // arrives during this pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // A stub has a binding only after it has been inflated, so uninflated stubs are skipped.
        if (flBrowserNoDataLayout.getBinding() != null) {
            executeBindingsOn(flBrowserNoDataLayout.getBinding());
        }
        if (viewStubBrowserBottomBanner.getBinding() != null) {
            executeBindingsOn(viewStubBrowserBottomBanner.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
