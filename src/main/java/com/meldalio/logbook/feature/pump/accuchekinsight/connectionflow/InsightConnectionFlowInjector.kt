package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow

import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpView

/**
 * One overload per code-confirmation view, in-app and on-pump, each filling that view's
 * dependencies.
 */
interface InsightConnectionFlowInjector {
    fun inject(fragment: InsightConfirmCodeInAppView)
    fun inject(fragment: InsightConfirmCodeOnPumpView)
}
