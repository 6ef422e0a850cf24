package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import android.content.res.ColorStateList
import android.widget.CompoundButton

import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemSensorAlarmSwitchBinding

internal class SettingSwitchViewHolder(
    private val binding: CgmItemSensorAlarmSwitchBinding,
) : SettingsAdapterViewHolder<SettingsAdapterItem.SettingSwitch>(binding) {

    override fun bind(item: SettingsAdapterItem.SettingSwitch) {
        /**
         * We have to update the initial checked state of the
         * [CompoundButton] before setting the OnCheckedListener.
         *
         * When order of calls is messed up the onChecked callback
         * is also invoked when setting the initial state.
         */
        with(binding.cgmSettingSwitchCompat) {
            // Clearing the listener first stops setChecked from firing the previous item's onClick
            // when this holder is recycled.
            setOnCheckedChangeListener(null)
            setChecked(item.value)

            setOnCheckedChangeListener { _, checked -> item.onClick(checked) }
        }

        // Tapping anywhere on the row goes through the checked listener, so it reaches
        // item.onClick just like tapping the switch.
        binding.root.setOnClickListener { binding.cgmSettingSwitchCompat.toggle() }

        with(binding) {
            cgmLabelTextView.setText(item.title)
            cgmValueTextView.setText(item.description)
            cgmIconImageView.setImageResource(item.icon)
            // iconTintColor is a color resource id, so it is resolved through the view's context.
            cgmIconImageView.setImageTintList(
                ColorStateList.valueOf(
                    cgmIconImageView.context.getColor(item.iconTintColor)
                )
            )
        }
    }
}
