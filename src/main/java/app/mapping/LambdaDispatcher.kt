/*
 * Each LambdaDispatcher is fixed to one branch by the `kind` it is built with, and every call to
 * invoke casts the single argument to the type that branch expects. A branch then does one of four
 * things: it forwards the argument to a converter or factory, reads a map property, runs a side
 * effect and returns Unit, or returns a constant. An argument of the wrong type throws
 * ClassCastException before anything else runs. Kinds 14 and 17 unpack a two-element list and pass
 * one element through a converter held by TimestampHolder.
 */
package app.mapping

import app.dispatch6.ActionHolder
import app.theme.FadeRanges
import com.meldalio.cgm.database.converter.TemporalConverters
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleConnectionFlowResourceProvider
import com.meldalio.logbook.feature.boluscalculator.warnings.buildErrorDialog
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import coroutines.ButtonType
import coroutines.CounterResult
import coroutines.RoomFlowContinuation
import coroutines.TimestampHolder
import app.ui.defaults.UiDefaults
import highlight.HighlightDefaults
import jello.JelloSizeMapping
import java.time.Duration
import layout.LayoutScope
import material.SnapshotStateMaps
import semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import values.IntBox
import values.PreviewLambda
import values.SizeAndFlag

// Several single-argument lambdas merged into one class; `kind` selects the body.
class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> TemporalConverters.durationToIso8601Text(p1 as Duration)
            1 -> Uc352bleConnectionFlowResourceProvider.getDeviceIcon(p1 as Device)
            2 -> {
                SemanticsSetters.set(p1 as SemanticsPropertyReceiver, UiDefaults.DEFAULT_STYLE)
                Unit
            }
            // These kinds only check the argument's type and return Unit, so passing anything
            // other than a LayoutScope is their only way to fail.
            3, 4, 5, 19 -> {
                p1 as LayoutScope
                Unit
            }
            6 -> (p1 as SnapshotStateMaps).mapL
            7 -> (p1 as SnapshotStateMaps).mapG
            8 -> (p1 as SnapshotStateMaps).mapB
            9 -> (p1 as SnapshotStateMaps).mapF
            10 -> (p1 as SnapshotStateMaps).mapC
            11 -> (p1 as SnapshotStateMaps).mapE
            12 -> {
                (p1 as ActionHolder).action?.invoke()
                Unit
            }
            13 -> {
                val pair = p1 as RoomFlowContinuation
                "[" + pair.first + ", " + pair.second + ')'
            }

            14 -> {
                val list = p1 as List<Any?>
                // Element 0 must be a non-null Boolean, or `!!` throws NullPointerException.
                val bool = (list[0] as Boolean?)!!
                val a = list[1].let {
                    // A null or false element 1 maps to null, and the `!!` below then throws, so
                    // element 1 must be a non-false value that the first converter turns into a
                    // ButtonType.
                    if (it != false && it != null) (TimestampHolder.first.converter as (Any) -> Any?).invoke(it) as ButtonType? else null
                }!!.value
                CounterResult(a, bool)
            }

            15 -> ButtonType(p1 as Int)
            16 -> IntBox(p1 as Int)
            // This reverses kind 14's order: element 0 is converted to a PreviewLambda whose size
            // is taken, and element 1 is the required non-null flag.
            17 -> {
                val list = p1 as List<Any?>
                SizeAndFlag(
                    list[0].let {
                        if (it != false && it != null) (TimestampHolder.second.converter as (Any) -> Any?).invoke(it) as PreviewLambda? else null
                    }!!.size,
                    (list[1] as Boolean?)!!
                )
            }

            18 -> PreviewLambda(p1 as Int)
            // This is a checked identity: it returns the same object once it is confirmed to be a
            // JelloSizeMapping.
            20 -> p1 as JelloSizeMapping
            21 -> { buildErrorDialog(p1 as AlertDialogData)
            }
            22 -> {
                p1 as Boolean
                Unit
            }
            23 ->
                { SemanticsSetters.set(p1 as SemanticsPropertyReceiver, HighlightDefaults.DEFAULT_HIGHLIGHT)
                    Unit
                }
            24, 25, 26, 27, 28 -> {
                p1 as FadeRanges
                200
            }
            else -> {
                p1 as FadeRanges
                200
            }
        }
}
