/*
 * Renders the home header from HeaderViewModel state: the current CGM reading, with optional blur,
 * a past CGM reading, and the monster image. onCreate injects the retained view model, then
 * collects its state inside launchWhenViewStartedCancelWhenViewStopped and passes every state that
 * differs from the previous one to updateViews. updateViews updates the three header sections
 * separately. The current-reading section also switches between a blurred bitmap background and
 * the plain bg_cgm_now drawable, depending on the blur radius.
 */
package com.meldalio.logbook.features.home.ui.header

import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.extension.android.blur
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.FragmentHeaderBinding
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.features.home.ui.header.HeaderViewModel.CgmDisplayMode
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.Dp
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HeaderFragment : Fragment(R.layout.fragment_header) {

    private val binding by viewBinding(FragmentHeaderBinding::bind)

    /**
     * Filled by the inject call in onCreate, and the state collector reads it, so the injection
     * has to run before that collector starts.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<HeaderViewModel>

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built when
     * a positive blur radius arrives.
     */
    private val pixelConverter by lazy { DefaultPixelConverter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as HomeFragmentInjector).inject(this)

        // This runs after the injection above, so viewModel is set by the time the block reads it.
        this.launchWhenViewStartedCancelWhenViewStopped {
            // State is a data class, so distinctUntilChanged compares whole states by value and
            // skips repeats that would otherwise rebuild the blurred bitmap.
            viewModel.state
                .distinctUntilChanged()
                .onEach { updateViews(it) }
                .launchIn(this)
        }
    }

    fun updateViews(state: HeaderViewModel.State) {
        updateCgmNowView(state)
        updateCgmPastView(state)
        updateMonsterView(state)
    }

    private fun updateCgmNowView(state: HeaderViewModel.State) {
        // The current reading shows only in NOW mode while CGM state is visible; in PAST mode, or
        // when CGM is hidden, it is hidden.
        val visible =
            state.cgmDisplayMode == CgmDisplayMode.NOW && state.isCgmStateVisible
        val hasTimeText = state.cgmNow?.timeText != null

        // The time view collapses with GONE and also hides when timeText is null, while the
        // glucose view uses INVISIBLE and keeps its layout space.
        binding.cgmNowTime.visibility = if (visible && hasTimeText) VISIBLE else GONE

        binding.cgmNowGlucoseTextView.visibility = if (visible) VISIBLE else INVISIBLE

        // A null cgmNow leaves the last text, colours and blur in place; only the visibility above
        // changes.
        state.cgmNow?.let {
            binding.cgmNowGlucoseTextView.apply {
                text = it.bloodGlucoseText
                alpha = it.alphaPercentage
                setTextColor(ContextCompat.getColor(requireContext(), it.textColorRes))
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.backgroundColorRes))
            }
            binding.cgmNowTime.text = it.timeText
            // The blur is re-applied on every update, so a radius dropping to zero restores the
            // plain background.
            updateCgmNowBlur(it.blurRadiusDp)
        }
    }

    private fun updateMonsterView(state: HeaderViewModel.State) {
        binding.monsterImageView.visibility = if (state.showMonster) VISIBLE else GONE
    }

    private fun updateCgmPastView(state: HeaderViewModel.State) {
        // Shown only in PAST mode while CGM state is visible; the current-reading view covers NOW.
        binding.cgmPast.visibility =
            if (state.cgmDisplayMode == CgmDisplayMode.PAST && state.isCgmStateVisible) VISIBLE
            else GONE

        // As with cgmNow, a null cgmPast keeps the previously shown values.
        state.cgmPast?.let {
            binding.cgmPastValue.text = it.bloodGlucoseText
            binding.cgmPastTime.text = it.timeText
            binding.cgmPastValue.setTextColor(
                ContextCompat.getColor(requireActivity(), it.textColorRes)
            )
        }
    }

    /**
     * A radius of zero or less clears the blur; a positive radius is converted from dp to pixels
     * first.
     */
    private fun updateCgmNowBlur(blurRadiusDp: Float) {
        if (blurRadiusDp > 0) {
            setCgmNowBlur(pixelConverter.convertDpToPixel(Dp(blurRadiusDp)))
        } else {
            clearCgmNowBlur()
        }
    }

    private fun setCgmNowBlur(radius: Float) {
        // Only the background blur is capped: a radius of 40 becomes 25, while 10 stays 10. The
        // text mask filter below keeps the full radius.
        val scaledDownRadius = if (radius < MAX_BLUR_RADIUS) radius else MAX_BLUR_RADIUS

        binding.cgmNowGlucoseTextView.apply {
            paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

            // The drawable is blurred at the view's current width and height, so the result
            // depends on the view having been laid out.
            val blurredBackground = ContextCompat
                .getDrawable(requireContext(), R.drawable.bg_cgm_now)
                ?.blur(requireContext(), scaledDownRadius, height = height, width = width)

            background = BitmapDrawable(resources, blurredBackground)
            // Forces a redraw so the new mask filter on the paint takes effect.
            postInvalidate()
        }
    }

    private fun clearCgmNowBlur() {
        binding.cgmNowGlucoseTextView.apply {
            // Reverses setCgmNowBlur: the mask filter is removed and the original background
            // resource is restored.
            paint.maskFilter = null

            setBackgroundResource(R.drawable.bg_cgm_now)
            postInvalidate()
        }
    }

    companion object {
        /**
         * Upper bound, in pixels, for the background blur radius.
         */
        private const val MAX_BLUR_RADIUS = 25f
    }
}
