/*
 * Provides a CardView base class that the user can swipe sideways to dismiss; it then collapses
 * its height and records the dismissal. onInterceptTouchEvent watches gestures over child views
 * and claims them once a horizontal swipe starts, while onTouchEvent moves and fades the card.
 * Both share the down position, velocity tracker and swipe flags, and on release both decide
 * whether to dismiss or snap back. A dismissal runs performDismiss and then notifyCardClosing,
 * which calls the subclass hook and the close callback, writes "type:millis" into DISMISSED_CARDS
 * and emits a log entry data change.
 */
package com.meldalio.logbook.common.obsolete

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.cardview.widget.CardView
import androidx.core.content.edit
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import javax.inject.Named

// Once all usages have been removed, it should also be removed
@Suppress("ForbiddenComment")
@Deprecated("Will be removed in MAD-5683.")
abstract class SwipeableCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Distance in pixels a finger must move horizontally before a swipe begins; it is also taken
     * off the translation through swipingSlop.
     */
    private val slop: Int
    /**
     * Fling speed bounds in pixels per second; the minimum is sixteen times the platform value, so
     * only fast flicks count as a fling.
     */
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val animationTime: Long
    /**
     * Non-null only between ACTION_DOWN and the following UP or CANCEL; later handlers return
     * early while it is null, so a stream whose down was not seen here is ignored.
     */
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * isSwiping turns true once the gesture is judged horizontal; isSwipeLimitReached marks a
     * non-dismissible card dragged past a quarter of its width.
     */
    private var isSwiping = false
    private var isSwipeLimitReached = false
    /**
     * Signed slop (+slop or -slop) matching the swipe direction, subtracted from deltaX so the
     * card starts moving from zero instead of jumping by slop pixels.
     */
    private var swipingSlop = 0

    /**
     * When false, the card can only be dragged a quarter of its width before it springs back, and
     * it is never dismissed.
     */
    protected open fun isDismissible(): Boolean = true

    /**
     * Invoked from notifyCardClosing after the collapse animation ends, with this card as the
     * argument.
     */
    var onCardCloseAction: ((SwipeableCard) -> Unit)? = null

    @Inject
    lateinit var logEntryDataChangeNotifier: LogEntryDataChangeNotifier

    @Inject
    @Named("Core")
    lateinit var sharedPreferences: SharedPreferences


    /**
     * Injection runs first so the lateinit notifier and preferences are set before any touch or
     * dismissal code reads them.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                CardsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsInjector).inject(this)

        val configuration = ViewConfiguration.get(context)
        slop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        // Duration used by every slide, fade and collapse animation in this class.
        animationTime = context.resources.getInteger(
            android.R.integer.config_shortAnimTime
        ).toLong()
    }

    /**
     * Returning isSwiping takes the rest of the gesture away from child views as soon as a
     * horizontal swipe is detected; until then the children keep receiving events.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // A fresh tracker for each gesture; it is recycled and cleared on UP or CANCEL.
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(event)
                return false
            }

            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }

                // A cancelled gesture animates the card back to its resting position and full
                // opacity.
                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationTime)
                    .setListener(null)

                isSwipeLimitReached = false
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                isSwiping = false
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }

                val deltaX = event.rawX - downX
                velocityTracker!!.addMovement(event)
                velocityTracker!!.computeCurrentVelocity(1000)

                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)

                var dismiss = false
                var dismissRight = false
                when {
                    // Distance rule: a release more than half the width away dismisses, e.g. width
                    // 400 and deltaX -250 dismisses to the left.
                    Math.abs(deltaX) > width / 2 && isSwiping && isDismissible() -> {
                        dismiss = true
                        dismissRight = deltaX > 0
                    }

                    (minFlingVelocity <= absVelocityX
                            && absVelocityX <= maxFlingVelocity)
                            && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                            && isSwiping && isDismissible() -> {
                        // Fling rule: the speed is within bounds and more horizontal than
                        // vertical, and the card is dismissed only if the velocity points the same
                        // way as the drag, so a flick back toward the start does not dismiss.
                        dismiss = velocityX < 0 == deltaX < 0
                        dismissRight = velocityTracker!!.xVelocity > 0
                    }
                }

                when {
                    dismiss -> {
                        // Slides the card one full width out in the chosen direction while fading
                        // it; the height collapse starts only when this ends.
                        animate()
                            .translationX(if (dismissRight) width.toFloat() else -width.toFloat())
                            .alpha(0f)
                            .setDuration(animationTime)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    performDismiss()
                                }
                            })
                    }

                    // A swipe that met neither rule snaps back.
                    isSwiping -> {
                        animate()
                            .translationX(0f)
                            .alpha(1f)
                            .setDuration(animationTime)
                            .setListener(null)
                    }
                }

                // State is reset after every release so the next ACTION_DOWN starts clean.
                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                isSwiping = false
                isSwipeLimitReached = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }

                velocityTracker!!.addMovement(event)
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY

                // A move counts as horizontal when it passes slop and its vertical travel is under
                // half the horizontal, e.g. deltaX 40 and deltaY 15 with slop 16.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    // width / 4 is integer division, so a 400 px card locks at 100 px.
                    if (!isDismissible() && Math.abs(deltaX) >= width / 4) {
                        isSwipeLimitReached = true
                    }

                    if (!isSwipeLimitReached) {
                        isSwiping = true
                        swipingSlop = if (deltaX > 0) slop else -slop
                        // Stops ancestors such as a scrolling list from intercepting the rest of
                        // the gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }

        return isSwiping
    }

    /**
     * Returns true for every event, including ACTION_DOWN, so the card stays the target of the
     * gesture; the tracker itself is created in onInterceptTouchEvent's ACTION_DOWN branch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }

                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationTime)
                    .setListener(null)

                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                isSwiping = false
                isSwipeLimitReached = false
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }

                val deltaX = event.rawX - downX
                velocityTracker!!.addMovement(event)
                velocityTracker!!.computeCurrentVelocity(1000)

                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)

                var dismiss = false
                var dismissRight = false
                when {
                    // Same release rules as in onInterceptTouchEvent: a drag over half the width,
                    // or an in-range horizontal fling in the same direction as the drag.
                    Math.abs(deltaX) > width / 2 && isSwiping && isDismissible() -> {
                        dismiss = true
                        dismissRight = deltaX > 0
                    }

                    (minFlingVelocity <= absVelocityX
                            && absVelocityX <= maxFlingVelocity)
                            && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                            && isSwiping && isDismissible() -> {
                        dismiss = velocityX < 0 == deltaX < 0
                        dismissRight = velocityTracker!!.xVelocity > 0
                    }
                }

                when {
                    dismiss -> {
                        animate()
                            .translationX(if (dismissRight) width.toFloat() else -width.toFloat())
                            .alpha(0f)
                            .setDuration(animationTime)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    performDismiss()
                                }
                            })
                    }

                    isSwiping -> {
                        animate()
                            .translationX(0f)
                            .alpha(1f)
                            .setDuration(animationTime)
                            .setListener(null)
                    }
                }

                velocityTracker!!.recycle()
                velocityTracker = null
                downX = 0f
                downY = 0f
                isSwiping = false
                isSwipeLimitReached = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The local val shadows the field so it can be used without !!.
                val velocityTracker = velocityTracker ?: return false
                velocityTracker.addMovement(event)
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY

                when {
                    // The first qualifying move only starts the swipe; translation begins on the
                    // next move.
                    !isSwiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2 -> {
                        isSwiping = true
                        swipingSlop = if (deltaX > 0) slop else -slop
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    isSwiping -> {
                        // Recomputed on every move and true only for a non-dismissible card
                        // dragged a quarter of its width or more.
                        isSwipeLimitReached =
                            !isDismissible() && Math.abs(deltaX) >= width / 4

                        when {
                            !isSwipeLimitReached -> {
                                // Example: slop 16 and deltaX 60 give translationX 44.
                                translationX = (deltaX - swipingSlop)

                                if (isDismissible()) {
                                    // Alpha falls linearly to 0 at half the width: width 400 and
                                    // deltaX 100 give 1 - 200/400 = 0.5, clamped to 0..1.
                                    alpha = Math.max(
                                        0f,
                                        Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)
                                    )
                                }
                            }

                            else -> {
                                // At the limit the card animates back and the flag is cleared, so
                                // further movement can drag it out again until it hits the limit
                                // again.
                                animate()
                                    .translationX(0f)
                                    .alpha(1f)
                                    .setDuration(animationTime)
                                    .setListener(null)
                                isSwipeLimitReached = false
                            }
                        }
                    }
                }

            }
        }

        return true
    }

    /**
     * Shrinks the height from its current value to 1 px by writing layoutParams on each frame,
     * then runs notifyCardClosing once the animation ends.
     */
    fun performDismiss() {
        val lp = layoutParams
        val originalHeight = height

        val animator = ValueAnimator
            .ofInt(originalHeight, 1)
            .setDuration(animationTime)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                notifyCardClosing()
            }
        })

        animator.addUpdateListener { valueAnimator ->
            lp.height = valueAnimator.animatedValue as Int
            layoutParams = lp
        }

        animator.start()
    }

    /**
     * Order: subclass hook, external callback, persistence, and then the change notification once
     * the dismissal is stored.
     */
    fun notifyCardClosing() {
        onCardClosing()
        onCardCloseAction?.invoke(this)
        addCardToDismissedCards()
        logEntryDataChangeNotifier.emitLogEntryDataChange()
    }

    /**
     * A null set becomes IllegalArgumentException; a missing key yields the empty default.
     */
    private fun getDismissedCards() =
        sharedPreferences.getStringSet("DISMISSED_CARDS", HashSet())
            ?: throw IllegalArgumentException("Required value was null.")

    fun isDismissed(): Boolean {
        val dismissedCards = getDismissedCards()

        // Matches the bare type or an entry prefixed with "type:"; a type that is only a prefix of
        // another, without the colon, does not match.
        return dismissedCards.any { it == type || it.startsWith("$type:") }
    }

    private fun addCardToDismissedCards() {
        sharedPreferences.edit {
            // Edits a copy, since the set returned by SharedPreferences must not be modified in
            // place.
            val dismissedCards = getDismissedCards().toHashSet()
            val iterator = dismissedCards.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Drops any earlier entry for this type so exactly one timestamped entry remains
                // after the write.
                if (item == type || item.startsWith("$type:")) {
                    iterator.remove()
                }
            }

            // Stores "type:millis" from CurrentTime's clock; the edit block applies the change
            // when it exits.
            putStringSet("DISMISSED_CARDS", dismissedCards + "$type:${CurrentTime.getClock().millis()}")
        }
    }

    /**
     * Reports the dismissal through Track.Card unless a subclass turns off auto-tracking or
     * overrides this.
     */
    protected open fun onCardClosing() {
        if (isAutoTrackEnabled()) {
            Track.Card.dismissed(type)
        }
    }

    /** Called when the primary button is clicked */
    protected open fun onPrimaryButtonClicked() {
        // Reports a click through Track.Card when auto-tracking is on.
        if (isAutoTrackEnabled()) {
            Track.Card.clicked(type)
        }
    }

    /** Called when the second button is clicked */
    protected open fun onSecondaryButtonClicked() {}

    fun onCardShown() {
        // Reports a display through Track.Card only when auto-tracking is on.
        if (isAutoTrackEnabled()) {
            Track.Card.displayed(type)
        }
    }

    /** Override this when you need to disable auto-tracking*/
    open fun isAutoTrackEnabled(): Boolean {
        // Auto-tracking is on by default for every card.
        return true
    }

    /** A unique identifier for the card */
    abstract val type: String
}
