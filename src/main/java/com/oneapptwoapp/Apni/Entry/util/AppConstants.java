package com.oneapptwoapp.Apni.Entry.util;

/**
 * Values shared by the design screen and its listeners.
 */
public final class AppConstants {

	// An interstitial is shown on every page whose number is a multiple of this.
	public static final int INTERSTITIAL_AD_INTERVAL = 5;

	// Pages are read from assets designs/1.jpg to designs/<DESIGN_COUNT>.jpg.
	public static final int DESIGN_COUNT = 6;
}
