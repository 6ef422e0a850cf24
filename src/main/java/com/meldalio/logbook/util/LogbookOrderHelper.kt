/*
 * Supplies the logbook's tile order, hidden tiles and tag order from user preferences, falling
 * back to built-in defaults that depend on whether a pump is saved. A stored tile order in the
 * companion layout is rewritten each time it is read. In that rewrite the insulin bolus tile is
 * split into food and correction tiles, two tiles are dropped and any default tile that is still
 * missing is added. migrateIfNecessary unhides the basal tile once and saves the change. A nested
 * object counts order and visibility changes for the life of the process.
 */
package com.meldalio.logbook.util

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentrytile.Tile
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.tag.ActivityTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

@Singleton
class LogbookOrderHelper @Inject constructor(
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore
) :
    TilePreferencesProvider {

    fun migrateIfNecessary() {
        updateInsulinBasalTile()
    }

    /**
     * A stored order is always passed through the migration, and the result is not written back;
     * with nothing stored, the pump or pen default order is returned unchanged.
     */
    override fun getEditEntryTilesOrderList(): List<String> {
        return userPreferences.getValue(UserPreferenceKey.LOGBOOK_TILES_ORDER)?.let {
            migrateToLogbookFromCompanion(it.toList())
        } ?: getLogbookTilesOrderList()
    }

    override fun getHiddenTiles(): List<String> {
        return userPreferences.getValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN).toList()
    }

    override fun getTagOrder(): List<String> {
        return userPreferences.getValue(UserPreferenceKey.PREF_TAG_TILES_ORDER)?.toList() ?: ActivityTag.TAG_NAME_LIST
    }

    /**
     * The default is chosen from device state at call time, so the result can change after a pump
     * is saved or removed.
     */
    override fun getLogbookTilesOrderList(): List<String> {
        return if (isPumpConnected()) {
            Tile.PUMP_TILE_ORDER
        } else {
            Tile.PEN_AND_DEFAULT_TILE_ORDER
        }
    }

    private fun isPumpConnected(): Boolean {
        return deviceStore.isPumpSavedBlocking()
    }

    /**
     * Worked example: [A, kMSInsulinBolusTile, B] drops the bolus tile at index 1, inserts food at
     * 1 and then correction at 1, giving [A, kMSBolusCorrectionTile, kMSBolusFoodTile, B] before
     * defaults are merged.
     */
    private fun migrateToLogbookFromCompanion(
        orderToMigrateToLogbookFromCompanion: List<String>
    ): List<String> {
        val migratedTiles = orderToMigrateToLogbookFromCompanion.toMutableList()

        // apply returns the index itself, so index holds the old bolus position, or 0 when that
        // tile was absent, which puts the new tiles first.
        val index = migratedTiles.indexOf("kMSInsulinBolusTile").takeIf { it != -1 }
            ?.apply {
                migratedTiles.remove("kMSInsulinBolusTile")
            } ?: 0

        if (migratedTiles.contains("kMSBolusFoodTile").not()) {
            migratedTiles.add(index, "kMSBolusFoodTile")
        }

        if (migratedTiles.contains("kMSBolusCorrectionTile").not()) {
            migratedTiles.add(index, "kMSBolusCorrectionTile")
        }

        migratedTiles.remove(Tile.TAG2)
        migratedTiles.remove(Tile.PHOTO2)

        // Each default tile that is not present is inserted at its default index, clamped to the
        // list size so that a short list appends instead of throwing.
        getLogbookTilesOrderList().forEachIndexed { logbookTileOrderIndex, logbookTile ->
            if (migratedTiles.contains(logbookTile).not()) {
                migratedTiles.add(min(logbookTileOrderIndex, migratedTiles.size), logbookTile)
            }
        }

        return migratedTiles.toList()
    }

    private fun isInsulinBasalForceEnabled(): Boolean {
        return userPreferences.getValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED)
    }

    /**
     * Unhides the basal tile once. The force-enabled flag is set only when the tile was actually
     * hidden, so if the user hides it again afterwards it stays hidden. Returns the hidden list
     * whether or not it was changed.
     */
    fun updateInsulinBasalTile(): List<String> {
        val tiles = userPreferences.getValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN).toMutableList()
        if (isInsulinBasalForceEnabled().not() && tiles.contains("kMSInsulinBasalTile")) {
            tiles.remove("kMSInsulinBasalTile")

            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, tiles)
            userPreferences.setValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED, true)
            userPreferences.saveBlocking()
        }
        return tiles
    }

    /**
     * The counters live in a process-wide object and are not persisted; they return to zero only
     * through resetChangeCounts or a process restart.
     */
    object OrderTrackingHelper {
        private var _orderChangeCount: Int = 0
        private var _visibilityChangeCount: Int = 0

        @JvmStatic
        val orderChangeCount: Int
            get() = _orderChangeCount

        @JvmStatic
        val visibilityChangeCount: Int
            get() = _visibilityChangeCount

        @JvmStatic
        fun incrementOrderChangeCount() {
            _orderChangeCount++
        }

        @JvmStatic
        fun incrementVisibilityChangeCount() {
            _visibilityChangeCount++
        }

        @JvmStatic
        fun resetChangeCounts() {
            _orderChangeCount = 0
            _visibilityChangeCount = 0
        }
    }
}
