/*
 * Draws a looping Lottie progress animation centred in the tile's upper area whenever the
 * formatter reports an animation. The composition is loaded once on the first such draw, scaled to
 * 60% of the background width and given bounds. From then on the animation is started, drawn or
 * ended on each draw. While the animation runs, the top part's bottom edge is raised by the
 * animation's scaled height to make room for it. Attach resumes playback and detach ends it.
 */
package com.meldalio.logbook.tilefamily.presentationtile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.meldalio.logbook.R

class LogEntryProgressBarTile : LogEntryTile {

    companion object {
        private const val PROGRESS_BAR_SCALE = 0.6f
    }

    private val progressBar = LottieDrawable()
    private var isLoadAnimationCalled = false
    private var progressBarScaledHeight: Int? = null

    /**
     * All three constructors set the same animation options: merge paths enabled and endless
     * repetition.
     */
    constructor(context: Context) : super(context) {
        progressBar.enableMergePathsForKitKatAndAbove(true)
        progressBar.repeatCount = LottieDrawable.INFINITE
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        progressBar.enableMergePathsForKitKatAndAbove(true)
        progressBar.repeatCount = LottieDrawable.INFINITE
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        progressBar.enableMergePathsForKitKatAndAbove(true)
        progressBar.repeatCount = LottieDrawable.INFINITE
    }

    override fun draw(canvas: Canvas, bottom: Int) {
        super.draw(canvas, bottom)

        val formatter = formatter

        if (hasAnimation(formatter)) {
            // This flag makes sure the load is requested only once. Until the listener has fired,
            // progressBarScaledHeight stays null and nothing is drawn.
            if (!this.isLoadAnimationCalled) {
                this.isLoadAnimationCalled = true
                // The callback, together with verifyDrawable, lets the drawable's own
                // invalidations redraw this view.
                progressBar.callback = this
                progressBar.addAnimatorUpdateListener {
                    invalidate()
                }

                LottieCompositionFactory.fromRawRes(context, R.raw.msti_lottie_insulin_extended)
                    .addListener {

                        this.progressBar.composition = it

                        // For example, a background width of 200 and a composition of 100×50 give
                        // scale 1.2, so the bounds are 120×60.
                        val scale = (backgroundWidth * PROGRESS_BAR_SCALE) / it.bounds.width()
                        val scaledHeight = (it.bounds.height() * scale).toInt()
                        progressBarScaledHeight = scaledHeight
                        val width = (it.bounds.width() * scale).toInt()
                        val bounds = Rect(0, 0, width, scaledHeight)
                        this.progressBar.bounds = bounds
                        this.progressBar.playAnimation()
                    }
            } else if (progressBarScaledHeight != null && !progressBar.isRunning) {
                progressBar.playAnimation()
                invalidate()
            }

            progressBarScaledHeight?.let {
                canvas.save()
                val translateX = (canvas.width - (backgroundWidth * PROGRESS_BAR_SCALE)) / 2
                // it / 2 is integer division. With bottom 300 and height 60 this gives 150 - 30 =
                // 120, which centres the animation vertically above bottom.
                val translateY: Float = (bottom / 2f) - (it / 2)
                canvas.translate(
                    translateX,
                    translateY
                )
                progressBar.draw(canvas)
                canvas.restore()
            }
        } else {
            // The animation is stopped once it no longer applies, and the invalidate redraws
            // without it, since getYForBottomOfTheTopPart depends on isRunning.
            if (progressBar.isRunning) {
                progressBar.endAnimation()
                invalidate()
            }
        }
    }

    override fun getYForBottomOfTheTopPart(bottom: Int): Int {
        return when {
            progressBar.isRunning -> {
                // Before the composition has loaded, the height counts as 0 and nothing is
                // subtracted.
                super.getYForBottomOfTheTopPart(bottom) - (progressBarScaledHeight ?: 0)
            }
            else -> super.getYForBottomOfTheTopPart(bottom)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === progressBar ||
            super.verifyDrawable(who)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hasAnimation(formatter)) {
            progressBar.playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Ending the animation here stops its update listener from invalidating a detached view.
        progressBar.endAnimation()
        super.onDetachedFromWindow()
    }
}
