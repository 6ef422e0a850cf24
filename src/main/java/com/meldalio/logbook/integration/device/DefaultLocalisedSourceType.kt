/*
 * Turns a device or source id string into a name for the user, mostly read from string resources
 * through ResourceProvider. Ids are matched against each device model's id, a few literal strings
 * and the HealthKit constant. Several ids can share one name, and any id that matches nothing gets
 * the unknown-device string instead of an error.
 */
package com.meldalio.logbook.integration.device

import androidx.annotation.StringRes
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.resources.tools.ResourceProvider

class DefaultLocalisedSourceType(val resourceProvider: ResourceProvider) : LocalisedSourceType {

    private fun getString(@StringRes resId: Int) = resourceProvider.getString(resId)

    /**
     * Branches are tried in order and the first equal id wins, so if two model ids ever held the
     * same string, the later branch would never be reached. An unknown or empty id does not throw
     * here. It returns the generic unknown-device name instead.
     */
    override fun getDeviceNameFromId(id: String): String = when (id) {
        ContourNextOneDeviceModel.id -> getString(R.string.ascensiaContourNextOne)
        AccuChekAvivaDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNameAvivaConnect)
        AccuChekGuideDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNameGuide)
        ReliOnPlatinumDeviceModel.id -> getString(R.string.reliOn)
        ExactaGlanceDeviceModel.id -> getString(R.string.exacta)
        AccuChekGuideMeDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNameGuideMe)
        AccuChekInstantDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNameInstant)
        AccuChekPerformaDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNamePerformaConnect)
        AccuChekMobileDeviceModel.id -> getString(R.string.hardwareMeterAccuChekDetailModelNameMobileMeter)
        "GL50evo" -> getString(R.string.hardwareMeterBeurerDetailModelNameEvo50)
        "Accu-Chek Insight" -> getString(R.string.accuChekInsight)
        // HealthKit is matched through the companion constant, so other code can use the same
        // string.
        APPLE_HEALTH_KIT -> getString(R.string.healthKitConfirmationTitle)
        AndUa651DeviceModel.id -> getString(R.string.AD_Blood_Pressure_Monitor_Device_Name)
        AndUc352DeviceModel.id -> getString(R.string.AD_Weight_Scale_Device_Name)
        // All three RalneNex variants share one display name.
        RalneNexDeviceModel.id,
        RalneNex6DeviceModel.id,
        RalneNexEchoPlusDeviceModel.id -> getString(R.string.deviceNameNovo)
        LillyTsbDeviceModel.id -> getString(R.string.tempoSmartButtonDevice)
        RocheConfidenceDeviceModel.id -> getString(R.string.accuChekSmartGuide)
        // This name is a fixed literal and is not localised through resources.
        VirtualRickyPenCapDeviceModel.id -> "Virtual Ricky Pen Cap"
        else -> getString(R.string.meterNameUnknownDevice)
    }

    companion object {
        /**
         * As a public const, the HealthKit id used for matching above is available to other code
         * as a compile-time constant.
         */
        const val APPLE_HEALTH_KIT = "HealthKit"
    }
}
