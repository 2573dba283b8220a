/*
 * Implements the activity_my_order binding. The constructor asks mapBindings to collect three
 * views into an array: slot 0 is the root LinearLayoutCompat, and slots 1 and 2 are the ids listed
 * in sViewsWithIds. It then marks the binding dirty and requests a rebind. executeBindings pushes
 * no values to any view; it only clears the dirty flags.
 */
package com.dalvotor.gaga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which is
    // why mapBindings is asked for 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.recycle_order, 2);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed here is the local field count, matching onFieldChange, which handles no fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag value this class ever sets. Any non-zero value makes
        // hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted. Any other id leaves the state untouched and returns false,
    // so the caller knows the variable was not applied.
    if (4 == variableId) {
      setMyOrderViewModle((com.dalvotor.gaga.order.MyOrderViewModle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyOrderViewModle(@Nullable com.dalvotor.gaga.order.MyOrderViewModle MyOrderViewModle) {
    // Unlike invalidateAll, this setter neither sets a dirty flag nor requests a rebind, so
    // assigning a model does not schedule executeBindings.
    this.mMyOrderViewModle = MyOrderViewModle;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding was built with zero local fields, so there is nothing to
    // observe.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   * executeBindings later resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
