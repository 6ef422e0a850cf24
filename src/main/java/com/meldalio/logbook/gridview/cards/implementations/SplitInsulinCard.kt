/*
 * A dismissible card that offers to edit an imported bolus entry. Init injects the card, then
 * copies the fixed display values from SplitInsulinCardViewModel. While the view is attached, the
 * card gives the view model its coroutine scope and collects logEntryId. A primary-button tap asks
 * the view model to look for a matching entry, and any id it emits opens EditEntryActivity for
 * that entry and then closes the card. The scope must be set, which happens on attach, before a
 * tap can launch an emission.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplitInsulinCard(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MSCard(context, attrs, defStyle) {

    override val type get() = CARD_TYPE
    override val isDismissible = true

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    @Inject
    internal lateinit var viewModel: SplitInsulinCardViewModel

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        setPriority(viewModel.priority)
        setImage(viewModel.image)
        setTitle(viewModel.title)
        setBody(viewModel.body)
        setPrimaryButtonText(viewModel.buttonText)
        setPrimaryButtonColor(viewModel.buttonColor)
        // This block runs while the view is attached and is cancelled on detach. Assigning scope
        // here ties the view model's launches to the same lifetime as the collector below, so an
        // emitted id reaches an active subscriber.
        launchWhenAttachedCancelWhenDetached {
            viewModel.scope = this

            viewModel.logEntryId
                .onEach { logEntryId ->
                    val currentActivity = currentActivityProvider.currentActivity ?: return@onEach
                    val targetActivity = EditEntryActivity::class.java

                    val i = Intent(currentActivity, targetActivity)
                    // The chosen entry's id travels to the edit screen under this extra key.
                    i.putExtra("EXTRA_LOGENTRY_ID", logEntryId)
                    currentActivity.startActivity(i, null)
                    // The card is closed only after the edit screen has been started.
                    notifyCardClosing()
                }
                .launchIn(this)
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        viewModel.onEditEntryClicked()
    }

    companion object {
        internal const val CARD_TYPE = "split_insulin_card"
    }
}
