/*
 * Translates a SourceType from the data-point registry into the device-model id string used by the
 * device code. Sources that have a DeviceModel here map to that model's own id, so the two stay in
 * step. The rest map to fixed strings, either named constants in the companion object or inline
 * literals.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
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
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.meldalio.dawn.registry.generated.SourceTypes

class DefaultSourceTypeDeviceModelIdMapper : SourceTypeDeviceModelIdMapper {

    /**
     * Returns null for any SourceType not matched, including values added to the registry later,
     * so callers must handle a missing id.
     */
    override fun map(sourceType: SourceType): String? {
        // Each branch compares by equals against a SourceTypes value in order, and the first match
        // wins. The id returned need not resolve to a model. For example, Bgm.OCR gives "OCR",
        // which is not one of the ids DefaultSourceTypeConverter matches unless a listed model
        // happens to use that id.
        return when (sourceType) {
            SourceTypes.TestSource -> TEST_SOURCE

            SourceTypes.Bgm.Aviva -> AccuChekAvivaDeviceModel.id

            // Some ids are inline literals rather than companion constants. Code comparing against
            // them must use the same exact spelling and case, for example "iBGStar" versus
            // "BGStar".
            SourceTypes.Bgm.BGStar -> "BGStar"

            SourceTypes.Bgm.BayerContourLink -> BAYER_CONTOUR_LINK_ID

            SourceTypes.Bgm.Gl50Evo -> "GL50evo"

            SourceTypes.Bgm.Glance -> ExactaGlanceDeviceModel.id

            SourceTypes.Bgm.Guide -> AccuChekGuideDeviceModel.id

            SourceTypes.Bgm.GuideMe -> AccuChekGuideMeDeviceModel.id

            SourceTypes.Bgm.IBGStar -> "iBGStar"

            SourceTypes.Bgm.IHealthBG5 -> IHEALTH_BG5_ID

            SourceTypes.Bgm.Instant -> AccuChekInstantDeviceModel.id

            SourceTypes.Bgm.Mobile -> AccuChekMobileDeviceModel.id

            SourceTypes.Bgm.NextOne -> ContourNextOneDeviceModel.id

            SourceTypes.Bgm.OCR -> OCR_ID

            SourceTypes.Bgm.OneTouch -> ONE_TOUCH_ID

            SourceTypes.Bgm.Performa -> AccuChekPerformaDeviceModel.id

            SourceTypes.Bgm.ReliOnPlatinum -> ReliOnPlatinumDeviceModel.id

            SourceTypes.Bpm.UA651BLE -> AndUa651DeviceModel.id

            SourceTypes.Cgm.Confidence -> RocheConfidenceDeviceModel.id

            SourceTypes.Cgm.FreeStyleLibre -> FREESTYLE_LIBRE_ID

            // Pen.RalneNex maps only to the base RalneNexDeviceModel id; the Nex6 and EchoPlus
            // models have no source mapped to them here.
            SourceTypes.Pen.RalneNex -> RalneNexDeviceModel.id

            SourceTypes.Pen.TempoSmartButton -> LillyTsbDeviceModel.id

            // This literal contains a space and a hyphen, so it must be matched verbatim wherever
            // it is stored or compared.
            SourceTypes.Pump.Insight -> "Accu-Chek Insight"

            SourceTypes.Scale.UC352BLE -> AndUc352DeviceModel.id

            // Services
            SourceTypes.Service.Eversense -> EVERSENSE_ID

            // Like the other service ids, this is a plain constant and is not taken from any
            // DeviceModel.
            SourceTypes.Service.GoogleFit -> GOOGLE_FIT_ID

            SourceTypes.Service.HealthConnect -> HEALTH_CONNECT_ID

            SourceTypes.Service.HealthKit -> HEALTH_KIT_ID

            else -> null
        }
    }

    /**
     * These are compile-time constants, so other code can reference them to match what map returns
     * without repeating the strings.
     */
    companion object {
        const val TEST_SOURCE = "TestSource"
        const val BAYER_CONTOUR_LINK_ID = "BayerContourLink"
        const val IHEALTH_BG5_ID = "iHealthBG5"
        const val OCR_ID = "OCR"
        const val ONE_TOUCH_ID = "OneTouch"
        const val FREESTYLE_LIBRE_ID = "FreeStyleLibre"
        const val EVERSENSE_ID = "Eversense"
        const val GOOGLE_FIT_ID = "GoogleFit"
        const val HEALTH_KIT_ID = "HealthKit"
        const val HEALTH_CONNECT_ID = "HealthConnect"
    }
}
