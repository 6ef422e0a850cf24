/*
 * Stacks card views in a FrameLayout so the top card is fully shown and each card behind it sits a
 * bit higher, narrower and fainter, and animates moving through them one step or several at a
 * time. setUpViews must run first: it adds the cards, sets their stacked offsets and stores the
 * listener. The first layout after that records each card's height plus its vertical margins.
 * showNext, showPrevious and jumpToCard slide cards out or back sideways and shift the cards
 * behind. They then animate this container to the recorded height of the new top card and report
 * that card to the listener, so they rely on that first layout having happened.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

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

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG: String = "CardStackView"
    }

    /**
     * Told which card is on top and its index, after setUpViews and after every move that changes
     * the top card.
     */
    interface OnOtherCardAppearListener {
        fun setCurrentCard(v: View, index: Int)
    }

    /**
     * Width and height become each card's layout size; the margins apply to left, top and right,
     * and setUpViews always sets the bottom margin to 0.
     */
    data class Config(
        val marginRight: Int = 0,
        val marginLeft: Int = 0,
        val marginTop: Int = 0,
        val width: Int = 0,
        val height: Int = 0
    )

    private lateinit var otherCardAppearListener: OnOtherCardAppearListener

    /**
     * Cards in the order given to setUpViews; index 0 starts on top and higher indexes sit further
     * back.
     */
    private val cardViews: MutableList<View> = mutableListOf()
    /**
     * Per card, its measured height plus top and bottom margins, in the same order as cardViews;
     * empty until the first layout after setup.
     */
    private val cardViewsMeasuredHeights: MutableList<Int> = mutableListOf()

    /**
     * Index of the top card; cards below this index have been slid out sideways.
     */
    private var currentIndex: Int = 0

    /**
     * A card d positions behind the top is shifted up by d*transitionYStep and gets scaleX 1 -
     * d*scaleStep and alpha 1 - d*alphaStep.
     */
    private var transitionYStep: Int = 0
    private var scaleStep: Float = 0.toFloat()
    private var alphaStep: Float = 0.toFloat()

    fun getCurrentIndex(): Int = currentIndex

    /**
     * Cards leave toward the left (-1) in left-to-right layouts and toward the right (+1) in
     * right-to-left ones.
     */
    private val animationDirectionFactor: Float
        get() = if (context.isRightToLeft) {
            1f
        } else {
            -1f
        }

    /**
     * Sets absolute targets rather than step deltas, so any index is reached in one call; an
     * out-of-range index or the current index does nothing.
     */
    fun jumpToCard(index: Int) {
        if (index in 0..<cardViews.size && index != currentIndex) {
            val newIndex = index
            // Going back puts every card from the bottom of the stack up to the target back at
            // its stacked offset, relative to the new top card.
            if (newIndex < currentIndex) {
                for (i in cardViews.size - 1 downTo newIndex) {
                    val view = cardViews[i]
                    if (i == newIndex) {
                        view.animate().translationX(0F).alpha(1.0f).translationY(0F).scaleX(1.0f)
                    } else {
                        view
                            .animate()
                            .translationX(0F)
                            .alpha(1.0f - (i - newIndex) * alphaStep)
                            .translationY(-(i - newIndex) * transitionYStep.toFloat())
                            .scaleX(1.0f - (i - newIndex) * scaleStep)

                    }
                }
            } else if (newIndex > currentIndex) {
                // Example: from 0 to 2 with four cards, cards 0 and 1 slide out, card 2 becomes
                // the full-size top and card 3 sits one step behind it (alpha 0.9, scaleX 0.95);
                // cards before the old index are already out and stay untouched.
                for (i in currentIndex..<cardViews.size) {
                    val view = cardViews[i]
                    if (i == newIndex) {
                        view.animate().translationX(0F).alpha(1.0f).translationY(0F).scaleX(1.0f)
                    } else if (i > newIndex) {
                        view
                            .animate()
                            .translationX(0F)
                            .alpha(1.0f - (i - newIndex) * alphaStep)
                            .translationY(-(i - newIndex) * transitionYStep.toFloat())
                            .scaleX(1.0f - (i - newIndex) * scaleStep)
                    } else {
                        view.animate()
                            .translationX(animationDirectionFactor * view.width)
                            .alpha(0F)
                            .translationY(0F)
                            .scaleX(1.0f)
                    }
                }
            }
            // Updated only after the loops, because both loops compare against the old index.
            currentIndex = newIndex
            animatedResizeHeight(cardViewsMeasuredHeights[newIndex])
            otherCardAppearListener.setCurrentCard(
                cardViews[currentIndex],
                currentIndex
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Heights are captured only once, on the first layout after the cards have been measured;
        // while there are no cards yet, each layout retries. Later size changes of a card are not
        // picked up.
        if (cardViewsMeasuredHeights.isEmpty() && cardViews.isNotEmpty()) {
            val measuredHeights = cardViews.map { view ->
                view.measuredHeight +
                        (view.layoutParams as LayoutParams).topMargin +
                        (view.layoutParams as LayoutParams).bottomMargin
            }

            cardViewsMeasuredHeights.addAll(measuredHeights)

            // Posted because a new layout request made inside onLayout would land in the running
            // pass; the container then takes the current card's height.
            post {
                layoutParams.height = cardViewsMeasuredHeights[currentIndex]
                requestLayout()
            }
        }
    }

    fun setUpViews(
        config: Config,
        views: List<View>,
        otherCardAppearListener: OnOtherCardAppearListener,
        pixelConverter: PixelConverter,
    ) {
        this.otherCardAppearListener = otherCardAppearListener

        transitionYStep = pixelConverter.convertDpToPixel(4.dp).toInt()
        scaleStep = 0.05f
        alphaStep = 0.1f
        // Adding views in a stack style.
        var tmpYStep = -views.size * transitionYStep
        var tmpScale = 1 - views.size * scaleStep
        var tmpAlpha = 1 - views.size * alphaStep

        // Adding from the last card to the first puts card 0 on top in drawing order, while
        // inserting at index 0 keeps cardViews in the caller's order.
        for (i in views.indices.reversed()) {
            tmpYStep += transitionYStep
            tmpScale += scaleStep
            tmpAlpha += alphaStep

            val v = views[i]
            val params = LayoutParams(config.width, config.height, Gravity.CENTER_HORIZONTAL)
            params.setMargins(config.marginLeft, config.marginTop, config.marginRight, 0)
            addView(v, params)
            cardViews.add(0, v)
            v.apply {
                translationY = tmpYStep.toFloat()
                scaleX = tmpScale
                alpha = tmpAlpha
            }
        }

        if (views.isNotEmpty()) {
            otherCardAppearListener.setCurrentCard(
                views[0],
                0
            )
        }
    }


    /*
     * Moves to the next card unless the current one is the last.
     */
    fun showNext() {
        if (currentIndex >= cardViews.size - 1)
            return
        // current card.
        cardViews[currentIndex]
            .animate()
            .translationX(cardViews[currentIndex].width * animationDirectionFactor)
            .alpha(0F)

        // change views under that card.
        for (i in currentIndex + 1 until cardViews.size) {
            val v = cardViews[i]
            // The By deltas move each card behind one position closer to the top.
            v.animate()
                .alphaBy(alphaStep)
                .translationYBy(transitionYStep.toFloat())
                .scaleXBy(scaleStep)
        }
        currentIndex++

        animatedResizeHeight(cardViewsMeasuredHeights[currentIndex])
        otherCardAppearListener.setCurrentCard(
            cardViews[currentIndex],
            currentIndex
        )
    }

    /*
    * Get back last showed card if not currentIndex=0.
    */
    fun showPrevious() {
        if (currentIndex <= 0)
            return
        // previous card.
        cardViews[currentIndex - 1]
            .animate()
            .translationX(0F)
            .alpha(1.0f)

        // change views behind that card.
        for (i in currentIndex until cardViews.size) {
            val v = cardViews[i]
            // The negative deltas push each card from the old top backward by one position.
            v.animate()
                .alphaBy(-alphaStep)
                .translationYBy(-transitionYStep.toFloat())
                .scaleXBy(-scaleStep)
        }
        --currentIndex

        animatedResizeHeight(cardViewsMeasuredHeights[currentIndex])
        otherCardAppearListener.setCurrentCard(
            cardViews[currentIndex],
            currentIndex
        )
    }

    fun playShakeEffectOnCurrentCard() {
        val currentCard = cardViews[currentIndex]

        // Shakes the top card sideways with shrinking amplitude over 500 ms and ends at
        // translationX 0; needs at least one card.
        ObjectAnimator.ofFloat(
            currentCard,
            "translationX",
            0F, 25F, -25F, 15F, -15F, 6F, -6F, 0F
        )
            .setDuration(500L)
            .start()
    }

    private fun animatedResizeHeight(newHeight: Int) {
        // Animates from the current measured height to newHeight over 100 ms, writing
        // layoutParams.height and requesting layout on each frame.
        ValueAnimator.ofInt(measuredHeight, newHeight).apply {
            addUpdateListener {
                val animatedHeight = it.animatedValue as Int
                layoutParams.height = animatedHeight
                requestLayout()
            }
            duration = 100
        }.start()
    }
}
