/*
 * Adds a test-menu section, visible in every build, about the expanded dark mode warning. One item
 * reports whether the device OS version qualifies, and the other clears the user's confirmation of
 * the warning screen. The two dependencies sit in private properties declared after the items
 * list. The bound handler references only capture this, and those properties are read only when a
 * click runs, after construction has finished.
 */
package com.meldalio.logbook.feature.testsection.darkmode

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.showSuccessInfo
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore

import kotlinx.coroutines.launch

class DarkModeTestSection(
    expandedDarkModeWarningStore: ExpandedDarkModeWarningStore,
    androidVersionSupportsExpandedDarkMode: AndroidVersionSupportsExpandedDarkModeUseCase,
) : TestSection {

    override val isVisible: Boolean = true
    override val title: String = "Dark Mode"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Is expanded dark mode supported?",
            value = "Displays whether this device is at least Android 16 QPR2, " +
                "and therefore theoretically may support the expanded dark mode",
            onClick = ::onSupportedClick,
        ),
        TestSection.Item.Click(
            label = "Reset Android 16 expanded dark mode warning",
            value = "This will reset whether the warning screen for the expanded dark mode has been confirmed.",
            onClick = ::onResetWarningClick,
        ),
    )

    private val androidVersionSupportsExpandedDarkMode = androidVersionSupportsExpandedDarkMode

    private fun onSupportedClick(host: Fragment) {
        // The Yes or No answer comes solely from the use case. The Android 16 QPR2 wording beside
        // it is fixed text.
        host.showSuccessInfo(
            "Is expanded dark mode supported?",
            if (androidVersionSupportsExpandedDarkMode()) "Yes.\n(device OS is Android 16 QPR2 or higher)"
            else "No.\n(device OS is lower than Android 16 QPR2)",
        )
    }

    private val expandedDarkModeWarningStore = expandedDarkModeWarningStore

    private fun onResetWarningClick(host: Fragment) {
        // The write runs in a coroutine tied to the host fragment's lifecycle scope, and the
        // tester gets no feedback once the flag is reset.
        host.lifecycleScope.launch {
            expandedDarkModeWarningStore.hasUserConfirmedExpandedDarkModeWarning = false
        }
    }
}
