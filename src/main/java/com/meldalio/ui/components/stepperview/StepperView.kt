/*
 * Builds a bar with a previous button, a tab layout used as a page indicator, and a next button,
 * all held by a Flow inside an inflated root. Each public property pushes its new value into the
 * bound views from its setter. The init block reads the styled colors, then posts a pass that
 * applies the current buttons and indicator. The root is hidden whenever both buttons and the tab
 * layout are hidden. On layout, if the three children are wider than the Flow, the tab layout is
 * moved once out of the Flow and anchored above it on the guideline.
 */
package com.meldalio.ui.components.stepperview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.ui.components.stepperview.databinding.MssvStepperViewBinding
import androidx.core.graphics.ColorUtils
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Stepper view with previous and next buttons and an optional circle page indicator between them.
 */
class StepperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated and attached to this view, and declared before the init block, because the color
     * setters called from init already touch the bound views.
     */
    private val binding =
        MssvStepperViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default is assigned without running the setter, so it reaches the view only through the
     * pass posted by initializeViews. A text of 0 means no text is set.
     */
    var previousButton: Button = Button(0, ButtonVisibility.GONE)
        set(value) {
            field = value
            applyToStepperViewButton(value, binding.mssvPreviousButton)
        }
    var nextButton: Button = Button(0, ButtonVisibility.GONE)
        set(value) {
            field = value
            applyToStepperViewButton(value, binding.mssvNextButton)
        }

    /**
     * Assigning null skips the setter's work, so the tab layout and any attached mediator stay as
     * they were.
     */
    var circleIndicator: CircleIndicator? = null
        set(value) {
            field = value
            value?.let { applyToStepperViewTabLayout(value) }
        }
    /**
     * Holds a color resource id, not a color value. The id is resolved with context.getColor and
     * also passed on to the button template.
     */
    var colorSurface: Int = com.meldalio.resources.colors.R.color.mylight
        set(value) {
            field = value
            binding.mssvRoot.setBackgroundColor(context.getColor(value))
            updateButtonsStyles()
        }

    /**
     * Also a resource id; a change re-tints both arrows and restyles both buttons.
     */
    var colorOnSurface: Int = com.meldalio.resources.colors.R.color.mybranddark
        set(value) {
            field = value
            updateButtonsCompoundDrawables()
            updateButtonsStyles()
        }

    /**
     * Non-null once the tab layout has been moved above the buttons, which stops onLayout from
     * doing it again.
     */
    private var rootConstraintSet: ConstraintSet? = null

    /**
     * Kept so that a new indicator can detach the previous mediator before attaching its own.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // A default style resource of 0 means only the XML attributes and the theme attribute
        // given by defStyleAttr are consulted.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.StepperView,
            defStyleAttr,
            0
        )

        typedArray.apply {
            // getResourceId returns the fallback when the attribute is missing. Assigning through
            // the setter paints the background and styles the buttons at once.
            colorSurface = getResourceId(
                R.styleable.StepperView_mssv_colorSurface,
                com.meldalio.resources.colors.R.color.mylight,
            )
            colorOnSurface = getResourceId(
                R.styleable.StepperView_mssv_colorOnSurface,
                com.meldalio.resources.colors.R.color.mybranddark,
            )
            // The typed array must not be used after recycle, so both reads come first.
            recycle()
        }

        initializeViews()
    }

    /**
     * Runs after super has laid out the children, so the measured widths checked below are
     * current.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (shouldAlignTabLayoutAboveGuideLine()) {
            alignTabLayoutAboveGuideline()
        }
    }

    /**
     * Reports false when either button's configuration is disabled, even if the view itself is
     * enabled.
     */
    override fun isEnabled(): Boolean {
        return super.isEnabled() && previousButton.isEnabled && nextButton.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        // Reassigning through the setters reapplies both buttons, so their enabled state and arrow
        // tint follow; super is called first, while isEnabled still reports the current state, so
        // the view's own flag matches too.
        super.setEnabled(enabled)
        previousButton = previousButton.copy(isEnabled = enabled)
        nextButton = nextButton.copy(isEnabled = enabled)
    }

    /**
     * For example, buttons of 120 and 120 plus a tab layout of 200 give 440. If the Flow measures
     * 400, this returns true; once rootConstraintSet is set, it always returns false.
     */
    private fun shouldAlignTabLayoutAboveGuideLine(): Boolean {
        return rootConstraintSet == null &&
            binding.mssvPreviousButton.measuredWidth +
            binding.mssvNextButton.measuredWidth +
            binding.mssvTabLayout.measuredWidth >
            binding.mssvFlow.measuredWidth
    }

    /**
     * After removal from the Flow, the Flow's top is tied to the tab layout's bottom, which places
     * the indicator above the buttons. Tying both tab edges to the guideline's edges centers it
     * there, and applyTo commits the change to the root.
     */
    private fun alignTabLayoutAboveGuideline() {
        with(binding.mssvFlow) {
            removeView(binding.mssvTabLayout)
        }

        rootConstraintSet = ConstraintSet().apply {
            clone(binding.mssvRoot)
            connect(
                binding.mssvFlow.id,
                ConstraintSet.TOP,
                binding.mssvTabLayout.id,
                ConstraintSet.BOTTOM,
            )
            connect(
                binding.mssvTabLayout.id,
                ConstraintSet.START,
                binding.mssvGuideline.id,
                ConstraintSet.START,
            )
            connect(
                binding.mssvTabLayout.id,
                ConstraintSet.END,
                binding.mssvGuideline.id,
                ConstraintSet.END,
            )
            applyTo(binding.mssvRoot)
        }
    }

    internal fun initializeViews() {
        // Deferred to the message queue, so it applies whatever button and indicator values are
        // current when it runs, including defaults that no setter has applied.
        post {
            applyToStepperViewButton(previousButton, binding.mssvPreviousButton)
            applyToStepperViewButton(nextButton, binding.mssvNextButton)

            circleIndicator?.let { indicator ->
                applyToStepperViewTabLayout(indicator)
            }
        }
    }

    // region viewPager Indicator
    private fun applyToStepperViewTabLayout(indicator: CircleIndicator) {
        with(binding) {
            mssvTabLayout.isVisible = true

            // Without detach, the old mediator would stay attached to the same tab layout and keep
            // syncing the old pager.
            tabLayoutMediator?.detach()
            // Creates one tab per pager page; the callback only sets whether each tab view is
            // clickable.
            tabLayoutMediator = TabLayoutMediator(
                mssvTabLayout,
                indicator.viewPager2,
            ) { tab, _ ->
                // Set custom clickable tab indicator
                tab.view.isClickable = indicator.isIndicatorClickable
            }.also { it.attach() }

            // The tab layout was just made visible, so this always shows the root.
            mssvRoot.isVisible = isViewVisible()
        }
    }
    // endregion

    // region button
    private fun applyToStepperViewButton(stepperButton: Button, springButton: SpringButton) =
        with(springButton) {
            // VISIBLE_NO_ARROW also maps to View.VISIBLE; it differs only in the arrow drawable.
            visibility = stepperButton.visibility.value
            isEnabled = stepperButton.isEnabled
            // A text of 0 leaves the button's existing text in place.
            if (stepperButton.text != 0) {
                setText(stepperButton.text)
            }
            // Replaces any earlier listener. A button with a null action still takes clicks, but
            // they do nothing.
            setOnClickListener {
                stepperButton.action?.invoke()
            }

            // Refreshes both buttons' arrows and the Flow bias, not just this button's, because
            // they depend on both configurations.
            updateButtonsCompoundDrawables()
            updateFirstHorizontalBias()

            // Setting isVisible to false makes the root GONE, so an all-hidden stepper takes no
            // space.
            binding.mssvRoot.isVisible = isViewVisible()
        }

    private fun updateButtonsCompoundDrawables() {
        // Resolves the resource id into a color value, shadowing the property of the same name.
        val colorOnSurface = context.getColor(colorOnSurface)
        // Same hue, with alpha set to 80 out of 255.
        val colorOnSurfaceDisabled =
            ColorUtils.setAlphaComponent(colorOnSurface, DISABLED_BUTTON_ALPHA)

        // Update Previous Button
        if (previousButton.visibility == ButtonVisibility.VISIBLE_NO_ARROW) {
            setCompoundDrawables(
                springButton = binding.mssvPreviousButton,
                drawable = null,
                position = ButtonPosition.START,
            )
        } else {
            // A fresh lookup on every refresh. It throws rather than leaving the button without an
            // arrow if the drawable cannot be found.
            val squareBackImageViewDrawable =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.mssv_ic_step_previous,
                    null,
                ) ?: throw IllegalArgumentException(DRAWABLE_NOT_FOUND_MESSAGE)

            // The tint follows the configuration's enabled flag, so disabled buttons show the
            // faded arrow.
            squareBackImageViewDrawable.setTint(
                if (previousButton.isEnabled) colorOnSurface else colorOnSurfaceDisabled,
            )

            setCompoundDrawables(
                springButton = binding.mssvPreviousButton,
                drawable = squareBackImageViewDrawable,
                position = ButtonPosition.START,
            )
        }

        // Update Next Button
        if (nextButton.visibility == ButtonVisibility.VISIBLE_NO_ARROW) {
            setCompoundDrawables(
                springButton = binding.mssvNextButton,
                drawable = null,
                position = ButtonPosition.END,
            )
        } else {
            val nextArrowDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.mssv_ic_step_next,
                null,
            ) ?: throw IllegalArgumentException(DRAWABLE_NOT_FOUND_MESSAGE)

            nextArrowDrawable.setTint(
                if (nextButton.isEnabled) colorOnSurface else colorOnSurfaceDisabled,
            )

            setCompoundDrawables(
                springButton = binding.mssvNextButton,
                drawable = nextArrowDrawable,
                position = ButtonPosition.END,
            )
        }
    }

    private fun updateButtonsStyles() {
        // Passes resource ids, not resolved colors, to the template.
        SpringButtonTemplate.Flat()
            .applyTo(binding.mssvPreviousButton, colorOnSurface, colorSurface)
        SpringButtonTemplate.Flat()
            .applyTo(binding.mssvNextButton, colorOnSurface, colorSurface)
    }

    private fun updateFirstHorizontalBias() {
        // An INVISIBLE previous button counts as hidden here, so the end bias is used even though
        // it still takes space.
        if (previousButton.visibility.isVisible) {
            binding.mssvFlow.setFirstHorizontalBias(
                ResourcesCompat.getFloat(resources, R.dimen.mssv_horizontal_bias_start),
            )
        } else {
            binding.mssvFlow.setFirstHorizontalBias(
                ResourcesCompat.getFloat(resources, R.dimen.mssv_horizontal_bias_end),
            )
        }
    }

    /**
     * Buttons are judged by their configuration, but the tab layout by its actual view state.
     */
    private fun isViewVisible() =
        previousButton.visibility.isVisible ||
            nextButton.visibility.isVisible ||
            binding.mssvTabLayout.isVisible

    /**
     * Relative drawables follow layout direction, so START is on the right in right-to-left
     * layouts. Passing null clears that side.
     */
    private fun setCompoundDrawables(
        springButton: SpringButton,
        drawable: Drawable?,
        position: ButtonPosition,
    ) {
        if (position == ButtonPosition.START) {
            springButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null,
            )
        } else {
            springButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null,
            )
        }
    }
    // endregion

    // region Buttons Configoption model
    data class Button(
        @StringRes val text: Int,
        val visibility: ButtonVisibility = ButtonVisibility.VISIBLE,
        val isEnabled: Boolean = true,
        val action: (() -> Unit?)? = null,
    )

    enum class ButtonVisibility(val value: Int) {
        /**
         * Visible show "<" or ">"
         */
        VISIBLE(View.VISIBLE),

        /**
         * Visible but not show "<" or ">"
         */
        VISIBLE_NO_ARROW(View.VISIBLE),
        INVISIBLE(View.INVISIBLE),
        GONE(View.GONE),

        ;

        /**
         * True for VISIBLE and VISIBLE_NO_ARROW, false for INVISIBLE and GONE.
         */
        val isVisible: Boolean = value == View.VISIBLE
    }

    enum class ButtonPosition {
        START, END
    }
    // endregion

    // region TabLayout indicator model
    data class CircleIndicator(
        val viewPager2: ViewPager2,
        val isIndicatorClickable: Boolean = true,
    )
    // endregion

    private companion object {
        /**
         * Out of 255, so about 31% opacity.
         */
        private const val DISABLED_BUTTON_ALPHA = 80
        private const val DRAWABLE_NOT_FOUND_MESSAGE = "drawable not found"
    }
}
