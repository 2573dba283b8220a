/*
 * Fills the fields of ActivityCircleIndexBinding from an activity_circle_index view tree.
 * mapBindings collects 10 views into an array whose slots 1 to 9 come from sViewsWithIds, and the
 * private constructor casts each slot into the superclass fields. mDirtyFlags marks a pending
 * rebind: invalidateAll sets it, hasPendingBindings reports it and executeBindings only clears it.
 */
package com.dalvotor.gaga.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.R;

public class ActivityCircleIndexBindingImpl extends ActivityCircleIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 is left for the root RelativeLayout,
    // which is located by its tag.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_hide_1, 2);
    sViewsWithIds.put(R.id.line_center, 3);
    sViewsWithIds.put(R.id.tv_hide_2, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.btn_add, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.center, 8);
    sViewsWithIds.put(R.id.hide_center, 9);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits set at start, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCircleIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 10 covers slot 0 plus slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCircleIndexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared above, then replaced with this binding, before invalidateAll
    // requests the first pass.
    setRootTag(root);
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
