/*
 * Wraps a captured key string into a one-argument function whose behaviour is fixed at
 * construction by switchState. Each call casts its argument to the type its branch expects. It
 * then either passes key and that argument to a helper and returns the helper's result, or changes
 * a SemanticsPropertyReceiver and returns Unit. An argument of the wrong type for the chosen
 * branch fails at the cast with a ClassCastException.
 */
package app.ui.compose

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import com.meldalio.cgm.feature.calibration.notification.DefaultCalibrationNotificationProvider
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.logbook.common.graph.limitlines.constantLabel
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.Label
import status.AlarmStatus
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ArgumentLambda(
    val key: String,
    val switchState: Int,
) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        // switchState never changes, so one instance always takes the same branch. Values 0 to 22
        // pick a listed branch, and every other value, negative ones included, falls to the final
        // else.
        when (switchState) {
            // Branches 0 and 3 run identical code, as do branches 6 and 22, so either number of a
            // pair gives the same result.
            0 -> {
                (any as SemanticsPropertyReceiver).d(e3.w_2.M, key)
                return Unit
            }
            1 -> {
                // Two calls are made on the same receiver in this order, and key goes only to the
                // first.
                val obj = any as SemanticsPropertyReceiver
                e3.y_2.c(obj, key)
                e3.y_2.i(5, obj)
                return Unit
            }
            2 -> {
                return constantLabel(key, any as Point)
            }
            3 -> {
                (any as SemanticsPropertyReceiver).d(e3.w_2.M, key)
                return Unit
            }
            4 -> {
                return DefaultCalibrationNotificationProvider.bindCalibrationStarted(key, any as NotificationData)
            }
            5 -> {
                return DefaultCalibrationNotificationProvider.bindWaitingForConfirmation(key, any as NotificationData)
            }
            6 -> {
                e3.y_2.f(any as SemanticsPropertyReceiver, key)
                return Unit
            }
            7 -> {
                // The first status maps to no value, the second one to the key
                val status = any as AlarmStatus
                // Any AlarmStatus past the first two constants throws NoWhenBranchMatchedException
                // instead of returning, so a new constant added to that enum makes this branch
                // fail for it.
                return when (status.ordinal) {
                    0 -> null
                    1 -> key
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                return Track.CarbsAndInsulinBottomSheet.trackCarbsAndInsulinAction(key, any as Map<*, *>)
            }
            // Branches 9 to 18, 20 and 21 all cast the argument to BrazeUser and differ only in
            // which static helper receives key and that user.
            9 -> {
                return UserJavascriptInterfaceBase.D(key, any as BrazeUser)
            }
            10 -> {
                return UserJavascriptInterfaceBase.u(key, any as BrazeUser)
            }
            11 -> {
                return UserJavascriptInterfaceBase.x(key, any as BrazeUser)
            }
            12 -> {
                return UserJavascriptInterfaceBase.k(key, any as BrazeUser)
            }
            13 -> {
                return UserJavascriptInterfaceBase.r(key, any as BrazeUser)
            }
            14 -> {
                return UserJavascriptInterfaceBase.z(key, any as BrazeUser)
            }
            15 -> {
                return UserJavascriptInterfaceBase.G(key, any as BrazeUser)
            }
            16 -> {
                return UserJavascriptInterfaceBase.c(key, any as BrazeUser)
            }
            17 -> {
                return UserJavascriptInterfaceBase.B(key, any as BrazeUser)
            }
            18 -> {
                return UserJavascriptInterfaceBase.n(key, any as BrazeUser)
            }
            19 -> {
                return Label.constantText(key, any as Point)
            }
            20 -> {
                return AddToSubscriptionGroupStep.a(key, any as BrazeUser)
            }
            21 -> {
                return RemoveFromSubscriptionGroupStep.a(key, any as BrazeUser)
            }
            22 -> {
                e3.y_2.f(any as SemanticsPropertyReceiver, key)
                return Unit
            }
            else -> {
                return com.meldalio.cgm.common.dnd.tracking.Track.DndOverride.trackDndOverrideAction(key, any as Map<*, *>)
            }
        }
    }
}
