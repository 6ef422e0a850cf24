/*
 * Shared visibility rule for auto-send instructions cards tied to one glucometer model. Subclasses
 * give the model string and dismissal key, and the base combines dismissal, two feature flags and
 * whether a meter of that model is connected.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.MSCard

abstract class BaseAccuChekAutoSendInstructionsCardVisibilty<T : MSCard>(
    sharedPreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    private val glucometerStore: ConnectedGlucometerStore
) : CardVisibility<T>(
    sharedPreferences,
    enabledFeatureStore
) {

    abstract fun getDeviceId(): String
    abstract fun getCardType(): String

    /**
     * All four must hold: not dismissed, auto-send flag on, meter connected, payor-offering flag
     * off.
     */
    override fun isVisible(): Boolean {
        return !isDismissed(getCardType())
                && isFeatureEnabled("F_LOGBOOK_SHOW_AUTOSEND_CARD")
                && isDeviceActive()
                && !isFeatureEnabled("F_LOGBOOK_PAYOR_OFFERING_UNLOCKED")
    }

    protected fun isDeviceActive(): Boolean {
        // Matches only the first destructured component of each connected meter. An empty list
        // gives false.
        return glucometerStore.getConnectedMeters().any { (model, _) -> model == getDeviceId() }
    }
}
