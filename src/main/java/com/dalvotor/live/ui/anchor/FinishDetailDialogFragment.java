/*
 * Shows a non-cancelable end-of-broadcast summary dialog, filled from three string arguments:
 * time, heart count and total member count. Tapping the cancel button dismisses the dialog and
 * finishes the hosting activity.
 */
package com.dalvotor.live.ui.anchor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalvotor.gaga.live.R;

public class FinishDetailDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog=new Dialog(getActivity(),R.style.live_dialog);
        dialog.setContentView(R.layout.dialog_publish_detail);
        // Back presses and outside touches cannot close it, so the button is the only way out, and
        // it also ends the activity.
        setCancelable(false);
        TextView anchor_btn_cancel=dialog.findViewById(R.id.anchor_btn_cancel);
        anchor_btn_cancel.setOnClickListener(v -> dismissAndFinish(dialog,v));
        TextView tv_time=dialog.findViewById(R.id.tv_time);
        TextView tv_admires=dialog.findViewById(R.id.tv_admires);
        TextView tv_member=dialog.findViewById(R.id.tv_members);

        // The arguments must carry these keys before the dialog is created; a missing key yields a
        // null string, which the TextView shows as empty text.
        tv_time.setText(getArguments().getString("time"));
        tv_admires.setText(getArguments().getString("heartCount"));
        tv_member.setText(getArguments().getString("totalMemberCount"));
        return dialog;
    }
    private void dismissAndFinish(Dialog dialog,View v){
        dialog.dismiss();
        getActivity().finish();
    }
}
