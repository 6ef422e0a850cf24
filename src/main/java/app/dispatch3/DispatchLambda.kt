/*
 * Wraps one string value as a one-argument function whose behaviour is fixed by kind. invoke casts
 * its argument to the type that branch expects and passes value together with it to a semantics,
 * graph, notification, user-profile or tracking helper. Branches that only change a ContentScope
 * return Unit, while the others return the helper's result. An argument of the wrong type fails
 * with ClassCastException at the cast.
 */
package app.dispatch3

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import com.meldalio.cgm.feature.calibration.notification.DefaultCalibrationNotificationProvider
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.logbook.common.graph.limitlines.limitLineLabel
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.Label
import semantics.ContentScope
import semantics.PropertyKeys
import semantics.ScopeDrawer
import status.Status
import strings.StringChecks
import text.StringCombiner
import com.meldalio.cgm.common.dnd.tracking.Track as DndTrack

class DispatchLambda(
	val value: String,
	val kind: Int
) : Function1<Any?, Any?> {
	/**
	 * Any kind above 22, and any negative kind, falls into the else branch, which expects a Map.
	 */
	override fun invoke(arg: Any?): Any? = when (kind) {
		0 -> {
			val target = arg as ContentScope
			ScopeDrawer.applyDescription(target, value)
			ScopeDrawer.applyRole(5, target)
			Unit
		}
		1 -> limitLineLabel(value, arg as Point)
		2 -> {
			val target = arg as ContentScope
			target.set(PropertyKeys.labelKey, value)
			Unit
		}
		3 -> DefaultCalibrationNotificationProvider.withTitle(value, arg as NotificationData)
		4 -> DefaultCalibrationNotificationProvider.withText(value, arg as NotificationData)
		5 -> {
			val target = arg as ContentScope
			ScopeDrawer.applyValue(target, value)
			Unit
		}
		// Maps a Status by its ordinal: the first constant yields null, the second yields value,
		// and any later constant throws.
		6 -> when ((arg as Status).ordinal) {
			0 -> null
			1 -> value
			else -> throw NoWhenBranchMatchedException()
		}
		7 -> Track.CarbsAndInsulinBottomSheet.putSheetProperty(value, arg as Map<*, *>)
		8 -> UserJavascriptInterfaceBase.D(value, arg as BrazeUser)
		9 -> UserJavascriptInterfaceBase.u(value, arg as BrazeUser)
		10 -> UserJavascriptInterfaceBase.x(value, arg as BrazeUser)
		11 -> UserJavascriptInterfaceBase.k(value, arg as BrazeUser)
		12 -> UserJavascriptInterfaceBase.r(value, arg as BrazeUser)
		13 -> UserJavascriptInterfaceBase.z(value, arg as BrazeUser)
		14 -> UserJavascriptInterfaceBase.G(value, arg as BrazeUser)
		15 -> UserJavascriptInterfaceBase.c(value, arg as BrazeUser)
		16 -> UserJavascriptInterfaceBase.B(value, arg as BrazeUser)
		17 -> UserJavascriptInterfaceBase.n(value, arg as BrazeUser)
		18 -> Label.forPoint(value, arg as Point)
		19 -> AddToSubscriptionGroupStep.a(value, arg as BrazeUser)
		20 -> RemoveFromSubscriptionGroupStep.a(value, arg as BrazeUser)
		// Behaves exactly like kind 5.
		21 -> {
			val target = arg as ContentScope
			ScopeDrawer.applyValue(target, value)
			Unit
		}
		// When StringChecks.matches accepts the argument, the longer string wins and a tie goes to
		// the argument; otherwise the two are combined with value first. For example, value "ab"
		// with a matching "xyz" gives "xyz".
		22 -> {
			val target = arg as String
			var result = value
			if (StringChecks.matches(target)) {
				if (target.length >= result.length) {
					result = target
				}
			} else {
				result = StringCombiner.combine(result, target)
			}
			result
		}
		else -> DndTrack.DndOverride.putActionProperty(value, arg as Map<*, *>)
	}
}
