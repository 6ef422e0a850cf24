/*
 * Packs several different one-argument calls into one function object: selector picks the call,
 * and firstArg and secondArg are passed to it together with the receiver, cast to the type that
 * call expects.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

import com.meldalio.android.track.Track
import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.dialog.alert.AlertDialogData

/**
 * Runs one of several single-argument lambdas, chosen by [selector], with [firstArg] and [secondArg].
 */
class MixedDispatchLambda(val firstArg: Int, val secondArg: Int, val selector: Int) :
    (Any?) -> Any? {
    /**
     * Selector 0 builds the error dialog and 1 builds the reordering properties; 3, 4 and 5 build
     * the too-cold, connection-loss and too-hot card content. Any value other than 0 through 5,
     * for example 7 or -1, falls through to the unknown-error card content. A receiver of the
     * wrong type makes the cast fail with a ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? =
        if (selector == 0) GooglePlaySubscriptionsFragment.buildErrorDialog(
            firstArg,
            secondArg,
            receiver as AlertDialogData
        ) else {
            if (selector == 1) Track.CellCustomization.buildReorderingProperties(
                firstArg,
                secondArg,
                receiver as Map<String, Any?>
            ) else {
                // With firstArg 3 and secondArg 10, this sets progress 3.0 in the range 0.0 to
                // 10.0 with continuous steps, then returns Unit.
                if (selector == 2) {
                    (receiver as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(
                        current = firstArg.toFloat(),
                        range = 0.0f.rangeTo(secondArg.toFloat()),
                        steps = 0
                    )
                    Unit
                } else {
                    if (selector == 3) DefaultCgmStatusCardContentProvider.buildInUseErrorTooColdContent(
                        firstArg,
                        secondArg,
                        receiver as CardContentBuilder
                    ) else {
                        if (selector == 4) DefaultCgmStatusCardContentProvider.buildConnectionLossContent(
                            firstArg,
                            secondArg,
                            receiver as CardContentBuilder
                        ) else {
                            if (selector == 5) DefaultCgmStatusCardContentProvider.buildInUseErrorTooHotContent(
                                firstArg,
                                secondArg,
                                receiver as CardContentBuilder
                            ) else DefaultCgmStatusCardContentProvider.buildInUseErrorUnknownContent(
                                firstArg,
                                secondArg,
                                receiver as CardContentBuilder
                            )
                        }
                    }
                }
            }
        }
}
