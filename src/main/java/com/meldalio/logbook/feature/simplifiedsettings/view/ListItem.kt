/*
 * A settings row view that inflates its layout into itself and renders an immutable State holding
 * label, value, description, value color and icon. Callers change it only through updateState,
 * which applies a copy-style transform to the last applied State and pushes the result to the
 * views. Fields the block leaves untouched keep their previous values. A click callback can be
 * attached to the inflated root.
 */
package com.meldalio.logbook.feature.simplifiedsettings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsListItemBinding

class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    data class State(
        val labelText: String = "",
        val valueText: String = "",
        val descrText: CharSequence = "",
        @ColorRes val valueTextColor: Int? = null,
        @DrawableRes val icon: Int? = null,
    )

    private val binding = SimplifiedSettingsListItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var state = State()
    private fun setState(value: State) {
        binding.labelTextView.text = value.labelText

        with(binding.descriptionTextView) {
            text = value.descrText
            // Whitespace-only text counts as blank, so a description of "  " hides the description
            // line.
            isVisible = value.descrText.isNotBlank()
        }

        with(binding.valueTextView) {
            text = value.valueText

            // A null color leaves whatever text color the view already has; it does not reset to a
            // default.
            value.valueTextColor?.let {
                setTextColor(context.getColor(it))
            }
        }

        with(binding.iconImageView) {
            if (value.icon == null) setImageDrawable(null) else setImageResource(value.icon)
        }

        /**
         * Stored only after every view is updated, so the next updateState builds on exactly what
         * is shown.
         */
        state = value
    }

    fun updateState(block: State.() -> State) {
        setState(state.block())
    }

    var onClick: (() -> Unit)? = null
        set(value) {
            // Setting null removes the listener from the root instead of leaving the old one
            // attached.
            value?.let { onClick ->
                binding.root.setOnClickListener { onClick() }
            } ?: binding.root.setOnClickListener(null)
            field = value
        }
}
