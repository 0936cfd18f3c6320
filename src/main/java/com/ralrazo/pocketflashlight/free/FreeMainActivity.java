package com.ralrazo.pocketflashlight.free;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ralrazo.pocketflashlight.R;
import com.ralrazo.pocketflashlight.core.MainActivity;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;

/**
 * Adds an ad view to the MainActivity layout and passes pause, resume and destroy on to it.
 */
public class FreeMainActivity extends MainActivity
{
	private f adView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must run first so that findViewById below can find the container.
		super.onCreate(savedInstanceState);

		// ad request with the emulator and two devices registered as test devices
		d_2 builder = new d_2();
		builder.b(b_2.a);
		builder.b("146C83E44E5980D69282699992614183");
		builder.b("FB2024954BDBF16AFDE5BF62810532BA");

		this.adView = new f(this);
		this.adView.setAdSize(e_2.g);
		this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));

		((LinearLayout) findViewById(R.id.adView)).addView(this.adView);
		this.adView.a(builder.a());
	}

	@Override
	protected void onDestroy()
	{
		this.adView.a();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// Runs before the superclass pauses, while onResume calls adView after it.
		this.adView.b();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		this.adView.c();
	}
}
