/*
 * Card that invites the user to consent to weekly reports and coordinates with a consent dialog
 * through a shared bridge. The primary button dispatches CardActionClicked to the bridge and
 * tracks the dialog as displayed. While attached, the card listens for ConsentSuccessfullyGiven,
 * tracks acceptance and dismisses itself. The isClosedByCode flag lets the closing hook tell that
 * dismissal apart from one made by the user.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge
import com.meldalio.logbook.feature.report.consent.WeeklyReportDialogTrack
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class WeeklyReportsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    companion object {
        const val TYPE = "weekly_reports_card"
    }

    @Inject
    internal lateinit var bridge: SingleConsentDialogForWeeklyReportsBridge

    /**
     * Stays false until consent arrives and is never reset afterwards, so no later close of this
     * instance sends CardDismissed.
     */
    private var isClosedByCode = false

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        priority = 400
        setImage(com.meldalio.logbook.R.drawable.card_weekly_reports)
        setTitle(R.string.cardWeeklyReportHeadline)
        setPrimaryButtonText(R.string.cardWeeklyReportMainAction)

        // Close the card once consent has been given
        launchWhenAttachedCancelWhenDetached {
            // Other bridge actions are filtered out, and the flag is set before performDismiss so
            // that onCardClosing, if it is reached during this dismissal, already sees it.
            bridge.onCardAction
                .filterIsInstance<SingleConsentDialogForWeeklyReportsBridge.Action.ConsentSuccessfullyGiven>()
                .onEach {
                    WeeklyReportDialogTrack.authorizationAccepted()
                    isClosedByCode = true
                    performDismiss()
                }.launchIn(this)
        }
    }

    override fun getType(): String = TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        bridge.dispatchAction(SingleConsentDialogForWeeklyReportsBridge.Action.CardActionClicked)
        WeeklyReportDialogTrack.authorizationDisplayed()
    }

    /**
     * Reports a dismissal to the bridge only for closes that the consent path did not start, so
     * the bridge never receives CardDismissed after consent was given.
     */
    override fun onCardClosing() {
        super.onCardClosing()

        if (!isClosedByCode) {
            bridge.dispatchAction(SingleConsentDialogForWeeklyReportsBridge.Action.CardDismissed)
        }
    }
}
