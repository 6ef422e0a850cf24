/*
 * Lets ALPHA and DEBUG builds reset the AGP onboarding from the test menu so that it can be shown
 * again. The single click item delegates to the onboarding store.
 */
package com.meldalio.logbook.feature.testsection.agponboarding

import androidx.fragment.app.Fragment

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.testsection.TestSection

internal class AgpOnboardingTestSection(
    buildType: BuildType,
    private val agpOnboardingStore: AgpOnboardingStore,
) : TestSection {

    override val isVisible = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG

    override val title: String = "AGP Onboarding"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Show AGP Onboarding",
            value = "Mark AGP Onboarding preference as not completed. " +
                    "Show the onboarding if the AGP is also enabled. " +
                    "If the F_LOGBOOK_REFACTORING_AGP_ONBOARDING flag is enabled, the new onboarding will be shown.",
            onClick = ::showOnboardingClick,
        ),
    )

    /**
     * The host fragment is unused here. Only the store's completion mark is cleared, and no
     * confirmation is shown to the tester.
     */
    private fun showOnboardingClick(host: Fragment) {
        agpOnboardingStore.markAgpOnboardingAsNotCompleted()
    }
}
