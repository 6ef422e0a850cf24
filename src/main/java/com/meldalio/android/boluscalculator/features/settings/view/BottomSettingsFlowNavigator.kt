/*
 * Shows a bottom bar of previous, next and save buttons for a settings flow. The caller toggles
 * each button's visibility and sets an activated state that also dims the next and save buttons.
 * Activation is read back from the views, so the getters and the alpha reflect the last value set.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewBcSettingsBottomNavigatorBinding
import androidx.viewpager.widget.ViewPager

class BottomSettingsFlowNavigator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = MsbcViewBcSettingsBottomNavigatorBinding.inflate(LayoutInflater.from(context),
        this, true)

    var nextButtonVisible: Boolean
        get() = binding.nextButton.isVisible
        set(value) {
            binding.nextButton.isVisible = value
        }

    var saveButtonVisible: Boolean
        get() = binding.saveButton.isVisible
        set(value) {
            binding.saveButton.isVisible = value
        }

    var previousButtonVisible: Boolean
        get() = binding.previousButton.isVisible
        set(value) {
            binding.previousButton.isVisible = value
            // Bias 0 keeps the flow's buttons at the start while the previous button shows. Bias 1
            // pushes the remaining buttons to the end.
            binding.msbcFlow.setFirstHorizontalBias(if(value) 0f else 1f)
        }

    fun setNextButtonActivated(value: Boolean) {
        binding.nextButton.isActivated = value
        // Child views get the same activated state, so children styled by that state match the
        // button.
        binding.nextButton.forEach { it.isActivated = value }
        // Reads back the state just written: alpha 1 when activated, 0.5 otherwise.
        binding.nextButton.alpha = if (nextButtonActivated) 1f else DISABLED_BUTTON_OPACITY
    }

    fun setSaveButtonActivated(value: Boolean) {
        binding.saveButton.isActivated = value
        binding.saveButton.alpha = if (saveButtonActivated) 1f else DISABLED_BUTTON_OPACITY
    }

    val nextButton: View
        get() = binding.nextButton

    val nextButtonActivated get() = binding.nextButton.isActivated

    val saveButton: View
        get() = binding.saveButton

    val previousButton: View
        get() = binding.previousButton

    val saveButtonActivated get() = binding.saveButton.isActivated

    fun setupNavIndicator(viewPager: ViewPager) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Alpha applied to the next and save buttons while they are not activated.
         */
        const val DISABLED_BUTTON_OPACITY: Float = 0.5f
    }
}
