/*
 * Wraps one content lambda in a single box layout node. It emits the node and invokes the content
 * while that node is open, so the content's nodes become the box's children. kind only selects
 * which modifier is materialized. Both branches otherwise follow the same sequence: check for
 * skipping, create or reuse the node, apply the measure policy, local map, key hash and modifier,
 * run the content, then close the node.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import h0.f1_2
import h0.v_2
import h1.r_2
import androidx.compose.ui.Alignment

/**
 * kind 0 aligns with Alignment.CenterHorizontally; every other value, not only 1, uses modifier unchanged.
 */
class ContentSlot(val modifier: Modifier, val content: Function2<Composer, Int, Unit>, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of p2 equal 2 and the composer is skipping, the s0 path
                // runs and no node is emitted; p2 = 6 may skip, p2 = 5 never does.
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    p1.s0()
                } else {
                    // Box with the aligned modifier wrapping the content
                    val alignment = Alignment.CenterHorizontally
                    val alignmentModifier = f1_2(alignment)
                    // The alignment is placed after the caller's modifier, so the caller's
                    // elements come first in the chain.
                    val alignedModifier = modifier.then(alignmentModifier)
                    val measurePolicy = v_2.d(Alignment.TopStart, false)
                    val compositeKeyHash = p1.compoundKeyHash
                    val composer = p1 as Composer
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p1.materialize(alignedModifier)
                    val constructor = w2.h_2.b
                    composer.startReusableNode()
                    // A node is created only while inserting; otherwise the existing one is reused
                    // and updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    r_2.w(p1, measurePolicy, w2.h_2.f)
                    r_2.w(p1, localMap, w2.h_2.e)
                    val setCompositeKeyHash = w2.h_2.g
                    // The hash is handed on only when inserting or when the remembered value
                    // differs from it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r_2.w(p1, materialized, w2.h_2.d)
                    // The content must run between node setup and endNode to become a child of
                    // this box. Passing 0 as flags means a check like the one at the top of this
                    // method would not skip, because 0 and 3 is 0.
                    content.invoke(p1, 0)
                    composer.endNode()
                }
            }
            else -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    p1.s0()
                } else {
                    // Box with the plain modifier wrapping the content
                    val measurePolicy = v_2.d(Alignment.TopStart, false)
                    val compositeKeyHash = p1.compoundKeyHash
                    val composer = p1 as Composer
                    val localMap = composer.currentCompositionLocalMap
                    // The caller's modifier is materialized as given, with no alignment element
                    // appended.
                    val materialized = p1.materialize(modifier)
                    val constructor = w2.h_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    r_2.w(p1, measurePolicy, w2.h_2.f)
                    r_2.w(p1, localMap, w2.h_2.e)
                    val setCompositeKeyHash = w2.h_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r_2.w(p1, materialized, w2.h_2.d)
                    content.invoke(p1, 0)
                    // This closes the node started above; without it, the node stack would stay
                    // unbalanced for the caller.
                    composer.endNode()
                }
            }
        }
    }
}
