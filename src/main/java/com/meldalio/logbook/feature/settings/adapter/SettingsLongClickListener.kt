/*
 * Handles long presses on a settings row by passing the view and its setting to
 * SettingViewHolder.forwardLongClick. That call's result is returned as the consumed flag.
 */
package com.meldalio.logbook.feature.settings.adapter

import android.view.View

class SettingsLongClickListener(
    private val onAction: (SettingsAdapterItem.Setting<*, *, *>) -> Unit,
    private val setting: SettingsAdapterItem.Setting<*, *, *>,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        return SettingViewHolder.forwardLongClick(onAction, setting, v)
    }

}
