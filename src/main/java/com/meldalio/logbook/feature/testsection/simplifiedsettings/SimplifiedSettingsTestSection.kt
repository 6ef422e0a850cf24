/*
 * Adds an alpha and debug section whose one item resets three pieces of stored state so that
 * simplified settings can appear again after a manual restart. The click launches a coroutine that
 * clears the full-settings-completed preference, clears the dismissed flag and drops the enforced
 * feature from the stored enabled features, then shows a toast.
 */
package com.meldalio.logbook.feature.testsection.simplifiedsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch

class SimplifiedSettingsTestSection(
    buildType: BuildType,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val userPreferences: UserPreferences,
    private val simplifiedSettingsDismissedStore: SimplifiedSettingsDismissedStore,
) : TestSection {

    override val isVisible = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG

    override val title = "Simplified Settings"

    override val items = listOf(
        TestSection.Item.Click(
            label = "Show Simplified Settings on next app start",
            value = "Sets the necessary flags to display the Simplified Settings, but requires a manual app restart. Consider restarting while offline to prevent backend synchronization from overwriting these flags.",
            onClick = { onShowSimplifiedSettingsClick() },
        ),
    )

    private fun Fragment.onShowSimplifiedSettingsClick() {
        // Runs in the view lifecycle scope, so the work is cancelled if the fragment's view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, false)
            // Called after setValue so that the changed preference is written out.
            userPreferences.save()

            simplifiedSettingsDismissedStore.isDismissed = false

            // Stores the current in-memory features minus SIMPLIFIED_SETTINGS_ENFORCED as
            // serialized strings; for example {A, ENFORCED} becomes {A.serialized}. If the feature
            // is absent, the set is stored unchanged.
            enabledFeatureStore.setSerializedEnabledFeatures(
                enabledFeatureProvider.enabledFeatures.value
                    .minus(EnabledFeature.SIMPLIFIED_SETTINGS_ENFORCED)
                    .map { it.serialized }
                    .toSet(),
            )

            toast("Done! Please kill and restart the app :)")
        }
    }
}
