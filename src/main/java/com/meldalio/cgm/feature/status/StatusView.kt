/*
 * A MotionLayout that shows a paired CGM's current status and moves between an expanded and a
 * compact layout. bind() collects the view model's state (passed through
 * repeatLastEveryFullMinute) in a child scope, and sends each state through the status updater
 * into the wrapped binding. It returns a StatusViewBinder that exposes click flows and compact
 * control. A compact request goes through transitionToCompactMode, which may start a
 * ValueAnimator, and then to applyCompactModeProgress, which sets motion progress, accessibility,
 * enabled and visible state, and notifies listeners. onMeasure sets the view's height between the
 * remembered expanded height and the compact height, and unbind runs before each rebind and on
 * detach.
 */
package com.meldalio.cgm.feature.status

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.status.animation.SmoothSpringInterpolator
import com.meldalio.cgm.feature.status.databinding.CgmStatusViewBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.dimens.R as DimensionsR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as the parent, so the status children live directly
     * inside the MotionLayout.
     */
    private val binding = CgmStatusViewBinding.inflate(LayoutInflater.from(context), this)
    private val statusViewWrapper = com.meldalio.cgm.feature.status.statusupdater.StatusView(binding)
    /**
     * Extra pixels added under the interpolated height in onMeasure.
     */
    private val bottomInset = resources.getDimensionPixelSize(DimensionsR.dimen.dimen_4)

    private var statusViewBinder: StatusViewBinder? = null
    private var collectionScope: ViewModelScope? = null
    /**
     * True while super.onMeasure or super.onLayout runs; requestLayout is ignored then, so calls
     * made during MotionLayout's own pass don't schedule another one.
     */
    private var inSuperTraversal = false
    /**
     * Height measured while progress was 0, the start point of the height interpolation; it stays
     * 0 until such a measure happens.
     */
    private var expandedContentHeight = 0
    /**
     * Posted after each progress change so one more layout pass follows, since requestLayout calls
     * made during a traversal are dropped.
     */
    private val settleLayoutRunnable = Runnable { requestLayout() }

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified.
     */
    private val compactProgressListeners = CopyOnWriteArrayList<(Float) -> Unit>()
    private var motionSceneLoaded = false
    /**
     * Last applied progress, used as the start value of the next animation and to skip requests
     * that are already satisfied.
     */
    private var appliedCompactProgress = 0f
    internal var compactAnimator: ValueAnimator? = null
        private set
    /**
     * End value of the running animator, compared against new requests so the same target is not
     * queued twice.
     */
    private var compactAnimatorTarget = 0f
    /**
     * Target requested while an animation runs; it is replayed when that animation ends.
     */
    internal var pendingCompactTarget: Float? = null
        private set
    /**
     * Clears the animator fields before replaying, so transitionToCompactMode starts a new
     * animation instead of queuing again; for example, an expand request made mid-collapse runs 1
     * to 0 after the collapse reaches 1.
     */
    private val compactAnimatorEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val pending = pendingCompactTarget
            compactAnimator = null
            pendingCompactTarget = null
            if (pending != null) {
                transitionToCompactMode(targetingCompactMode = pending == 1f, animate = true)
            }
        }
    }

    fun bind(coroutineScope: CoroutineScope, pairedCgm: PairedCgm): StatusViewBinder {
        // Throws IllegalArgumentException when the CGM has no status view model.
        require(pairedCgm is StatusViewModelProvider) {
            "PairedCgm should provide a StatusViewModel."
        }

        // Drops any earlier collection, animation and listeners, so only one binding is active.
        unbind()

        // Child job of the caller's job: cancelling the caller stops collection, while unbind can
        // cancel this scope alone.
        val collectionScope = ViewModelScope(
            CoroutineScope(
                coroutineScope.coroutineContext + SupervisorJob(coroutineScope.coroutineContext.job)
            )
        ).also { collectionScope = it }

        val statusViewModel = pairedCgm.statusViewModel

        statusViewModel.state.repeatLastEveryFullMinute().onEach { state ->
            statusViewModel.statusViewUpdater.update(
                target = statusViewWrapper,
                currentValue = state.currentValue,
                cgmSettings = state.cgmSettings,
                mode = state.mode
            )
        }.launchIn(collectionScope)

        return object : StatusViewBinder {

            // Each click is tracked, then mapped to the mode held in the state at click time.
            override fun observeCgmModeClicks() = binding.valueMode.throttledClicks()
                .map {
                    Track.trackTrendTherapyModeClicked()
                    statusViewModel.state.value.mode
                }

            override fun observeGlucoseAlarmsClicks() =
                binding.glucoseAlarmsView.throttledClicks()

            override fun observeQuickStartGuideClicks() =
                binding.quickStartGuideButton.throttledClicks()

            override fun setQuickStartGuideVisible(visible: Boolean) {
                binding.quickStartGuideButton.isVisible = visible
            }

            override fun getQuickStartGuideHighlightAnchor(): View =
                binding.quickStartGuideButton

            override fun setCompactMode(compact: Boolean, animate: Boolean) {
                transitionToCompactMode(targetingCompactMode = compact, animate = animate)
            }

            // Listeners are cleared on unbind and must be added again after rebinding.
            override fun addCompactProgressListener(listener: (Float) -> Unit) {
                compactProgressListeners.add(listener)
            }

            override fun removeCompactProgressListener(listener: (Float) -> Unit) {
                compactProgressListeners.remove(listener)
            }
        }.also {
            statusViewBinder = it
        }
    }

    /**
     * With animate set and an animation running, only the request is recorded. If an animation is
     * heading to 1, a compact request queues nothing and an expand request queues 0.
     */
    internal fun transitionToCompactMode(targetingCompactMode: Boolean, animate: Boolean) {
        val target = if (targetingCompactMode) 1f else 0f
        if (animate && compactAnimator != null) {
            pendingCompactTarget = target.takeIf { it != compactAnimatorTarget }
            return
        }
        // A non-animated request stops any running animation before jumping.
        cancelCompactAnimation()
        val current = appliedCompactProgress
        if (current == target) return
        if (!animate) {
            applyCompactModeProgress(target)
            return
        }
        compactAnimatorTarget = target
        compactAnimator = ValueAnimator.ofFloat(current, target).apply {
            duration = 500L

            interpolator = SmoothSpringInterpolator
            addUpdateListener { animator ->
                applyCompactModeProgress(animator.animatedValue as Float)
            }
            addListener(compactAnimatorEndListener)
            start()
        }
    }

    /**
     * Drives every piece of UI state from one progress value, where 0 is expanded and 1 is
     * compact.
     */
    internal fun applyCompactModeProgress(progress: Float) {
        val finalProgress = progress.coerceIn(0f, 1f)
        appliedCompactProgress = finalProgress
        setProgress(finalProgress)
        binding.valueAndTrend.setCompactProgress(finalProgress)
        // Requests a layout now and posts one more; removing the earlier post first keeps at most
        // one pending.
        requestLayout()
        removeCallbacks(settleLayoutRunnable)
        post(settleLayoutRunnable)
        // Controls stay interactive only when fully expanded within the tolerance: 0.00005 counts
        // as expanded, while 0.01 does not.
        val isExpandedState = finalProgress <= PROGRESS_END_TOLERANCE
        val importantForAccessibility = if (isExpandedState) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.header.importantForAccessibility = importantForAccessibility
        binding.unit.importantForAccessibility = importantForAccessibility
        binding.glucoseAlarmsView.importantForAccessibility = importantForAccessibility
        binding.valueMode.importantForAccessibility = importantForAccessibility
        binding.valueMode.isEnabled = isExpandedState
        binding.glucoseAlarmsView.isEnabled = isExpandedState
        binding.quickStartGuideButton.isEnabled = isExpandedState
        // The mode and alarm views are hidden only near 1; in between they stay visible but
        // disabled.
        val hiddenWhenNotExpanded = finalProgress >= 1f - PROGRESS_END_TOLERANCE
        binding.valueMode.isVisible = !hiddenWhenNotExpanded
        binding.glucoseAlarmsView.isVisible = !hiddenWhenNotExpanded
        compactProgressListeners.forEach { it(finalProgress) }
    }

    internal fun cancelCompactAnimation() {
        // Clear state before cancelling so the end listener sees no pending target
        val animator = compactAnimator
        compactAnimator = null
        pendingCompactTarget = null
        animator?.cancel()
    }

    /**
     * Each step also handles the case where nothing is bound, so unbind can run before the first
     * bind.
     */
    fun unbind() {
        collectionScope?.cancel()
        cancelCompactAnimation()
        compactProgressListeners.clear()
        statusViewBinder = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scene is loaded only on the first attach, so later reattaches keep the loaded scene.
        if (!motionSceneLoaded) {
            motionSceneLoaded = true
            loadLayoutDescription(R.xml.cgm_status_view_scene)
            setTransition(R.id.expanded, R.id.compact)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbind()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        inSuperTraversal = true
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } finally {
            inSuperTraversal = false
        }
        // An exact height from the parent is kept as super measured it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return

        // The expanded height is captured only at progress 0, so it stays fixed during a
        // transition.
        if (progress == 0f) {
            expandedContentHeight = measuredHeight
        }
        val animationEndHeight = maxOf(
            binding.header.measuredHeight,
            binding.valueAndTrend.getCompactHeight(),
            binding.unit.measuredHeight
        )
        // Example: an expanded height of 200, an end height of 80 and progress 0.5 give 200 +
        // round(0.5 × −120) = 140, plus bottomInset.
        val targetHeight = expandedContentHeight +
            (progress * (animationEndHeight - expandedContentHeight)).roundToInt()
        setMeasuredDimension(measuredWidth, targetHeight + bottomInset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        inSuperTraversal = true
        try {
            super.onLayout(changed, left, top, right, bottom)
        } finally {
            inSuperTraversal = false
        }
    }

    override fun requestLayout() {
        if (inSuperTraversal) return
        super.requestLayout()
    }

    private companion object {
        @Deprecated("internal logic for animator, should only be used for testing state")
        const val PROGRESS_END_TOLERANCE = 0.0001f
    }
}
