/*
 * Emits one layout node for the given modifier and renders content inside it with the captured
 * color and textStyle. It follows the Compose changed-flags scheme, skipping the whole group when
 * nothing needs to run. Otherwise it remembers a StateCallback tied to state, wraps the modifier
 * with it, builds or reuses the node, and calls ContentStyle.provide before closing the node.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.StateCallback
import androidx.compose.ui.Alignment

class ComposableContentLambda(
    state: z.g1_2,
    val color: Long,
    val textStyle: h3.m0_2,
    val content: Function2<Any?, Any?, Any?>,
) : Function3<Modifier, Composer, Int, Unit> {
    /**
     * The constructor takes a z.g1_2 but stores it as h1.a3_2, so the field exposes only that
     * type.
     */
    val state: h1.a3_2 = state

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller leaves the modifier bits unset, 4 records that the composer sees a
        // changed modifier and 2 that it does not.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as Composer).changed(modifier)) 4 else 2
        }
        // Example: changed 16 with an unchanged modifier gives flags 18, and 18 and 0x13 is 18, so
        // shouldRun is false. Changed 0 gives flags 2, which runs.
        val shouldRun = (flags and 0x13) != 18
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
            val state = this.state
            val stateChanged = composerImpl.changed(state)
            // Remembered callback, recreated whenever the state changes
            var callback = composerImpl.rememberedValue()
            // Checking for Composer.Empty covers the first composition, when nothing has been
            // remembered yet.
            if (stateChanged || callback === Composer.Empty) {
                callback = StateCallback(state, 3)
                composerImpl.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val boxModifier = e2.b0_2.o(modifier, callback as Function1<Any?, Unit>)
            val measurePolicy = h0.v_2.d(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = q4.f_2.O(composer, boxModifier)
            val constructor = w2.h_2.b
            composerImpl.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            h1.r_2.w(composer, measurePolicy, w2.h_2.f)
            h1.r_2.w(composer, localMap, w2.h_2.e)
            val setCompositeKeyHash = w2.h_2.g
            // The hash is written only on insertion or when the remembered value differs, so an
            // unchanged hash is not set again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                d0.d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h1.r_2.w(composer, materializedModifier, w2.h_2.d)
            ContentStyle.provide(0, color, composer, textStyle, content)
            // endNode pairs with startReusableNode above and must come after the content is
            // emitted.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
