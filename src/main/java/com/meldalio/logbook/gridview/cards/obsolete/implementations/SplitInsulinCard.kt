/*
 * Shows a dismissible deprecated card whose texts, image, priority and button colour come from
 * SplitInsulinCardViewModel. A primary-button click asks the view model to search for a matching
 * entry, and a match arrives as an id on viewModel.logEntryId. The card collects that flow while
 * it is attached, opens EditEntryActivity for the id and then signals that it is closing. The view
 * model's scope is the same coroutine scope the card collects in, so a click can only emit after
 * attachment has set that scope.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class SplitInsulinCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {
    @Inject
    internal lateinit var viewModel: SplitInsulinCardViewModel

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    override val isDismissible = true

    override val type = CARD_TYPE

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                CardsComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsComponent).inject(this)

        // These values are read from the injected view model, so they must follow the inject call
        // above.
        setPriority(viewModel.priority)
        setImage(viewModel.image)
        setTitle(viewModel.title)
        setBody(viewModel.body)
        setPrimaryButtonText(viewModel.buttonText)
        setPrimaryButtonColor(viewModel.buttonColor)

        launchWhenAttachedCancelWhenDetached {
            // Handing over this block's scope lets the view model launch its emit beside this
            // collector, and both stop together when the scope is cancelled.
            viewModel.scope = this
            viewModel.logEntryId
                .onEach { logEntryId ->
                    val currentActivity = currentActivityProvider.currentActivity
                        ?: return@onEach
                    // This line runs only when a current activity exists; otherwise the id is
                    // dropped and the card stays open.
                    val intent = Intent(currentActivity, EditEntryActivity::class.java)
                    // The entry id is passed to the activity as a String extra under this key.
                    intent.putExtra("EXTRA_LOGENTRY_ID", logEntryId)
                    currentActivity.startActivity(intent, null)
                    // The card signals that it is closing only after the activity has been
                    // started.
                    notifyCardClosing()
                }
                .launchIn(this)
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // If no entry matches, the click does nothing beyond the base handling.
        viewModel.onEditEntryClicked()
    }

    companion object {
        const val CARD_TYPE = "split_insulin_card"
    }
}
