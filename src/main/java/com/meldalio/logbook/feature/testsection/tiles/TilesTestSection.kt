/*
 * Registers an always-visible test section titled "Test Tiles" with one click item. Clicking it
 * starts TestTilesActivity with an explicit Intent and null options, using startActivity and
 * requireContext from the handler's receiver.
 */
package com.meldalio.logbook.feature.testsection.tiles

import android.content.Intent
import com.meldalio.logbook.common.testsection.TestSection
import javax.inject.Inject

class TilesTestSection @Inject constructor(): TestSection {

    override val title: String = "Test Tiles"

    override val isVisible: Boolean = true

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Open Test Tile Screen",
            onClick = {
                startActivity(
                    Intent(
                        requireContext(),
                        TestTilesActivity::class.java
                    ),
                    null
                )
            }
        )
    )
}
