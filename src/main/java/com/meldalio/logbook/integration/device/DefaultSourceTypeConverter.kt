/*
 * Turns a stored source-type string into one of the known singleton device models by matching it
 * against each model's id, and answers whether that source is a pen. isPen is built on
 * toDeviceModel, so adding a branch to the when block also lets isPen recognise that model when
 * its type is a Pen.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.type.Pen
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

class DefaultSourceTypeConverter : SourceTypeConverter {

    /**
     * A null input and an unknown string both give false, the second because toDeviceModel returns
     * null and the safe call yields null, which is not a Pen. Otherwise the result depends only on
     * the resolved model's type.
     */
    override fun isPen(sourceType: String?): Boolean {
        if (sourceType != null) {
            return this.toDeviceModel(sourceType)?.type is Pen
        }

        return false
    }

    /**
     * Returns null for any string not listed. RocheConfidenceDeviceModel, for example, appears in
     * DefaultSupportedDevices but has no branch here, so its id resolves to null.
     */
    override fun toDeviceModel(sourceType: String): DeviceModel? {
        // The branches are checked top to bottom with exact, case-sensitive equals, and the first
        // id that matches wins. If two models shared an id, the earlier branch would be returned.
        return when (sourceType) {
            AccuChekAvivaDeviceModel.id -> AccuChekAvivaDeviceModel
            AccuChekGuideDeviceModel.id -> AccuChekGuideDeviceModel
            AccuChekGuideMeDeviceModel.id -> AccuChekGuideMeDeviceModel
            AccuChekInstantDeviceModel.id -> AccuChekInstantDeviceModel
            AccuChekMobileDeviceModel.id -> AccuChekMobileDeviceModel
            AccuChekPerformaDeviceModel.id -> AccuChekPerformaDeviceModel
            ContourNextOneDeviceModel.id -> ContourNextOneDeviceModel
            ExactaGlanceDeviceModel.id -> ExactaGlanceDeviceModel
            ReliOnPlatinumDeviceModel.id -> ReliOnPlatinumDeviceModel
            AndUa651DeviceModel.id -> AndUa651DeviceModel
            AndUc352DeviceModel.id -> AndUc352DeviceModel
            LillyTsbDeviceModel.id -> LillyTsbDeviceModel
            RalneNexDeviceModel.id -> RalneNexDeviceModel
            RalneNexEchoPlusDeviceModel.id -> RalneNexEchoPlusDeviceModel
            RalneNex6DeviceModel.id -> RalneNex6DeviceModel
            VirtualRickyPenCapDeviceModel.id -> VirtualRickyPenCapDeviceModel

            else -> null
        }
    }
}
