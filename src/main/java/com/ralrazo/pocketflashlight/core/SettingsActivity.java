package com.ralrazo.pocketflashlight.core;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.ralrazo.pocketflashlight.XmlRes;

/**
 * An activity to display the preferences for the flashlight application.
 */
public class SettingsActivity extends PreferenceActivity {

	/**
	 * addPreferencesFromResource is deprecated on PreferenceActivity, hence the suppressed
	 * warning.
	 */
	@SuppressWarnings( "deprecation" )
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		addPreferencesFromResource( XmlRes.preferences );
	}

}
