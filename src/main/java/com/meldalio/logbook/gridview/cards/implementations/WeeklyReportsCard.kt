/*
 * A weekly reports card view that gets its consent-dialog bridge injected on construction, then
 * sets its priority, image, title and button text. Pressing the primary button sends
 * CardActionClicked to the bridge and records that authorization was displayed. When the bridge
 * emits ConsentSuccessfullyGiven, the card marks itself as closed by code and dismisses itself.
 * Because of that flag, onCardClosing sends CardDismissed only for other closes.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogForWeeklyReportsBridge
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogTrack
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WeeklyReportsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var bridge: SingleConsentDialogForWeeklyReportsBridge

    /**
     * Once set it is never reset, so every later close of this instance skips the CardDismissed
     * dispatch.
     */
    internal var isClosedByCode = false

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        priority = 400

        setImage(R.drawable.card_weekly_reports)

        setTitle(StringsR.string.cardWeeklyReportHeadline)
        setPrimaryButtonText(StringsR.string.cardWeeklyReportMainAction)

        // Close the card once consent has been given through the dialog.
        launchWhenAttachedCancelWhenDetached {
            bridge.onCardAction
                .filterIsInstance<SingleConsentDialogForWeeklyReportsBridge.Action.ConsentSuccessfullyGiven>()
                .onEach {
                    // Set before performDismiss so that onCardClosing, reached through the
                    // dismissal, already sees the flag.
                    isClosedByCode = true
                    performDismiss()
                }
                .launchIn(this)
        }
    }

    /**
     * Points at the constant below, so the instance and its companion report the same type string.
     */
    override val type = TYPE

    override fun onCardClosing() {
        super.onCardClosing()

        // Sent only when the user closes the card, not for the close triggered by consent above.
        if (!isClosedByCode) {
            bridge.dispatchAction(SingleConsentDialogForWeeklyReportsBridge.Action.CardDismissed)
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The bridge is told about the click before the tracking call runs.
        bridge.dispatchAction(SingleConsentDialogForWeeklyReportsBridge.Action.CardActionClicked)
        SingleConsentDialogTrack.authorizationDisplayed()
    }

    companion object {
        const val TYPE = "weekly_reports_card"
    }
}
