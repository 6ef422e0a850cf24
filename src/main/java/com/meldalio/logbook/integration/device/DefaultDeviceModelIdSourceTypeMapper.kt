/*
 * Translates a device model id string into a SourceType from the generated SourceTypes registry,
 * and returns null when the id is not known. Keys are either the id of a device model object or a
 * fixed string literal for sources that have no model object here. Several ids share one
 * SourceType, so a result cannot be turned back into a unique model id.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper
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
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceType

class DefaultDeviceModelIdSourceTypeMapper : DeviceModelIdSourceTypeMapper {

    /**
     * Matching is exact, case-sensitive string equality, checked top to bottom, and the first
     * equal key wins. For example, VirtualRickyPenCapDeviceModel.id and LillyTsbDeviceModel.id
     * both give SourceTypes.Pen.TempoSmartButton.
     */
    override fun map(deviceModelId: String): SourceType? = when (deviceModelId) {
        "TestSource" -> SourceTypes.TestSource
        AccuChekAvivaDeviceModel.id -> SourceTypes.Bgm.Aviva
        "BGStar" -> SourceTypes.Bgm.BGStar
        "BayerContourLink" -> SourceTypes.Bgm.BayerContourLink
        "GL50evo" -> SourceTypes.Bgm.Gl50Evo
        ExactaGlanceDeviceModel.id -> SourceTypes.Bgm.Glance
        AccuChekGuideDeviceModel.id -> SourceTypes.Bgm.Guide
        AccuChekGuideMeDeviceModel.id -> SourceTypes.Bgm.GuideMe
        "iBGStar" -> SourceTypes.Bgm.IBGStar
        "iHealthBG5" -> SourceTypes.Bgm.IHealthBG5
        AccuChekInstantDeviceModel.id -> SourceTypes.Bgm.Instant
        AccuChekMobileDeviceModel.id -> SourceTypes.Bgm.Mobile
        ContourNextOneDeviceModel.id -> SourceTypes.Bgm.NextOne
        "OCR" -> SourceTypes.Bgm.OCR
        "OneTouch" -> SourceTypes.Bgm.OneTouch
        AccuChekPerformaDeviceModel.id -> SourceTypes.Bgm.Performa
        ReliOnPlatinumDeviceModel.id -> SourceTypes.Bgm.ReliOnPlatinum
        AndUa651DeviceModel.id -> SourceTypes.Bpm.UA651BLE
        RocheConfidenceDeviceModel.id -> SourceTypes.Cgm.Confidence
        "FreeStyleLibre" -> SourceTypes.Cgm.FreeStyleLibre
        // All three RalneNex model ids give the same source type, so the specific RalneNex model
        // cannot be recovered from it. DefaultDeviceModelIdRalneNexModelMapper keeps that
        // distinction.
        RalneNexDeviceModel.id -> SourceTypes.Pen.RalneNex
        RalneNex6DeviceModel.id -> SourceTypes.Pen.RalneNex
        RalneNexEchoPlusDeviceModel.id -> SourceTypes.Pen.RalneNex
        // The virtual pen cap on the next line maps to the same type, so a TempoSmartButton source
        // type does not tell which of the two models produced the data.
        LillyTsbDeviceModel.id -> SourceTypes.Pen.TempoSmartButton
        VirtualRickyPenCapDeviceModel.id -> SourceTypes.Pen.TempoSmartButton
        "Accu-Chek Insight" -> SourceTypes.Pump.Insight
        AndUc352DeviceModel.id -> SourceTypes.Scale.UC352BLE
        "Eversense" -> SourceTypes.Service.Eversense
        "GoogleFit" -> SourceTypes.Service.GoogleFit
        "HealthConnect" -> SourceTypes.Service.HealthConnect
        "HealthKit" -> SourceTypes.Service.HealthKit
        else -> null
    }
}
