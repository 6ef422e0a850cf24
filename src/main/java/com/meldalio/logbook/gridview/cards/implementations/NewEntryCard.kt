/*
 * Shows a card that invites the user to create a new logbook entry, opening the entry editor when
 * its primary button is pressed. The init block first injects the formatter and the activity
 * provider through the view component. It then sets the card's priority, title and button text,
 * and the title depends on that injection having happened. A click launches the editor from
 * whichever activity is current, with a fixed request code.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject

class NewEntryCard
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : MSCard(context, attrs, defStyle) {
        companion object {
            /**
             * Returned by getType to identify this card kind.
             */
            const val CARD_TYPE = "new_entry"
        }

        @Inject
        internal lateinit var a1cResourceFormatter: A1cResourceFormatter

        @Inject
        internal lateinit var currentActivityProvider: CurrentActivityProvider

        // Must run before the title is set, because reading the lateinit formatter before
        // injection throws.
        init {
            (
                Injectors.get(
                    InjectorArgs(
                        this,
                        ViewComponent::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null,
                    ),
                ) as ViewComponent
            ).inject(this)
            priority = 1500
            setMinimumPriority(1500)
            title = a1cResourceFormatter.format(A1cResource.CardNewEntry)
            setPrimaryButtonText(R.string.cardNewEntryPrimaryCallToAction)
        }

        override fun getType(): String = CARD_TYPE

        override fun onPrimaryButtonClicked() {
            // Base click handling runs first, then the editor opens.
            super.onPrimaryButtonClicked()
            startNewEntryActivity()
        }

        private fun startNewEntryActivity() {
            val intent = Intent(context, EditEntryActivity::class.java)
            // If an editor is already in the task, the activities above it are cleared instead of
            // a second editor being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // With no current activity, the click silently opens nothing.
            val activity: Activity = currentActivityProvider.currentActivity ?: return
            // Request code 5 lets the current activity recognise this result in onActivityResult.
            activity.startActivityForResult(intent, 5)
        }
    }
