/*
 * Decides whether the Eversense connection card should be shown. The card is shown only if it has
 * not been dismissed, both Eversense feature flags are on, the Senseonics app is installed, and no
 * connection is recorded in the core preferences. The checks are combined with short-circuit && in
 * that order, so the package lookup and the preference read are skipped once an earlier check
 * fails.
 */
package com.meldalio.logbook.features.senseonics.eversense.card

import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.features.senseonics.eversense.configuration.createSenseonicsEversenseService

internal class SenseonicsEversenseConnectionCardVisibility(
	private val coreSharedPreferences: SharedPreferences,
	private val packageManager: PackageManager,
	private val enabledFeatureProvider: EnabledFeatureProvider
) : CardVisibility<SenseonicsEversenseConnectionCard>(
	coreSharedPreferences, enabledFeatureProvider
) {

	private fun isEversenseConnected(): Boolean {
		val senseonicsEversenseConfiguration = createSenseonicsEversenseService()
		// The preference key comes from the service configuration, so the connect flow has to
		// store its flag under that same key.
		val eversenseStorageKey = senseonicsEversenseConfiguration.localStorageKey
		// A missing key reads as false, so a user who has never connected counts as not connected.
		return coreSharedPreferences.getBoolean(eversenseStorageKey, false)
	}

	/**
	 * getApplicationInfo throws PackageManager.NameNotFoundException when the package is absent.
	 * runCatching turns that exception, or any other failure, into false.
	 */
	private fun isSenseonicsAppInstalled(): Boolean = runCatching {
			packageManager.getApplicationInfo(EVERSENSE_PACKAGE_NAME, 0)
		}.isSuccess

	override fun isVisible(): Boolean =
		!isDismissed(SenseonicsEversenseConnectionCard.CARD_TYPE)
				&& enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SENSEONICS_EVERSENSE_CONNECTION_CARD)
				&& enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SENSEONICS_EVERSENSE_SERVICE)
				&& isSenseonicsAppInstalled()
				&& !isEversenseConnected()

	companion object {
		const val EVERSENSE_PACKAGE_NAME = "com.senseonics.gen12androidapp"
	}
}
