/*
 * A settings row view that inflates its own layout and shows an immutable State snapshot. Callers
 * change the row only through updateState, which builds a new State from the current one and
 * writes every field to the bound views before storing it. Click handling is set separately
 * through onClick.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsListItemBinding

class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SimplifiedSettingsListItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var state = State()

    /**
     * A non-null lambda is wrapped in a listener on the root view, and null removes the listener,
     * so the root only reacts to clicks while a handler is set.
     */
    var onClick: (() -> Unit)? = null
        set(value) {
            if (value != null) {
                binding.root.setOnClickListener { value() }
            } else {
                binding.root.setOnClickListener(null)
            }
            field = value
        }

    data class State(
        val labelText: String = "",
        val valueText: String = "",
        val descrText: CharSequence = "",
        @ColorRes
        val valueTextColor: Int? = null,
        @DrawableRes
        val icon: Int? = null
    )

    private fun setState(newState: State) = with(newState) {
        binding.labelTextView.text = labelText
        binding.descriptionTextView.apply {
            text = descrText
            // A blank description, even one made only of spaces, is hidden with GONE so the row
            // takes no room for it.
            visibility = if (descrText.isBlank()) GONE else VISIBLE
        }
        binding.valueTextView.apply {
            text = valueText
            // A null color leaves the text color as it was before rather than resetting it.
            valueTextColor?.let { setTextColor(context.getColor(it)) }
        }
        binding.iconImageView.run {
            if (icon == null) {
                setImageDrawable(null)
            } else {
                setImageResource(icon)
            }
        }
    }.also { state = newState }

    fun updateState(block: State.() -> State) {
        setState(block(state))
    }
}
