/*
 * Supplies the main pager's two pages. Position 0 is a new FlashlightFragment and 1 a new
 * ScreenLightFragment, which MainActivity opens first when the flash is missing or preferred.
 */
package com.ralrazo.pocketflashlight.core;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Adapter of the ViewPager in the Main Activity.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

	public MainPagerAdapter( FragmentManager fm ) {
		super( fm );
	}

	@Override
	public Fragment getItem( int position ) {
		Fragment fragment = null;

		// Any other position yields null, but getCount keeps the pager to positions 0 and 1.
		switch ( position ) {
		case 0:
			fragment = new FlashlightFragment();
			break;
		case 1:
			fragment = new ScreenLightFragment();
			break;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
