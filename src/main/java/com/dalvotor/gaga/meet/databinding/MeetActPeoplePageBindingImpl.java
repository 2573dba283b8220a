/*
 * Concrete binding for the people page layout. A static table numbers the layout's id-bearing
 * views 1 through 46, mapBindings walks the root and fills a 47-slot array with slot 0 as the
 * root, and the private constructor passes every slot to the parent in its alphabetical parameter
 * order. No variables or observed fields exist, so rebinding reduces to a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. All three take the instance lock before touching the flag.
 */
package com.dalvotor.gaga.meet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;

public class MeetActPeoplePageBindingImpl extends MeetActPeoplePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slot indexes into the bindings array and must stay unique and contiguous. A
        // new id takes 47, and the count passed to mapBindings must grow to 48.
        sViewsWithIds.put(R.id.top_head, 1);
        sViewsWithIds.put(R.id.black_layout, 2);
        sViewsWithIds.put(R.id.scrollMain, 3);
        sViewsWithIds.put(R.id.header_below, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_country, 7);
        sViewsWithIds.put(R.id.iv_level, 8);
        sViewsWithIds.put(R.id.text_isonline, 9);
        sViewsWithIds.put(R.id.iv_report, 10);
        sViewsWithIds.put(R.id.tv_age_nick, 11);
        sViewsWithIds.put(R.id.skill_setting, 12);
        sViewsWithIds.put(R.id.title_albums, 13);
        sViewsWithIds.put(R.id.album_count, 14);
        sViewsWithIds.put(R.id.gallery, 15);
        sViewsWithIds.put(R.id.divider_albums, 16);
        sViewsWithIds.put(R.id.title_about_me, 17);
        sViewsWithIds.put(R.id.tv_about_me, 18);
        sViewsWithIds.put(R.id.like_label, 19);
        sViewsWithIds.put(R.id.title_signature, 20);
        sViewsWithIds.put(R.id.tv_signature, 21);
        sViewsWithIds.put(R.id.divider_signature, 22);
        sViewsWithIds.put(R.id.layout_trends, 23);
        sViewsWithIds.put(R.id.trends_count, 24);
        sViewsWithIds.put(R.id.new_trends, 25);
        sViewsWithIds.put(R.id.last_trend_imgs, 26);
        sViewsWithIds.put(R.id.tv_last_trend_content, 27);
        sViewsWithIds.put(R.id.tv_location, 28);
        sViewsWithIds.put(R.id.divider_trends, 29);
        sViewsWithIds.put(R.id.layout_gift, 30);
        sViewsWithIds.put(R.id.gif_count, 31);
        sViewsWithIds.put(R.id.tv_no_gif, 32);
        sViewsWithIds.put(R.id.gifs, 33);
        sViewsWithIds.put(R.id.ll_operation, 34);
        sViewsWithIds.put(R.id.btn_dianzan, 35);
        sViewsWithIds.put(R.id.anim_zan, 36);
        sViewsWithIds.put(R.id.iv_zan, 37);
        sViewsWithIds.put(R.id.btn_hi, 38);
        sViewsWithIds.put(R.id.btn_add, 39);
        sViewsWithIds.put(R.id.ll_op, 40);
        sViewsWithIds.put(R.id.btn_send_gift, 41);
        sViewsWithIds.put(R.id.btn_upgrade, 42);
        sViewsWithIds.put(R.id.tv_surprise, 43);
        sViewsWithIds.put(R.id.btn_video_call, 44);
        sViewsWithIds.put(R.id.tv_video_call, 45);
        sViewsWithIds.put(R.id.iv_back, 46);
    }

    public MeetActPeoplePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the root slot 0 plus the 46 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MeetActPeoplePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot reaches its field through the table. For example, tv_name maps to 6, so the
        // tvName parameter receives bindings[6], and anim_zan maps to 36, so the second argument,
        // animZan, receives bindings[36]. A mismatched cast here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[46]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dalvotor.gaga.base.sys.view.TranslucentScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root view's tag. setRootTag then stores this binding on root so a later bind
        // on the same view can find it.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 outright, since this class uses only that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is kept and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero observed fields, so no change notice reaches a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no expressions and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
