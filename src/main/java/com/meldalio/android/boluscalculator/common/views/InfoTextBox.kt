/*
 * Shows an optional title, a description and a background drawable in a box whose content comes
 * from a single ViewState value. Assigning a new state redraws the box at once.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.common.views.databinding.MsbcViewInfoTextBoxBinding

class InfoTextBox(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding = MsbcViewInfoTextBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer writes the backing field without calling the setter, which is why the init
     * block redraws once. Every later assignment redraws, even if the new state equals the old
     * one.
     */
    var viewState = ViewState()
        set(value) {
            field = value
            updateView()
        }

    init {
        updateView()
    }

    private fun updateView() {
        with(binding) {
            // A null title hides the title view, while an empty title keeps it visible.
            titleTextView.visibility = viewState.title?.let { View.VISIBLE } ?: View.GONE
            viewState.title?.let {
                titleTextView.text = it
            }
            // A null description leaves whatever text was shown before in place.
            viewState.description?.let {
                descriptionTextView.text = it
            }
            // The default boxDrawable of 0 removes the background.
            root.setBackgroundResource(viewState.boxDrawable)
        }
    }

    data class ViewState(
        val title: CharSequence? = null,
        val description: CharSequence? = null,
        @DrawableRes val boxDrawable: Int = 0
    )
}
