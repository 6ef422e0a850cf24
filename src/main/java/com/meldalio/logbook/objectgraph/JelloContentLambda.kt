/*
 * Turns a single input value into a result through a branch picked by the fixed index. Cases 0 to
 * 3 forward InjectorArgs to Injector lookups, and case 4 finds the activity behind a composition's
 * context. Several cases pass one Int or Float straight to a constructor or function. The
 * remaining cases rebuild objects from saved lists, sending nested entries through the function at
 * .b of savers stored on h3.c0_2.
 */
package com.meldalio.logbook.objectgraph

import ah.w1_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.meldalio.architecture.injector.InjectorArgs
import ui.draw.b0_2
import ui.draw.q0_2
import app.dispatch6.r_2
import app.dispatch6.s_2
import app.dispatch6.x1_2
import coroutines.e0_2
import coroutines.g_2
import coroutines.k0_2
import coroutines.l0_2
import l3.t_2
import q2.c0_2
import s3.k
import s3.m_2
import u2.l1_2
import ui.jello2.o_2
import ui.jello2.p_2
import java.util.ArrayList
import androidx.compose.ui.text.TextRange

/** Several functions in one class; [index] selects between injector lookups and restorers of saved values. */
class JelloContentLambda(val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type it expects, and a mismatch throws. Any index outside
     * 0..28, negative ones included, falls into the else branch.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> Injector.createFromInjectorArgs(value as InjectorArgs)
        1 -> Injector.getProActivityInjector(value as InjectorArgs)
        2 -> Injector.getNutritionIntroductionInjector(value as InjectorArgs)
        3 -> Injector.getShowSupportPageInjector(value as InjectorArgs)
        4 -> {
            val composer = value as s_2
            // If no context is provided, or it is not a ContextWrapper, the loop is skipped and
            // null is returned.
            var context = r_2.t(composer as x1_2, AndroidCompositionLocals_androidKt.b) as Context?
            var activity: Activity? = null
            // Unwrap context wrappers until the hosting activity is found
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                // The walk stops at the first Activity layer. When the chain ends at a base that
                // is not a ContextWrapper, activity stays null.
                context = context.baseContext
            }
            activity
        }
        5 -> {
            // Example: a null candidate gives true.
            val candidate = value as c0_2?
            !(candidate != null && c0_2.b(candidate.d(), 2))
        }
        // Cases 6 to 8 only check the type: null passes, another type throws, and the result is
        // always Unit.
        6 -> {
            value as l1_2?
            Unit
        }
        7 -> {
            value as l1_2?
            Unit
        }
        8 -> {
            value as l1_2?
            Unit
        }
        // This is true for null or for any h3.b_2 that is not an h3.s_2; a value of another type
        // throws.
        9 -> (value as h3.b_2?) !is h3.s_2
        10 -> {
            // The list needs at least four entries. Entries that are false or null stay null and
            // the others go through one restore function, so [null, x, false, y] restores only x
            // and y.
            val list = value as List<Any?>
            val restore = h3.c0_2.i.b as (Any?) -> Any?
            val first = list[0]
            val firstRestored = if (first == false || first == null) null else restore(first) as e0_2?
            val second = list[1]
            val secondRestored = if (second == false || second == null) null else restore(second) as e0_2?
            val third = list[2]
            val thirdRestored = if (third == false || third == null) null else restore(third) as e0_2?
            val fourth = list[3]
            val fourthRestored = if (fourth == false || fourth == null) null else restore(fourth) as e0_2?
            k0_2(firstRestored, secondRestored, thirdRestored, fourthRestored)
        }
        11 -> {
            val list = value as List<Any?>
            val saved = list[1]
            val saver = h3.c0_2.b
            // list[1] holds the saved inner list and list[0] the text. A null text throws at the
            // !! only after this restore has run.
            val restoredList = if (saved == false || saved == null) null else (saver.b as (Any?) -> Any?)(saved) as List<*>?
            val text = list[0] as String?
            g_2(restoredList, text!!)
        }
        // Cases 12, 15, 16, 19, 21, 22, 24 and 25 hand their single number straight on; a null
        // value fails the cast.
        12 -> s3.l_2(value as Int)
        13 -> {
            val list = value as List<Float>
            s3.p_2(list[0], list[1])
        }
        14 -> {
            val list = value as List<Any>
            val restore = h3.c0_2.x.b as (Any?) -> Any?
            val first = list[0]?.let { restore(it) as o_2? }!!.a
            val second = list[1]?.let { restore(it) as o_2? }!!.a
            s3.q_2(first, second)
        }
        15 -> t_2(value as Int)
        16 -> s3.a_2(value as Float)
        17 -> {
            val list = value as List<Any>
            // The entries are start then end, so [3, 7] gives TextRange(3, 7).
            val first = (list[0] as Int?)!!
            val second = (list[1] as Int?)!!
            l0_2(TextRange(first, second))
        }
        18 -> {
            val list = value as List<Any>
            val savedColor = list[0]
            // false selects e2.t_2.l and an Int is converted through b0_2.c. A null reaches the !!
            // below and throws.
            val color = if (savedColor != null) {
                if (savedColor == false) e2.t_2(e2.t_2.l) else e2.t_2(b0_2.c(savedColor as Int))
            } else {
                null
            }
            val packedColor = color!!.a
            val savedOffset = list[1]
            val offsetSaver = h3.c0_2.z
            val offset = if (savedOffset != null) (offsetSaver.b as (Any?) -> Any?)(savedOffset) as androidx.compose.ui.geometry.Offset? else null
            val packedOffset = offset!!.packedValue
            val radius = (list[2] as Float?)!!
            // The arguments are reordered: radius is read from list[2] but passed first, followed
            // by the packed color and the packed offset.
            q0_2(radius, packedColor, packedOffset)
        }
        19 -> k(value as Int)
        20 -> {
            val list = value as List<Any?>
            val text = list[0] as String?
            val saved = list[1]
            val saver = h3.c0_2.j
            // Unlike case 11, list[0] here is the text and list[1] the saved value. A null text
            // throws at the !! after the restore.
            val restored = if (saved == false || saved == null) null else (saver.b as (Any?) -> Any?)(saved) as k0_2?
            h3.l_2(text!!, restored, 4)
        }
        21 -> m_2(value as Int)
        22 -> s3.d_2(value as Int)
        23 -> {
            val list = value as List<Any>
            // Capacity matches the input and entry order is kept. Any entry that is false, null or
            // restores to null makes the !! throw.
            val restoredItems = ArrayList<h3.e_2>(list.size)
            for (i in 0 until list.size) {
                val item = list[i]
                val saver = h3.c0_2.c
                val restored = if (item == false || item == null) null else (saver.b as (Any?) -> Any?)(item) as h3.e_2?
                restoredItems.add(restored!!)
            }
            restoredItems
        }
        24 -> l3.p_2(value as Int)
        25 -> l3.q_2(value as Int)
        // false marks the default o_2.c. Anything else must be a list holding an amount and a
        // saved unit.
        26 -> if (value == false) {
            o_2(o_2.c)
        } else {
            val list = value as List<Any>
            val amount = (list[0] as Float?)!!
            val saver = h3.c0_2.y
            val unitType = list[1]?.let { (saver.b as (Any?) -> Any?)(it) as p_2? }!!
            // Only field a of the restored unit reaches w1_2.f0, together with the amount.
            o_2(w1_2.f0(amount, unitType.a))
        }
        // Only 0 and 1 select distinct values; any other input, null included, yields p_2(0L).
        27 -> if (value == 0) p_2(8589934592L) else if (value == 1) p_2(4294967296L) else p_2(0L)
        28 -> if (value == false) {
            // false stands for a fixed Offset built from a preset packed value.
            androidx.compose.ui.geometry.Offset(9205357640488583168L)
        } else {
            val list = value as List<Any?>
            // Both coordinates are required. In the packing below, the mask stops a negative y
            // from sign-extending: y = -1f has raw bits 0xBF800000, toLong sets all upper 32 bits,
            // and the mask clears them before x is ORed in.
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            // x in the high 32 bits, y in the low 32 bits
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            androidx.compose.ui.geometry.Offset(packed)
        }
        else -> {
            // This uses the same per-entry restore and non-null rule as case 23, with h3.c0_2.B as
            // the saver; the restored list is then passed to o3.b_2.
            val list = value as List<Any>
            val restoredItems = ArrayList<o3.a_2>(list.size)
            for (i in 0 until list.size) {
                val item = list[i]
                val saver = h3.c0_2.B
                val restored = if (item == false || item == null) null else (saver.b as (Any?) -> Any?)(item) as o3.a_2?
                restoredItems.add(restored!!)
            }
            o3.b_2(restoredItems)
        }
    }
}
