/*
 * Shows the first pending field safety notice. onStart either finishes at once or opens the
 * summary screen. The summary's read-more callback opens the full notice, and both its back press
 * and its go-back callback rebuild the summary. Acknowledging on the full notice marks the notice
 * by id inside that location's scope. It then hands the action link to args.onAcknowledged.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeScreen
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryScreen
import kotlinx.coroutines.launch

class FieldSafetyNoticeCoordinator(
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val acknowledgeInAppMessages: AcknowledgeInAppMessageUseCase,
) : Coordinator<FieldSafetyNoticeArgs>() {

    override fun onStart() {
        location.activeScope.launch {
            val pendingFsn = pendingInAppMessageStore.getPendingFieldSafetyNotices().firstOrNull()

            if (pendingFsn == null) {
                // With no pending notice, the coordinator's location closes without ever showing a
                // screen.
                location.finish()
            } else {
                goToFieldSafetySummary(pendingFsn, Animation.FORWARD)
            }
        }
    }

    private fun goToFieldSafetySummary(
        fieldSafetyNotice: VigilanceInAppMessage,
        enterAnimation: Animation
    ) {
        val futureLocation = AssumableFutureLocation()
        futureLocation.setEnterAnimation(enterAnimation)
        futureLocation.onBack {
            // Back presses are ignored on the summary screen
        }

        // The summary receives a reference to goToFullFieldSafetyNotice, so read-more navigation
        // stays inside this coordinator.
        navigator.goToInternal(
            FieldSafetyNoticeSummaryScreen,
            futureLocation,
            FieldSafetyNoticeSummaryScreen.Args(
                fieldSafetyNotice = fieldSafetyNotice,
                onReadMore = ::goToFullFieldSafetyNotice,
            )
        )
    }

    private fun goToFullFieldSafetyNotice(fieldSafetyNotice: VigilanceInAppMessage) {
        val futureLocation = AssumableFutureLocation()
        futureLocation.setEnterAnimation(Animation.FORWARD)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        // Going back rebuilds the summary with a BACKWARD enter animation, unlike the FORWARD one
        // used when the summary is first reached from onStart.
        futureLocation.onBack {
            goToFieldSafetySummary(fieldSafetyNotice, Animation.BACKWARD)
        }
        navigator.goToInternal(
            FullFieldSafetyNoticeScreen,
            futureLocation,
            FullFieldSafetyNoticeScreen.Args(
                fieldSafetyNotice = fieldSafetyNotice,
                onAcknowledge = { actionLink ->
                    futureLocation.activeScope.launch {
                        // The acknowledge call runs first, so onAcknowledged gets the link only
                        // after it returns. If that call throws, the callback is skipped.
                        acknowledgeInAppMessages(fieldSafetyNotice.id)
                        args.onAcknowledged.invoke(actionLink)
                    }
                },
                onGoBackToSummary = {
                    goToFieldSafetySummary(fieldSafetyNotice, Animation.BACKWARD)
                }
            )
        )
    }
}
