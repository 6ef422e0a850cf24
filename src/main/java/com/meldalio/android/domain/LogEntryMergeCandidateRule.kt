/*
 * Decides whether two log entries may be merged, using early returns, so the order of checks
 * matters. Entries must pass the feature flag, have distinct ids and similar local dates, and at
 * least one must be verified. Two pen or two pump entries are then judged only by whether they are
 * the same device event; after that come the basal checks and finally the insulin conflict checks.
 */
package com.meldalio.android.domain

import com.meldalio.android.util.isUnverified
import com.meldalio.android.util.isVerified
import com.meldalio.common.entity.insulin.missesSomething
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class LogEntryMergeCandidateRule(private val enabledFeatureProvider: EnabledFeatureProvider) :
    MergeCandidateRule<LogEntry> {
    override fun areMergeCandidates(first: LogEntry, second: LogEntry): Boolean {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.LOG_ENTRY_MERGE)) return false
        if (first.id == second.id) return false
        if (!LogEntrySimilarityComparator.areLocalDateOfEntriesSimilar(first, second)) return false
        if (first.isUnverified() && second.isUnverified()) return false
        // The result is returned directly, so none of the later checks ever apply to a pair of pen
        // entries or a pair of pump entries.
        if (first.hasPenDeviceInsulinInjection && second.hasPenDeviceInsulinInjection) return refersToSamePenInjectionEvent(
            first,
            second
        )
        if (first.hasPumpDeviceBolusDeliveryEvent && second.hasPumpDeviceBolusDeliveryEvent) return refersToSamePumpBolusDeliveryEvent(
            first,
            second
        )
        if (first.penExtension?.currentOrigins?.missesSomething() == true) return false
        if (second.penExtension?.currentOrigins?.missesSomething() == true) return false

        if (first.hasVerifiedPumpBasal || second.hasVerifiedPumpBasal) {
            if (first.hasVerifiedPumpBasal && second.hasVerifiedPumpBasal && first.basalRecordReference != null && second.basalRecordReference != null) {
                return first.basalRecordReference == second.basalRecordReference
            } else {
                // This branch covers pairs without two verified basal references; an unverified
                // side is needed, and two verified entries are rejected here.
                val unverified =
                    if (first.isUnverified()) first else if (second.isUnverified()) second else return false
                if (unverified.containsTemporaryBasalValue) return false
            }
        }

        if (first.hasDeviceInsulinInjection && second.isVerified()) return false
        if (second.hasDeviceInsulinInjection && first.isVerified()) return false
        // Rejects the pair when both sides carry insulin, whether as a device injection or as an
        // insulin value. For example, a manual insulin entry and a pump bolus are not merged.
        return !((first.hasDeviceInsulinInjection || first.containsInsulinValue) && (second.hasDeviceInsulinInjection || second.containsInsulinValue))
    }
}
