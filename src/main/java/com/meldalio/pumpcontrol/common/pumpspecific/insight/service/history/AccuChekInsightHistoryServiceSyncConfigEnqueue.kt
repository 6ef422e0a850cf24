/*
 * Reads the pump's current bolus and basal settings through the settings writer service and stores
 * them as one Config row tagged with the sync id. Invoking the class with an open connection gets
 * or activates the service for the given spec and reads each parameter block in turn. Each of the
 * five basal rate profiles goes through configDao.findOrInsert, and the Config row keeps the
 * returned value. The history service then tracks the profiles before the row is inserted. Finally
 * the service is deactivated or left active, according to the disconnect behavior derived from the
 * spec's safety classification.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile2
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile4
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile5
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BlindBolusStep
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BolusAmountFactoryLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BolusAmountFactoryMinLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BolusAmountLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.MenuBolusStep
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal.readBasalRateProfileConfigParamBlock

/**
 * Holds everything one config snapshot needs; an instance is used like a function by invoking it
 * with a connection.
 */
internal class AccuChekInsightHistoryServiceSyncConfigEnqueue(
    private val spec: ApplicationLayerServiceSpec<*>,
    private val syncId: Long,
    private val historyService: AccuChekInsightHistoryService
) {

    /**
     * Suspends while the reads run one after another on the connection; if any read throws,
     * control leaves before the insert and before the deactivation step below.
     */
    suspend operator fun invoke(connection: PolygonStackConnection) {
        // Worked out before activation but used only at the end, to decide whether the service
        // stays active.
        val behavior = defaultDisconnectBehaviorFor(spec.safetyClassification)
        val appLayerService = connection.getOrActivateService(spec)
        // An unchecked cast; if the service activated for spec is not a SettingsWriterService,
        // this throws ClassCastException before anything is read.
        val settingsWriterService = appLayerService as SettingsWriterService

        // Each read is a separate call on the service, made in the order written.
        val blindBolusStep = settingsWriterService.readConfigParamBlock(BlindBolusStep)
        val bolusLimit = settingsWriterService.readConfigParamBlock(BolusAmountFactoryLimit)
        val bolusLimitMin = settingsWriterService.readConfigParamBlock(BolusAmountFactoryMinLimit)
        val customBolusLimit = settingsWriterService.readConfigParamBlock(BolusAmountLimit)
        val menuBolusStep = settingsWriterService.readConfigParamBlock(MenuBolusStep)
        val basalRateProfilesActivation = settingsWriterService.readConfigParamBlock(BasalRateProfilesActivation)
        // Basal profiles are read through a dedicated helper rather than readConfigParamBlock.
        val basalRateProfile1 = settingsWriterService.readBasalRateProfileConfigParamBlock(BasalRateProfile1)
        val basalRateProfile2 = settingsWriterService.readBasalRateProfileConfigParamBlock(BasalRateProfile2)
        val basalRateProfile3 = settingsWriterService.readBasalRateProfileConfigParamBlock(BasalRateProfile3)
        val basalRateProfile4 = settingsWriterService.readBasalRateProfileConfigParamBlock(BasalRateProfile4)
        val basalRateProfile5 = settingsWriterService.readBasalRateProfileConfigParamBlock(BasalRateProfile5)

        // Limit blocks contribute their maximum, step blocks their value; useMenuBolus comes from
        // the menu step's autoFunction flag. The active profile is stored as an enum ordinal, so
        // the first constant is stored as 0. Each basal profile field holds the result of
        // findOrInsert converted to Long rather than the profile data itself.
        val config = Config(
            syncId,
            bolusStep = blindBolusStep.value,
            bolusLimit = bolusLimit.maximum,
            bolusLimitMin = bolusLimitMin.value,
            customBolusLimit = customBolusLimit.maximum,
            menuBolusStep = menuBolusStep.value,
            useMenuBolus = menuBolusStep.autoFunction.asBoolean(),
            activeBasalRateProfile = basalRateProfilesActivation.activeBasalRateProfile.ordinal,
            basalRateProfile1 = historyService.configDao.findOrInsert(basalRateProfile1).toLong(),
            basalRateProfile2 = historyService.configDao.findOrInsert(basalRateProfile2).toLong(),
            basalRateProfile3 = historyService.configDao.findOrInsert(basalRateProfile3).toLong(),
            basalRateProfile4 = historyService.configDao.findOrInsert(basalRateProfile4).toLong(),
            basalRateProfile5 = historyService.configDao.findOrInsert(basalRateProfile5).toLong()
        )

        // Runs before the insert, with the fully built config.
        historyService.trackBasalRateProfiles(config)

        historyService.configDao.insert(config)

        // Covers both behaviors, so no else branch is needed.
        when (behavior) {
            // Deactivates the same service instance obtained above.
            DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(appLayerService)
            // Leaves the service active on the connection, so a later call for the same spec can
            // reuse it.
            DeactivateBehavior.KEEP_ACTIVATED -> Unit
        }
    }
}
