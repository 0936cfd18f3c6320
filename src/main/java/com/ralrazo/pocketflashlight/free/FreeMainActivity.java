/*
 * Adds a banner ad under the inherited activity's screen: onCreate builds an adaptive-width
 * banner, places it in the layout's ad container and requests an ad. The ad view is held in a
 * field so that the pause, resume and destroy callbacks can pass each lifecycle step on to it.
 */
package com.ralrazo.pocketflashlight.free;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ralrazo.pocketflashlight.R;
import com.ralrazo.pocketflashlight.core.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FreeMainActivity extends MainActivity
{
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// ad request with the emulator and two devices registered as test devices
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		builder.addTestDevice("1484A49F0447B9B7C4118FE90602943B");
		builder.addTestDevice("FB2E555DC32925DB864CCCC57F6DDAC3");

		this.adView = new AdView(this);
		this.adView.setAdSize(AdSize.SMART_BANNER);
		// The ad unit id comes from string resources.
		this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));

		((LinearLayout) findViewById(R.id.adView)).addView(this.adView);
		// The request is sent only after the view is attached to the layout.
		this.adView.loadAd(builder.build());
	}

	@Override
	protected void onDestroy()
	{
		// The ad is released before the activity tears down.
		this.adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// The ad is paused before the base class pauses.
		this.adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The ad resumes only after the base class has resumed.
		this.adView.resume();
	}
}
