/*
 * Lays out card views as a stack inside a FrameLayout, with each card behind the front one shifted
 * up, narrowed and faded by a fixed step per position. setUpViews must run first: it adds the
 * cards, sets the step sizes and stores the listener. The first layout after that records each
 * card's full height and sizes the container to the front card. showNext, showPrevious and
 * jumpToCard animate cards between poses, move currentIndex, animate the container to the new
 * front card's recorded height and report that card to the listener.
 */
package com.meldalio.logbook.feature.simplifiedsettings.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.meldalio.locale.isRightToLeft
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp

internal class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Cards in front-to-back order, matching the list given to setUpViews; index 0 starts in
     * front.
     */
    private val cardViews = mutableListOf<View>()
    /**
     * Each card's height plus its top and bottom margins, indexed like cardViews; filled once by
     * onLayout and read by every navigation method.
     */
    private val cardViewsMeasuredHeights = mutableListOf<Int>()

    private lateinit var otherCardAppearListener: OnOtherCardAppearListener

    /**
     * Index in cardViews of the front card; changed only by showNext, showPrevious and jumpToCard,
     * which keep it within the list's bounds.
     */
    var currentIndex: Int = 0
        private set

    /**
     * Sign of the horizontal fling: cards leave to the right in right-to-left locales and to the
     * left otherwise.
     */
    private val animationDirectionFactor
        get() = if (context.isRightToLeft) 1f else -1f

    private var transitionYStep: Int = 0
    private var scaleStep: Float = 0f
    private var alphaStep: Float = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs once: after the heights are recorded the list is non-empty, so later layouts skip
        // this block.
        if (cardViewsMeasuredHeights.isEmpty() && cardViews.isNotEmpty()) {
            val cardHeights = cardViews.map {
                it.measuredHeight +
                    (it.layoutParams as LayoutParams).topMargin +
                    (it.layoutParams as LayoutParams).bottomMargin
            }

            cardViewsMeasuredHeights.addAll(cardHeights)
            // Posted so the container's height change and new layout request happen after the
            // current layout pass.
            post {
                layoutParams.height = cardViewsMeasuredHeights[currentIndex]
                requestLayout()
            }
        }
    }

    /**
     * The pixel keyframes swing the card right and left with shrinking amplitude over 500 ms and
     * end at 0, so it finishes where it started.
     */
    fun playShakeEffectOnCurrentCard() {
        ObjectAnimator
            .ofFloat(
                cardViews[currentIndex],
                "translationX",
                0f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            )
            .setDuration(500)
            .start()
    }

    fun setUpViews(
        config: Config,
        views: List<View>,
        otherCardAppearListener: OnOtherCardAppearListener,
        pixelConverter: PixelConverter

    ) {
        this.otherCardAppearListener = otherCardAppearListener

        transitionYStep = pixelConverter.convertDpToPixel(4.dp).toInt()
        scaleStep = 0.05f
        alphaStep = 0.1f

        // Start from the furthest stacked position and move each card one step closer, last card first
        var y = -transitionYStep * views.size
        var scale = 1f - scaleStep * views.size
        var alpha = 1f - alphaStep * views.size

        // Walking backwards adds the front card last, so it draws on top. Card i ends at
        // translationY of minus i steps, scaleX 1 - 0.05i and alpha 1 - 0.1i; with three cards,
        // card 2 sits two 4 dp steps up at scale 0.9 and alpha 0.8.
        views.indices.reversed().forEach { i ->
            y += transitionYStep
            scale += scaleStep
            alpha += alphaStep

            val view = views[i]
            val layoutParams = LayoutParams(
                config.width,
                config.height,
                Gravity.CENTER_HORIZONTAL
            ).apply {
                setMargins(
                    config.marginLeft,
                    config.marginTop,
                    config.marginRight,
                    0
                )
            }
            addView(view, layoutParams)
            // Inserting at 0 while walking backwards keeps cardViews in the same order as views.
            cardViews.add(0, view)

            view.translationY = y.toFloat()
            view.scaleX = scale
            view.alpha = alpha
        }

        // Reports the first front card; later changes are reported by the navigation methods.
        if (views.isNotEmpty()) this.otherCardAppearListener.setCurrentCard(views[0], 0)
    }

    fun showNext() {
        if (currentIndex >= cardViews.size - 1) return

        // The front card slides out by its own width and fades, keeping translationY 0 and scaleX
        // 1, which showPrevious relies on. Each card behind then moves one step forward relative
        // to where it is: alpha +0.1, down one step, scaleX +0.05.
        cardViews[currentIndex].animate()
            .translationX(animationDirectionFactor * cardViews[currentIndex].width)
            .alpha(0f)

        (currentIndex + 1 until cardViews.size).forEach { i ->
            cardViews[i].animate()
                .alphaBy(alphaStep)
                .translationYBy(transitionYStep.toFloat())
                .scaleXBy(scaleStep)
        }

        ++currentIndex

        // Relies on the heights recorded in onLayout; the container resizes to the new front card.
        animatedResizeHeight(cardViewsMeasuredHeights[currentIndex])

        otherCardAppearListener.setCurrentCard(cardViews[currentIndex], currentIndex)
    }

    fun showPrevious() {
        if (currentIndex <= 0) return

        // Undoes showNext: the previous card returns from its flung position at full opacity, and
        // every card from the current one onward steps one position back.
        cardViews[currentIndex - 1].animate()
            .translationX(0f)
            .alpha(1f)

        (currentIndex until cardViews.size).forEach { i ->
            cardViews[i].animate()
                .alphaBy(-alphaStep)
                .translationYBy(-transitionYStep.toFloat())
                .scaleXBy(-scaleStep)
        }

        --currentIndex

        animatedResizeHeight(cardViewsMeasuredHeights[currentIndex])

        otherCardAppearListener.setCurrentCard(cardViews[currentIndex], currentIndex)
    }

    fun jumpToCard(index: Int) {
        // Out-of-range indexes and the current index are ignored, with no animation or listener
        // call.
        if (index < 0 || index == currentIndex || index >= cardViews.size) return

        if (index > currentIndex) {
            // Cards between the old and new front are flung out and reset to the front-card pose;
            // the cards behind the new front move up to their stacked pose relative to it.
            for (i in currentIndex..<cardViews.size) {
                val view = cardViews[i]
                if (i == index) {
                    view
                        .animate()
                        .translationX(0f)
                        .alpha(1f)
                        .translationY(0f)
                        .scaleX(1f)
                } else if (i > index) {
                    // A card d positions behind the new front gets alpha 1 - 0.1d, translationY of
                    // minus d steps and scaleX 1 - 0.05d; at d = 2 that is 0.8 and 0.9.
                    val pixelsDelta = i - index
                    view
                        .animate()
                        .translationX(0f)
                        .alpha(1f - alphaStep * (pixelsDelta))
                        .translationY(-pixelsDelta.toFloat() * transitionYStep)
                        .scaleX(1f - (pixelsDelta) * scaleStep)
                } else {
                    view
                        .animate()
                        .translationX(animationDirectionFactor * view.width.toFloat())
                        .alpha(0f)
                        .translationY(0f)
                        .scaleX(1f)
                }
            }
        } else {
            // Cards before the target stay flung out; cards from the last one down to the target,
            // including ones flung earlier, get absolute poses relative to the new front.
            for (i in cardViews.size - 1 downTo index) {
                val view = cardViews[i]
                if (i == index) {
                    view
                        .animate()
                        .translationX(0f)
                        .alpha(1f)
                        .translationY(0f)
                        .scaleX(1f)
                } else {
                    val pixelsDelta = i - index
                    view
                        .animate()
                        .translationX(0f)
                        .alpha(1f - alphaStep * (pixelsDelta))
                        .translationY(-pixelsDelta.toFloat() * transitionYStep)
                        .scaleX(1f - (pixelsDelta) * scaleStep)
                }
            }
        }
        currentIndex = index

        animatedResizeHeight(cardViewsMeasuredHeights[index])

        otherCardAppearListener.setCurrentCard(cardViews[currentIndex], currentIndex)
    }

    private fun animatedResizeHeight(newHeight: Int) {
        // Starts from the current measured height; each frame writes layoutParams.height and
        // requests layout, reaching newHeight after 100 ms.
        val animator = ValueAnimator.ofInt(measuredHeight, newHeight)
        animator.addUpdateListener { updatedAnimation ->
            val layoutParams = this.layoutParams
            layoutParams.height = updatedAnimation.animatedValue as Int
            requestLayout()
        }
        animator.duration = 100
        animator.start()
    }

    /**
     * Size and margins applied to every card; setUpViews always sets the bottom margin to 0.
     */
    data class Config(
        val marginRight: Int = 0,
        val marginLeft: Int = 0,
        val marginTop: Int = 0,
        val width: Int = 0,
        val height: Int = 0
    )

    /**
     * Receives the new front card and its index after setUpViews and after every move that changes
     * currentIndex.
     */
    fun interface OnOtherCardAppearListener {
        fun setCurrentCard(
            v: View,
            index: Int
        )
    }

    companion object {

        val TAG = "CardStackView"
    }
}
