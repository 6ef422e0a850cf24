/*
 * Draws a tinted Lottie loop in place of the standard spinner by forwarding drawing, alpha,
 * rotation and running state to one LottieDrawable. The composition loads asynchronously. Once it
 * arrives, playback is limited to the loopStart–loopEnd markers. finishAnimation lets one last
 * pass run to the end and then calls back, and stop restores the loop.
 */
package com.meldalio.ui.components.swiperefresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

@Suppress("MagicNumber")
class MonsterCircularProgressDrawable(
    context: Context,
    parent: View,
    @ColorRes colorRes: Int = com.meldalio.resources.colors.R.color.mytwilight,
) : CircularProgressDrawable(context) {

    internal val loadingIndicator = LottieDrawable()

    init {
        loadingIndicator.enableMergePathsForKitKatAndAbove(true)
        loadingIndicator.repeatCount = ValueAnimator.INFINITE
        loadingIndicator.setCallback(parent)
        loadingIndicator.addAnimatorUpdateListener { parent.invalidate() }
        val color: ColorStateList = context.getColorStateList(colorRes)
        val colorFilter = SimpleColorFilter(color.defaultColor)
        // The "**" key path matches every layer, so the whole animation takes the resource's
        // default color.
        val keyPath = KeyPath("**")
        val callback = LottieValueCallback<android.graphics.ColorFilter>(colorFilter)
        loadingIndicator.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
        val resDrawableId = com.meldalio.ui.components.loadingindicator.R.raw.lottie_loading_indicator
        val compositionTask = LottieCompositionFactory.fromRawRes(
            context,
            resDrawableId,
        )
        // Loading is asynchronous, so until this listener runs the drawable has no composition.
        compositionTask.addListener { composition ->
            loadingIndicator.setComposition(composition)
            resetAnimation()
        }
    }

    private fun resetAnimation() {
        loadingIndicator.setMinAndMaxFrame("loopStart", "loopEnd", false)
        loadingIndicator.repeatCount = ValueAnimator.INFINITE
    }

    override fun getAlpha(): Int {
        return loadingIndicator.alpha
    }

    override fun setAlpha(alpha: Int) {
        loadingIndicator.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        loadingIndicator.draw(canvas)
    }

    override fun getProgressRotation(): Float {
        return loadingIndicator.progress
    }

    override fun setProgressRotation(rotation: Float) {
        // Progress includes the offset, so a rotation of 0.25 becomes progress 0.375, which
        // getProgressRotation then returns.
        loadingIndicator.progress = rotation + DEFAULT_ROTATION_OFFSET
    }

    fun finishAnimation(onFinishAction: () -> Unit) {
        // Lifts the loopEnd bound so the frames after it can play out before the animation ends.
        loadingIndicator.setMaxProgress(1f)

        // stop repeating and run the action once the animation has ended
        loadingIndicator.repeatCount = 0
        loadingIndicator.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removes itself so each finishAnimation call runs its action only once.
                    loadingIndicator.removeAnimatorListener(this)
                    onFinishAction.invoke()
                }
            },
        )
    }

    override fun start() {
        loadingIndicator.start()
    }

    override fun stop() {
        loadingIndicator.stop()
        // Restores the loop markers and infinite repeat that finishAnimation changed.
        resetAnimation()
    }

    override fun isRunning(): Boolean {
        return loadingIndicator.isAnimating
    }

    companion object {
        /**
         * Fraction of the composition added to every rotation set through setProgressRotation.
         */
        private const val DEFAULT_ROTATION_OFFSET = 0.125f
    }
}
