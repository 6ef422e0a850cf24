/*
 * Adds a test-menu entry that wipes the logbook's record of dismissed cards, so previously
 * dismissed cards can appear again. The handler clears the store first and then confirms with a
 * toast.
 */
package com.meldalio.logbook.feature.testsection.cards

import androidx.fragment.app.Fragment

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast

internal class CardTestSection(
    buildType: BuildType,
    private val dismissedCardsStore: DismissedCardsStore,
) : TestSection {

    /**
     * Enum comparison follows declaration order, so this is true for ALPHA and for every BuildType
     * constant declared before it.
     */
    override val isVisible = buildType <= BuildType.ALPHA

    override val title: String = "Cards"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Reset Cards",
            value = "Clear storage of dismissed cards managed by the logbook.",
            onClick = ::resetCardsClick,
        ),
    )

    private fun resetCardsClick(host: Fragment) {
        dismissedCardsStore.clear()
        host.toast("Done")
    }
}
