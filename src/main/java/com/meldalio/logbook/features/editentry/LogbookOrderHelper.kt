/*
 * Builds and migrates the edit-entry tile order, hidden-tile list and tag order from user
 * preferences, falling back to fixed default orders when nothing is saved. Every read of the saved
 * tile order passes it through a companion-to-logbook migration, so callers always get the bolus
 * tiles and all default tiles. migrateIfNecessary runs two one-shot upgrades in order: the insulin
 * basal unhide, then the nutrition tile move, each guarded by its own preference. The nested
 * counters are process-wide and shared by every instance.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentrytile.Tile
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class LogbookOrderHelper(private val userPreferences: UserPreferences) : TilePreferencesProvider {

    /**
     * Read from preferences on each access, so it reflects the flag set at the end of
     * updateInsulinBasalTile.
     */
    private val isInsulinBasalForceEnabled: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED)

    private fun migrateTilesVersionIfNecessary() {
        // Elvis binds tighter than <, so a missing version counts as 1 and the migration runs;
        // once 2 is stored it is skipped.
        if (userPreferences.getValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_DEFAULT_VERSION) ?: 1 < HIDDEN_TILES_V2) {
            updateNutritionTilesIfNecessary()
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_DEFAULT_VERSION, HIDDEN_TILES_V2)
            // Also persists the order and hidden lists set by updateNutritionTilesIfNecessary,
            // which only calls setValue.
            userPreferences.save()
        }
    }

    /**
     * Places the meal description and nutritional tiles right before the carbohydrates tile
     * and removes them from the hidden tiles.
     */
    private fun updateNutritionTilesIfNecessary() {
        // Reads the already migrated order, so the stored result also carries the bolus and
        // default tile changes.
        val tileOrder = getEditEntryTilesOrderList().toMutableList()
        tileOrder.remove("kMSTextMealDescriptionTile")
        tileOrder.remove("kMSNutritionalTile")

        tileOrder.indexOf("kMSCarbohydratesTile").let { carbsIndex ->
            tileOrder.add(carbsIndex, "kMSNutritionalTile")
            // Both inserts use the same index, so meal description lands before nutritional, e.g.
            // [A, Carbs] becomes [A, MealDesc, Nutritional, Carbs].
            tileOrder.add(carbsIndex, "kMSTextMealDescriptionTile")
        }

        userPreferences.setValue(UserPreferenceKey.LOGBOOK_TILES_ORDER, tileOrder)

        val hiddenTiles = getHiddenTiles().toMutableList()
        hiddenTiles.remove("kMSTextMealDescriptionTile")
        hiddenTiles.remove("kMSNutritionalTile")
        userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTiles)
    }

    override fun getEditEntryTilesOrderList(): List<String> {
        // The migrated order is returned but not stored here.
        val savedOrder = userPreferences.getValue<List<String>?>(UserPreferenceKey.LOGBOOK_TILES_ORDER)
            ?.map { it }?.let { migrateToLogbookFromCompanion(it) }

        return savedOrder ?: getLogbookTilesOrderList()
    }

    override fun getHiddenTiles(): List<String> {
        return userPreferences.getValue<List<String>>(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN)
            .asSequence()
            .filterNot { it == "kMSTextActivityDescriptionTile" }
            .toList()
    }

    /**
     * Returns a new list; the input is copied first and left unchanged.
     */
    private fun migrateToLogbookFromCompanion(orderToMigrateToLogbookFromCompanion: List<String>): List<String> {
        val order = orderToMigrateToLogbookFromCompanion.toMutableList()
        // tiles is the same list as order.
        order.also { tiles ->
            val insulinBolusIndex = tiles.indexOf("kMSInsulinBolusTile").takeIf { it != -1 }
                ?.also { tiles.remove("kMSInsulinBolusTile") } ?: 0

            if (!tiles.contains("kMSBolusFoodTile")) {
                tiles.add(insulinBolusIndex, "kMSBolusFoodTile")
            }

            if (!tiles.contains("kMSBolusCorrectionTile")) {
                // Inserting at the same index puts correction before food: [X, InsulinBolus, Y]
                // becomes [X, Correction, Food, Y].
                tiles.add(insulinBolusIndex, "kMSBolusCorrectionTile")
            }

            tiles.remove(Tile.TAG2)
            tiles.remove(Tile.PHOTO2)
            tiles.remove("kMSTextActivityDescriptionTile")

            getLogbookTilesOrderList().forEachIndexed { index, item ->
                if (!tiles.contains(item))
                    // Each missing default tile goes to its default index, clamped to the end when
                    // the list is shorter.
                    tiles.add(index.coerceAtMost(tiles.size), item)
            }
        }
        return order.toList()
    }

    override fun getLogbookTilesOrderList(): List<String> {
        return Tile.PEN_AND_DEFAULT_TILE_ORDER
    }

    override fun getTagOrder(): List<String> {
        return userPreferences.getValue<List<String>?>(UserPreferenceKey.PREF_TAG_TILES_ORDER)
            ?.map { it }
            ?: ActivityTag.TAG_NAME_LIST
    }

    /**
     * Counters live on a singleton, so every helper instance and caller shares them until
     * resetChangeCounts.
     */
    object OrderTrackingHelper {
        @JvmStatic
        var orderChangeCount = 0
            private set

        @JvmStatic
        var visibilityChangeCount = 0
            private set

        @JvmStatic
        fun incrementOrderChangeCount() {
            orderChangeCount++
        }

        @JvmStatic
        fun incrementVisibilityChangeCount() {
            visibilityChangeCount++
        }

        @JvmStatic
        fun resetChangeCounts() {
            orderChangeCount = 0
            visibilityChangeCount = 0
        }
    }

    /**
     * Basal unhide runs before the version migration, and each step checks its own flag, so repeat
     * calls change nothing.
     */
    fun migrateIfNecessary() {
        updateInsulinBasalTile()
        migrateTilesVersionIfNecessary()
    }

    /**
     * Unhides the insulin basal tile once, unless it was already force enabled.
     */
    fun updateInsulinBasalTile(): List<String> {
        // Reads the raw hidden list, without the activity description filter that getHiddenTiles
        // applies.
        val hiddenTileList = userPreferences.getValue<List<String>>(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN)
            .toMutableList()

        // 1 - Check if the tile is currently hidden and not forced enabled
        if (!isInsulinBasalForceEnabled && hiddenTileList.contains("kMSInsulinBasalTile")) {
            // 2 - Remove insulinBasal from the hidden tiles list
            hiddenTileList.remove("kMSInsulinBasalTile")

            // 3 - Store the list and mark the insulinBasal tile as force enabled
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTileList)
            userPreferences.setValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED, true)
            // Stored with saveBlocking, so the force-enabled flag is written before this returns.
            userPreferences.saveBlocking()
        }

        // Returns the hidden list, updated or not.
        return hiddenTileList
    }

    companion object {
        private const val HIDDEN_TILES_V2 = 2
    }
}
