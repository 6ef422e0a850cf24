/*
 * Shows a row of statistic tiles for one averaged log entry. Nothing appears until refresh is
 * called: it stores the entry, expands the user's configured tile order into tile types and, for
 * users without insulin therapy, drops bolus tiles that have no value. Each view is created as a
 * square tile. Binding picks a formatter by tile type and hands every tile the same stored entry.
 */
package com.meldalio.logbook.gridview.list.sectionhead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.domain.math.AverageLogEntry
import com.meldalio.logbook.R
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.formatterfamily.ActivityFormatter
import com.meldalio.logbook.formatterfamily.BloodGlucoseDeviationFormatter
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.formatterfamily.BolusBasalRatioFormatter
import com.meldalio.logbook.formatterfamily.BolusFoodCorrectionRatioFormatter
import com.meldalio.logbook.formatterfamily.BolusSumFormatter
import com.meldalio.logbook.formatterfamily.CarbsFormatter
import com.meldalio.logbook.formatterfamily.HyperHypoFormatter
import com.meldalio.logbook.formatterfamily.StepsFormatter
import com.meldalio.logbook.tilefamily.TileType
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory
import com.meldalio.logbook.util.LogbookOrderHelper

class StatisticAdapter(
    private val context: Context,
    private val logbookOrderHelper: LogbookOrderHelper,
    private val userTherapyStore: UserTherapyStore,
) : RecyclerView.Adapter<StatisticAdapter.LogEntryTileViewHolder>() {

    class LogEntryTileViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Shared by every bound tile. It stays null until the first refresh, and the list is empty
     * until then, so nothing is bound with null.
     */
    private var currentLogEntry: AverageLogEntry? = null
    /**
     * Adapter positions index this list directly, so its order is the on-screen order.
     */
    private val tiles = mutableListOf<TileType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogEntryTileViewHolder {
        val logEntry = PresentationTileFactory.createTile(context, false, true)
        logEntry.setDescriptionColor(ContextCompat.getColor(context, R.color.mywhite))

        // Width 0 is only a placeholder: the next call sets the width from the height, and the
        // height fills the parent.
        val layoutParams = RecyclerView.LayoutParams(0, RecyclerView.LayoutParams.MATCH_PARENT)
        logEntry.layoutParams = layoutParams
        logEntry.setViewSquareWidthFollowHeight()

        return LogEntryTileViewHolder(logEntry)
    }

    override fun onBindViewHolder(holder: LogEntryTileViewHolder, position: Int) {
        val logEntry = holder.itemView as LogEntryTile
        val logEntryDescription = tiles[position]

        // Tile types not listed here get no formatter set in this method.
        when (logEntryDescription) {
            TileType.BLOOD_GLUCOSE_AVERAGE -> logEntry.setFormatter(BloodGlucoseFormatter(context))
            TileType.DEVIATION -> logEntry.setFormatter(BloodGlucoseDeviationFormatter(context))
            TileType.HYPER_HYPO -> logEntry.setFormatter(HyperHypoFormatter(context))
            TileType.CARBS_SUM -> logEntry.setFormatter(CarbsFormatter(context))
            TileType.BOLUS_SUM -> logEntry.setFormatter(BolusSumFormatter(context))
            TileType.FOOD_CORRECTION -> logEntry.setFormatter(BolusFoodCorrectionRatioFormatter(context))
            TileType.BOLUS_BASAL -> logEntry.setFormatter(BolusBasalRatioFormatter(context))
            TileType.ACTIVITY_SUM -> logEntry.setFormatter(ActivityFormatter(context))
            TileType.STEPS_SUM -> logEntry.setFormatter(StepsFormatter(context))
            else -> {
            }
        }

        // Every tile gets the same averaged entry; its formatter decides which value it shows.
        logEntry.setLogEntry(currentLogEntry)
    }

    override fun getItemCount(): Int {
        return tiles.size
    }

    fun refresh(averageEntry: AverageLogEntry) {
        currentLogEntry = averageEntry
        tiles.clear()
        // Order keys that match no constant add nothing, and a repeated key adds its tiles again.
        // For example, the order [bolus, carbs] gives BOLUS_SUM, BOLUS_BASAL, FOOD_CORRECTION,
        // CARBS_SUM.
        for (orderName in logbookOrderHelper.getLogbookTilesOrderList()) {
            when (orderName) {
                KEY_BOLUS_FOOD_TILE -> {
                    tiles.add(TileType.BOLUS_SUM)
                    tiles.add(TileType.BOLUS_BASAL)
                    tiles.add(TileType.FOOD_CORRECTION)
                }

                KEY_CARBS_TILE -> tiles.add(TileType.CARBS_SUM)
                KEY_STEPS_TILE -> tiles.add(TileType.STEPS_SUM)
                KEY_BLOODGLUCOSE_TILE -> {
                    tiles.add(TileType.BLOOD_GLUCOSE_AVERAGE)
                    tiles.add(TileType.DEVIATION)
                    tiles.add(TileType.HYPER_HYPO)
                }

                KEY_ACTIVITY_TILE -> tiles.add(TileType.ACTIVITY_SUM)
            }
        }
        // Other therapy types keep all three bolus tiles even when their values are null. remove
        // drops only the first matching tile.
        if (userTherapyStore.insulinTherapyType == InsulinTherapyType.NO_INSULIN) {
            if (averageEntry.insulinBolusUnits == null) {
                tiles.remove(TileType.BOLUS_SUM)
            }
            if (averageEntry.bolusRatio == null) {
                tiles.remove(TileType.BOLUS_BASAL)
            }
            if (averageEntry.bolusFoodRatio == null) {
                tiles.remove(TileType.FOOD_CORRECTION)
            }
        }
        // The whole list is rebuilt, so every position is invalidated instead of reporting single
        // changes.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These must equal, character for character, the strings returned by
         * getLogbookTilesOrderList, or the tile is skipped.
         */
        private const val KEY_BLOODGLUCOSE_TILE = "kMSBoodGlucoseTile"
        private const val KEY_CARBS_TILE = "kMSCarbohydratesTile"
        private const val KEY_ACTIVITY_TILE = "kMSActivityTile"
        private const val KEY_STEPS_TILE = "kMSStepsTile"
        private const val KEY_BOLUS_FOOD_TILE = "kMSBolusFoodTile"
    }
}
