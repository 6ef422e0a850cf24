/*
 * Converts stored DBDeviceEntity records into Device objects and back by choosing a per-model
 * AbstractDeviceMapper and handing the field mapping to it. Reading dispatches on the entity's
 * modelType string, compared with each device model object's id. Writing dispatches on the runtime
 * class of the Device. Both directions build a fresh mapper on each call, so nothing is carried
 * between calls except the injected sourceTypeConverter. The two when expressions must list the
 * same devices: a device known to only one side can be saved but not loaded, or loaded but not
 * saved, and the side that lacks it throws IllegalStateException from error().
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceMapper
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceMapper
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Ws
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.RocheConfidenceDeviceMapper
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
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlance
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceMapper
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinum
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceMapper
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.feature.healthconnect.device.HealthConnect
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceMapper
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceMapper
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceMapper
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel

/**
 * Apart from the constructor-injected SourceTypeConverter the class holds no state, so one
 * instance can serve any number of conversions in either direction.
 */
class DefaultDeviceMapperIntegration(
    private val sourceTypeConverter: SourceTypeConverter
) : DeviceMapperIntegration {

    /**
     * The when compares modelType with each model id by equality, top to bottom, and the first
     * equal branch supplies the mapper, so two model objects with the same id would always resolve
     * to the earlier branch. For example, an entity whose modelType equals
     * AccuChekGuideDeviceModel.id yields AccuChekGuideDeviceMapper().mapToDevice(entity). A
     * modelType that matches no branch throws IllegalStateException carrying that modelType.
     */
    override fun dbDeviceEntityToDevice(dbDeviceEntity: DBDeviceEntity): Device {
        // A new mapper is built on every call. Only the RalneNex mapper needs sourceTypeConverter.
        val deviceMapper: AbstractDeviceMapper<*> = when (dbDeviceEntity.modelType) {
            // Each branch only returns a mapper instance and no conversion happens inside the
            // when, so the mapping itself runs once, after the match, through the shared
            // mapToDevice call below.
            AndUc352DeviceModel.id -> AndUc352DeviceMapper()
            AndUa651DeviceModel.id -> AndUa651DeviceMapper()
            AccuChekAvivaDeviceModel.id -> AccuChekAvivaDeviceMapper()
            AccuChekGuideDeviceModel.id -> AccuChekGuideDeviceMapper()
            AccuChekGuideMeDeviceModel.id -> AccuChekGuideMeDeviceMapper()
            AccuChekInstantDeviceModel.id -> AccuChekInstantDeviceMapper()
            AccuChekMobileDeviceModel.id -> AccuChekMobileDeviceMapper()
            AccuChekPerformaDeviceModel.id -> AccuChekPerformaDeviceMapper()
            ContourNextOneDeviceModel.id -> ContourNextOneDeviceMapper()
            ExactaGlanceDeviceModel.id -> ExactaGlanceDeviceMapper()
            ReliOnPlatinumDeviceModel.id -> ReliOnPlatinumDeviceMapper()
            // The RalneNex 6, Echo Plus and plain RalneNex model ids all go to the same
            // RalneNexDeviceMapper. This matches the single RalneNex branch in
            // deviceToDBDeviceEntity.
            RalneNex6DeviceModel.id -> RalneNexDeviceMapper(sourceTypeConverter)
            RalneNexEchoPlusDeviceModel.id -> RalneNexDeviceMapper(sourceTypeConverter)
            RalneNexDeviceModel.id -> RalneNexDeviceMapper(sourceTypeConverter)
            // VirtualRickyPenCap has its own model id and mapper, separate from the RalneNex pen
            // branches above, and in this method it is read back only through this id.
            VirtualRickyPenCapDeviceModel.id -> VirtualRickyPenCapDeviceMapper()
            RocheConfidenceDeviceModel.id -> RocheConfidenceDeviceMapper()
            HealthConnectDeviceModel.id -> HealthConnectDeviceMapper()
            else -> error("Unknown device model: ${dbDeviceEntity.modelType}")
        }

        // deviceMapper is typed AbstractDeviceMapper<*>, so every branch can share one variable.
        // The concrete device type is lost at this point, and the caller gets the result as a
        // plain Device that it must narrow with a type check if it needs the specific class.
        return deviceMapper.mapToDevice(dbDeviceEntity)
    }

    /**
     * Dispatch is on the Device's runtime type rather than on a model id, and the is checks run in
     * order, so an object that is an instance of two listed types goes to the first one. Each
     * branch smart-casts device, which lets the typed mapper's mapToDB accept it without an
     * explicit cast. An unlisted Device type throws IllegalStateException naming
     * device.modelIdentifier.id.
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
            is ExactaGlance -> ExactaGlanceDeviceMapper().mapToDB(device)
            is ReliOnPlatinum -> ReliOnPlatinumDeviceMapper().mapToDB(device)
            is RalneNex -> RalneNexDeviceMapper(sourceTypeConverter).mapToDB(device)
            is VirtualRickyPenCap -> VirtualRickyPenCapDeviceMapper().mapToDB(device)
            is RocheConfidenceCgm -> RocheConfidenceDeviceMapper().mapToDB(device)
            is HealthConnect -> HealthConnectDeviceMapper().mapToDB(device)
            else -> error("Unknown device: ${device.modelIdentifier.id}")
        }
    }
}
