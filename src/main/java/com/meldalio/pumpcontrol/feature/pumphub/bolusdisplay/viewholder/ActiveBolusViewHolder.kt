/*
 * Fills one list row for a running bolus from the view model's ActiveBolus state: a title, the
 * delivered amount as markdown, an insulin brick whose icon follows the delivery type, a time-left
 * line, progress and a cancel button. The card's child views are looked up once and reused on
 * every bind. bind wires the cancel button to hand the bolus's injection id to the caller's
 * action. unbind clears the texts, the brick and the listener before the row is recycled.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.markup.markdown.Markdown
import com.meldalio.pumpcontrol.common.service.status.BolusDeliveryType
import com.meldalio.pumpcontrol.common.strings.R.string
import com.meldalio.pumpcontrol.common.timeformatter.PumpTimeLeftFormattingStyle
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel
import com.meldalio.pumpcontrol.feature.pumphub.R
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpRunningBolusItemBinding
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.databrick.BrickData
import com.meldalio.ui.components.databrick.BrickView
import com.meldalio.ui.components.databrick.DefaultBrickValue
import com.meldalio.ui.components.databrick.insulin.InsulinBrickData
import com.meldalio.ui.components.databrick.insulin.InsulinIcon
import com.meldalio.ui.components.databrick.insulin.standardInsulin

import java.time.Duration

class ActiveBolusViewHolder internal constructor(
    private val binding: PumpRunningBolusItemBinding,
    private val timeFormatter: TimeFormatter,
    private val markdown: Markdown,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each lookup runs once per holder, and the !! makes construction throw if the card layout
     * lacks that id.
     */
    private val activeBolusTitleTextView: TextView = binding.currentBolusCard.findViewById<TextView>(R.id.bolusTitle)!!
    private val insulinDeliveredTextView: TextView = binding.currentBolusCard.findViewById<TextView>(R.id.delivered)!!
    private val insulinAmountBrickView: BrickView = binding.currentBolusCard.findViewById<BrickView>(R.id.bolusBrick)!!
    private val timeLeftTextView: TextView = binding.currentBolusCard.findViewById<TextView>(R.id.timeLeft)!!
    private val progressBarView: ProgressBar = binding.currentBolusCard.findViewById<ProgressBar>(R.id.progress)!!
    private val cancelBolusButton: Button = binding.currentBolusCard.findViewById<Button>(R.id.cancelBolusButton)!!

    internal fun bind(
        activeBolus: PumpHubViewModel.State.ActiveBolus,
        action: (String) -> Unit,
    ) {
        val context = binding.root.context // Resource strings require a Context
        val activeBolusTitle = context.getString(R.string.pump_placeholder_colon, activeBolus.activeBolusTitle)
        val deliveredAmountText = context.getString(string.pump_delivered, activeBolus.amountDelivered)
        val brickData = activeBolus.createBrickData()

        insulinAmountBrickView.set(brickData)
        activeBolusTitleTextView.text = activeBolusTitle
        insulinDeliveredTextView.text = markdown.markdown(deliveredAmountText)

        // Lag time is checked first, so an extended or multiwave bolus that has not started yet
        // shows the starting-soon text instead of its remaining duration. A standard bolus with no
        // lag gets an empty string.
        val timeLeftText = when {
            activeBolus.containsLagTime() -> context.getString(string.pump_StartingSoon)
            activeBolus.containsExtendedBolus() -> {
                timeFormatter.formatDuration(activeBolus.durationRemaining, PumpTimeLeftFormattingStyle)
            }
            else -> ""
        }

        // An empty string hides the line with GONE, which removes its space from the card instead
        // of leaving a blank gap.
        timeLeftTextView.visibility = if (timeLeftText.isNotEmpty()) View.VISIBLE else View.GONE
        timeLeftTextView.text = timeLeftText

        progressBarView.progress = activeBolus.deliveryProgress

        // The lambda captures this bind's bolus. setOnClickListener also makes the button
        // clickable again, which undoes the isClickable = false left by a tap during an earlier
        // bind.
        cancelBolusButton.setOnClickListener {
            onCancelBolusClicked(
                action,
                activeBolus,
                it,
            )
        }
    }

    /**
     * Resets the title, the delivered text and the brick to empty values and drops the click
     * listener, so the recycled row keeps no reference to the previous action.
     */
    internal fun unbind() {
        activeBolusTitleTextView.text = ""
        insulinDeliveredTextView.text = ""

        insulinAmountBrickView.set(standardInsulin("", string.pump_unit_bolus))

        cancelBolusButton.setOnClickListener(null)
    }

    private fun PumpHubViewModel.State.ActiveBolus.containsExtendedBolus(): Boolean {
        return when (this.type) {
            BolusDeliveryType.EXTENDED, BolusDeliveryType.MULTIWAVE -> true
            else -> false
        }
    }

    /**
     * Any positive remaining lag, even one second, counts as lag time; zero does not.
     */
    private fun PumpHubViewModel.State.ActiveBolus.containsLagTime(): Boolean {
        return this.lagRemaining > Duration.ZERO
    }

    /**
     * A standard bolus uses the plain standardInsulin brick. Extended and multiwave boluses each
     * get their own icon with the same programmed amount and unit, and null as the third argument.
     */
    private fun PumpHubViewModel.State.ActiveBolus.createBrickData(): BrickData {
        return when (this.type) {
            BolusDeliveryType.STANDARD -> standardInsulin(this.amountProgrammed, string.pump_unit_bolus)
            BolusDeliveryType.EXTENDED -> {
                InsulinBrickData(
                    InsulinIcon.EXTENDED,
                    DefaultBrickValue(this.amountProgrammed, string.pump_unit_bolus),
                    null,
                )
            }
            BolusDeliveryType.MULTIWAVE -> {
                InsulinBrickData(
                    InsulinIcon.MULTIWAVE,
                    DefaultBrickValue(this.amountProgrammed, string.pump_unit_bolus),
                    null,
                )
            }
        }
    }

    companion object {
        private fun onCancelBolusClicked(
            action: (String) -> Unit,
            activeBolus: PumpHubViewModel.State.ActiveBolus,
            view: View
        ) {
            // Turning off clicks before invoking the action stops further taps on this button from
            // sending the cancel again until a new bind sets the listener.
            view.isClickable = false
            action.invoke(activeBolus.injectionId)
        }
    }
}
