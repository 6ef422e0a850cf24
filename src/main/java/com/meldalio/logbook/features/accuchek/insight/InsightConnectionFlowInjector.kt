/*
 * Declares injection entry points through which a component supplies dependencies to the two
 * Insight confirm-code views, in-app and on-pump.
 */
package com.meldalio.logbook.features.accuchek.insight

import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpView

interface InsightConnectionFlowInjector {

    fun inject(fragment: InsightConfirmCodeInAppView)

    fun inject(fragment: InsightConfirmCodeOnPumpView)
}
