/*
 * Binds a generic setting row whose value of type T is shown through the item's valueFormatter.
 * Optional click and long-click callbacks receive that value, and the text colors depend on
 * whether the row is clickable and whether warning text is present.
 */
package com.meldalio.logbook.feature.settings.adapter

import androidx.core.view.isVisible
import com.meldalio.logbook.common.extension.android.setTextOrHide
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.setOnThrottledClickListener

class SettingViewHolder<T : Any>(private val binding: MsfsItemSettingBinding) :
    SettingsAdapterViewHolder<SettingsAdapterItem.Setting<T>>(binding) {

    override fun bind(item: SettingsAdapterItem.Setting<T>) {
        val itemRootView = binding.root
        val onClick = item.onClick
        if (onClick != null) {
            // The lambda reads item.value from the item bound here, so the callback gets the value
            // that was shown at bind time.
            itemRootView.setOnThrottledClickListener { onClick(item.value) }
        } else {
            itemRootView.setOnClickListener(null)
        }

        val onLongClick = item.onLongClick
        if (onLongClick != null) {
            itemRootView.setOnLongClickListener {
                onLongClick(item.value)
                // Returning true marks the long click as consumed by this handler.
                true
            }
        } else {
            itemRootView.setOnLongClickListener(null)
        }

        binding.msfsValueTextView.apply {
            // An explicit valueColorRes wins; otherwise a row with onClick set uses mymidnight and
            // a row without one uses mytwilight.
            val colorRes = item.valueColorRes ?: when {
                item.onClick != null -> R.color.mymidnight
                else -> R.color.mytwilight
            }
            setTextColor(context.getColor(colorRes))
            text = item.valueFormatter(item.value)
        }

        binding.msfsLabelTextView.apply {
            setTextOrHide(item.label)
            setTextColor(
                context.getColor(
                    when {
                        // The label uses mymidnight only when warning text exists, matching the
                        // warning background toggled below.
                        item.warningText != null -> R.color.mymidnight
                        else -> R.color.mytwilight
                    }
                )
            )
        }

        binding.msfsStartIconImageView.apply(item.startIcon)
        binding.msfsEndIconImageView.apply(item.endIcon)

        binding.msfsWarningTextView.setTextOrHide(item.warningText)
        binding.msfsHintTextView.setTextOrHide(item.hintText)

        binding.msfsBackgroundWarningView.isVisible = item.warningText != null
    }
}
