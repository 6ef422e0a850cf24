/*
 * Shows a Lottie loading animation while isLoading is true and hides it once loading ends. When
 * the composition loads, marker names from XML attributes become frame numbers. If both loop
 * markers exist, the intro plays once and then only the frames between the markers repeat. Turning
 * isLoading off lets the current pass run to the end, or stop on the done frame when finishAndStay
 * is set. After that, resetAnimation hides the view. A start requested before the composition
 * exists is remembered and run from onCompositionLoaded.
 */
package com.meldalio.ui.components.loadingindicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

public class LoadingIndicator
@JvmOverloads
public constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attributeSet, defStyleAttr), LottieOnCompositionLoadedListener, ValueAnimator.AnimatorUpdateListener {

    public var isLoading: Boolean = false
        set(value) {
            // Only a change acts, so setting true twice does not restart an animation that is
            // already playing.
            if (field != value) {
                field = value
                if (value) {
                    startAnimation()
                } else {
                    finishAnimation()
                }
            }
        }

    // Set when a start is requested before the composition exists; finishAnimation clears it, so a
    // stop before load cancels the pending start.
    private var startOnCompositionLoad: Boolean = false
    public var isCompositionLoaded: Boolean = false
        private set

    // True from a finish request until resetAnimation, which keeps isPlayingMainAnimation false
    // while the last pass plays.
    private var isFinishing = false
    private var containsLoop = false

    // Frame numbers read from the markers; -1 means the marker was not found.
    private var loopStartFrame = -1
    private var loopEndFrame = -1
    private var doneFrame = -1

    private var loopStartMarker: String? = null
    private var loopEndMarker: String? = null
    private var doneMarker: String? = null
    public var finishAndStay: Boolean = false

    init {
        context.obtainStyledAttributes(
            attributeSet, R.styleable.LoadingIndicator, defStyleAttr, 0
        ).apply {
            loopStartMarker = getString(R.styleable.LoadingIndicator_loop_start_marker)
            loopEndMarker = getString(R.styleable.LoadingIndicator_loop_end_marker)
            doneMarker = getString(R.styleable.LoadingIndicator_done_marker)
            finishAndStay = getBoolean(R.styleable.LoadingIndicator_finish_and_stay, false)
        }.recycle()

        setIgnoreDisabledSystemAnimations(true)
        addLottieOnCompositionLoadedListener(this)
        // Hidden until startAnimation makes it visible.
        visibility = INVISIBLE

        setRenderMode(RenderMode.SOFTWARE)
    }

    private val resetAnimationListener = onAnimationFinishListener(::resetAnimation)

    private fun finishAnimation() {
        startOnCompositionLoad = false
        if (isPlayingMainAnimation()) {
            isFinishing = true
            // With no repeats left the current pass ends; raising max progress to 1 lifts the
            // loop's narrowed upper bound so the closing frames play.
            repeatCount = 0
            if (finishAndStay && doneFrame > -1) {
                setMaxFrame(doneFrame)
            } else {
                setMaxProgress(1f)
                addAnimatorUpdateListener(resetAnimationListener)
            }
        }
    }

    private fun isPlayingMainAnimation(): Boolean {
        return visibility == View.VISIBLE && !isFinishing
    }

    private fun onAnimationFinishListener(onFinish: () -> Unit): ValueAnimator.AnimatorUpdateListener {
        return object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // With finishAndStay and a done marker, the end is that exact frame; otherwise it
                // is the animator's value reaching 1.
                val isAnimationFinished = if (finishAndStay && doneFrame > -1)
                    frame == doneFrame else
                    (animation.animatedValue as? Float) == 1f
                if (isAnimationFinished) {
                    onFinish()
                    // Removing itself makes each callback fire only once.
                    removeUpdateListener(this)
                }
            }
        }
    }

    // Returns the view to idle: it stops playback, drops the loop and reset listeners, hides the
    // view and restores the full 0..1 range so the next start replays the intro.
    private fun resetAnimation() {
        cancelAnimation()
        removeUpdateListener(this)
        removeUpdateListener(resetAnimationListener)
        visibility = View.INVISIBLE
        isFinishing = false
        setMinAndMaxProgress(0f, 1f)
    }

    // Registers a one-shot callback that uses the same end test as the reset listener.
    fun onAnimationEnd(block: () -> Unit) {
        val listener = onAnimationFinishListener(block)
        addAnimatorUpdateListener(listener)
    }

    private fun startAnimation() {
        if (!isCompositionLoaded) {
            startOnCompositionLoad = true
            return
        }
        // A visible animation that is not finishing is left alone; one that is finishing is reset
        // and played from the start.
        if (!isPlayingMainAnimation()) {
            resetAnimation()
            if (containsLoop) {
                addAnimatorUpdateListener(this)
                repeatCount = ValueAnimator.INFINITE
            } else {
                repeatCount = 0
                addAnimatorUpdateListener(resetAnimationListener)
            }
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (isLoading && containsLoop) {
            // For example, loop markers at frames 30 and 60 narrow playback to 31..59 the first
            // time frame 30 is shown; frame 30 then falls below the minimum, so this runs once per
            // start.
            val isAtLoopStart = loopStartFrame > -1 && frame == loopStartFrame
            if (isAtLoopStart) {
                setMinAndMaxFrame(loopStartFrame + 1, loopEndFrame - 1)
            }
        }
    }

    override fun onCompositionLoaded(composition: LottieComposition) {
        loopStartFrame = composition.getMarker(loopStartMarker)?.startFrame?.toInt() ?: -1
        loopEndFrame = composition.getMarker(loopEndMarker)?.startFrame?.toInt() ?: -1
        doneFrame = composition.getMarker(doneMarker)?.startFrame?.toInt() ?: -1
        // A repeat count already set to infinite also counts as looping without markers; no range
        // narrowing happens then, so the whole animation repeats.
        containsLoop = (loopStartFrame > -1 && loopEndFrame > -1) || (repeatCount == ValueAnimator.INFINITE)
        isCompositionLoaded = true
        // Runs a start that was requested before loading finished.
        if (startOnCompositionLoad) {
            startOnCompositionLoad = false
            startAnimation()
        }
    }

    /**
     * Sets a color for the loading indicator.
     */
    public fun setTint(color: Int) {
        // SRC_ATOP with the "**" key path paints the color over every layer while keeping each
        // layer's alpha.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val callback = SimpleLottieValueCallback<ColorFilter> { colorFilter }
        addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, callback)
    }
}
