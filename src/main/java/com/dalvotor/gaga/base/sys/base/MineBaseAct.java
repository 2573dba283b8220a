/*
 * Base activity that wires a shared title bar: initTitle looks up the header views by id, sets the
 * title, shows or hides a right icon and routes taps to the overridable onClickOther and
 * onClickBack hooks. It also toggles the light status bar flag.
 */
package com.dalvotor.gaga.base.sys.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;

/**
 * Base of activities
 */
public class MineBaseAct extends BaseMenuActivity {
	public RelativeLayout mRlHead;
	public ImageView mIvBack;
	public TextView mTvTitle;
	public ImageView mIvOther;

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
	}

	public int getStatusBarColor() {
		return -1;
	}

	/**
	 * Passing 0 as the icon hides the right button.
	 */
	public void initTitle(String title) {
		initTitle(title, 0);
	}

	public void initTitle(String title, int rightIV) {
		// Call after the content view is set; views absent from the layout come back null, leave
		// their fields null and are skipped below.
		mRlHead = (RelativeLayout) findViewById(R.id.rl_head);
		mIvBack = (ImageView) findViewById(R.id.iv_back);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mIvOther = (ImageView) findViewById(R.id.iv_other);
		if (null != mTvTitle)
			mTvTitle.setText(title);
		if (null != mIvOther) {
			if (0 != rightIV) {
				mIvOther.setImageResource(rightIV);
				mIvOther.setVisibility(View.VISIBLE);
				mIvOther.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						onClickOther();
					}
				});
			} else
				mIvOther.setVisibility(View.GONE);
		}
		if (null != mIvBack)
			mIvBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onClickBack();
				}
			});
	}

	/**
	 * Empty hook for subclasses; it only fires when a non-zero icon was given to initTitle.
	 */
	public void onClickOther() {

	}

	public void onClickBack() {
		back();
	}

	public boolean isAboveLOLLIPOP() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public void setDarkStatusIcon(boolean bDark) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			if (decorView != null) {
				// Read-modify-write keeps all other visibility flags, so only the light status bar
				// bit changes.
				int vis = decorView.getSystemUiVisibility();
				if (bDark) {
					vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				} else {
					vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				}
				decorView.setSystemUiVisibility(vis);
			}
		}
	}
}
