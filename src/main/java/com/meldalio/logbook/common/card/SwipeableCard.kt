/*
 * Abstract CardView that lets the user drag a card sideways, and slides it off, collapses it and
 * records it as dismissed when the drag passes half its width or ends in a fast horizontal fling.
 * onInterceptTouchEvent watches each gesture from ACTION_DOWN and claims it once movement is
 * clearly horizontal. onTouchEvent then moves and fades the card and decides on release. Both
 * share the down position, velocity tracker and swipe flags, which every up or cancel resets. A
 * dismissal runs in order: the exit animation, then performDismiss's height collapse, then
 * notifyCardClosing, which runs the hooks, stores a "type:millis" entry and posts an
 * UpdateScreenEvent.
 */
package com.meldalio.logbook.common.card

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
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import javax.inject.Named

/**
 * Swipe the card horizontally to dismiss
 *
 * Notes:
 * Swipe in horizontal direction = set translation X and alpha
 * Swipe dismiss = set translation X and alpha to animate
 * Every swipe dismiss implies the card is stored as dismissed
 */

abstract class SwipeableCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Set by the injector in init; used only to post an UpdateScreenEvent once a dismissal has
     * been stored.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Holds the dismissed-card set under DISMISSED_CARDS_KEY; isDismissed reads it and
     * addCardToDismissedCards rewrites it.
     */
    @Inject @Named("Core")
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Used both as the tracking name and as the prefix of the stored entry; matching on "type:"
     * means type "news" does not match an entry "newsletter:…".
     */
    abstract val type: String

    /**
     * When false the card can still be dragged until a quarter of its width, but it never fades or
     * dismisses and springs back instead.
     */
    protected open val isDismissible: Boolean = true
    /**
     * Gates the Track calls in onCardShown, onCardClosing and onPrimaryButtonClicked.
     */
    open val isAutoTrackEnabled: Boolean
        get() = true

    val isDismissed: Boolean
        get() {
            val set = dismissedCards
            // An entry counts when it equals the type or starts with "type:", because entries are
            // stored as "type:millis" rather than as the bare type.
            return set.any { it == type || it.startsWith("$type:") }
        }

    /**
     * Raw screen coordinates of ACTION_DOWN; all deltas are measured from here, and up or cancel
     * resets them to 0.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Signed slop taken when swiping starts and subtracted from the translation, so the card does
     * not jump; e.g. slop 16 and deltaX 20 give translationX 4.
     */
    private var swipingSlop: Int = 0
    /**
     * Non-null only during a tracked gesture; move, up and cancel return early when it is null.
     */
    private var velocityTracker: VelocityTracker? = null
    private var slop: Int = 0
    /**
     * Scaled to 16 times the system minimum, so only fast flicks dismiss by velocity alone.
     */
    private var minFlingVelocity: Int = 0
    private var maxFlingVelocity: Int = 0
    private var animationTime: Long = 0
    /**
     * Becomes the return value of onInterceptTouchEvent, so it decides when this card takes the
     * gesture from its children.
     */
    private var isSwiping = false
    /**
     * Flags that a non-dismissible card has been dragged past a quarter of its width.
     */
    private var isSwipeLimitReached = false

    /**
     * Falls back to an empty set when the key is absent; callers copy it before changing it, since
     * SharedPreferences sets must not be modified in place.
     */
    private val dismissedCards: Set<String>
        get() {
            return requireNotNull(sharedPreferences.getStringSet(DISMISSED_CARDS_KEY, HashSet<String>()))
        }

    /**
     * Called from notifyCardClosing after onCardClosing and before the dismissal is stored.
     */
    var onCardCloseAction: ((card: SwipeableCard) -> Unit)? = null

    init {
        // Must run before any use of eventBus or sharedPreferences, because both are lateinit and
        // would throw if read first.
        val injector = Injectors
            .get(
                InjectorArgs(
                    this,
                    CardsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CardsInjector
        injector.inject(this)

        // Density-scaled thresholds, so slop and fling speeds are in pixels for this screen.
        val vc = ViewConfiguration.get(context)
        slop = vc.scaledTouchSlop
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
        // Used for every translate, fade and collapse animation in this class.
        animationTime =
            context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    fun onCardShown() {
        if(isAutoTrackEnabled) {
            Track.Card.displayed(type)
        }
    }

    /**
     * Returning false on down lets children still receive taps; once isSwiping is true the rest of
     * the gesture goes to onTouchEvent.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                // The tracker is created here because ACTION_DOWN passes through the intercept
                // step, and onTouchEvent relies on it.
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(motionEvent)
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }

                // A cancelled gesture springs the card back to rest and clears all gesture state.
                animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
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

                // Either a drag past half the width dismisses toward the drag, or a fling does.
                // Example with width 400: deltaX -250 exceeds 200 and dismisses left. A fling
                // needs its speed within [min, max] and more horizontal than vertical, and its
                // direction must match the drag, so dragging right and then flinging left springs
                // back.
                val deltaX = motionEvent.rawX - downX
                velocityTracker!!.addMovement(motionEvent)
                // Units of 1000 give velocities in pixels per second.
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                if (Math.abs(deltaX) > width / 2 && isSwiping && isDismissible) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                    && isSwiping && isDismissible
                ) {
                    dismiss = (velocityX < 0) == (deltaX < 0)
                    dismissRight = velocityTracker!!.xVelocity > 0
                }

                if (dismiss) {
                    // The card slides a full width off in the chosen direction while fading, and
                    // the height collapse starts only when that animation ends.
                    animate().translationX((if (dismissRight) width else -width).toFloat()).alpha(0f)
                        .setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (isSwiping) {
                    animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                }

                // Resets every field so the next ACTION_DOWN starts clean.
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

                velocityTracker!!.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY

                // A move counts as horizontal when deltaX exceeds slop and deltaY is under half of
                // deltaX; with deltaX 30, deltaY 14 qualifies and 15 does not.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    if (!isDismissible && Math.abs(deltaX) >= width / 4) {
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
     * Always returns true for handled events so the card keeps receiving the gesture; without a
     * tracker from the intercept step, move, up and cancel are ignored.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }

                animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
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

                val deltaX = motionEvent.rawX - downX
                velocityTracker!!.addMovement(motionEvent)
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                if (Math.abs(deltaX) > width / 2 && isSwiping && isDismissible) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && absVelocityY < absVelocityX
                    && isSwiping && isDismissible
                ) {
                    dismiss = (velocityX < 0) == (deltaX < 0)
                    dismissRight = velocityTracker!!.xVelocity > 0
                }

                if (dismiss) {
                    animate().translationX((if (dismissRight) width else -width).toFloat()).alpha(0f)
                        .setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (isSwiping) {
                    animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                }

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

                velocityTracker!!.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY

                // The first qualifying move only starts the swipe, and later moves make the card
                // follow the finger.
                if (!isSwiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    isSwiping = true
                    swipingSlop = if (deltaX > 0) slop else -slop
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (isSwiping) {
                    // Recomputed on every move; it is always false for dismissible cards.
                    isSwipeLimitReached = !isDismissible && Math.abs(deltaX) >= width / 4

                    if (!isSwipeLimitReached) {
                        translationX = deltaX - swipingSlop
                        if (isDismissible) {
                            // Alpha falls linearly to 0 at half the width; with width 400, deltaX
                            // 100 gives 0.5 and deltaX 200 or more gives 0.
                            alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width))
                        }
                    } else {
                        // Past the limit the card snaps back and the flag clears, so further moves
                        // can drag it again.
                        animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                        isSwipeLimitReached = false
                    }
                }
            }
        }

        return true
    }

    /**
     * Shrinks the view's height from its current value to 1 pixel by rewriting layoutParams on
     * each frame, so views below move up. notifyCardClosing runs only after the collapse ends.
     */
    fun performDismiss() {
        val lp = layoutParams
        val originalHeight = height

        val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                notifyCardClosing()
            }
        })

        animator.addUpdateListener { it ->
            lp.height = it.animatedValue as Int
            // Reassigning layoutParams is what requests a new layout for each step.
            layoutParams = lp
        }

        animator.start()
    }

    /**
     * The entry is stored before the event is posted, and apply updates the in-memory preferences
     * at once, so handlers of UpdateScreenEvent already see isDismissed as true.
     */
    fun notifyCardClosing() {
        onCardClosing()
        onCardCloseAction?.invoke(this)
        addCardToDismissedCards()
        eventBus.post(UpdateScreenEvent())
    }

    /**
     * Subclasses that override this must call super to keep dismissal tracking.
     */
    protected open fun onCardClosing() {
        if(isAutoTrackEnabled) {
            Track.Card.dismissed(type)
        }
    }

    /**
     * Hook for subclasses' primary button; the base only tracks the click.
     */
    protected open fun onPrimaryButtonClicked() {
        if(isAutoTrackEnabled) {
            Track.Card.clicked(type)
        }
    }

    protected open fun onSecondaryButtonClicked() {}

    /**
     * Stores this card in shared preferences as dismissed
     */
    private fun addCardToDismissedCards() {
        // Copied into a HashSet so the set returned by SharedPreferences is never modified.
        val dismissedCards = dismissedCards.toHashSet()
        // clean all previous dismissed old versions
        val it = dismissedCards.iterator()
        while (it.hasNext()) {
            val dismissedCardTypeAndDate = it.next()
            // Any entry for this type is removed, so at most one entry per type remains.
            if (dismissedCardTypeAndDate == type || dismissedCardTypeAndDate.startsWith("$type:")) {
                it.remove()
            }
        }
        val editor = sharedPreferences.edit()
        editor.putStringSet(
            DISMISSED_CARDS_KEY,
            dismissedCards + "$type:${CurrentTime.clock.millis()}"
        )
        // apply writes to disk asynchronously.
        editor.apply()
    }

    companion object {
        private const val DISMISSED_CARDS_KEY = "DISMISSED_CARDS"
    }
}
