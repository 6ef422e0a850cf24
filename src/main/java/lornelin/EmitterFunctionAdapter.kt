/*
 * Wraps an ObjectHolder so its emit can be handed to other parts as a callback; equals and
 * hashCode both defer to functionDelegate, which keeps the two consistent.
 */
package lornelin

import events.DawnEvent
import app.datasync.results.ObjectHolder
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.l_2

internal class EmitterFunctionAdapter(val emitter: ObjectHolder, private val kind: Int) : FunctionAdapter {

    fun emit2(event: DawnEvent) {
        emitter.emit(event)
    }

    override fun equals(other: Any?): Boolean {
        // Only functionDelegate, which is built from emitter alone, is compared, so kind never
        // affects equality.
        return if (other is EmitterFunctionAdapter && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override val functionDelegate: Function<*>
        get() = l_2(1, 0, ObjectHolder::class.java, emitter, "emit", "emit(Lcom/quanoto/rmf/dawn/events/DawnEvent;)V")

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
