/*
 * Reads the pump's bolus settings, profile activation and five basal rate profiles one suspending
 * request at a time. It then builds a Config from them. All reads finish before the first
 * configDao call, so a failing read stores nothing. Each profile goes through findOrInsert, and
 * Config keeps what that returns. The caller inserts the Config, so a profile row can outlive a
 * Config that is never saved.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config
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
 * Reads the pump's bolus and basal settings and stores its five basal rate profiles in
 * [configDao]. Returns the Config of [configEventId] that refers to them; the caller inserts it.
 */
suspend fun SettingsWriterService.writeConfig(configEventId: Long, configDao: ConfigDao): Config {
    // Each read is a separate exchange with the pump, in this fixed order; an exception from any
    // read leaves the function before configDao is touched.
    val blindBolusStep = readConfigParamBlock(BlindBolusStep)
    val bolusAmountFactoryLimit = readConfigParamBlock(BolusAmountFactoryLimit)
    val bolusAmountFactoryMinLimit = readConfigParamBlock(BolusAmountFactoryMinLimit)
    val bolusAmountLimit = readConfigParamBlock(BolusAmountLimit)
    val menuBolusStep = readConfigParamBlock(MenuBolusStep)
    // Only the active profile is taken from this block; the profiles themselves are read below.
    val basalRateProfilesActivation = readConfigParamBlock(BasalRateProfilesActivation)
    // The basal profiles use their own reader rather than readConfigParamBlock.
    val basalRateProfile1 = readBasalRateProfileConfigParamBlock(BasalRateProfile1)
    val basalRateProfile2 = readBasalRateProfileConfigParamBlock(BasalRateProfile2)
    val basalRateProfile3 = readBasalRateProfileConfigParamBlock(BasalRateProfile3)
    val basalRateProfile4 = readBasalRateProfileConfigParamBlock(BasalRateProfile4)
    val basalRateProfile5 = readBasalRateProfileConfigParamBlock(BasalRateProfile5)

    // The limit blocks give their maximum and the step blocks their value. The active profile is
    // stored by ordinal, so reordering that enum changes what earlier Configs mean. The five
    // findOrInsert calls run in argument order, profile 1 first.
    return Config(
        syncId = configEventId,
        blindBolusStep = blindBolusStep.value,
        bolusAmountFactoryLimit = bolusAmountFactoryLimit.maximum,
        bolusAmountFactoryMinLimit = bolusAmountFactoryMinLimit.value,
        bolusAmountLimit = bolusAmountLimit.maximum,
        menuBolusStep = menuBolusStep.value,
        menuBolusStepAutoFunction = menuBolusStep.autoFunction.asBoolean(),
        activeBasalRateProfile = basalRateProfilesActivation.activeBasalRateProfile.ordinal,
        basalRateProfile1 = configDao.findOrInsert(basalRateProfile1),
        basalRateProfile2 = configDao.findOrInsert(basalRateProfile2),
        basalRateProfile3 = configDao.findOrInsert(basalRateProfile3),
        basalRateProfile4 = configDao.findOrInsert(basalRateProfile4),
        basalRateProfile5 = configDao.findOrInsert(basalRateProfile5),
    )
}
