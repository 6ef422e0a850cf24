/*
 * SuspendTask packs many two-argument suspend blocks into one class, and the kind fixed at
 * construction picks which branch of create, invoke and invokeSuspend runs. A call to invoke casts
 * its arguments and asks create for a fresh instance bound to the given completion, carrying the
 * same captured values. It then runs invokeSuspend(Unit) on that copy, so the receiving object's
 * own label stays 0. invokeSuspend is a resumable state machine: before each call that may suspend
 * it stores the next resume point in label, and returns COROUTINE_SUSPENDED when the callee does.
 * Kinds 14, 13 and 12 chain: 14 starts 13, and 13 builds and starts 12.
 */
package my

import android.content.Context
import android.content.pm.PackageItemInfo
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.recyclerview.widget.l3_2

import app.dispatch4.s2_2

import app.flow.d4_2
import app.flow.y3_2

import app.dispatch6.a3_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.intercepted

/**
 * Several suspend lambdas sharing one class: [kind] selects the body that runs,
 * [label] is the point to resume at, and [first] and [second] hold the captured values.
 */
class SuspendTask : su.i_2, Function2<Any?, Any?, Any?> {

    /**
     * Resume point read at the start of every invokeSuspend branch. 0 means the body has not
     * started. Each branch sets it just before a call that may suspend, so the next invokeSuspend
     * continues after that call. Branches accept 0 to 1, 0 to 2 or 0 to 4. Any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and selects the branch in all three dispatch methods. Values 0 to 22
     * have their own branches. Any other value runs the else branch, and create then gives the
     * copy kind 23.
     */
    @JvmField
    val kind: Int

    /**
     * Holds either a captured value or, for kinds whose create stores it, the argument passed to
     * invoke. Kinds 9, 10 and 14 set it to null before their last suspension. Kinds 14, 15 and 18
     * write a value back into it so a resumed run can read it again.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value set by every constructor and never reassigned, so it is still available on
     * every resume.
     */
    @JvmField
    val second: Any?

    constructor(database: androidx.room.v0_2, block: Function1<Any?, Any?>, completion: qu.d_2?) : super(2, completion) {
        // Kind 8 is fixed here. Branch 8 of create rebuilds through this same constructor so the
        // copy keeps the database and block.
        kind = 8
        first = database
        second = block
    }

    /**
     * Builds the instance that actually runs. Branches that assign value to first are the ones
     * whose body reads the invoke argument: 0, 4, 6, 9, 10, 14, 15, 18 and the else branch. The
     * other branches copy first and second and ignore value. The casts fail with
     * ClassCastException if the captured objects are not of the expected types.
     */
    override fun create(value: Any?, completion: qu.d_2): qu.d_2 {
        when (kind) {
            0 -> {
                // Uses the single-value constructor, so first is null until the next line stores
                // the invoke argument in it.
                val task = SuspendTask(second as f2_2, 0, completion)
                task.first = value
                return task
            }
            1 -> return SuspendTask(first as n0.g_2, second as hb.d_2, completion, 1)
            2 -> return SuspendTask(first as Function2<*, *, *>, second as n7.b0_2, completion, 2)
            3 -> return SuspendTask(first as Function2<*, *, *>, second as kotlin.jvm.internal.Ref.ObjectRef<Any?>, completion, 3)
            4 -> {
                val task = SuspendTask(second as ny.e_2, 4, completion)
                task.first = value
                return task
            }
            5 -> return SuspendTask(first as j, second as ny.w_2, completion, 5)
            6 -> {
                val task = SuspendTask(second as k, 6, completion)
                task.first = value
                return task
            }
            7 -> return SuspendTask(first as q2.w_2, second as s2_2, completion, 7)
            // Goes through the database constructor, which sets kind to 8 itself.
            8 -> return SuspendTask(first as androidx.room.v0_2, second as Function1<Any?, Any?>, completion)
            9 -> {
                val task = SuspendTask(second as l3_2, 9, completion)
                task.first = value
                return task
            }
            10 -> {
                val task = SuspendTask(second as qt.m_2, 10, completion)
                task.first = value
                return task
            }
            11 -> return SuspendTask(first as bs.i_2, second as a3_2, completion, 11)
            12 -> return SuspendTask(first as k, second as ArrayList<*>, completion, 12)
            13 -> return SuspendTask(first as si.a_2, second as k, completion, 13)
            14 -> {
                val task = SuspendTask(second as si.a_2, 14, completion)
                task.first = value
                return task
            }
            15 -> {
                val task = SuspendTask(second as x2.o0_2, 15, completion)
                task.first = value
                return task
            }
            // Argument order is flow then owner, matching the kind-16 constructor, which puts the
            // flow in second and the owner in first.
            16 -> return SuspendTask(second as f2_2, first as x2.b2_2, completion)
            17 -> return SuspendTask(first as x3.o_2, second as d2.c_2, completion, 17)
            18 -> {
                val task = SuspendTask(second as y3.v_2, 18, completion)
                task.first = value
                return task
            }
            19 -> return SuspendTask(first as y8.d_2, second as ly.y_2, completion, 19)
            20 -> return SuspendTask(first as z0.b_2, second as z0.j, completion, 20)
            21 -> return SuspendTask(first as jy.i1_2?, second as z0.g_2, completion, 21)
            22 -> return SuspendTask(first as z0.l_2, second as androidx.room.w0_2, completion, 22)
            else -> {
                // Kind 23 is written literally, so a task of any unlisted kind yields a kind-23
                // copy regardless of its own kind.
                val task = SuspendTask(second as z8.b_2, 23, completion)
                task.first = value
                return task
            }
        }
    }

    /**
     * p1 is cast to the receiver type each branch expects, and p2 must be the completion. The work
     * always runs on a new instance from create, never on this one. A wrong argument type fails
     * with ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (create(p1 as k, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
                // The body of kind 0 only returns COROUTINE_SUSPENDED or throws, so invoke returns
                // that marker directly and discards the call's value. Kinds 15, 16, 21 and 22
                // follow the same pattern.
                return ru.a_2.COROUTINE_SUSPENDED
            }
            1 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            2 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            3 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            4 -> return (create(p1 as k, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            5 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            // No cast on p1 here, because kind 6 passes the argument unchanged to emit, whatever
            // its type.
            6 -> return (create(p1, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            7 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            8 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            9 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            10 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            11 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            12 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            13 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            14 -> return (create(p1 as k, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            15 -> {
                (create(p1 as x2.u1_2, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
                return ru.a_2.COROUTINE_SUSPENDED
            }
            16 -> {
                (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
                return ru.a_2.COROUTINE_SUSPENDED
            }
            17 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            18 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            19 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            20 -> return (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
            21 -> {
                (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
                return ru.a_2.COROUTINE_SUSPENDED
            }
            22 -> {
                (create(p1 as CoroutineScope, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
                return ru.a_2.COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as ly.y_2, p2 as qu.d_2) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch follows the same shape. Label 0 passes result to ah.w1_2.n0, reads the captured
     * values and sets label before the suspending call. A later resume with the matching label
     * passes result to ah.w1_2.n0 and continues after that call. Any other label throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val collector = first as k
                    val flag = kotlin.jvm.internal.g0_2()
                    val flow: j = second as f2_2
                    val bridge = androidx.room.q_2(flag, collector)
                    label = 1
                    // The bridge wraps the collector together with a fresh
                    // kotlin.jvm.internal.g0_2. If collect returns without suspending, control
                    // reaches the throw below, so this branch treats the collection as never
                    // finishing normally.
                    if (flow.collect(bridge, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
            1 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val target = first as n0.g_2
                    val source = second as hb.d_2
                    label = 1
                    // Hands target and source to de.b_2.a and finishes with Unit once that call
                    // completes, either directly or on resume at label 1.
                    if (de.b_2.a(target, source, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val block = first as Function2<Any?, Any?, Any?>
                    val argument = second as n7.b0_2
                    label = 1
                    // Returns whatever the block yields. On resume at label 1, value still holds
                    // the incoming result, so a block that suspended and later resumed with X
                    // makes this branch return X.
                    value = block.invoke(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            3 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val block = first as Function2<Any?, Any?, Any?>
                    // The ObjectRef element is read when the body runs, not when the task is
                    // built, so an assignment to the ref between creation and the first run is the
                    // value the block receives.
                    val argument = (second as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element
                    label = 1
                    value = block.invoke(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            4 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val collector = first as k
                    val source = second as ny.e_2
                    label = 1
                    // The collector comes from the invoke argument stored in first by create, and
                    // source is the captured object whose g call does the work.
                    if (source.g(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val flow = first as j
                    val collector = second as ny.w_2
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val value = first
                    val collector = second as k
                    label = 1
                    // Emits the invoke argument itself, which create stored in first, to the
                    // captured collector.
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val receiver = first as q2.w_2
                    val holder = second as s2_2
                    val handler = b1.j2_2(holder, 2)
                    label = 1
                    // Wraps the holder in b1.j2_2 with 2, then calls d4_2.e on the receiver with
                    // null as the second argument and 7 as the last.
                    if (d4_2.e(receiver, null, handler, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val database = first as androidx.room.v0_2
                    // The user block is wrapped in q7.e_2 together with the database. The false
                    // and the wrapper go to useConnection, and its result, or the value it resumes
                    // with, is returned unchanged.
                    val block = q7.e_2(database, null, second as Function1<Any?, Any?>, 1)
                    label = 1
                    value = database.useConnection(false, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            9 -> {
                val holder = second as l3_2
                val scope = first as CoroutineScope?
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    // Unlike the other branches, label 0 passes result to d0.d2_2.y and keeps the
                    // object it returns. Its a field starts as nt.b_2.None and is shared with the
                    // y3_2 action built below.
                    val ref = d0.d2_2.y(result)
                    ref.a = nt.b_2.None
                    val mapped = v_2.K(holder.b as h2_2, qt.c_2(3, 1, null))
                    val other = holder.c as h2_2
                    val transform = qt.j(3, null)
                    // Joins the mapped flow from holder.b with holder.c through m1_2, using the
                    // qt.j transform. The action captures the ref, the holder and the scope.
                    val combined = m1_2(mapped, other, transform)
                    val action = y3_2(ref, holder, scope, null)
                    // The scope is already held by the action, so first is cleared before
                    // suspending. On resume, scope reads as null and is not used.
                    first = null
                    label = 1
                    if (v_2.l(combined, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val owner = second as qt.m_2
                val scope = first as CoroutineScope?
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    // Maps owner.f with qt.c_2(3, 2, null). The lifecycle v0_2 action built next
                    // receives the owner and scope, and first is cleared because the action
                    // already holds the scope.
                    val mapped = v_2.K(owner.f, qt.c_2(3, 2, null))
                    val action = androidx.lifecycle.v0_2(owner, scope, null, 29)
                    first = null
                    label = 1
                    if (v_2.l(mapped, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val sheet = first as bs.i_2
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val visible = second as a3_2
                    // Only the true case suspends and moves label to 1. When the value is false,
                    // dismiss is called synchronously and the branch returns Unit with label still
                    // 0.
                    if (visible.value as Boolean) {
                        label = 1
                        val mode = b0.v1_2.Default
                        if ((sheet as bs.l_2).a(mode, this) === suspended) {
                            return suspended
                        }
                    } else {
                        (sheet as bs.l_2).dismiss()
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val collector = first as k
                    val items = second as ArrayList<*>
                    label = 1
                    // Emits the whole list prepared by kind 13 as one value.
                    if (collector.emit(items, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val collector = second as k
                val owner = first as si.a_2
                // Context and options are read from the captured owner on every entry, including
                // resumes, because second is never cleared.
                val appContext: Context = owner.a
                val options = owner.b
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ah.w1_2.n0(result)
                    // A failure from owner.c.b() is logged, and collector is handed to ai.i1_2
                    // with 25. That task goes through jy.e0_2.M with py.m_2.a (label 1), and the
                    // list below is never built.
                    val libs: ni.c_2 = try {
                        owner.c.b()
                    } catch (e: Throwable) {
                        Log.e("AboutLibraries", "Unable to read the library information", e)
                        val main = py.m_2.a
                        val onFailure = ai.i1_2(collector, 25, null)
                        label = 1
                        if (jy.e0_2.M(main, onFailure, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val libraries = libs.a
                    val items = ArrayList<Any?>()
                    var info: PackageItemInfo? = null
                    try {
                        // If the application info lookup throws, info stays null, icon is null,
                        // and the header is still added without an icon.
                        info = appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
                    } catch (e: Exception) {
                        // without the application info there is no icon to show
                    }
                    val icon: Drawable? = info?.loadIcon(appContext.packageManager)
                    // Example: with f true, i false and l true, showHeader is true and the header
                    // is the first item. With f false, no header is added whatever i, l and n are.
                    val showHeader = options.i || options.l || options.n
                    if (options.f && showHeader) {
                        val header = qi.c_2()
                        header.b = options
                        header.d = owner.d
                        header.c = owner.e
                        header.e = icon
                        items.add(header)
                    }
                    for (library in libraries as Iterable<oi.i_2>) {
                        // options.o chooses the element type for every library: each becomes qi.k
                        // when it is set, and qi.g_2 otherwise. The list therefore never mixes the
                        // two element types.
                        if (options.o) {
                            items.add(qi.k(library, options))
                            continue
                        }
                        items.add(qi.g_2(library, options))
                    }
                    val main = py.m_2.a
                    // Starts a kind-12 task with the collector and the finished list, using the
                    // four-argument constructor, and runs it through jy.e0_2.M with py.m_2.a.
                    // Label 2 marks this second call.
                    val emitItems = SuspendTask(collector, items, null, 12)
                    label = 2
                    if (jy.e0_2.M(main, emitItems, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Both resume points end the branch with Unit: label 1 after the failure path and
                // label 2 after the list was handed on.
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                    return Unit
                }
                ah.w1_2.n0(result)
                return Unit
            }
            14 -> {
                val owner = second as si.a_2
                val collector = first as k?
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ah.w1_2.n0(result)
                        return Unit
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    // The first emission is a one-element list holding a new qi.i_2, sent before
                    // kind 13 produces the real items. Writing collector back into first keeps it
                    // available if this emit suspends. A null collector fails here with
                    // NullPointerException.
                    val initial = listOf(qi.i_2())
                    first = collector
                    label = 1
                    if (collector!!.emit(initial, this) === suspended) {
                        return suspended
                    }
                }
                val io = ry.d_2.b
                // Resuming at label 1 falls through to this point with collector re-read from
                // first. The kind-13 task then runs through jy.e0_2.M with ry.d_2.b, and first is
                // cleared because the new task already holds the collector.
                val load = SuspendTask(owner, collector, null, 13)
                first = null
                label = 2
                if (jy.e0_2.M(io, load, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            15 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val scope = first as x2.u1_2
                    val owner = second as x2.o0_2
                    first = scope
                    label = 1
                    // Built from this task's intercepted continuation. The observer's registration
                    // is stored in observer.b before the e2.o_2 handler is attached through p. If
                    // t() does not return the suspend marker, the branch throws, so only
                    // suspension is expected here.
                    val continuation = jy.n_2(1, this.intercepted())
                    continuation.v()
                    val observer = owner.b
                    val source = observer.a
                    source.b()
                    val registration = m3.d0_2(observer, source)
                    observer.b.set(registration)
                    continuation.p(e2.o_2(4, scope, owner))
                    if (continuation.t() === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
            16 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val flow: j = second as f2_2
                    // Collects the captured flow into a lifecycle n_2 built from the owner with 5.
                    // As in kind 0, returning from collect without suspending ends in
                    // KotlinNothingValueException.
                    val collector = androidx.lifecycle.n_2(first as x2.b2_2, 5)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
            17 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val target = first as x3.o_2
                    // Wraps the captured object in c2.f0_2 with 11 before handing it to de.b_2.a
                    // with the target.
                    val handler = c2.f0_2(second as d2.c_2, 11)
                    label = 1
                    if (de.b_2.a(target, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The resume path repeats the position check that follows the wait in the loop
                    // below. That way the check runs after every wait, whether the wait suspended
                    // or returned at once.
                    scope = first as CoroutineScope
                    ah.w1_2.n0(result)
                    val source = second as y3.v_2
                    val lastPosition = source.t
                    if (source.isAttachedToWindow) {
                        val oldX = lastPosition[0]
                        val oldY = lastPosition[1]
                        // source.t holds the last known screen position and is overwritten in
                        // place. Example: t is [10, 20] and the new location is [10, 24], so oldY
                        // differs, j() runs, and [10, 24] becomes the reference for the next pass.
                        source.d.getLocationOnScreen(lastPosition)
                        // If the view has moved, request that it be updated.
                        if (oldX != lastPosition[0] || oldY != lastPosition[1]) {
                            source.j()
                        }
                    }
                } else {
                    ah.w1_2.n0(result)
                    scope = first as CoroutineScope
                }
                // Repeats for as long as jy.e0_2.x reports the scope as true. first is refreshed
                // with the scope before each wait so that a resume can read it back.
                while (jy.e0_2.x(scope)) {
                    val frameKey = y3.b_2.c
                    first = scope
                    label = 1
                    if (context.get(x2.t1_2.a) != null) {
                        throw ClassCastException()
                    }
                    if (h1.r_2.p(context).b(frameKey, this) === suspended) {
                        return suspended
                    }
                    val source = second as y3.v_2
                    val lastPosition = source.t
                    // A view that is not attached skips the position read, and the loop goes
                    // straight to the next wait.
                    if (!source.isAttachedToWindow) {
                        continue
                    }
                    val oldX = lastPosition[0]
                    val oldY = lastPosition[1]
                    source.d.getLocationOnScreen(lastPosition)
                    // If the view has moved, request that it be updated.
                    if (oldX == lastPosition[0] && oldY == lastPosition[1]) {
                        continue
                    }
                    source.j()
                }
                return Unit
            }
            19 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    label = 1
                    // Passes 1000L and this to jy.e0_2.l, the figure the log message quotes in
                    // milliseconds. Nothing else happens before that call completes.
                    if (jy.e0_2.l(1000L, this) === suspended) {
                        return suspended
                    }
                }
                u8.z_2.d().a(
                    y8.h_2.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                val channel = second as ly.y_2
                // After logging, y8.b_2(7) is passed to h on the captured channel, and the branch
                // ends with Unit.
                val notMet = y8.b_2(7)
                (channel as ly.q_2).h(notMet)
                return Unit
            }
            20 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ah.w1_2.n0(result)
                        throw KotlinNothingValueException()
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val frameHandler = z.n1_2(5)
                    label = 1
                    // The first step waits on h1.r_2.p(context) with an h1.y0_2 wrapper around
                    // z.n1_2(5). Only then is first asked for its source.
                    if (h1.r_2.p(context).b(h1.y0_2(frameHandler, 0), this) === suspended) {
                        return suspended
                    }
                }
                // A null source ends the branch with Unit. Otherwise v1_2.h is called and the
                // marker is returned without checking its result. A later resume at label 2
                // throws, so that call is expected never to complete normally.
                val source = (first as z0.b_2).i()
                if (source != null) {
                    val collector = androidx.lifecycle.n_2(second as z0.j, 6)
                    label = 2
                    v1_2.h(source as v1_2, collector, this)
                    return suspended
                }
                return Unit
            }
            21 -> {
                val blinker = second as z0.g_2
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ah.w1_2.n0(result)
                    // A non-null job is handed to jy.e0_2.i before anything is shown. A null job
                    // skips straight to the display steps with label 0.
                    val job = first as jy.i1_2?
                    if (job != null) {
                        label = 1
                        if (jy.e0_2.i(job, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (state == 1) {
                    ah.w1_2.n0(result)
                } else if (state != 2 && state != 3 && state != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shown at once; when repeating, toggles every 500 ms, and is hidden on any failure or cancellation.
                try {
                    if (state == 2) {
                        ah.w1_2.n0(result)
                        throw KotlinNothingValueException()
                    }
                    if (state == 3) {
                        ah.w1_2.n0(result)
                    }
                    if (state == 4) {
                        ah.w1_2.n0(result)
                        blinker.c.k(1.0F)
                    }
                    // On a fresh start or after the job step, blinker.c is set to 1. When
                    // blinker.a is false, jy.e0_2.f is called with label 2, and a resume there
                    // throws, so the value stays at 1.
                    if (state == 0 || state == 1) {
                        blinker.c.k(1.0F)
                        if (!blinker.a) {
                            label = 2
                            jy.e0_2.f(this)
                            return suspended
                        }
                    }
                    // Label 3 means a 500 wait has just finished after a 1 was set, so resuming at
                    // 3 skips the wait. A resume at label 4 sets 1 above and then waits here.
                    if (state != 3) {
                        label = 3
                        if (jy.e0_2.l(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Trace with blinker.a true: set 1, wait (label 3); resume 3, set 0, wait
                    // (label 4); resume 4, set 1, wait (label 3); and so on. Label always names
                    // the wait in progress.
                    do {
                        blinker.c.k(0.0F)
                        label = 4
                        if (jy.e0_2.l(500L, this) === suspended) {
                            return suspended
                        }
                        blinker.c.k(1.0F)
                        label = 3
                    } while (jy.e0_2.l(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exception, including cancellation thrown from a wait, sets blinker.c to
                    // 0 before being rethrown.
                    blinker.c.k(0.0F)
                    throw e
                }
            }
            22 -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                    throw KotlinNothingValueException()
                }
                ah.w1_2.n0(result)
                val target = first as z0.l_2
                val argument = second as androidx.room.w0_2
                label = 1
                // The target and the room argument go to x2.f2_2.a, and the marker is returned
                // without checking. As in kind 20, a resume at label 1 throws.
                x2.f2_2.a(target, argument, this)
                return suspended
            }
            else -> {
                val suspended = ru.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.n0(result)
                } else {
                    ah.w1_2.n0(result)
                    val channel = first as ly.y_2
                    val tracker = second as z8.b_2
                    // Each run creates a new listener for the captured channel. controller.c
                    // serves as the lock, so updates to the listener set d and the state e do not
                    // interleave.
                    val listener = z8.a_2(tracker, channel)
                    val controller = tracker.a
                    synchronized(controller.c) {
                        // When add returns false, the listener was already present: nothing is
                        // started, and no state is delivered to it.
                        if (controller.d.add(listener)) {
                            // the first listener starts tracking and reads the initial state
                            if (controller.d.size == 1) {
                                controller.e = controller.a()
                                u8.z_2.d().a(
                                    a9.h_2.a,
                                    controller.javaClass.simpleName + ": initial state = " + controller.e
                                )
                                controller.c()
                            }
                            // Every newly added listener receives the current value of
                            // controller.e at once, whether or not it was the first.
                            listener.a(controller.e)
                        }
                    }
                    val owner = second as z8.b_2
                    // qb.b_2 ties this owner to this listener with 24 and is handed, together with
                    // the channel, to q4.f_2.d. The branch ends with Unit when that call returns
                    // or resumes.
                    val onClose = qb.b_2(24, owner, listener)
                    label = 1
                    if (q4.f_2.d(channel, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Stores the captured value in second and leaves first null. The create branches that use this
     * constructor then put the invoke argument into first.
     */
    constructor(captured: Any?, kind: Int, completion: qu.d_2?) : super(2, completion) {
        this.kind = kind
        second = captured
    }

    /**
     * Stores both captured values. The parameter order ends with kind, which keeps this signature
     * apart from the other three-plus-one-argument constructors.
     */
    constructor(first: Any?, second: Any?, completion: qu.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 16 is fixed, with the flow in second and the owner in first. This order matches the
     * reads in branch 16 of invokeSuspend.
     */
    constructor(flow: f2_2, owner: x2.b2_2, completion: qu.d_2?) : super(2, completion) {
        kind = 16
        second = flow
        first = owner
    }
}
