/*
 * Turns one stored value plus one call argument into a single-argument function. Both `instance`
 * and `dispatchId` are fixed at construction. Each call to `invoke` casts `instance` and the
 * argument to the types the chosen branch needs, then either forwards both to a static helper and
 * returns its result, or runs a small inline step and returns Unit, a Boolean or a Float. A branch
 * given the wrong types fails with a ClassCastException at the cast. Branch 23 holds another
 * DispatchingLambda as its instance and calls it, so instances can be chained.
 */
package app.dispatch5

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import kotlinx.serialization.KSerializer
import selection.e1_2
import selection.f1_2
import selection.g1_2
import selection.q0_2
import selection.u_2
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.async.coroutine.AwaitableCondition
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.feature.prediction.android.style.DefaultPredictionStyleProvider
import com.meldalio.cgm.feature.status.notifier.notification.addValueAndTrendView
import com.meldalio.cgm.feature.status.statusupdater.NotificationView
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeIntegration
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.dawn.track.DawnTrack
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEntryPoint
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.feature.testsection.agponboarding.AgpOnboardingTestSection
import com.meldalio.logbook.feature.testsection.cards.CardTestSection
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.datepicker.material.MaterialDatePickerFragmentDelegate
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import e2.b_2
import e2.s_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ku.x_2
import app.datasync.results.n0_2
import pr.c_2
import q0.d0_2
import ry.d_2
import tw.f_2
import u1.e_2
import w2.k2_2
import w2.m_2
import wy.h_2
import wy.j
import yy.w1_2

/**
 * A single-argument function whose behaviour is selected by [dispatchId];
 * [instance] is the value the selected behaviour works on.
 */
class DispatchingLambda(
    @JvmField val instance: Any?,
    @JvmField val dispatchId: Int
) : (Any?) -> Any? {

    /**
     * Builds the same object as the primary constructor with the first two arguments swapped; the
     * third argument is accepted and dropped.
     */
    constructor(dispatchId: Int, instance: Any?, @Suppress("UNUSED_PARAMETER") e2: Any?) : this(
        instance, dispatchId
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Read once into a local so every cast in the chosen branch sees the same reference.
        val instance = this.instance
        // Ids 0 to 28 have their own branches; every other id, negatives included, falls to the
        // final branch and is not rejected until its casts run.
        when (dispatchId) {
            0 -> {
                return TimeInRangeIntegration.createInjector(instance as TimeInRangeComponent, obj as InjectorArgs)
            }

            1 -> {
                return DmiOnboardingArgsFactory.observe(
                    instance as HbA1cMeasurementStore,
                    obj as DefaultOnboardingPageBuilder
                )
            }

            2 -> return AwaitableCondition.onCancellation(instance as AwaitableCondition, obj as Throwable)
            3 -> return RocheDiabetesCarePlatformFlow.navigateTo(instance as FlowContext, obj as FlowEntryPoint)
            // The argument is ignored; each call wraps the stored value in a new q0_2 with the
            // constant 8.
            4 -> return q0_2(instance as c_2, 8)
            5 -> {
                // Only the stored state is read here; the argument is the receiver whose `d` is
                // called with a value built from `state.a()`.
                val state = instance as u_2
                (obj as SemanticsPropertyReceiver).d(g1_2.c, f1_2(d0_2.Cursor, state.a(), e1_2.Middle, true))
                return Unit
            }

            6 -> {
                // Clamps the requested delta so the offset stays within 0..maximum.
                val scrollState = instance as q0.g1_2
                // Returns the delta actually applied, which can be smaller than asked. Example:
                // offset 90, maximum 100, delta 20 gives target 110, so delta becomes 10 and the
                // offset ends at 100. Offset 5 with delta -8 gives target -3, so delta becomes -5
                // and the offset ends at 0.
                var delta = obj as Float
                val offset = scrollState.a
                val target = offset.j() + delta
                val maximum = scrollState.b
                if (target > maximum.j()) {
                    delta = maximum.j() - offset.j()
                } else if (target < 0.0f) {
                    delta = -offset.j()
                }
                // The offset is written only after clamping, so it never leaves the range set by
                // the checks above.
                offset.k(offset.j() + delta)
                return delta
            }

            7 -> return LocationPermissionCoordinator.onPermissionsResult(
                instance as LocationPermissionCoordinator,
                obj as List<String>
            )

            8 -> {
                (instance as d_2).c(null)
                return Unit
            }

            9 -> return UserJavascriptInterfaceBase.C(instance as Gender, obj as BrazeUser?)
            10 -> return DefaultPredictionStyleProvider.backgroundColorFor(
                instance as GlucoseConcentrationColors.Background,
                obj as GlucoseConcentrationZone?
            )

            11 -> return DefaultPredictionStyleProvider.baseColorFor(
                instance as GlucoseConcentrationColors.Base,
                obj as GlucoseConcentrationZone?
            )

            12 -> return ShowBcEnabledDialog.configureAlertDialog(
                instance as ShowBcEnabledDialog,
                obj as AlertDialogData
            )

            13 -> return AgpOnboardingTestSection.showOnboardingClick(instance as AgpOnboardingTestSection, obj as Fragment)
            14 -> return MaterialDatePickerFragmentDelegate.onDateSelected(instance as DatePickerData, obj as Long?)
            15 -> {
                val callback = (instance as e_2).c
                // Returns true both when `c` is null and when its `b` returns null; otherwise
                // returns what `b` returns.
                return callback?.b(obj) ?: true
            }

            16 -> return CardTestSection.resetCardsClick(instance as DismissedCardsStore, obj as Fragment)
            17 -> {
                val builder = obj as KSerializer<*>
                // The stored instance is not read; only the argument builder is changed.
                builder.b = x_2.a
                return Unit
            }

            18 -> {
                val serializer = instance as uy.d_2
                val builder = obj as KSerializer<*>
                // Adds a "type" element and then a "value" element, both with false as the third
                // argument. The value's name wraps the result of `serializer.a.x()`, for example
                // "kotlinx.serialization.Polymorphic<Foo>" if that call returns "Foo".
                builder.a("type", w1_2.b, false)
                builder.a(
                    "value",
                    f_2.h("kotlinx.serialization.Polymorphic<" + serializer.a.x() + ">", j.b, arrayOf<h_2>()),
                    false
                )
                // The builder's `b` is copied from the stored serializer after both elements are
                // added.
                builder.b = serializer.b
                return Unit
            }

            19 -> {
                val drawable = instance as Drawable
                val drawScope = obj as g2.e_2
                val canvas: s_2 = drawScope.l0().z()
                // `c()` packs two floats into one Long: the high 32 bits become the right bound
                // and the low 32 bits the bottom bound, each truncated to Int. A packed 100.7 and
                // 40.2 gives bounds (0, 0, 100, 40). Bounds must be set before `draw`, because a
                // Drawable draws inside its bounds.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(b_2.a(canvas))
                return Unit
            }

            20 -> return RemoveFromCustomAttributeArrayStep.a(instance as StepData, obj as BrazeUser?)
            21 -> return ClinicalTrialTestSection.onBuildClick(instance as IsClinicalTrialBuildUseCase, obj as Fragment)
            22 -> {
                val node = instance as w0.c_2
                val scope = obj as s0.a_2
                // Calls the node's stored function `c` with the scope and with the value `m_2.e`
                // gives for this node.
                node.c.invoke(scope, m_2.e(node, androidx.compose.ui.platform.b))
                return Unit
            }

            23 -> {
                val callback = instance as DispatchingLambda
                val node = obj as k2_2
                // Any node type other than `w0.a_2` is rejected with the exception below. A
                // matching node has its `a` passed to the wrapped lambda, and the branch then
                // returns true.
                if (node !is w0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.a)
                return true
            }

            24 -> {
                val scope = instance as s0.a_2
                (obj as (Any?) -> Any?).invoke(scope)
                return Unit
            }

            // Same as branch 4 but with a different stored type and the constant 11; the argument
            // is ignored.
            25 -> return q0_2(instance as x0.c_2, 11)
            26 -> return addValueAndTrendView(instance as NotificationView, obj as NotificationData)
            27 -> return DawnTrack.track(instance as n0_2, obj as Map<String, Boolean>)
            // The argument must be a non-null Int, or the cast fails before `e` is called.
            28 -> return (instance as yx.l_2).e(obj as Int)
            else -> {
                val serializer = instance as uy.a_2
                val builder = obj as KSerializer<*>
                // This cast to List<Annotation> is unchecked, so a list holding other element
                // types is not caught here.
                builder.b = serializer.c as List<Annotation>
                return Unit
            }
        }
    }
}
