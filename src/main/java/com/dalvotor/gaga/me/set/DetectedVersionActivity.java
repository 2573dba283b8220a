/*
 * Shows the version settings screen. onCreate inflates its layout, then initView sets the title
 * text and makes the back button visible; onClick finishes the activity when the back view is the
 * one clicked.
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;

public class DetectedVersionActivity extends BaseMenuActivity implements View.OnClickListener{
    private ImageView backButton;

    @Override
    public void initView() {
        //title
        TextView titleText = findViewById(R.id.title);
        titleText.setText(getString(R.string.set_version));

        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_version);
        // Must follow setContentView, because initView looks up views in the inflated layout.
        initView();
    }
}
