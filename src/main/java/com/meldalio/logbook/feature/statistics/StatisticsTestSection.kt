/*
 * Adds a "Statistics" group to the test-section menu, visible only in alpha and debug builds. Its
 * single click item starts a full statistics recalculation in a coroutine and then shows a toast.
 */
package com.meldalio.logbook.feature.statistics

import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch

class StatisticsTestSection(
    buildType: BuildType,
    statisticsCalculator: StatisticsCalculator,
) : TestSection {

    /**
     * Computed once at construction from the injected build type, so every other build type hides
     * the section.
     */
    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title = "Statistics"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            "Recalculate all stats",
            "This will trigger recalculation of all stats that is going to happen in background.",
        ) {
            // The coroutine is tied to the view lifecycle scope, so it is cancelled if that
            // lifecycle is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                statisticsCalculator.recalculateAll()
                // Runs only after recalculateAll returns without throwing.
                toast("Recalculation has been scheduled.")
            }
        }
    )
}
