/*
 * Models each kind of row a settings list can show as a sealed item that carries its own ViewType,
 * so an adapter can choose a layout per row and turn an Int back into a ViewType with fromValue.
 * Items hold display data and optional callbacks.
 */
package com.meldalio.logbook.feature.settings.adapter

sealed class SettingsAdapterItem(val viewType: ViewType) {

    data object Divider : SettingsAdapterItem(ViewType.DIVIDER)

    data class Header(
        val text: Int,
        val onLongClick: (() -> Unit)? = null
    ) : SettingsAdapterItem(ViewType.HEADER)

    /**
     * Both click handlers receive the item's own value, so a listener needs no lookup to know what
     * was tapped.
     */
    data class Setting<T>(
        val value: T,
        // By default the value itself is shown, or "-" when it is null
        val valueFormatter: (T) -> String = { it?.toString() ?: "-" },
        val valueColorRes: Int? = null,
        val label: Int? = null,
        val warningText: Int? = null,
        val hintText: CharSequence? = null,
        val startIcon: Icon? = null,
        val endIcon: Icon? = null,
        val onClick: ((T) -> Unit)? = null,
        val onLongClick: ((T) -> Unit)? = null
    ) : SettingsAdapterItem(ViewType.SETTING)

    data class Icon(val icon: Int, val tint: Int)

    data class SettingSwitch(
        val value: Boolean,
        val label: Int,
        val icon: Icon? = null,
        val onClick: (Boolean) -> Unit
    ) : SettingsAdapterItem(ViewType.SETTING_SWITCH)

    data class SettingInfo(
        val text: CharSequence,
        val description: CharSequence,
        val onClick: (() -> Unit)? = null
    ) : SettingsAdapterItem(ViewType.SETTING_INFO)

    data class SettingSlider(
        val value: Int,
        val range: IntRange,
        val stepSize: Int = 1,
        val isEnabled: Boolean = true,
        val labelFormatter: (Int) -> String,
        val onSelect: ((Int) -> Unit)? = null
    ) : SettingsAdapterItem(ViewType.SETTING_SLIDER)

    /**
     * Entry order is significant: fromValue matches on ordinal, so reordering or inserting entries
     * changes which Int maps to which type.
     */
    enum class ViewType {
        DIVIDER,
        HEADER,
        SETTING,
        SETTING_INFO,
        SETTING_SWITCH,
        SETTING_SLIDER;

        companion object {
            fun fromValue(viewType: Int): ViewType {
                // For example, 0 gives DIVIDER and 5 gives SETTING_SLIDER, while any other Int,
                // including a negative one, throws IllegalStateException through error.
                return entries.firstOrNull { it.ordinal == viewType } ?: error("$viewType not defined")
            }
        }
    }
}
