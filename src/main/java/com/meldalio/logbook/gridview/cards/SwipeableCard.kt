/*
 * Base card view that the user drags sideways to dismiss it, or that springs back.
 * onInterceptTouchEvent records the down position and a VelocityTracker, then claims the gesture
 * once a mostly horizontal move passes the touch slop. onTouchEvent then moves and fades the card,
 * and on release chooses between dismissing it and cancelling. A dismissal slides the card off
 * screen, performDismiss collapses its height, and notifyCardClosing runs the hooks, stores the
 * type with a timestamp in shared preferences and posts an UpdateScreenEvent. Subclasses supply
 * type and can turn dismissal off, so that a drag to a quarter of the width snaps back.
 */
package com.meldalio.logbook.gridview.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration

import androidx.cardview.widget.CardView

import com.meldalio.android.events.UpdateScreenEvent
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.track.Track

abstract class SwipeableCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:
    Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Raw screen coordinates of the ACTION_DOWN, used as the origin for every delta and reset to 0
     * when the gesture ends.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Signed slop, +slop for a rightward start and -slop for a leftward one, subtracted from the
     * translation so the card does not jump by the slop distance when the swipe is claimed.
     */
    private var swipingSlop: Int = 0
    private var swiping: Boolean = false
    private var swipingLimitReached: Boolean = false
    /**
     * Non-null only from ACTION_DOWN to the end of the gesture; the up, cancel and move branches
     * return early while it is null, so events without a recorded down are ignored.
     */
    private var velocityTracker: VelocityTracker? = null

    private val dismissible: Boolean = true

    private val slop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Sixteen times the platform minimum, so only fast flings count toward dismissal.
     */
    private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 16
    private val maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private val animationTime: Long = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    abstract val type: String

    /**
     * When true, the default display, click and dismiss hooks report to Track.Cards.
     */
    open val isAutoTrackEnabled = true

    /**
     * Runs from notifyCardClosing after the height collapse ends; an override that skips super
     * drops the dismissed tracking event.
     */
    protected open fun onCardClosing() {
        if (isAutoTrackEnabled) {
            Track.Cards.dismissed(type)
        }
    }

    /**
     * Returning false stops dismissal: the card does not fade, and a drag to a quarter of the
     * width snaps it back.
     */
    protected open val isDismissible: Boolean
        get() = dismissible

    /**
     * Returning false on the down lets child views such as buttons still get taps, and returning
     * true after a swipe is claimed sends the rest of the gesture to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY

                // A new tracker is obtained on each down, and it is recycled again at up or
                // cancel.
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(ev)

                return false
            }
            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) return false

                val deltaX = ev.rawX - downX

                velocityTracker!!.addMovement(ev)
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                // Distance rule: a drag of more than half the width dismisses toward the drag
                // side, e.g. width 400 and deltaX -250 slide the card left. Otherwise a mostly
                // horizontal fling within the velocity range dismisses, but only if it points the
                // same way as the drag.
                if (Math.abs(deltaX) > width / 2 && swiping && this.isDismissible) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                    && swiping && this.isDismissible
                ) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = velocityX < 0 == deltaX < 0
                    dismissRight = velocityTracker!!.xVelocity > 0
                }
                // The card slides a full width off the chosen side while fading out, and the
                // height collapse starts only after that slide ends.
                if (dismiss) {
                    // dismiss
                    animate()
                        .translationX(if (dismissRight) width.toFloat() else (-width).toFloat())
                        .alpha(0f)
                        .setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (swiping) {
                    // cancel
                    animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(animationTime)
                        .setListener(null)
                }
                // The tracker goes back to the pool before the reference is dropped, and all
                // gesture state is cleared for the next down.
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                swiping = false
                swipingLimitReached = false
            }
            // The gesture was taken away, so the card returns to rest and is never dismissed.
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) return false

                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationTime)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                swiping = false
                swipingLimitReached = false

            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) return false

                velocityTracker!!.addMovement(ev)
                val deltaX = ev.rawX - downX
                val deltaY = ev.rawY - downY
                // Horizontal test: horizontal travel beyond the slop and vertical travel under
                // half of it. With slop 8 and deltaX 30, deltaY 10 passes and deltaY 16 fails.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    // For a card that cannot be dismissed, reaching a quarter of the width stops
                    // this method from claiming the swipe.
                    if (!isDismissible && Math.abs(deltaX) >= width / 4) {
                        swipingLimitReached = true
                    }
                    if (!swipingLimitReached) {
                        swiping = true
                        swipingSlop = if (deltaX > 0) slop else -slop
                        // Keeps ancestors, such as a scrolling list, from taking over the gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return swiping
    }

    /**
     * Gets the gesture once it has been claimed, or when no child used the down. It returns true
     * for every event so the card keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) return false

                val deltaX = ev.rawX - downX

                velocityTracker!!.addMovement(ev)
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                if (Math.abs(deltaX) > width / 2 && swiping && this.isDismissible) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                    && swiping && this.isDismissible
                ) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = velocityX < 0 == deltaX < 0
                    dismissRight = velocityTracker!!.xVelocity > 0
                }
                if (dismiss) {
                    // dismiss
                    animate()
                        .translationX(if (dismissRight) width.toFloat() else (-width).toFloat())
                        .alpha(0f)
                        .setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (swiping) {
                    // cancel
                    animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(animationTime)
                        .setListener(null)
                }
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                swiping = false
                swipingLimitReached = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) return false

                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationTime)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                swiping = false
                swipingLimitReached = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) return false

                velocityTracker!!.addMovement(ev)
                val deltaX = ev.rawX - downX
                val deltaY = ev.rawY - downY
                // Claims the swipe here as well when the card itself got the down, using the same
                // horizontal test as the intercept path.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true
                    swipingSlop = if (deltaX > 0) slop else -slop
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (swiping) {
                    // Checked again on each move: a card that cannot be dismissed and is past a
                    // quarter of the width animates back to rest instead of following the finger.
                    swipingLimitReached = !isDismissible && Math.abs(deltaX) >= width / 4
                    if (!swipingLimitReached) {
                        // The card follows the finger less the signed slop, e.g. slop 8 and deltaX
                        // 108 give translationX 100.
                        translationX = deltaX - swipingSlop
                        if (this.isDismissible) {
                            // Opacity falls linearly and reaches 0 at half the width: with width
                            // 400, deltaX 100 gives alpha 0.5 and deltaX 200 or more gives 0.
                            alpha = Math.max(
                                0f,
                                Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)
                            )
                        }

                    } else {
                        animate()
                            .translationX(0f)
                            .alpha(1f)
                            .setDuration(animationTime)
                            .setListener(null)
                        swipingLimitReached = false
                    }
                }
            }
        }
        return true
    }

    /**
     * Animates the layout height from its current value down to 1 and sets layoutParams again on
     * each frame, so the parent relays out and neighbouring views close the gap. The closing work
     * runs when this animation ends.
     */
    fun performDismiss() {
        val lp = layoutParams
        val originalHeight = height

        val animator = ValueAnimator.ofInt(originalHeight, 1)
            .setDuration(animationTime)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                notifyCardClosing()
            }
        })

        animator.addUpdateListener { valueAnimator ->
            lp.height = valueAnimator.animatedValue as Int
            // Setting layoutParams again requests a new layout; changing lp alone would not.
            layoutParams = lp
        }

        animator.start()
    }

    /**
     * Order: the subclass hook, then the external callback, then the stored dismissal, then a
     * screen refresh so the card is removed at once.
     */
    protected fun notifyCardClosing() {
        onCardClosing()
        onCardCloseAction?.invoke(this)
        addCardToDismissedCards()
        CoreInjector.apiCoreComponent
                // notify the screen to update so that the card is removed immediately
                .eventBus.post(UpdateScreenEvent())
    }

    /**
     * Reads the stored set of dismissed entries, or an empty set when none has been saved.
     */
    private fun getDismissedCards(): Set<String> {
        return context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE)
                .getStringSet("DISMISSED_CARDS", HashSet()) ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Keeps one entry per type. It removes the bare type and any "type:timestamp" entry, then adds
     * "type:<current millis>", so a stored "X:100" for type X becomes "X:<now>".
     */
    private fun addCardToDismissedCards() {
        // Works on a copy, since the set returned by SharedPreferences must not be changed in
        // place.
        val currentSet = getDismissedCards().toHashSet()
        // Removing through the iterator lets the set change while it is walked.
        currentSet.iterator().run {
            forEach {
                if (it == type || it.startsWith("$type:")) {
                    remove()
                }
            }
        }

        val prefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        currentSet.add(type + ":" + System.currentTimeMillis())
        editor.putStringSet("DISMISSED_CARDS", currentSet)
        // apply writes the change to disk in the background.
        editor.apply()
    }

    /**
     * Optional listener called with this card after the collapse and before the dismissal is
     * stored.
     */
    var onCardCloseAction: ((SwipeableCard) -> Unit)? = null

    /**
     * The base version only reports the click when auto-tracking is on.
     */
    protected open fun onPrimaryButtonClicked() {
        if (isAutoTrackEnabled) {
            Track.Cards.clicked(type)
        }
    }

    /**
     * Does nothing in the base class.
     */
    protected open fun onSecondaryButtonClicked() {

    }

    /**
     * Reports the card as displayed when auto-tracking is on.
     */
    fun onCardShown() {
        if (isAutoTrackEnabled) {
            Track.Cards.displayed(type)
        }
    }
}
