/*
 * Gets page-change callbacks from the main pager and holds its MainActivity, but every callback
 * body is empty, so selecting or scrolling pages does nothing here.
 */
package com.ralrazo.pocketflashlight.core;

import android.support.v4.view.ViewPager;

/**
 * A listener for page changes.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	final MainActivity activity;
	
	PageChangeListener( MainActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected( int position ) {
	}

	@Override
	public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
	}

	@Override
	public void onPageScrollStateChanged( int state ) {
	}
	
}
