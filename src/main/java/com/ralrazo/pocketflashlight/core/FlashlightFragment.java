package com.ralrazo.pocketflashlight.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.ralrazo.pocketflashlight.DrawableRes;
import com.ralrazo.pocketflashlight.LayoutRes;
import com.ralrazo.pocketflashlight.StringRes;
import com.ralrazo.pocketflashlight.ViewIdRes;

/**
 * The flashlight fragment hosts the toggle button as well as the theme.
 */
public class FlashlightFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	/** The configurable Toggle Button for turning on and off. */
	private ToggleButton toggleButton;

	/** Use this one context only. */
	private Context context;

	/** Tracks the state of the light. */
	boolean torchOn = false;
	
	/** Receives the light's state broadcasts. */
	private StateReceiver stateReceiver;

	/**
	 * Determines whether the device has a flash available.
	 * 
	 * @return true if the flash is available
	 */
	private boolean hasFlash() {
		return context.getPackageManager().hasSystemFeature( PackageManager.FEATURE_CAMERA_FLASH );
	}

	/**
	 * Makes the state of the toggle button match the internal
	 * torchOn boolean.
	 */
	final void updateToggle() {
		toggleButton.setChecked( torchOn );
	}

	/**
	 * Applies the theme specified in the shared preferences.
	 * 
	 * @param sharedPrefs
	 * 			the application preferences
	 */
	@SuppressWarnings( "deprecation" )
	private void applyTheme( SharedPreferences sharedPrefs ) {
		// Returns an empty string when no theme is saved, which falls through to the last branch.
		String theme = sharedPrefs.getString( getString( StringRes.pref_theme ), "" );

		if ( theme.equals( getString( StringRes.theme_darkside ) ) ) {
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_darkside ) );
			getView().setBackgroundResource( DrawableRes.dark_side_bg );
		} else if ( theme.equals( getString( StringRes.theme_skyline ) ) ) {
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_skyline ) );
			getView().setBackgroundColor( Color.BLACK );
		} else if ( theme.equals( getString( StringRes.theme_frank ) ) ) {
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_frank ) );
			getView().setBackgroundColor( Color.BLACK );
		} else if ( theme.equals( getString( StringRes.theme_reactor ) ) ) {
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_reactor ) );
			getView().setBackgroundResource( DrawableRes.reactor_bg );
		} else if ( theme.equals( getString( StringRes.theme_lizard ) ) ) {
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_lizard ) );
			getView().setBackgroundResource( DrawableRes.lizard_bg );
		} else {
			// An unknown or unset theme gets the same look as the frank theme.
			toggleButton.setBackgroundDrawable( getResources().getDrawable( DrawableRes.button_frank ) );
			getView().setBackgroundColor( Color.BLACK );
		}
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		View view = inflater.inflate( LayoutRes.fragment_flashlight, container, false );

		toggleButton = view.findViewById( ViewIdRes.button_power );
		toggleButton.setOnClickListener( new ToggleClickListener( this ) );

		// Without a flash the button stays disabled; MainActivity runs the same check to pick its
		// starting page.
		if ( !hasFlash() ) {
			// Disable the Toggle Button.
			toggleButton.setEnabled( false );
		}

		return view;
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );

		// Apply the theme now that the button is created.
		applyTheme( PreferenceManager.getDefaultSharedPreferences( context ) );
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setRetainInstance( true );
		
		stateReceiver = new StateReceiver( this );
		
		// The application context is used for the receiver and preference registrations. Register
		// and unregister must use this same context.
		context = getActivity().getApplicationContext();
		PreferenceManager.getDefaultSharedPreferences( context ).registerOnSharedPreferenceChangeListener( this );
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister in onPause(); unregistering a receiver that was never registered
		// throws IllegalArgumentException. Because the state broadcast is sticky, registering
		// delivers the last state at once.
		context.registerReceiver( stateReceiver, new IntentFilter( "com.ralrazo.pocketflashlight.STATE_CHANGED" ) );
		// Sets the button from torchOn as it currently stands.
		updateToggle();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		context.unregisterReceiver( stateReceiver );
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		PreferenceManager.getDefaultSharedPreferences( context ).unregisterOnSharedPreferenceChangeListener( this );
	}
	
	@Override
	public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key ) {
		// Only the theme key reapplies the look; other preferences are read where they are used.
		if ( key.equals( getString( StringRes.pref_theme ) ) ) {
			applyTheme( sharedPreferences );
		}
	}

	/**
	 * Sends a service to turn the light on or off.
	 */
	public void toggleTorch() {
		// Turn the flash on or off.
		Intent torchIntent = new Intent( context, LightSwitchService.class ).setAction( "com.ralrazo.pocketflashlight.TOGGLE_TORCH" );
		// LightSwitchService decides on or off from whether FlashlightService is running; torchOn
		// is not consulted.
		context.startService( torchIntent );
	}
	
}
