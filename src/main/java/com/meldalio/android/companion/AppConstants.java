/*
 * Holds shared constants. There are three version-descriptor JSON addresses, for alpha, dev and
 * release, and format templates for manual PDFs and sponsor logos. Tags name the dashboard tiles,
 * and a base version string is also kept for web assets.
 */
package com.meldalio.android.companion;

public class AppConstants {

	public static final String CURRENT_VERSION_APLHA_URL = "http://version.vendor.example/companion_android_alpha.json";
	public static final String CURRENT_VERSION_DEV_URL = "http://version.vendor.example/companion_android_dev.json";
	public static final String CURRENT_VERSION_URL = "http://version.vendor.example/companion_android.json";

	/**
	 * Both templates take two positional arguments, %1$s and %2$s, for use with String.format.
	 */
	public static final String WEB_ASSETS_MANUAL_URL = "http://assets.vendor.example/app/android/%1$s/manual/%2$s.pdf";
	public static final String WEB_ASSETS_SPONSER_LOGO_URL = "http://assets.vendor.example/app/ios/%1$s/sponsors/%2$s@2x.png";
	
	/**
	 * Tile tags are plain strings, so a tag must match exactly wherever it is used for lookup.
	 */
	public static final String TAG_TILE_BLOOD_GLUCOSE = "tile_blood_glucose";
	public static final String TAG_TILE_HYPO_HYPER = "tile_hypo_hyper";
	public static final String TAG_TILE_AVERAGE = "tile_average";
	
	public static final String TAG_TILE_IMAGE = "tile_image";
	
	public static final String TAG_TILE_CARBS = "tile_carbs";
	public static final String TAG_TILE_BOLUS = "tile_bolus";
	public static final String TAG_TILE_BASAL = "tile_basal";
	public static final String TAG_TILE_DEVIATION = "tile_deviation";
	public static final String TAG_TILE_ACTIVITY = "tile_activity";
	public static final String TAG_TILE_MONSTER = "tile_monster";
	
	public static final String WEB_ASSET_BASE_VERSION = "2.1";
	
}
