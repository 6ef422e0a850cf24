/*
 * Launches a connection flow chosen by a string id. start checks the id against a fixed allow-list
 * and passes it to starFlow, which gets the current activity from the injected app component and
 * opens FlowActivity with the id and the optional entry point. An unknown id throws
 * IllegalArgumentException before any activity lookup.
 */
package com.meldalio.logbook.dataconnections.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.LillyTsbConnectionFlow
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.objectgraph.Injector

object ConnectionFlowStarter {

    @JvmStatic
    @JvmOverloads
    fun start(id: String, entryPoint: AndroidFlowEntryPoint? = null) {
        when {
            id.isBLEFlow() || id == "GoogleFitFlow" -> starFlow(id, entryPoint)
            else -> throw IllegalArgumentException("No connection flow for flow $id available.")
        }
    }

    private fun starFlow(id: String, entryPoint: AndroidFlowEntryPoint?) {
        // With no current activity the launch is aborted by an exception, so start only works
        // while the helper reports an activity.
        val activity = Injector.appComponent.activityLifeCycleHelper.currentActivity
            ?: throw IllegalArgumentException("The current activity cannot be null when starting a connection flow.")
        FlowActivity.start(
            activity,
            id,
            entryPoint,
        )
    }

    private fun String.isBLEFlow(): Boolean {
        // Matching is exact and case-sensitive, so "accuchekguide" is rejected and start throws.
        return this == RocheDiabetesCarePlatformFlow.ID ||
            this == "AnDBloodPressureMonitor" ||
            this == "InsightFlow" ||
            this == "AnDWeightScale" ||
            this == "AscensiaContourNextOne" ||
            this == "GL50evo" ||
            this == "AccuChekAviva" ||
            this == "AccuChekGuide" ||
            this == "AccuChekGuideMe" ||
            this == "AccuChekInstant" ||
            this == "AccuChekMobile" ||
            this == "AccuChekPerforma" ||
            this == LillyTsbConnectionFlow.ID ||
            this == "ReliOnPlatinum" ||
            this == "ExactaGlance"
    }
}
