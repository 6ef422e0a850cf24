/*
 * A radio button styled for settings screens that passes its checked-state changes and clicks,
 * each tagged with its identifier, to every registered listener. Because the button registers
 * itself as both its checked-change and click listener, select() can check it without that change
 * reaching the listeners.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.features.settings.R

class BolusSettingsRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRadioButton(context, attrs), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    companion object {
        private const val LEFT_PADDING = 34
    }

    /**
     * Set this before the button can be checked or clicked, because both callbacks read it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var identifier: String

    /**
     * Listeners are called in the order they were added, and adding an equal listener a second
     * time has no effect.
     */
    var listeners = mutableSetOf<BolusSettingsRadioButtonListener>()

    init {
        setPadding(getDensityPixels(LEFT_PADDING), 0, 0, 0)
        buttonTintList =
            ContextCompat.getColorStateList(context, R.color.msbc_selector_settings_radiobtn)
        setTextColor(context.getColor(com.meldalio.resources.colors.R.color.ms_midnight))
        setTextAppearance(com.meldalio.resources.styles.R.style.Spring_Text_Body1)
        setOnCheckedChangeListener(this)
        setOnClickListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listeners.forEach { listener ->
            listener.onButtonCheckedChanged(identifier, isChecked)
        }
    }

    override fun onClick(v: View?) {
        listeners.forEach { listener ->
            listener.onButtonClicked(identifier)
        }
    }

    // Checks the button without notifying the checked-change listeners.
    fun select() {
        // The button must reattach itself afterwards, or later checks made by the user would no
        // longer reach the listeners.
        setOnCheckedChangeListener(null)
        isChecked = true
        setOnCheckedChangeListener(this)
    }

    interface BolusSettingsRadioButtonListener {
        fun onButtonCheckedChanged(identifier: String, isChecked: Boolean)
        /**
         * The empty default body means implementers need to write only onButtonCheckedChanged.
         */
        fun onButtonClicked(identifier: String) {}
    }
}
