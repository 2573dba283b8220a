/*
 * Binds the views of the meet_fragment_recyclerview_bottom layout into typed fields, so callers
 * avoid repeated findViewById lookups. Both inflate overloads end in bind, which casts the root to
 * LinearLayout and then looks up the RecyclerView and the SmartRefreshLayout by id. The binding is
 * built only when both are found; otherwise bind throws and names the first id it could not find.
 * The root LinearLayout is exposed twice, once through getRoot() and once as llContent.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.meet.R;

public final class MeetFragmentRecyclerviewBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * When called from bind, this receives the same LinearLayout for both rootLayout and
     * contentLayout.
     */
    private MeetFragmentRecyclerviewBottomBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootLayout;
        this.llContent = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeetFragmentRecyclerviewBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetFragmentRecyclerviewBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent only for layout params, because attachToRoot is false.
        // Attaching is done by hand below, so attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.meet_fragment_recyclerview_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MeetFragmentRecyclerviewBottomBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // missingId holds the id looked up last, so the exception names the first view that is
        // absent. If recycler_view is not found, missingId stays at that id.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(missingId);
        if (recyclerView != null) {
            int refreshLayoutId = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(refreshLayoutId);
            if (smartRefreshLayout != null) {
                return new MeetFragmentRecyclerviewBottomBinding(linearLayout, linearLayout, recyclerView, smartRefreshLayout);
            }
            // Reached when the RecyclerView was found but the refresh layout was not, so the error
            // reports refresh_layout.
            missingId = refreshLayoutId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
