/*
 * Collects a flow in one of two modes, keeping the state from one emission to the next in the
 * shared reference b. In mode 0, the first value emits every table name, because there is no
 * earlier snapshot to compare against. Later values emit only the changed names. In mode 1, each
 * value replaces the job started for the previous value. The old job is fully cancelled and joined
 * before the new one is launched undispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Flow collector with two modes selected by [a]:
 * 0 emits the names of the tables whose version changed since the previous emission,
 * 1 cancels and joins the previously launched job before launching one for the new value.
 */
class r1_2 : FlowCollector<Any?> {

    @JvmField
    val a: Int

    /**
     * Holds the previous IntArray snapshot in mode 0, or the last launched Job in mode 1. It is
     * null before the first emission.
     */
    @JvmField
    val b: Ref.ObjectRef<Any?>

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val c: FlowCollector<Any?>

    /**
     * Sets up mode 1. The field d is the scope used to launch jobs, and e is passed to each
     * launched block.
     */
    constructor(latest: Ref.ObjectRef<Any?>, scope: CoroutineScope, flow: ny.i_2, collector: FlowCollector<Any?>) {
        a = 1
        b = latest
        d = scope
        e = flow
        c = collector
    }

    suspend fun a(current: IntArray) {
        val tables = d as Array<String>
        if (b.element == null) {
            c.emit(tables.toSet())
        } else {
            val tableIds = e as IntArray
            val changed = ArrayList<String>()
            var index = 0
            for (table in tables) {
                // Reads the entries for the table at position index through tableIds[index]. For
                // example, with tables ["x","y"], ids [3,5], previous[3]=1, current[3]=2 and
                // previous[5]=current[5]=4, only "x" is emitted.
                val previous = checkNotNull(b.element) as IntArray
                val tableId = tableIds[index]
                if (previous[tableId] != current[tableId]) {
                    changed.add(table)
                }
                index++
            }
            // Nothing is emitted when no tracked entry changed, but the baseline is still replaced
            // below.
            if (changed.isNotEmpty()) {
                c.emit(changed.toSet())
            }
        }
        b.element = current
    }

    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> a(value as IntArray)
            else -> {
                val previous = b.element as Job?
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Join waits until the cancelled job has finished, so jobs for two successive
                    // values never overlap.
                    previous.join()
                }
                // UNDISPATCHED runs the new block in the caller's thread up to its first
                // suspension.
                b.element = (d as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ny.g_2(e as ny.i_2, c, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Sets up mode 0. The array tableIds must be at least as long as tables.
     */
    constructor(latest: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>, tables: Array<String>, tableIds: IntArray) {
        a = 0
        b = latest
        c = collector
        d = tables
        e = tableIds
    }
}
