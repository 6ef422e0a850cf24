/*
 * Checks the warning rule with a store fake. While the claim feature is on, a reminder of 3 warns.
 * A reminder of 0, a dismissed warning, or a store without the feature gives no warning.
 */
package com.meldalio.logbook.feature.editentry.timereminder

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class PediatricClaimReminderWarningUseCaseTest {

    /**
     * Only serializedEnabledFeaturesFlow carries the given feature strings. The typed
     * enabledFeatures set stays empty and the setters do nothing, so the use case's answer here
     * comes from the serialized set alone.
     */
    private fun store(vararg serialized: String) = object : EnabledFeatureStore {
        override val serializedEnabledFeaturesFlow = MutableStateFlow(serialized.toSet())
        override val enabledFeatures = MutableStateFlow(emptySet<EnabledFeature>())
        override val onFeatureStateChanged = emptyFlow<EnabledFeatureChangedInfo>()
        override fun setSerializedEnabledFeatures(newEnabledFeatures: Set<String>) {}
        override fun clear() {}
    }

    @Test
    fun warnsOnlyForAPositiveReminderNotDismissedWhileTheClaimFeatureIsOn() {
        val on = PediatricClaimReminderWarningUseCase(store("F_LOGBOOK_PEDIATRIC_CLAIM"))
        assertEquals(true, on(reminderValue = 3, doNotShowAgain = false))
        assertEquals(false, on(reminderValue = 0, doNotShowAgain = false))
        assertEquals(false, on(reminderValue = 3, doNotShowAgain = true))
        assertEquals(false, PediatricClaimReminderWarningUseCase(store())(reminderValue = 3, doNotShowAgain = false))
    }
}
