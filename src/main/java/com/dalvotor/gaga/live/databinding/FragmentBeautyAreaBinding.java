/*
 * Gives typed access to eighteen child views of the fragment_beauty_area layout under a
 * LinearLayout root: four SeekBars, seven LinearLayouts, two TCHorizontalScrollViews, one
 * RecyclerView and four TextViews. Inflation always ends in bind, which looks up every view by id
 * in the same order as the constructor parameters. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find, so no caller gets a partial
 * binding. One of the LinearLayouts is matched by the platform content id rather than an app id.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.liteav.demo.beauty.view.TCHorizontalScrollView;

public final class FragmentBeautyAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar beautySeekbar;

    @NonNull
    public final SeekBar bigeyeSeekbar;

    /**
     * Found through the app's R.id.content, not the platform id used for content1.
     */
    @NonNull
    public final LinearLayout content;

    /**
     * Matched by the platform id android.R.id.content, so when it is absent the error names
     * android:id/content.
     */
    @NonNull
    public final LinearLayout content1;

    @NonNull
    public final SeekBar faceliftSeekbar;

    /**
     * Like every field here, bind sets it only after a successful lookup, so it is never null on a
     * constructed binding.
     */
    @NonNull
    public final TCHorizontalScrollView filterPicker;

    @NonNull
    public final TCHorizontalScrollView greenPicker;

    @NonNull
    public final LinearLayout layoutBeauty;

    @NonNull
    public final LinearLayout layoutBigEye;

    @NonNull
    public final LinearLayout layoutFaceBeauty;

    @NonNull
    public final LinearLayout layoutFacelift;

    @NonNull
    public final LinearLayout layoutWhiten;

    @NonNull
    public final RecyclerView materialRecyclerView;

    @NonNull
    public final TextView tvDynamicEffect;

    @NonNull
    public final TextView tvFaceBeauty;

    @NonNull
    public final TextView tvFaceFilter;

    @NonNull
    public final TextView tvGreen;

    @NonNull
    public final SeekBar whitenSeekbar;

    private FragmentBeautyAreaBinding(@NonNull LinearLayout rootView,
        @NonNull SeekBar beautySeekbar, @NonNull SeekBar bigeyeSeekbar, @NonNull LinearLayout content,
        @NonNull LinearLayout content1, @NonNull SeekBar faceliftSeekbar,
        @NonNull TCHorizontalScrollView filterPicker, @NonNull TCHorizontalScrollView greenPicker,
        @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutBigEye,
        @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutFacelift,
        @NonNull LinearLayout layoutWhiten, @NonNull RecyclerView materialRecyclerView,
        @NonNull TextView tvDynamicEffect, @NonNull TextView tvFaceBeauty,
        @NonNull TextView tvFaceFilter, @NonNull TextView tvGreen, @NonNull SeekBar whitenSeekbar) {
        this.rootView = rootView;
        this.beautySeekbar = beautySeekbar;
        this.bigeyeSeekbar = bigeyeSeekbar;
        this.content = content;
        this.content1 = content1;
        this.faceliftSeekbar = faceliftSeekbar;
        this.filterPicker = filterPicker;
        this.greenPicker = greenPicker;
        this.layoutBeauty = layoutBeauty;
        this.layoutBigEye = layoutBigEye;
        this.layoutFaceBeauty = layoutFaceBeauty;
        this.layoutFacelift = layoutFacelift;
        this.layoutWhiten = layoutWhiten;
        this.materialRecyclerView = materialRecyclerView;
        this.tvDynamicEffect = tvDynamicEffect;
        this.tvFaceBeauty = tvFaceBeauty;
        this.tvFaceFilter = tvFaceFilter;
        this.tvGreen = tvGreen;
        this.whitenSeekbar = whitenSeekbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautyAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding is a separate addView call, so a null
        // parent is accepted only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_beauty_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyAreaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.beauty_seekbar;
            // findViewById is generic, so each assignment casts the found view to the declared
            // type; a view with the right id but another class fails with ClassCastException
            // rather than the missing-view error.
            SeekBar beautySeekbar = rootView.findViewById(id);
            if (beautySeekbar == null) {
                break missingId;
            }

            id = R.id.bigeye_seekbar;
            SeekBar bigeyeSeekbar = rootView.findViewById(id);
            if (bigeyeSeekbar == null) {
                break missingId;
            }

            // The app's own content id is checked before the platform one, so if both content
            // views are absent the error names R.id.content.
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The platform id comes from android.R, not the app's R, which is why this lookup can
            // fail even when every app id is present.
            id = android.R.id.content;
            LinearLayout content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.facelift_seekbar;
            SeekBar faceliftSeekbar = rootView.findViewById(id);
            if (faceliftSeekbar == null) {
                break missingId;
            }

            id = R.id.filterPicker;
            TCHorizontalScrollView filterPicker = rootView.findViewById(id);
            if (filterPicker == null) {
                break missingId;
            }

            id = R.id.greenPicker;
            TCHorizontalScrollView greenPicker = rootView.findViewById(id);
            if (greenPicker == null) {
                break missingId;
            }

            id = R.id.layoutBeauty;
            LinearLayout layoutBeauty = rootView.findViewById(id);
            if (layoutBeauty == null) {
                break missingId;
            }

            id = R.id.layoutBigEye;
            LinearLayout layoutBigEye = rootView.findViewById(id);
            if (layoutBigEye == null) {
                break missingId;
            }

            id = R.id.layoutFaceBeauty;
            LinearLayout layoutFaceBeauty = rootView.findViewById(id);
            if (layoutFaceBeauty == null) {
                break missingId;
            }

            id = R.id.layoutFacelift;
            LinearLayout layoutFacelift = rootView.findViewById(id);
            if (layoutFacelift == null) {
                break missingId;
            }

            id = R.id.layoutWhiten;
            LinearLayout layoutWhiten = rootView.findViewById(id);
            if (layoutWhiten == null) {
                break missingId;
            }

            // Example: a layout lacking material_recycler_view passes the first twelve lookups and
            // stops here, and none of the five later views are searched for.
            id = R.id.material_recycler_view;
            RecyclerView materialRecyclerView = rootView.findViewById(id);
            if (materialRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_effect;
            TextView tvDynamicEffect = rootView.findViewById(id);
            if (tvDynamicEffect == null) {
                break missingId;
            }

            id = R.id.tv_face_beauty;
            TextView tvFaceBeauty = rootView.findViewById(id);
            if (tvFaceBeauty == null) {
                break missingId;
            }

            id = R.id.tv_face_filter;
            TextView tvFaceFilter = rootView.findViewById(id);
            if (tvFaceFilter == null) {
                break missingId;
            }

            id = R.id.tv_green;
            TextView tvGreen = rootView.findViewById(id);
            if (tvGreen == null) {
                break missingId;
            }

            id = R.id.whiten_seekbar;
            SeekBar whitenSeekbar = rootView.findViewById(id);
            if (whitenSeekbar == null) {
                break missingId;
            }

            // The arguments must follow the private constructor's parameter order; many share a
            // type, so a swapped pair still compiles but binds fields to the wrong views.
            return new FragmentBeautyAreaBinding((LinearLayout) rootView, beautySeekbar, bigeyeSeekbar,
                content, content1, faceliftSeekbar, filterPicker, greenPicker, layoutBeauty,
                layoutBigEye, layoutFaceBeauty, layoutFacelift, layoutWhiten, materialRecyclerView,
                tvDynamicEffect, tvFaceBeauty, tvFaceFilter, tvGreen, whitenSeekbar);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
