/*
 * Provides three shared single-argument functions whose behaviour depends on kind: 0 converts its
 * argument to Long and returns Unit, 1 reads a JelloSizeMapping's value, and any other kind reads
 * the current value of its state.
 */
package editor.layout

import kotlin.jvm.internal.Lambda

class SelectorFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as Number).toLong()
            Unit
        }
        1 -> (p1 as JelloSizeMapping).value
        else -> (p1 as JelloSizeMapping).state.current()
    }

    companion object {
        @JvmField
        val CONSUMER = SelectorFunction(1, 0)

        @JvmField
        val READER = SelectorFunction(1, 1)

        @JvmField
        val CHAINED_READER = SelectorFunction(1, 2)
    }
}
