/*
 * Starts SpeechRecognitionActivity from the fragment's host activity when a logged-in user taps
 * the translate entry; no analytics event is logged for this tap.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.transmachine.speechrecognition.SpeechRecognitionActivity;

public class SpeechRecognitionClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public SpeechRecognitionClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        myFragment.startActivity(new Intent(myFragment.getActivity(), SpeechRecognitionActivity.class));
    }

}
