/*
 * Holds a set of save rules and runs each against a device before it is stored; any exception a
 * rule throws ends the loop and reaches the caller, so later rules are skipped.
 */
package com.meldalio.logbook.common.devicestore.core.rule

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRule
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import java.util.concurrent.CopyOnWriteArraySet

class DefaultDeviceStoreRuleEnforcer : DeviceStoreRuleEnforcer {

    /**
     * Copy-on-write set: a rule added twice is kept once, and enforceSaveRules iterates a
     * snapshot, so concurrent adds or removes do not disturb it.
     */
    private val saveRules = CopyOnWriteArraySet<DeviceStoreRule>()

    override fun addSaveDeviceRule(rule: DeviceStoreRule) {
        saveRules.add(rule)
    }

    @Throws(DeviceStoreRuleViolationException::class)
    override suspend fun enforceSaveRules(device: Device) {
        saveRules.forEach { it.enforceRule(device) }
    }

    override fun removeSaveDeviceRule(rule: DeviceStoreRule) {
        saveRules.remove(rule)
    }
}
