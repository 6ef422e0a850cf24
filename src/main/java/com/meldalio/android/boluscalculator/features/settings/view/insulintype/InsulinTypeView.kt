/*
 * Builds a scrollable, single-choice list with one BolusSettingsRadioButton for each InsulinType
 * value, placed inside a RadioGroup. An EnumMap keeps each button keyed by its type. Callers use
 * that map to select a type, read a button's vertical position for scrolling, and attach or detach
 * one listener on all buttons at once.
 */
package com.meldalio.android.boluscalculator.features.settings.view.insulintype

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioGroup
import android.widget.ScrollView
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton.BolusSettingsRadioButtonListener
import java.util.EnumMap

internal class InsulinTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    /**
     * Filled once in init with every enum value; a lookup for a type that has no entry returns
     * null, and the methods below then do nothing.
     */
    private val items = EnumMap<InsulinType, BolusSettingsRadioButton>(InsulinType::class.java)

    init {
        val radioGroup = RadioGroup(context)
        val layoutParams = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        radioGroup.minimumHeight = getDensityPixels(HEIGHT_DP)

        // Sorting by insulinName makes the on-screen order alphabetical, independent of the enum's
        // declaration order.
        for (insulinType in InsulinType.values().sortedBy { it.insulinName }) {
            val buttonLayoutParams = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            val view = BolusSettingsRadioButton(context)
            // getDensityPixels converts the 56 dp constant to pixels, so each row has the same
            // physical minimum height on any screen.
            view.minimumHeight = view.getDensityPixels(HEIGHT_DP)
            view.text = insulinType.insulinName
            view.identifier = insulinType.type
            view.layoutParams = buttonLayoutParams
            items[insulinType] = view
            radioGroup.addView(view, layoutParams)
        }
        addView(radioGroup)
    }

    fun selectItem(insulinType: InsulinType) {
        // The checked guard stops a repeat selection of the current type from calling select()
        // again.
        items[insulinType]?.takeIf { !it.isChecked }?.select()
    }

    /**
     * This is the button's y inside the RadioGroup, truncated to Int. It is only meaningful after
     * layout has run.
     */
    fun getInsulinTypeY(insulinType: InsulinType): Int? = items[insulinType]?.y?.toInt()

    fun addInsulinTypeListener(listener: BolusSettingsRadioButtonListener) {
        // The same listener is registered on every button, so one call covers all insulin types.
        for (item in items) {
            item.value.listeners.add(listener)
        }
    }

    fun removeInsulinTypeListener(listener: BolusSettingsRadioButtonListener) {
        for (item in items) {
            item.value.listeners.remove(listener)
        }
    }

    private companion object {
        private const val HEIGHT_DP = 56
    }
}
