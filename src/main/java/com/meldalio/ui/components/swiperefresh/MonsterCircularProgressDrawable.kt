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
import ja.c_2
import o4.a_2
import v9.a0_2
import v9.g0_2
import v9.m_2
import v9.w_2

@Suppress("MagicNumber")
class MonsterCircularProgressDrawable(
    context: Context,
    parent: View,
    @ColorRes colorRes: Int = com.meldalio.resources.colors.R.color.mytwilight,
) : CircularProgressDrawable(context) {

    internal val loadingIndicator = w_2()

    init {
        if (!loadingIndicator.l) {
            loadingIndicator.l = true
            if (loadingIndicator.a != null) {
                loadingIndicator.c()
            }
        }
        loadingIndicator.A(ValueAnimator.INFINITE)
        loadingIndicator.setCallback(parent)
        // Each animation update invalidates the parent circle view so it redraws this drawable.
        loadingIndicator.b.addUpdateListener { parent.invalidate() }
        val color: ColorStateList = a_2.b(context, colorRes)
        val colorFilter = g0_2(color.defaultColor)
        val keyPath = ba.e_2("**")
        val callback = c_2(colorFilter)
        loadingIndicator.a(keyPath, a0_2.F, callback)
        val resDrawableId = com.meldalio.ui.components.loadingindicator.R.raw.lottie_loading_indicator
        val compositionTask = m_2.e(
            context,
            m_2.j(context, resDrawableId),
            resDrawableId,
        )
        // The composition arrives asynchronously. Once it is set, resetAnimation restores the loop
        // range and infinite repeat.
        compositionTask.b { composition ->
            loadingIndicator.o(composition)
            resetAnimation()
        }
    }

    private fun resetAnimation() {
        loadingIndicator.v("loopStart", "loopEnd", false)
        loadingIndicator.A(ValueAnimator.INFINITE)
    }

    override fun getAlpha(): Int {
        return loadingIndicator.p
    }

    override fun setAlpha(alpha: Int) {
        loadingIndicator.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        loadingIndicator.draw(canvas)
    }

    override fun getProgressRotation(): Float {
        return loadingIndicator.b.a()
    }

    override fun setProgressRotation(rotation: Float) {
        // Every rotation is shifted by DEFAULT_ROTATION_OFFSET, so 0.5 becomes 0.625.
        loadingIndicator.z(rotation + DEFAULT_ROTATION_OFFSET)
    }

    fun finishAnimation(onFinishAction: () -> Unit) {
        loadingIndicator.s(1f)

        // stop repeating and run the action once the animation has ended
        loadingIndicator.A(0)
        // onFinishAction runs only when the animator ends, not when this method returns.
        loadingIndicator.b.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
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
        // Resetting here undoes finishAnimation's repeat count of 0, so the next start loops
        // again.
        resetAnimation()
    }

    override fun isRunning(): Boolean {
        val animator = loadingIndicator.b
        return animator != null && animator.m
    }

    companion object {
        private const val DEFAULT_ROTATION_OFFSET = 0.125f
    }
}
