/*
 * Converts between in-memory Device objects and stored DBDeviceEntity values for a fixed set of
 * fourteen device models by delegating to a model-specific mapper. Writing picks the mapper from
 * the device's runtime type, while reading picks it from the entity's modelType compared against
 * each model's id. A fresh mapper is created on every call, so conversions share no state. The two
 * dispatch tables must list the same models, or a device could be written but then fail to load.
 */
package com.meldalio.logbook.integration.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceMapper
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceMapper
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Ws
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAviva
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuide
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMe
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstant
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobile
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerforma
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceMapper
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOne
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceMapper
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50Evo
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceMapper
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlance
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceMapper
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinum
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceMapper
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceMapper
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceMapper
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the known devices to their database entities and back, using the device specific mappers.
 */
@Singleton
class DefaultDeviceMapperIntegration @Inject constructor() : DeviceMapperIntegration {
    /**
     * Branches are tried top to bottom with is checks, so if one device class ever extended
     * another, the subclass would have to come first; otherwise it would be mapped by its parent's
     * mapper. A device of any other type makes error throw an IllegalStateException whose message
     * includes the device.
     */
    override fun deviceToDBDeviceEntity(device: Device): DBDeviceEntity {
        return when (device) {
            is AndUc352Ws -> AndUc352DeviceMapper().mapToDB(device)
            is AndUa651Bpm -> AndUa651DeviceMapper().mapToDB(device)
            is AccuChekAviva -> AccuChekAvivaDeviceMapper().mapToDB(device)
            is AccuChekGuide -> AccuChekGuideDeviceMapper().mapToDB(device)
            is AccuChekGuideMe -> AccuChekGuideMeDeviceMapper().mapToDB(device)
            is AccuChekInstant -> AccuChekInstantDeviceMapper().mapToDB(device)
            is AccuChekMobile -> AccuChekMobileDeviceMapper().mapToDB(device)
            is AccuChekPerforma -> AccuChekPerformaDeviceMapper().mapToDB(device)
            is ContourNextOne -> ContourNextOneDeviceMapper().mapToDB(device)
            is Gl50Evo -> Gl50EvoDeviceMapper().mapToDB(device)
            is ExactaGlance -> ExactaGlanceDeviceMapper().mapToDB(device)
            is ReliOnPlatinum -> ReliOnPlatinumDeviceMapper().mapToDB(device)
            is AccuChekInsight -> AccuChekInsightDeviceMapper().mapToDB(device)
            is LillyTsb -> LillyTsbDeviceMapper().mapToDB(device)
            else -> error("Unknown device: $device")
        }
    }

    /**
     * The stored modelType, not any type information on the entity, decides which mapper rebuilds
     * the Device.
     */
    override fun dbDeviceEntityToDevice(dbDeviceEntity: DBDeviceEntity): Device {
        // The when compares modelType by equality against each model id in order, and the first
        // match wins. If two models shared an id, the later mapper would never be reached. An id
        // that matches none throws an IllegalStateException naming the unknown value.
        val mapper = when (val modelType = dbDeviceEntity.modelType) {
            // Example: an entity whose modelType equals AndUc352DeviceModel.id selects
            // AndUc352DeviceMapper here, the same mapper class the write side uses for an
            // AndUc352Ws. Both directions of one model therefore go through one mapper.
            AndUc352DeviceModel.id -> AndUc352DeviceMapper()
            AndUa651DeviceModel.id -> AndUa651DeviceMapper()
            AccuChekAvivaDeviceModel.id -> AccuChekAvivaDeviceMapper()
            AccuChekGuideDeviceModel.id -> AccuChekGuideDeviceMapper()
            AccuChekGuideMeDeviceModel.id -> AccuChekGuideMeDeviceMapper()
            AccuChekInstantDeviceModel.id -> AccuChekInstantDeviceMapper()
            AccuChekMobileDeviceModel.id -> AccuChekMobileDeviceMapper()
            AccuChekPerformaDeviceModel.id -> AccuChekPerformaDeviceMapper()
            ContourNextOneDeviceModel.id -> ContourNextOneDeviceMapper()
            Gl50EvoDeviceModel.id -> Gl50EvoDeviceMapper()
            ExactaGlanceDeviceModel.id -> ExactaGlanceDeviceMapper()
            ReliOnPlatinumDeviceModel.id -> ReliOnPlatinumDeviceMapper()
            AccuChekInsightDeviceModel.id -> AccuChekInsightDeviceMapper()
            // Adding a model means adding a branch here and a matching is branch in the write
            // method; missing either side breaks that direction with an error.
            LillyTsbDeviceModel.id -> LillyTsbDeviceMapper()
            else -> error("Unknown device model: $modelType")
        }
        // The chosen mapper alone turns the entity's fields into a Device; this method adds no
        // checks after the mapper is selected.
        return mapper.mapToDevice(dbDeviceEntity)
    }
}
