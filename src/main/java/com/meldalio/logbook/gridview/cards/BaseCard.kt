/*
 * Base for swipeable cards that rank themselves by a score that decays as they age.
 * setCardFirstSeenTime records a first-seen time per card type in user preferences. The day getter
 * turns that time into whole days elapsed, and the priority and urgency getters subtract a per-day
 * amount from the stored values. compareTo orders cards by the sum of both current values, so an
 * ascending sort puts the lowest score first.
 */
package com.meldalio.logbook.gridview.cards

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.util.GuiUtil
import com.meldalio.logbook.R

abstract class BaseCard: SwipeableCard, Comparable<BaseCard> {

    private val userPreferences: UserPreferences

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor (context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {

        // Every card gets the same look: neutral background, 4dp corner radius and 6dp elevation.
        // The constructor also fetches the preferences that the day getter and
        // setCardFirstSeenTime use.
        this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ms_neutral))
        this.radius = GuiUtil.getPixelFromDp(context, 4).toFloat()
        this.cardElevation = GuiUtil.getPixelFromDp(context, 6).toFloat()
        userPreferences = CoreInjector.INSTANCE.coreComponent.userPreferences
    }

    companion object {
        const val LOW = 150
        const val MEDIUM = 400
        const val HIGH = 650
        const val VERY_HIGH = 900

        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000.
         */
        private val milliSecondsInDay = 86400000

        /**
         * Per-day decay: priority drops by 10 and urgency by 1000 for each whole day.
         */
        private val priorityReducer = 10
        private val urgencyReducer = 1000

        const val NOT_URGENT = 0
    }

    var priority = MEDIUM
    var minimumPriority = 0
    var urgency: Int = NOT_URGENT

    // Whole days since the card was first seen; keeps the last value if unknown
    private var day: Int = 0
        get() {
            // Both the map cast and the later Long cast are unchecked. A stored value of another
            // type throws here.
            val firstSeenCards = userPreferences.getValue(UserPreferenceKey.CARDS_FIRST_SEEN) as Map<Any, Any>?

            if (firstSeenCards != null && firstSeenCards[this.getType()] != null) {
                val timeDifferenceFirstSeen = System.currentTimeMillis() - firstSeenCards[this.getType()] as Long
                // Integer division rounds down: 36 hours (129,600,000 ms) gives day 1.
                field = (timeDifferenceFirstSeen / milliSecondsInDay).toInt()
            }
            return field
        }

    abstract fun getActionButton(): View

    abstract fun getCloseButton(): View

    fun setCardFirstSeenTime(firstSeen: Long) {
        val firstSeenCards: MutableMap<Any, Any>?
        val firstSeenCardsSavedData = userPreferences.getValue(UserPreferenceKey.CARDS_FIRST_SEEN) as Map<Any, Any>?
        if (firstSeenCardsSavedData != null) {
            // Copies into a mutable map. An existing entry for this type is left as is, so the
            // first recorded time wins.
            firstSeenCards = HashMap(firstSeenCardsSavedData)
            if (firstSeenCardsSavedData[this.getType()] == null) {
                firstSeenCards.put(this.getType(), firstSeen)
            }
        } else {
            firstSeenCards = HashMap()
            firstSeenCards.put(this.getType(), firstSeen)
        }
        // The whole map is written and saved on every call, even when nothing was added.
        userPreferences.setValue(UserPreferenceKey.CARDS_FIRST_SEEN, firstSeenCards)
        userPreferences.save()
    }

    fun getCardCurrentPriority(): Int {
        val day = day
        var priority = priority
        // Example: priority 400, minimum 300, day 3 gives 370. Day 20 would give 200, which is
        // raised to the floor of 300.
        if (day >= 1 && priority > minimumPriority) {
            // Computed from the stored value, so repeat calls on day 2 all lower it by 20,
            // floored at minimumPriority.
            priority -= day * priorityReducer
            if (priority < minimumPriority) {
                priority = minimumPriority
            }
        }
        return priority
    }

    fun getCardCurrentUrgency(): Int {
        val day = day
        var urgency = urgency
        if (day >= 1 && urgency > 0) {
            // Urgency has no floor: 1500 on day 2 becomes -500, which ranks below a card at
            // NOT_URGENT.
            urgency -= day * urgencyReducer
        }
        return urgency
    }

    override fun compareTo(other: BaseCard): Int {
        // The getters leave the stored values alone, so comparing alters neither card.
        return (getCardCurrentPriority() + getCardCurrentUrgency()).compareTo(other.getCardCurrentPriority() + other.getCardCurrentUrgency())
    }
}
