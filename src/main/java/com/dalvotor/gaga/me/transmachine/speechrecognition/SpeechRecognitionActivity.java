/*
 * Hosts a single SpeechRecognitionFragment, created with argument 1, in the im_chat_container view
 * of its layout, built when the base class calls initData.
 */
package com.dalvotor.gaga.me.transmachine.speechrecognition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;

public class SpeechRecognitionActivity extends BaseMenuActivity {

    private Fragment fragment;

    @Override
    public int initLayout() {
        return R.layout.activity_layout_speech_recognition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // creation code runs.
        setUseNormalAnimation(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        initFragment();
    }

    private void initFragment() {
        fragment = SpeechRecognitionFragment.newInstance(1);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container, so running this again leaves only
        // one.
        ft.replace(R.id.im_chat_container, fragment);
        ft.commit();
    }

}
