/*
 * Declares member-injection entry points for the views and fragments of the Confidence connection
 * flow, each overload taking one concrete view class.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceSetupView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConnectivityAwareInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinFlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect.ConfidenceStopSensorView

interface ConfidenceFlowInjector {

    /**
     * The compiler picks the overload by the argument's static type, so a view class without its
     * own entry here cannot be passed in.
     */
    fun inject(fragment: ConfidenceConnectionView)
    fun inject(view: ConfidenceSetupView)
    fun inject(view: ConnectivityAwareInfoView)
    fun inject(view: EnterPinFlowFragment)
    fun inject(view: WrongPinErrorInfoView)
    fun inject(view: ConfidenceOverviewView)
    fun inject(view: ConfidenceSuccessView)
    fun inject(view: ConfidenceStopSensorView)
}
