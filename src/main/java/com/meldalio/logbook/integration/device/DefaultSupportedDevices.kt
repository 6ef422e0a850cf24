/*
 * Lists every device model reported as supported, as one fixed list of singleton models drawn from
 * the glucometer, pen, cgm, body-weight-scale and blood-pressure-monitor packages.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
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

class DefaultSupportedDevices : SupportedDevices {
    /**
     * Builds a new read-only list on every call, in a fixed order, with each of the 17 models
     * appearing once. This set is wider than DefaultSourceTypeConverter's: it includes
     * RocheConfidenceDeviceModel, which the converter does not resolve. A model listed here can
     * therefore still give null from toDeviceModel.
     */
    override fun all(): List<DeviceModel> = listOf(
        AccuChekAvivaDeviceModel,
        AccuChekGuideDeviceModel,
        AccuChekGuideMeDeviceModel,
        AccuChekInstantDeviceModel,
        AccuChekMobileDeviceModel,
        AccuChekPerformaDeviceModel,
        ContourNextOneDeviceModel,
        ExactaGlanceDeviceModel,
        ReliOnPlatinumDeviceModel,
        LillyTsbDeviceModel,
        RalneNexDeviceModel,
        RalneNex6DeviceModel,
        RalneNexEchoPlusDeviceModel,
        VirtualRickyPenCapDeviceModel,
        RocheConfidenceDeviceModel,
        AndUc352DeviceModel,
        AndUa651DeviceModel,
    )
}
