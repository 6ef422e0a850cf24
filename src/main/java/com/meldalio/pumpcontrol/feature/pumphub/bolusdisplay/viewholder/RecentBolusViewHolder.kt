/*
 * Shows the most recent pump bolus in one list row, or a loading indicator while that data is
 * still coming from the pump. bind chooses the path from the entry type. The data path sets a
 * title and one or both insulin bricks. It also starts a flow on the shared scope that keeps
 * rewriting a relative "time ago" label. The job for that flow is stored in timeJob so that unbind
 * can cancel it. unbind then blanks every field before the row is reused.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.datatype.insulin.format
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.strings.R as StringsR
import com.meldalio.pumpcontrol.feature.pumphub.R
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpRecentBolusItemBinding
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.databrick.BrickView
import com.meldalio.ui.components.databrick.insulin.extendedInsulin
import com.meldalio.ui.components.databrick.insulin.standardInsulin
import com.meldalio.ui.components.loadingview.core.LoadingView
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * scope is shared by the loading view and every relative-time ticker started here, so those
 * coroutines live as long as the scope unless unbind cancels the ticker.
 */
class RecentBolusViewHolder(
        private val binding: PumpRecentBolusItemBinding,
        private val locale: Locale,
        private val timeFormatter: TimeFormatter,
        private val scope: CoroutineScope,
): RecyclerView.ViewHolder(binding.root) {

    private val recentBolusLoadingView: LoadingView = binding.recentBolusLoadingView

    private val recentBolusCard = binding.recentBolusCard

    /**
     * The card children are looked up once with a non-null assertion, so a layout missing any of
     * these ids fails as soon as the holder is constructed.
     */
    private val immediateBolusBrickView = binding.recentBolusCard.findViewById<BrickView>(R.id.immediateBolusBrick)!!

    private val extendedBolusBrickView = binding.recentBolusCard.findViewById<BrickView>(R.id.extendedBolusBrick)!!

    private val relativeTimeTextView = binding.recentBolusCard.findViewById<TextView>(R.id.relativeCommandedTime)!!

    private val bolusTitleTextView = binding.recentBolusCard.findViewById<TextView>(R.id.bolusTitle)!!

    /**
     * Holds only the most recently launched ticker; each display method overwrites it and unbind
     * cancels and clears it.
     */
    private var timeJob: Job? = null

    internal fun bind(recentBolusEntry: RecentBolusEntry) {
        when (recentBolusEntry) {
            is RecentBolusEntry.Data -> bindRecentBolus(recentBolusEntry.value)
            is RecentBolusEntry.Loading -> bindLoadingRecentBolus()
        }
    }

    /**
     * Hides the card and shows the loading view, bound to the shared scope, with the
     * loading-from-pump message; no ticker is started on this path.
     */
    private fun bindLoadingRecentBolus() {
        recentBolusCard.isGone = true
        recentBolusLoadingView.bind(scope)
        recentBolusLoadingView.show(StringsR.string.pump_LoadingDataFromPump)
        recentBolusLoadingView.isVisible = true
    }

    /**
     * Fills the views before swapping visibility so the card becomes visible already populated.
     */
    private fun bindRecentBolus(recentBolus: RecentBolus) {
        displayRecentBolus(recentBolus)
        recentBolusLoadingView.isGone = true
        recentBolusCard.isVisible = true
    }

    /**
     * The ticker is cancelled first so that no later emission writes into the text cleared below.
     */
    internal fun unbind() {
        timeJob?.cancel()
        timeJob = null

        // Both bricks are reset to an empty amount, and the extended brick also to zero duration,
        // so a recycled row shows no stale dose; the card's visibility is left for the next bind
        // to set.
        immediateBolusBrickView.set(standardInsulin(amount = "", unit = StringsR.string.pump_unit_bolus))
        extendedBolusBrickView.set(
                extendedInsulin(amount = "", unit = StringsR.string.pump_unit_bolus, duration = Duration.ZERO, timeUnit = StringsR.string.pump_h)
        )
        relativeTimeTextView.text = ""
        bolusTitleTextView.text = ""

        recentBolusLoadingView.isGone = true
    }

    /**
     * Pen and Unclassified entries throw IllegalArgumentException, so callers may only pass the
     * three pump kinds handled here.
     */
    private fun displayRecentBolus(recentBolus: RecentBolus) {
        when (recentBolus) {
            is RecentBolus.PumpStandard -> displayPumpStandard(recentBolus)
            is RecentBolus.PumpExtended -> displayPumpExtended(recentBolus)
            is RecentBolus.PumpMultiwave -> displayPumpMultiwave(recentBolus)
            is RecentBolus.Pen -> throw IllegalArgumentException("Recent pen bolus entries are not supported (see PUMA-227).")
            is RecentBolus.Unclassified -> throw IllegalArgumentException("Recent unclassified bolus entries are not supported (see PUMA-227).")
        }
    }

    /**
     * The label counts forward from the commanded time and shows the elapsed time as "ago"; only
     * the immediate brick is shown.
     */
    private fun displayPumpStandard(standardBolus: RecentBolus.PumpStandard) {
        bolusTitleTextView.text = binding.root.context.getString(StringsR.string.pump_StandardBolusDelivered)
        timeJob = timeFormatter
                .formatDurationContinuously(
                        standardBolus.commandedAt.toZonedDateTime(),
                        CurrentTime.getNowZonedDateTime(),
                        TimeCountingMode.Forwards,
                        FormattingStyle.DurationFormattingStyle.TimeAgo,
                        true)
                .onEach {
                    relativeTimeTextView.text = it
                }.launchIn(scope)
        immediateBolusBrickView.set(
                standardInsulin(standardBolus.immediateAmount.format(locale), StringsR.string.pump_unit_bolus)
        )
        immediateBolusBrickView.isVisible = true
        extendedBolusBrickView.isVisible = false
    }

    /**
     * Only the extended amount and duration are displayed, and the immediate brick is hidden.
     */
    private fun displayPumpExtended(extendedBolus: RecentBolus.PumpExtended) {
        val context = binding.root.context
        bolusTitleTextView.text = context.getString(StringsR.string.pump_ExtendedBolusDelivered)
        timeJob = timeFormatter
                .formatDurationContinuously(
                        extendedBolus.commandedAt.toZonedDateTime(),
                        CurrentTime.getNowZonedDateTime(),
                        TimeCountingMode.Forwards,
                        FormattingStyle.DurationFormattingStyle.TimeAgo)
                .onEach {
                    // The elapsed text is inserted into the started string and its first character
                    // is upper-cased, so the label reads as a sentence.
                    relativeTimeTextView.text = context.getString(StringsR.string.pump_Started, it).capitalize()
                }.launchIn(scope)
        extendedBolusBrickView.set(
                extendedInsulin(extendedBolus.extendedAmount.format(locale), StringsR.string.pump_unit_bolus, extendedBolus.extendedDuration, timeUnit = StringsR.string.pump_h)
        )
        immediateBolusBrickView.isVisible = false
        extendedBolusBrickView.isVisible = true
    }

    /**
     * A multiwave bolus fills both bricks, with the immediate part in the standard brick and the
     * extended amount and duration in the other, and shows them together.
     */
    private fun displayPumpMultiwave(multiwaveBolus: RecentBolus.PumpMultiwave) {
        val context = binding.root.context
        bolusTitleTextView.text = context.getString(StringsR.string.pump_MultiwaveBolusDelivered)
        timeJob = timeFormatter
                .formatDurationContinuously(
                        multiwaveBolus.commandedAt.toZonedDateTime(),
                        CurrentTime.getNowZonedDateTime(),
                        TimeCountingMode.Forwards,
                        FormattingStyle.DurationFormattingStyle.TimeAgo)
                .onEach {
                    relativeTimeTextView.text = context.getString(StringsR.string.pump_Started, it).capitalize()
                }.launchIn(scope)
        immediateBolusBrickView.set(
                standardInsulin(multiwaveBolus.immediateAmount.format(locale), StringsR.string.pump_unit_bolus)
        )
        extendedBolusBrickView.set(
                extendedInsulin(multiwaveBolus.extendedAmount.format(locale), StringsR.string.pump_unit_bolus, multiwaveBolus.extendedDuration, timeUnit = StringsR.string.pump_h)
        )
        immediateBolusBrickView.isVisible = true
        extendedBolusBrickView.isVisible = true
    }
}
