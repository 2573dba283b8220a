/*
 * Holds typed references to the four child views of the dialog_warn_anchor layout under its
 * CardConstraintLayout root. The inflate methods inflate the layout without attaching it,
 * optionally add the root to the parent, and then pass that root to bind, so both entry points run
 * the same check. bind looks up each child by id in a fixed order and builds the instance only
 * when all four are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogWarnAnchorBinding implements ViewBinding {
    @NonNull
    private final CardConstraintLayout rootView;

    @NonNull
    public final View devier;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogWarnAnchorBinding(@NonNull CardConstraintLayout rootView, @NonNull View devier,
        @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvOk,
        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.devier = devier;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarnAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarnAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root get layout params from the parent
        // without being added yet; if attachToParent is true the parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_warn_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarnAnchorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.devier;
            View devier = rootView.findViewById(id);
            if (devier == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root itself to be a CardConstraintLayout; any other root type
            // throws ClassCastException, and only after all four lookups have succeeded.
            return new DialogWarnAnchorBinding((CardConstraintLayout) rootView, devier, tvContent,
                tvOk, tvTitle);
        }
        // Example: if tv_ok and tv_title are both absent, id still holds R.id.tv_ok here, because
        // the break happens before tv_title is searched, so only tv_ok is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
