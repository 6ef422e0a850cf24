/*
 * Implements one (Any?) -> Any? function whose behaviour is chosen by kind, with payload and arg
 * fixed at construction and the invoke argument supplied per call. Each branch casts payload and
 * value to the types it needs, so a wrong type for the chosen kind throws ClassCastException.
 * Branches record connection timing into a map, delegate card header or content building, repeat a
 * callback, insert into a list, or place items at offsets that grow by arg between them. Any kind
 * other than 0 to 5 runs the last branch.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal

import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import android.app.PendingIntent
import java.time.Duration
import java.util.ArrayList
import k0.t_2
import kotlin.jvm.internal.Ref.ObjectRef
import compose.lazy.s0_2
import u2.l1_2
import androidx.compose.ui.layout.Placeable
import v1.q_2
import app.math.b_2

/**
 * Function shared by several callers; [kind] selects the body that runs for [payload] and [arg].
 */
class DispatchingFunction(
    val payload: Any?,
    val arg: Int,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the same values with arg first and forwards them in the primary order.
     */
    constructor(arg: Int, payload: Any?, kind: Int) : this(payload, arg, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Writes both keys, replacing earlier values; the duration is stored as whole
                // milliseconds.
                val map = value as MutableMap<String, Any>
                val durationMillis = (payload as Duration).toMillis()
                map.put("timeToConnectMillis", durationMillis)
                map.put("connectAttempts", arg)
                return Unit
            }
            1 -> return NfcPenSyncCardProvider.buildHeader(payload as NfcPenSyncCardProvider, arg, value as CardHeaderBuilder)
            2 -> {
                val owner = payload as t_2
                val repeater = value as s0_2
                val target = owner.a
                val scope = q_2.e()
                val parent = if (scope != null) scope.e() else null
                q_2.k(scope, q_2.h(scope), parent)
                target.javaClass
                // When repeater.a is -1 the loop runs twice, so arg 5 calls repeater.a with 5 and
                // 6.
                val count = if (repeater.a != -1) repeater.a else 2
                for (i in 0 until count) {
                    repeater.a(arg + i)
                }
                return Unit
            }
            3 -> {
                val items = payload as ArrayList<*>
                val placementScope = value as l1_2
                var y = 0
                var i = 0
                for (item in items) {
                    val index = i + 1
                    // i can only go negative if the counter overflows, and then b_2.B0 is called.
                    if (i < 0) b_2.B0()
                    val placeable = item as Placeable
                    l1_2.p(placementScope, placeable, y, 0)
                    i = index
                    // The gap is added after every item, so with arg 8 and a values 10 and 20 the
                    // offsets passed are 0 and 18.
                    y += placeable.a + arg
                }
                return Unit
            }
            4 -> {
                val collection = payload as Collection<*>
                val list = value as MutableList<Any?>
                // Inserts at index arg, which must lie between 0 and the list size; returns the
                // Boolean from addAll.
                return list.addAll(arg, collection)
            }
            5 -> return DefaultCalibrationStateCardContentProvider.contentUnrecognisedCalibrations(
                arg,
                payload as PendingIntent,
                value as CardContentBuilder,
            )
            else -> {
                val ref = payload as l0_2
                val placementScope = value as l1_2
                var y = 0
                var i = 0
                for (item in ref.a as Iterable<*>) {
                    val index = i + 1
                    if (i < 0) b_2.B0()
                    val placeable = item as Placeable
                    // The gap is added only before the second and later items, giving the same
                    // offsets as kind 3 without a trailing gap.
                    if (i > 0) {
                        y += arg
                    }
                    l1_2.p(placementScope, placeable, y, 0)
                    i = index
                    y += placeable.a
                }
                return Unit
            }
        }
    }
}
