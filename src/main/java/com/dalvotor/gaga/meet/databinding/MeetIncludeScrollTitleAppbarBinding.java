/*
 * Binds the meet_include_scroll_title_appbar layout, whose root is an AppBarLayout, to typed
 * fields for its back icon, right icon, Toolbar and CollapsingToolbarLayout. Both inflate
 * overloads go through bind, which checks the four children in a fixed order and builds the
 * binding only if each one is found. When a child is missing, missingId ends at that child's id
 * and a NullPointerException carries its resource name; the children after it are not looked up.
 * The root appears both as getRoot() and as appBar.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvotor.gaga.meet.R;

public final class MeetIncludeScrollTitleAppbarBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * bind passes the same AppBarLayout as rootLayout and appBarLayout, so rootView and appBar
     * point to one object.
     */
    private MeetIncludeScrollTitleAppbarBinding(@NonNull AppBarLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backView, @NonNull ImageView rightView, @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout) {
        this.rootView = rootLayout;
        this.appBar = appBarLayout;
        this.ivBack = backView;
        this.ivRight = rightView;
        this.toolbar = toolbar;
        this.toolbarLayout = collapsingToolbarLayout;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeetIncludeScrollTitleAppbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetIncludeScrollTitleAppbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here. Attachment happens in the next step,
        // which needs viewGroup to be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.meet_include_scroll_title_appbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MeetIncludeScrollTitleAppbarBinding bind(@NonNull View view) {
        // The root is cast first, so a root that is not an AppBarLayout fails with
        // ClassCastException before any child lookup.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        int missingId = R.id.iv_back;
        ImageView backView = (ImageView) view.findViewById(missingId);
        if (backView != null) {
            int rightId = R.id.iv_right;
            ImageView rightView = (ImageView) view.findViewById(rightId);
            if (rightView != null) {
                int toolbarId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) view.findViewById(toolbarId);
                if (toolbar != null) {
                    int toolbarLayoutId = R.id.toolbar_layout;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(toolbarLayoutId);
                    if (collapsingToolbarLayout != null) {
                        return new MeetIncludeScrollTitleAppbarBinding(appBarLayout, appBarLayout, backView, rightView, toolbar, collapsingToolbarLayout);
                    }
                    // Each else branch records the id that failed. For example, a missing toolbar
                    // sets missingId to R.id.toolbar even though iv_back and iv_right were found.
                    missingId = toolbarLayoutId;
                } else {
                    missingId = toolbarId;
                }
            } else {
                missingId = rightId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
