/*
 * Card that invites the user to add a log entry. Its title comes from the injected
 * A1cResourceFormatter, and its button launches EditEntryActivity from the current activity.
 * Injection must finish before the formatter is used in init, which is why the inject call comes
 * first.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject

@Deprecated(message = "Will be removed in MAD-5683.")
class NewEntryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var a1cResourceFormatter: A1cResourceFormatter

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        priority = 1500
        minimumPriority = 1500

        // Must stay below the inject call, because above it the lateinit formatter would still be
        // unset and reading it would throw.
        val text = a1cResourceFormatter.format(A1cResource.CardNewEntry)

        setTitle(text)
        setPrimaryButtonText(R.string.cardNewEntryPrimaryCallToAction)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        startNewEntryActivity()
    }

    /**
     * Launches from the current activity, so the result returns to that activity's
     * onActivityResult. If there is no current activity, nothing is started.
     */
    private fun startNewEntryActivity() {
        val newEntryIntent = Intent(context, EditEntryActivity::class.java)
        // If an EditEntryActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it rather than stacking another copy on top.
        newEntryIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 5 identifies the new-entry result
        currentActivityProvider.getCurrentActivity()
            ?.startActivityForResult(newEntryIntent, 5)
    }

    override val type: String
        get() = CARD_TYPE

    companion object {
        const val CARD_TYPE = "new_entry"
    }
}
