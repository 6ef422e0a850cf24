package com.meldalio.android.boluscalculator.common.settings.api.model

/**
 * Identifies the parties that can change settings.
 */
enum class SettingsSource {
	/**
	 * Settings modified via the app.
	 */
	INTERNAL,

	/**
	 * Settings changed by external parties.
	 */
	EXTERNAL
}
