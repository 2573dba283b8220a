/*
 * Fills the fields declared by ActivityCircleDetailBinding from an activity_circle_detail view
 * tree and tracks whether a rebind is pending. The public constructor lets mapBindings collect 15
 * views into an array, using sViewsWithIds for slots 3 to 14, and the private constructor casts
 * each slot to its field type. mDirtyFlags drives rebinding: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings only clears it.
 */
package com.dalvotor.gaga.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indices into the bindings array; slots 0, 1 and 2 are not listed, as those
    // views are located by their tags rather than by id.
    sViewsWithIds.put(R.id.layout_circle_detail, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.titleBar, 5);
    sViewsWithIds.put(R.id.cl_circle_detail, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
    sViewsWithIds.put(R.id.ll_input, 10);
    sViewsWithIds.put(R.id.face_view, 11);
    sViewsWithIds.put(R.id.et_comment, 12);
    sViewsWithIds.put(R.id.btn_emj, 13);
    sViewsWithIds.put(R.id.btn_send, 14);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Starts at -1L with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ActivityCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 is one more than the highest slot, 14, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds the included header's root, wrapped by HeaderCircleDetailBinding.bind when
    // present and passed as null otherwise; slot 2 feeds toolbarLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (android.view.View) bindings[4]
        , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[12]
        , (com.dalvotor.gaga.base.widget.face.FaceView) bindings[11]
        , (bindings[3] != null) ? HeaderCircleDetailBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[10]
        , (com.dalvotor.lib.tablayout.XTabLayout) bindings[8]
        , (com.dalvotor.lib.titlebar.TitleBar) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags of the tag-located views, mboundView0, mboundView1 and toolbarLayout, are cleared
    // once mapping is done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbarLayout.setTag(null);
    // setRootTag stores this binding on the root view, then invalidateAll schedules the first
    // executeBindings pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag bit this binding sets; synchronized keeps writes here consistent
      // with the read in hasPendingBindings.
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
