/*
 * Adapts a stored composable lambda and picker state into a function of composer and change flags,
 * with kind choosing the behaviour. Kind 1 wraps a kind-2 instance, kind 2 wraps a kind-0
 * instance, and kind 0 builds a LocalTime from the state and invokes the content with it. Starting
 * at kind 1 therefore runs the content only after two wrapping calls. Each kind skips to its group
 * end when the low two flag bits equal 2.
 */
package app.ui.pane

import androidx.compose.runtime.Composer
import app.picker.db_2
import app.compose5.k
import java.time.LocalTime
import androidx.compose.runtime.internal.ComposableLambda

class ContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val state: db_2,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (kind) {
            0 -> {
                val activeComposer = composer as Composer
                if (activeComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // LocalTime.of throws DateTimeException unless g() is 0–23 and e() is 0–59.
                    val time = LocalTime.of(state.g(), state.e())
                    content.invoke(time, composer, 0)
                } else {
                    activeComposer.skipToGroupEnd()
                }
            }
            1 -> {
                val activeComposer = composer as Composer
                if (activeComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each new instance keeps the same content and state, so the chain ends at
                    // kind 0.
                    tt.c_2.a(0.0f, k.d(-2121839700, ContentLambda(content, state, 2), composer), composer, 48)
                } else {
                    activeComposer.skipToGroupEnd()
                }
            }
            else -> {
                val activeComposer = composer as Composer
                if (activeComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    tt.b_2.e(k.d(1660809432, ContentLambda(content, state, 0), composer), composer, 6)
                } else {
                    activeComposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
