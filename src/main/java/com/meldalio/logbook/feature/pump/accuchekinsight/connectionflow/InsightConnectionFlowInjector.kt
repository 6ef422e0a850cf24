package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow

import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled.PenPresentPumpDisabledView

/**
 * One overload per view of the Insight connection flow (the in-app and on-pump code confirmation,
 * the pen-present pump-disabled screen), each filling that view's dependencies.
 */
interface InsightConnectionFlowInjector {
    fun inject(fragment: InsightConfirmCodeInAppView)
    fun inject(fragment: InsightConfirmCodeOnPumpView)
    fun inject(fragment: PenPresentPumpDisabledView)
}
