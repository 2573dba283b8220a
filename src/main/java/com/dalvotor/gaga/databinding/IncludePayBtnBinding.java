/*
 * Binds the two views of the include_pay_btn layout, a Button and a TextView, to typed fields.
 * inflate adds the layout into a given parent, and bind then looks both ids up under that parent,
 * throwing with the resource name of the first one missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

import java.util.Objects;

public final class IncludePayBtnBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnTranslatePay;

    @NonNull
    public final TextView tvPayChooseTip;

    private IncludePayBtnBinding(@NonNull View rootView, @NonNull Button btnTranslatePay,
            @NonNull TextView tvPayChooseTip) {
        this.rootView = rootView;
        this.btnTranslatePay = btnTranslatePay;
        this.tvPayChooseTip = tvPayChooseTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePayBtnBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The layout's views are added to parent as children, and the returned binding's root is
        // parent itself.
        inflater.inflate(R.layout.include_pay_btn, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludePayBtnBinding bind(@NonNull View rootView) {
        // Stays at btn_translate_pay when the button is missing, or moves to tv_pay_choose_tip
        // when only the text view is, so the message names whichever lookup failed.
        int id;
        missingId: {
            id = R.id.btn_translate_pay;
            Button btnTranslatePay = rootView.findViewById(id);
            if (btnTranslatePay != null) {
                id = R.id.tv_pay_choose_tip;
                TextView tvPayChooseTip = rootView.findViewById(id);
                if (tvPayChooseTip != null) {
                    return new IncludePayBtnBinding(rootView, btnTranslatePay, tvPayChooseTip);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
