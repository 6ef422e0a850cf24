/*
 * Binds the items of a found-device list to their row views, with one holder subclass for each
 * kind of row. The adapter picks the subclass and calls bindTo with the item at each position.
 * Every override checks the item's subtype first and returns without touching the views if it does
 * not match. Device rows split further: health data provider devices show a fixed connected state,
 * pen devices add an insulin brand line and a battery badge, and other devices show the item's own
 * icon and texts. Clicks go to the optional onClick callback, along with the bound item.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.adapters

import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDefaultDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundPenDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemHintBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemScanningBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.logbook.common.device.api.trait.BatteryStateTrait
import com.meldalio.logbook.common.device.api.trait.InsulinBrandTrait
import com.meldalio.logbook.common.healthdataprovider.device.HealthDataProviderDevice
import com.meldalio.resources.tools.ResourceProvider

sealed class FoundDeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The default does nothing. HintViewHolder relies on it, so a hint row shows only its inflated
     * layout.
     */
    open fun bindTo(deviceItem: FoundDeviceItem) {
    }

    class DefaultDeviceViewHolder(
        private val binding: ViewItemFoundDefaultDeviceBinding,
        private val resourceProvider: ResourceProvider,
        private val onClick: ((FoundDeviceItem) -> Unit)?,
    ) : FoundDeviceItemViewHolder(binding.root) {

        override fun bindTo(deviceItem: FoundDeviceItem) {
            // Hint and Scanning items never reach this holder through the adapter, but the guard
            // keeps a mismatched call from touching the views.
            if (deviceItem !is FoundDeviceItem.Device) {
                return
            }
            // Health data provider devices get the fixed connected presentation; every other
            // device uses the item's own icon and primary text.
            if (deviceItem.device is HealthDataProviderDevice) {
                bindHealthDataProvider(deviceItem)
            } else {
                bindDevice(deviceItem)
            }
        }

        private fun bindDevice(deviceItem: FoundDeviceItem.Device) = with(binding) {
            deviceImage.setImageDrawable(deviceImage.context.getDrawable(deviceItem.iconRes))
            // The hasChevron flag shows or hides the selection animation view, so a row without a
            // chevron takes up no space for it.
            deviceSelectionAnimation.visibility = if (deviceItem.hasChevron) View.VISIBLE else View.GONE
            primaryText.text = deviceItem.primaryText
            secondaryText.text = deviceItem.secondaryText

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            root.setOnClickListener {
                onClick?.invoke(deviceItem)
            }
        }

        /**
         * The checkmark drawable and the connected string replace the item's icon and primary
         * text; the secondary text and chevron still come from the item.
         */
        private fun bindHealthDataProvider(deviceItem: FoundDeviceItem.Device) = with(binding) {
            deviceImage.setImageDrawable(deviceImage.context.getDrawable(R.drawable.ic_checkmark_green))
            primaryText.text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connected)
            secondaryText.text = deviceItem.secondaryText
            deviceSelectionAnimation.visibility = if (deviceItem.hasChevron) View.VISIBLE else View.GONE
            // Clearing the listener matters because holders are recycled: without it, a row that
            // earlier showed a clickable device would keep firing onClick with that old item.
            root.setOnClickListener(null)
        }
    }

    class PenDeviceViewHolder(
        private val binding: ViewItemFoundPenDeviceBinding,
        private val resourceProvider: ResourceProvider,
        private val insulinDetailsProvider: InsulinDetailsProvider,
        private val onClick: ((FoundDeviceItem) -> Unit)?,
    ) : FoundDeviceItemViewHolder(binding.root) {

        override fun bindTo(deviceItem: FoundDeviceItem) {
            if (deviceItem !is FoundDeviceItem.Device) return

            with(binding) {
                deviceImage.setImageDrawable(deviceImage.context.getDrawable(deviceItem.iconRes))
                friendlyNameText.text = deviceItem.primaryText
                lastSyncText.text = deviceItem.secondaryText

                // The unchecked cast throws ClassCastException if the device lacks
                // InsulinBrandTrait, and requireNotNull throws IllegalArgumentException if the
                // brand is null. Either way, binding stops with an exception.
                val insulinBrand = requireNotNull((deviceItem.device as InsulinBrandTrait).insulinBrand)
                val details = insulinDetailsProvider.getInsulinBrandDetails(insulinBrand)
                // The when is exhaustive over the two categories, so it needs no else branch. A
                // bolus brand picks the bolus title format, which then receives the brand's
                // localized name.
                val titleStringId = when (details.insulinBrand.insulinCategory) {
                    InsulinCategory.BOLUS -> com.meldalio.logbook.common.strings.R.string.bolusInsulinBrand
                    InsulinCategory.BASAL -> com.meldalio.logbook.common.strings.R.string.basalInsulinBrand
                }
                // The outer string is a format that takes the localized brand name as its
                // argument; a null nameStringId throws here.
                insulinBrandText.text = resourceProvider.getString(
                    titleStringId,
                    resourceProvider.getString(requireNotNull(details.nameStringId))
                )

                (deviceItem.device as? BatteryStateTrait)?.let {
                    // The badge is updated only for devices that implement BatteryStateTrait; for
                    // any other device the pill's views are not changed.
                    updateBatteryBadge(it.batteryState)
                }

                root.setOnClickListener {
                    onClick?.invoke(deviceItem)
                }
            }
        }

        /**
         * Maps each battery state to a pill label, a leading icon and a stroke color; OK and
         * UNKNOWN hide the pill completely.
         */
        private fun updateBatteryBadge(batteryState: BatteryState) = with(binding) {
            when (batteryState) {
                BatteryState.OK, BatteryState.UNKNOWN -> {
                    batteryPill.visibility = View.GONE
                }
                BatteryState.LOW -> {
                    batteryPillLabel.text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.low_Battery)
                    // The icon goes in the start slot, and the zeros leave the top, end and bottom
                    // slots without a drawable.
                    batteryPillLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_low_battery,
                        0,
                        0,
                        0
                    )
                    val color = resourceProvider.getColor(com.meldalio.resources.colors.R.color.mycarrotdark)
                    batteryPill.setStrokeColor(ColorStateList.valueOf(color))
                    batteryPill.visibility = View.VISIBLE
                }
                BatteryState.EMPTY -> {
                    batteryPillLabel.text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.empty_Battery)
                    batteryPillLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_empty_battery,
                        0,
                        0,
                        0
                    )
                    // EMPTY and BROKEN share this stroke color, while LOW uses a different one.
                    val color = resourceProvider.getColor(com.meldalio.resources.colors.R.color.myhypodark)
                    batteryPill.setStrokeColor(ColorStateList.valueOf(color))
                    batteryPill.visibility = View.VISIBLE
                }
                BatteryState.BROKEN -> {
                    batteryPillLabel.text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.pen_TechnicalIssue)
                    batteryPillLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_close_outline,
                        0,
                        0,
                        0
                    )
                    val color = resourceProvider.getColor(com.meldalio.resources.colors.R.color.myhypodark)
                    batteryPill.setStrokeColor(ColorStateList.valueOf(color))
                    batteryPill.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Has no bindTo override, so it uses the base no-op.
     */
    class HintViewHolder(binding: ViewItemHintBinding) : FoundDeviceItemViewHolder(binding.root)

    class LoadingViewHolder(private val binding: ViewItemScanningBinding) :
        FoundDeviceItemViewHolder(binding.root) {

        override fun bindTo(deviceItem: FoundDeviceItem) {
            // Only Scanning items turn the indicator on; nothing here ever sets isLoading back to
            // false.
            if (deviceItem !is FoundDeviceItem.Scanning) return

            binding.loadingIndicator.isLoading = true
        }
    }
}
