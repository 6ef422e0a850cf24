/*
 * Pairs one captured value with a branch number, so one class can act as many one-argument
 * callbacks. On each call, invoke casts the captured value and the argument to the types its
 * branch expects and forwards them, mostly to a static helper. An argument or captured value of
 * the wrong type fails with ClassCastException at the cast. Branches that only act return Unit;
 * branch 7 returns the applied delta, branches 15 and 21 return Booleans, and the others pass
 * through the helper's result. The secondary constructor takes the first two parameters in the
 * other order and drops the third. Branch 21 calls invoke again on a captured FunctionAdapter.
 */
package functions

import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import az.x1_2
import app.dispatch4.c1_2
import app.dispatch4.d1_2
import app.dispatch4.e1_2
import app.dispatch4.p0_2
import app.dispatch4.t_2
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.async.coroutine.AwaitableCondition
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.feature.prediction.android.style.DefaultPredictionStyleProvider
import com.meldalio.cgm.feature.status.notifier.notification.withValueAndTrendView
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
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.feature.testsection.agponboarding.AgpOnboardingTestSection
import com.meldalio.logbook.feature.testsection.cards.CardTestSection
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoAdapter
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.datepicker.material.MaterialDatePickerFragmentDelegate
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import ui.draw.b_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import mu.w_2
import q0.d0_2
import q0.g1_2
import w2.k2_2
import w2.m_2
import yy.j

/**
 * A single-argument function that runs one of several bodies, selected by [arity],
 * on the [captured] value and the argument.
 */
class FunctionAdapter(
    @JvmField val captured: Any?,
    @JvmField val arity: Int,
) : (Any?) -> Any? {

    // The third argument is not used.
    constructor(arity: Int, captured: Any?, unused: Any?) : this(captured, arity)

    /**
     * The suppression covers branch 22, which casts the argument to a function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (arity) {
            0 -> TimeInRangeIntegration.createTimeInRangeInjector(
                captured as TimeInRangeComponent,
                p1 as InjectorArgs
            )
            1 -> DmiOnboardingArgsFactory.configureHbA1cPage(
                captured as HbA1cMeasurementStore,
                p1 as DefaultOnboardingPageBuilder
            )
            2 -> AwaitableCondition.onCancellation(captured as AwaitableCondition, p1 as Throwable)
            3 -> RocheDiabetesCarePlatformFlow.configureEntryPoint(captured as FlowContext, p1 as FlowEntryPoint)
            4 -> LocationPermissionCoordinator.onPermissionsResult(
                captured as LocationPermissionCoordinator,
                p1 as List<*>
            )
            // Branches 5 and 25 ignore the argument and build a p0_2 from the captured value and a
            // fixed int, 8 here and 11 there.
            5 -> p0_2(captured as pr.c_2, 8)
            6 -> {
                // Sets one semantics property on the receiver; the d1_2 value takes the handle's
                // a() along with the Cursor and Middle constants and true.
                val handle = captured as t_2
                (p1 as SemanticsPropertyReceiver).d(e1_2.c, d1_2(d0_2.Cursor, handle.a(), c1_2.Middle, true))
                Unit
            }
            7 -> {
                val range = captured as g1_2
                var delta = p1 as Float
                val start = range.a
                val sum = start.j() + delta
                val end = range.b
                // Keep the new start value within 0..end.
                if (sum > end.j()) {
                    delta = end.j() - start.j()
                } else if (sum < 0.0f) {
                    delta = -start.j()
                }
                // Example: with start 3 and end 10, a delta of 9 gives sum 12, which is above 10,
                // so delta becomes 7 and start becomes 10. A delta of -5 gives sum -2, which is
                // below 0, so delta becomes -3 and start becomes 0.
                start.k(start.j() + delta)
                // Returns the delta actually applied, which differs from the argument whenever it
                // was clamped.
                delta
            }
            8 -> UserJavascriptInterfaceBase.C(captured as Gender, p1 as BrazeUser)
            9 -> DefaultPredictionStyleProvider.getBarColorForZone(
                captured as GlucoseConcentrationColors.Background,
                p1 as GlucoseConcentrationZone
            )
            10 -> DefaultPredictionStyleProvider.getLineColorForZone(
                captured as GlucoseConcentrationColors.Base,
                p1 as GlucoseConcentrationZone
            )
            11 -> ShowBcEnabledDialog.configureDialog(captured as ShowBcEnabledDialog, p1 as AlertDialogData)
            12 -> AgpOnboardingTestSection.onSelected(captured as AgpOnboardingTestSection, p1 as Fragment)
            // The argument is cast to Long and passed on with the captured picker data.
            13 -> MaterialDatePickerFragmentDelegate.onDateSelected(captured as DatePickerData, p1 as Long)
            14 -> {
                (captured as ty.d_2).b(null)
                Unit
            }
            15 -> {
                val callback = (captured as u1.e_2).c
                // With no callback set, the result defaults to true; otherwise the callback gets
                // the unchanged argument and its result is returned.
                if (callback != null) callback.a(p1) else true
            }
            16 -> CardTestSection.onSelected(captured as DismissedCardsStore, p1 as Fragment)
            17 -> {
                val drawable = captured as Drawable
                val scope = p1 as g2.e_2
                val canvas = scope.k0().z()
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.c() and 0xffffffffL).toInt()).toInt()
                )
                // The bounds start at 0,0, and toInt truncates each float. For example, a size of
                // 100.7 by 50.2 gives bounds 0,0,100,50 before drawing onto the canvas wrapped by
                // b_2.a.
                drawable.draw(b_2.a(canvas))
                Unit
            }
            18 -> RemoveFromCustomAttributeArrayStep.a(captured as StepData, p1 as BrazeUser)
            19 -> ClinicalTrialTestSection.onSelected(captured as IsClinicalTrialBuildUseCase, p1 as Fragment)
            20 -> {
                val holder = captured as w0.c_2
                // The holder's c receives the argument together with the result of m_2.e for the
                // holder and the composition local.
                holder.c.invoke(p1 as s0.a_2, m_2.e(holder, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            21 -> {
                val adapter = captured as FunctionAdapter
                val node = p1 as k2_2
                // Only w0.a_2 nodes are accepted; any other k2_2 throws before the captured
                // adapter runs.
                if (node !is w0.a_2) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    )
                }
                // This recurses into the captured adapter, whose own arity picks the branch that
                // handles the node's a; returning true follows only a normal return.
                adapter.invoke(node.a)
                true
            }
            22 -> {
                (p1 as (Any?) -> Any?).invoke(captured as s0.a_2)
                Unit
            }
            23 -> {
                (p1 as yy.a_2).b = w_2.a
                Unit
            }
            24 -> {
                val serializer = captured as wy.c_2
                val builder = p1 as yy.a_2
                // Adds a "type" element and then a "value" element, each with false as the last
                // argument, before copying serializer.b into the builder.
                builder.a("type", x1_2.b, false)
                builder.a(
                    "value",
                    tx.f_2.f(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.x() + ">",
                        j.b,
                        arrayOf<yy.h_2>()
                    ),
                    false
                )
                builder.b = serializer.b
                Unit
            }
            25 -> p0_2(captured as x0.c_2, 11)
            26 -> withValueAndTrendView(captured as NotificationView, p1 as NotificationData)
            // The argument is cast to a star-projected Map, so the casts check no key or value
            // types.
            27 -> DawnTrack.handleZoneIds(captured as os.n0_2, p1 as Map<*, *>)
            28 -> {
                (captured as z0.r_2).a(p1 as m3.h_2)
                Unit
            }
            else -> EditEntryPhotoAdapter.onPhotoSelected(captured as EditEntryPhotoAdapter, p1 as PhotoId)
        }
}
