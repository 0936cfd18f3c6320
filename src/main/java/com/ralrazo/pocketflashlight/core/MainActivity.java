package com.ralrazo.pocketflashlight.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ralrazo.pocketflashlight.LayoutRes;
import com.ralrazo.pocketflashlight.MainRes;
import com.ralrazo.pocketflashlight.StringRes;
import com.ralrazo.pocketflashlight.ViewIdRes;

/**
 * The main activity of the Pocket Flashlight. It hosts the flashlight page
 * and the screen light page, and opens the settings from its menu.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Determine whether the running device has the hardware to support the
	 * flashlight function.
	 * 
	 * @return true if the device's flash is available
	 */
	private boolean isFlashAvailable() {
		// The same flash check FlashlightFragment uses to disable its button.
		PackageManager pm = getPackageManager();
		return pm.hasSystemFeature( PackageManager.FEATURE_CAMERA_FLASH );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		setContentView( LayoutRes.activity_main );

		MainPagerAdapter pagerAdapter = new MainPagerAdapter( getSupportFragmentManager() );
		
		// The pager starts at position 0, the flashlight page. It moves to the screen light page
		// when the default-screen preference is set or the device has no flash.
		ViewPager mainPager = findViewById( ViewIdRes.main_pager );
		mainPager.setAdapter( pagerAdapter );
		mainPager.setOnPageChangeListener( new PageChangeListener( this ) );
		
		// Set initial page.
		if (
			PreferenceManager.getDefaultSharedPreferences( this ).getBoolean( getString( StringRes.pref_default_screen ), false )
			|| !isFlashAvailable()
		) {
			// Open on the screen light page.			
			mainPager.setCurrentItem( 1 );
		}
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate( MainRes.main, menu );
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		int id = item.getItemId();

		// Open the preferences.
		boolean retValue = false;
		// Only the settings item is handled here; every other item goes to the superclass.
		if ( id == ViewIdRes.action_settings ) {
			startActivity( new Intent( this, SettingsActivity.class) );
			retValue = true;
		} else {
			retValue = super.onOptionsItemSelected( item );
		}

		return retValue;
	}

}
