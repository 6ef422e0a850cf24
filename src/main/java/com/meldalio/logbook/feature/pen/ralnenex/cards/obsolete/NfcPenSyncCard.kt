/*
 * Card that mirrors the NFC pen sync state. On construction it injects its view model and sets its
 * priority. While it is attached, it collects the view model's state flow and redraws the title,
 * body, image and button for the in-progress, success and failed states. A success schedules an
 * automatic dismiss. A failure shows a button that opens sync troubleshooting and notifies that
 * the card is closing. Closing the card asks the view model to clear sync errors.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardInjector

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class NfcPenSyncCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    override val type: String = "nfc_pen_sync"

    @Inject
    internal lateinit var viewModel: NfcPenSyncCardViewModel

    /**
     * viewModel is lateinit, so injection must finish before anything reads it. The cast throws
     * ClassCastException if the resolved injector is another type.
     */
    init {
        // Resolve the injector registered under the default id and inject this card
        (Injectors.get(
            InjectorArgs(
                this,
                NfcPenSyncCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NfcPenSyncCardInjector).inject(this)

        priority = MSCard.T1
        minimumPriority = MSCard.T1

        // launchIn(this) uses the scope this helper provides, so each attach starts a new
        // collector and detaching cancels it. Because the source is a StateFlow, the current state
        // is redrawn at once on every attach.
        launchWhenAttachedCancelWhenDetached {
            viewModel.nfcPenSyncCardState
                .onEach { onPenSyncStateChanged(it) }
                .launchIn(this)
        }
    }

    /**
     * Idle draws nothing and leaves whatever content was drawn last.
     */
    private fun onPenSyncStateChanged(state: NfcPenSyncCardState) = when (state) {
        is NfcPenSyncCardState.InProgress -> setInProgressCard()
        is NfcPenSyncCardState.Success -> setSuccessCard(state)
        is NfcPenSyncCardState.Failed -> setFailedCard(state)
        is NfcPenSyncCardState.Idle -> {}
    }

    private fun setInProgressCard() {
        setTitle(com.meldalio.logbook.common.strings.R.string.myPen)
        setBody(com.meldalio.logbook.common.strings.R.string.nfcFoundKeepStill)
        setImage(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_inprogress, MSCard.ImageSize.SMALL)
        setPrimaryButtonVisibility(false)
    }

    private fun setSuccessCard(successCardState: NfcPenSyncCardState.Success) {
        setTitle(com.meldalio.logbook.common.strings.R.string.myPen)
        setBody(successCardState.lastSyncTime)
        setImage(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_success, MSCard.ImageSize.SMALL)
        setPrimaryButtonVisibility(false)

        // The dismiss runs on the view model's IO scope, not this view's scope. Detaching or a
        // later state change does not cancel it, so performDismiss still fires about 2 s later.
        viewModel.runAfterDelay {
            performDismiss()
        }
    }

    /**
     * Of the three drawn states, only failure makes the primary button visible.
     */
    private fun setFailedCard(failedCardState: NfcPenSyncCardState.Failed) {
        setTitle(com.meldalio.logbook.common.strings.R.string.myPen)
        setBody(failedCardState.lastSyncTime)
        setImage(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_sync_failed, MSCard.ImageSize.SMALL)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.learnHowToScan)
        setPrimaryButtonColor(com.meldalio.resources.colors.R.color.myhyposhade)
        setPrimaryButtonVisibility(true)
    }

    /**
     * The base handling runs first. Then the troubleshooting deep link is started from this view's
     * context, and finally the card notifies that it is closing.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        viewModel.onPrimaryButtonClicked(context)
        notifyCardClosing()
    }

    /**
     * The view model clears sync errors only if the current state is Failed. Closing in any other
     * state changes nothing.
     */
    override fun onCardClosing() {
        super.onCardClosing()

        viewModel.acknowledgeSyncErrors()
    }
}
