/*
 * Decides whether the user still has to activate the bolus calculator. The result is true only
 * when three things hold: the DVG feature is on, activation is not yet recorded as done, and the
 * user is pro with at least one active subscription from the listed sources.
 */
package com.meldalio.common.dvg

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import javax.inject.Inject

class IsBolusCalculatorActivationRequiredUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val proStore: ProStore,
) {

    private val relevantProSourcesList = listOf(
        ProSource.DVG_SUBSCRIPTION,
        ProSource.ITUNES_PURCHASE,
        ProSource.GOOGLESTORE_PURCHASE,
    )

    private val dvgEnabled get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DVG)
    private val bolusCalculatorActivated
        get() = enabledFeatureProvider.isFeatureEnabled(
            EnabledFeature.BOLUS_CALCULATOR_ACTIVATION_DONE
        )

    private val hasSelfPayedOrDvgSubscriptionActive: Boolean
        get() {
            // A non-pro user gets false without any subscription lookup; an empty subscription
            // list also gives false through any().
            if (!proStore.isPro) {
                return false
            }
            val activeSubscriptions = proStore.state.value.activeSubscriptions
            return activeSubscriptions.any { it.source in relevantProSourcesList }
        }

    /**
     * Every term is re-read on each call, and && short-circuits, so the pro store is read only
     * when DVG is enabled and activation is not yet done.
     */
    operator fun invoke(): Boolean {
        return dvgEnabled
               && !bolusCalculatorActivated
               && hasSelfPayedOrDvgSubscriptionActive

    }
}
