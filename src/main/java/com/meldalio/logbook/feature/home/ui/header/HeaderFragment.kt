/*
 * Shows the home header's current and past CGM readings and keeps them in step with
 * HeaderViewModel's state. onCreate injects the retained view model and then collects its state
 * while the view is started. Each emission goes through updateViews, which refreshes both the now
 * view and the past view. The display mode decides which of the two is visible. The now view's
 * optional blur is applied to both its text paint and its background.
 */
package com.meldalio.logbook.feature.home.ui.header

import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.extension.android.blur
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentHeaderBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.Dp

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HeaderFragment : Fragment(R.layout.fragment_header) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<HeaderViewModel>

    private val binding: FragmentHeaderBinding by viewBinding(FragmentHeaderBinding::bind)

    private val pixelConverter: DefaultPixelConverter by lazy {
        DefaultPixelConverter(requireContext())
    }

    /**
     * Injection must finish before the collection below reads viewModel, since it is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as HomeFragmentInjector).inject(this)

        // Collection restarts on each view start and is cancelled on stop, so updates reach only a
        // started view.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.state
                .onEach(::updateViews)
                .launchIn(this)
        }
    }

    private fun updateViews(state: HeaderViewModel.State) {
        updateCgmNowView(state)
        updateCgmPastView(state)
    }

    /**
     * The glucose text is hidden with isInvisible, which keeps its layout space. The time view
     * uses isVisible, so it collapses. The time shows only in NOW mode, when the state is visible
     * and the time text is not null.
     */
    private fun updateCgmNowView(state: HeaderViewModel.State) = binding.cgmNowGlucoseTextView.apply {
        val isNowMode = state.cgmDisplayMode == HeaderViewModel.CgmDisplayMode.NOW
        val isCgmStateVisible = isNowMode && state.isCgmStateVisible
        val hasTimeText = state.cgmNow?.timeText != null

        binding.cgmNowTime.isVisible = isCgmStateVisible && hasTimeText
        isInvisible = isCgmStateVisible.not()
        // When cgmNow is null, the views keep their last text and colors; only their visibility
        // changes.
        if (state.cgmNow != null) {
            text = state.cgmNow!!.bloodGlucoseText
            alpha = state.cgmNow!!.alphaPercentage
            setTextColor(ContextCompat.getColor(requireContext(), state.cgmNow!!.textColorRes))
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), state.cgmNow!!.backgroundColorRes)
                )
        }

        if (state.cgmNow != null) {
            with(binding.cgmNowTime) {
                text = state.cgmNow!!.timeText
            }

            // Blur is reapplied on every state, so a radius of zero or less removes any blur set
            // earlier.
            updateCgmNowBlur(state.cgmNow!!.blurRadiusDp)
        }
    }

    /**
     * The contents are written even while hidden, so the view is already current when PAST mode
     * shows it.
     */
    private fun updateCgmPastView(state: HeaderViewModel.State) {
        binding.cgmPast.isVisible =
            state.cgmDisplayMode == HeaderViewModel.CgmDisplayMode.PAST &&
            state.isCgmStateVisible

        state.cgmPast?.let { cgmPast ->
            with(binding) {
                cgmPastValue.text = cgmPast.bloodGlucoseText
                cgmPastTime.text = cgmPast.timeText
                cgmPastValue.setTextColor(ContextCompat.getColor(requireActivity(), cgmPast.textColorRes))
            }
        }
    }

    private fun updateCgmNowBlur(radiusDp: Float) {
        // The radius is in dp and is converted to pixels before use.
        if (radiusDp > 0) {
            setCgmNowBlur(pixelConverter.convertDpToPixel(Dp(radiusDp)).value)
        } else {
            clearCgmNowBlur()
        }
    }

    private fun setCgmNowBlur(radius: Float) {
        // Only the background blur is capped at MAX_BLUR_RADIUS; the text mask filter gets the
        // full pixel radius.
        val blurRadius = radius.coerceAtMost(MAX_BLUR_RADIUS)
        val view = binding.cgmNowGlucoseTextView

        view.paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        // The background drawable is blurred to the view's current width and height, and the
        // result is wrapped in a BitmapDrawable.
        view.background = ContextCompat
            .getDrawable(requireContext(), R.drawable.bg_cgm_now)
            ?.blur(
                context = requireContext(),
                radius = blurRadius,
                endY = view.height,
                endX = view.width,
            )
            .let { BitmapDrawable(view.resources, it) }
        // Requests a redraw so the new paint mask filter and background show.
        view.postInvalidate()
    }

    private fun clearCgmNowBlur() {
        val view = binding.cgmNowGlucoseTextView

        view.paint.maskFilter = null
        // Restores the unblurred background that setCgmNowBlur replaced.
        view.setBackgroundResource(R.drawable.bg_cgm_now)
        view.postInvalidate()
    }

    companion object {
        /**
         * Upper bound, in pixels, for the background blur radius.
         */
        private const val MAX_BLUR_RADIUS = 25f
    }
}
