/*
 * Turns a data source identifier into a localized display name through ResourceProvider. Most
 * branches match literal identifier strings. The pump branch and the two pen branches match id
 * values taken from their model types. The two A&D-style branches join a manufacturer name and a
 * model name, and any identifier that matches nothing falls back to the unknown-device string.
 */
package com.meldalio.logbook.util

import com.meldalio.logbook.R
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.resources.tools.ResourceProvider

/**
 * when tests its branches from top to bottom and takes the first match, so if a model id equaled
 * one of the literal keys above it, the literal branch would win.
 */
fun getDataSourceNameFromIdentifier(
    resourceProvider: ResourceProvider,
    identifier: String
) = when (identifier) {
    "AscensiaContourNextOne" -> resourceProvider.getString(R.string.hardwareMeterAscensiaDetailModelNameContourNextOne)
    "AccuChekAviva" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNameAvivaConnect)
    "AccuChekGuide" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNameGuide)
    "ReliOnPlatinum" -> resourceProvider.getString(R.string.reliOn)
    "ExactaGlance" -> resourceProvider.getString(R.string.exacta)
    "AccuChekGuideMe" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNameGuideMe)
    "AccuChekInstant" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNameInstant)
    "AccuChekPerforma" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNamePerformaConnect)
    "AccuChekMobile" -> resourceProvider.getString(R.string.hardwareMeterAccuChekDetailModelNameMobileMeter)
    "BGStar" -> resourceProvider.getString(R.string.hardwareMeterSanofiDetailModelNameBGStar)
    "iBGStar" -> resourceProvider.getString(R.string.hardwareMeterSanofiDetailModelNameIBGStar)
    "HealthKit" -> resourceProvider.getString(R.string.healthKitConfirmationTitle)
    "GL50evo" -> resourceProvider.getString(R.string.hardwareMeterBeurerDetailModelNameEvo50)
    // This key comes from PumpType rather than a literal, so it follows whatever id that type
    // defines.
    PumpType.AccuChekInsight.id -> resourceProvider.getString(R.string.connections_pump_roche_accu_chek_insight)
    "AnDBloodPressureMonitor" -> {
        // Puts the manufacturer first and the model second, joined by one space; for example,
        // parts "M" and "B" give "M B".
        val nameParts: MutableList<String> = mutableListOf()
        // manufacturer name
        nameParts.add(resourceProvider.getString(R.string.AD_Weight_Scale_Device_Manufacturer_Name))
        // model name
        nameParts.add(resourceProvider.getString(R.string.AD_Blood_Pressure_Monitor_Device_Name))
        nameParts.joinToString(" ")
    }

    "AnDWeightScale" -> {
        // Uses the same manufacturer string as the blood pressure branch, followed by the weight
        // scale model name.
        val nameParts: MutableList<String> = mutableListOf()
        // manufacturer name
        nameParts.add(resourceProvider.getString(R.string.AD_Weight_Scale_Device_Manufacturer_Name))
        // model name
        nameParts.add(resourceProvider.getString(R.string.AD_Weight_Scale_Device_Name))
        nameParts.joinToString(" ")
    }

    RalneNexDeviceModel.id -> {
        resourceProvider.getString(R.string.hardware_nfcPen_ralnenex6_name)
    }

    LillyTsbDeviceModel.id -> {
        resourceProvider.getString(R.string.eliLillyTempoSmartButton)
    }

    else -> {
        // Unrecognized identifiers, including empty ones, get this generic name instead of causing
        // an error.
        resourceProvider.getString(R.string.meterNameUnknownDevice)
    }
}
