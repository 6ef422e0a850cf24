/*
 * Decides which statistics tiles may be shown. A tile is visible only if it is not in the user's
 * hidden list, and two tiles also need a matching therapy setting.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType

class StatsVisibilityHelper(
    private val tilePreferencesProvider: TilePreferencesProvider,
    private val userTherapyStore: UserTherapyStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {

    /**
     * This is a getter rather than a stored value, so each check reads the current hidden list
     * from the provider.
     */
    private val hiddenTiles get() = tilePreferencesProvider.getHiddenTiles()

    fun areGlucoseTilesShown(): Boolean {
        return isStatVisible("kMSBoodGlucoseTile")
    }

    /**
     * Keeps the input order and any duplicates; an empty list gives an empty list.
     */
    fun filterVisibleTiles(tiles: List<String>): List<String> = buildList {
        for (tile in tiles) {
            if (isStatVisible(tile)) {
                add(tile)
            }
        }
    }

    /**
     * The glucose tile also needs the BGM therapy configuration, and the bolus/food tile needs an
     * insulin therapy type other than NO_INSULIN. Any other name, including an unknown one,
     * depends only on the hidden list. The hidden check runs first, so the therapy providers are
     * not queried for hidden tiles.
     */
    private fun isStatVisible(tileName: String) = when (tileName) {
        "kMSBoodGlucoseTile" -> isTileEnabled(tileName) &&
                therapyConfigurationProvider.currentTherapyConfiguration == TherapyConfiguration.BGM

        "kMSBolusFoodTile" -> isTileEnabled(tileName) &&
                userTherapyStore.insulinTherapyType != InsulinTherapyType.NO_INSULIN

        else -> isTileEnabled(tileName)
    }

    private fun isTileEnabled(tileName: String) = tileName !in hiddenTiles
}
