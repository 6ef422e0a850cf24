/*
 * Forwards airshot and injection marking to one of two converters, chosen by the DAWN_DATA_SOURCE
 * feature flag rather than by the type of the entry passed in.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

class DelegatingAirshotConverter(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val legacyAirshotConverter: LegacyAirshotConverter,
    private val dataPointClusterAirshotConverter: DataPointClusterAirshotConverter,
) : AirshotConverter {

    /**
     * This is a getter, not a stored value, so the flag is read on every call and a flag change
     * takes effect on the next marking.
     */
    private val current: AirshotConverter get() =
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            dataPointClusterAirshotConverter
        } else {
            legacyAirshotConverter
        }

    override suspend fun markAsAirshot(entry: ReadonlyEntry): ReadonlyEntryId {
        return current.markAsAirshot(entry)
    }

    override suspend fun markAsInjection(entry: ReadonlyEntry): ReadonlyEntryId {
        return current.markAsInjection(entry)
    }

}
