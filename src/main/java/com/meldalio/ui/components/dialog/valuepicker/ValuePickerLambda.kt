/*
 * A single Function2 implementation serves many call sites by switching on switchIndex, which is
 * fixed at construction, and casting its two untyped arguments to whatever the chosen branch
 * expects. Branch 0 and branches 10 and 11 forward the wrapped content to validation and
 * target-selection helpers, and branch 9 runs content and checks each item it returns against a
 * registry. Most other branches treat the arguments as a Composer and a changed bitmask. They skip
 * when the composer allows it and otherwise emit one layout node that hosts content. Branch 13 and
 * the default case nest new instances of this class, so one call can pass through several branches
 * before content runs.
 */
package com.meldalio.ui.components.dialog.valuepicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.logbook.common.therapydialog.TargetPickerKt
import com.meldalio.measurement.glucose.GlucoseConcentration
import app.flow.d2_2
import g1.a0_2
import h0.v1_2
import h0.v_2
import h0.w2_2
import app.dispatch6.r_2
import q4.f_2
import app.compose5.k
import u2.v0_2
import w2.h_2
import androidx.compose.ui.Alignment

// Shared Function2 whose behaviour is selected by [switchIndex].
class ValuePickerLambda(
    @JvmField val content: Function2<*, *, *>,
    @JvmField val switchIndex: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any?> {

    // Always selects branch 8; the first argument is not used.
    constructor(ignoredIndex: Int, content: Function2<*, *, *>) : this(content, 8, 0)

    /**
     * Arguments of the wrong type for the chosen branch fail at the cast with a
     * ClassCastException. Composable branches return Unit, and the other branches return whatever
     * their helper or check produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            0 -> RangeValuePickerBuilderScope.validateValue(
                content as Function2<Comparable<*>, Comparable<*>, Any?>,
                p1 as Comparable<*>,
                p2 as Comparable<*>,
            )

            // Unlike branches 2 to 7, this one passes Alignment.BottomStart rather than Alignment.TopStart.
            1 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    ComposableContentBox(composer, v_2.d(Alignment.BottomStart, false), Modifier)
                }
            }

            2 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = v1_2(1.0f, true)
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), weightModifier)
                }
            }

            3 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    val paddedModifier = w2_2.b(Modifier, a0_2.i, 0.0f, 2)
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), paddedModifier)
                }
            }

            // Branches 4 to 7 are identical: each uses top-start alignment with a plain Modifier.
            4 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), Modifier)
                }
            }

            5 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), Modifier)
                }
            }

            6 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), Modifier)
                }
            }

            7 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    ComposableContentBox(composer, v_2.d(Alignment.TopStart, false), Modifier)
                }
            }

            // This branch calls into content without the skip check, so it runs on every
            // invocation whatever p2 holds.
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                gs.j.i(content, composer, r_2.x(1))
                Unit
            }

            9 -> {
                val scope = p1 as u1.n_2
                val list = (content as Function2<Any?, Any?, List<Any?>>).invoke(scope, p2)
                // Null items are never checked, and when the scope's registry is null no item is
                // checked. The first rejected item aborts the loop with its index; for example,
                // with [a, null, b] where b is rejected, the message names index 2.
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = (scope as u1.c_2).b
                        if (registry != null && !registry.a(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty result becomes null rather than an empty list; otherwise the items are
                // copied into a new ArrayList.
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            10 -> TargetPickerKt.notifyHyperSelected(
                content as Function2<GlucoseConcentration, Boolean, Any?>,
                p1 as GlucoseConcentration,
                p2 as Boolean,
            )

            11 -> TargetPickerKt.notifyHypoSelected(
                content as Function2<GlucoseConcentration, Boolean, Any?>,
                p1 as GlucoseConcentration,
                p2 as Boolean,
            )

            12 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
            }

            13 -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    // Here branch 13 wraps content in a branch-14 instance, which falls to the
                    // default case. That case wraps content again in a branch-12 instance, which
                    // finally invokes content with changed 0.
                    tt.c_2.a(0.0f, k.d(-277617524, ValuePickerLambda(content, 14, 0), composer), composer, 48)
                }
            }

            else -> {
                val composer = p1 as Composer
                ifNotSkipped(composer, p2 as Int) {
                    tt.b_2.e(k.d(-202440008, ValuePickerLambda(content, 12, 0), composer), composer, 6)
                }
            }
        }
    }

    // Runs [body] unless the composer lets this group be skipped.
    private inline fun ifNotSkipped(composer: Composer, changed: Int, body: () -> Unit) {
        val composerImpl = composer
        // Only the low two bits of changed reach the composer. For example, changed = 2 gives (0,
        // false) and changed = 3 gives (1, true), so a low-bit value of 2 is the only case where
        // the second argument is false.
        if (composerImpl.p0(changed and 1, (changed and 3) != 2)) {
            body()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    // Emits a layout node with the given measure policy and modifier that hosts [content].
    private fun ComposableContentBox(
        composer: Composer,
        measurePolicy: v0_2,
        boxModifier: Modifier,
    ) {
        val composerImpl = composer
        val keyHash = composer.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val modifier = f_2.O(composer, boxModifier)
        val constructor = h_2.b
        composerImpl.startNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, so the updates below apply to it.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        r_2.w(composer, measurePolicy, h_2.f)
        r_2.w(composer, localMap, h_2.e)
        val setKeyHash = h_2.g
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids a repeated write on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            d2_2.z(keyHash, composerImpl, keyHash, setKeyHash)
        }
        r_2.w(composer, modifier, h_2.d)
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        // Content runs between startNode and this call, so any nodes it emits become children of
        // this node; every startNode must be matched by exactly one endNode.
        composerImpl.endNode()
    }
}
