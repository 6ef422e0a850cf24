/*
 * Implements three suspending lambdas in one class, chosen by kind: 0 produces a view and then,
 * for a ViewGroup, its descendants into a SequenceProducer; 1 follows one pressed pointer on a
 * PointerTracker from its first down until no pointer is pressed; 2 passes an AwaitPointerScope
 * and a PointerInputHandler to PointerGestures.awaitEvents. invoke builds a fresh instance through
 * create, which stores the call's receiver in receiverValue, and then runs invokeSuspend from
 * label 0. invokeSuspend is a state machine: label records where to resume, receiverValue keeps
 * the receiver across suspensions, and returning COROUTINE_SUSPENDED means the body continues only
 * when it is resumed with the awaited result.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import collections.CollectionUtils

import continuations.Continuation

import gestures.PointerGestures

import intrinsics.CoroutineSingletons

import kotlin.jvm.functions.Function2

import lambdas.SuspendingLambda

import pointer.AwaitPointerScope
import pointer.PointerFrame
import pointer.PointerIds
import pointer.PointerInputHandler
import pointer.SessionTimeout

import results.ResultUnwrapper

import sequences.SequenceProducer

import tracking.PointerTracker

/**
 * target is the View, PointerTracker or PointerInputHandler the body works on, and it must match
 * kind, because invokeSuspend casts it without checking.
 */
class ViewCoroutine(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendingLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the lambda's receiver (a SequenceProducer or an AwaitPointerScope) as set by create,
     * and it is read back after each resume; kind 0 clears it once it has handed the descendant
     * iterator to the producer.
     */
    @JvmField
    var receiverValue: Any? = null

    /**
     * Resume point: 0 before the first run, then the step that last suspended; a value outside the
     * current kind's steps throws IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Returns a new instance with the same kind and target and label 0, so each invoke starts from
     * clean state and never reuses this object's label or receiver.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<*> =
        when (kind) {
            0 ->
                ViewCoroutine(target as View?, 0, completion as Continuation<Any?>).apply {
                    receiverValue = value
                }
            1 ->
                ViewCoroutine(target as PointerTracker?, 1, completion as Continuation<Any?>).apply {
                    receiverValue = value
                }
            else ->
                ViewCoroutine(target as PointerInputHandler?, 2, completion as Continuation<Any?>).apply {
                    receiverValue = value
                }
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Each kind runs the new instance at once with Unit as the first result, so invoke
            // returns either the lambda's result or COROUTINE_SUSPENDED.
            0 -> (create(p1 as SequenceProducer?, p2 as Continuation<Any?>) as ViewCoroutine).invokeSuspend(Unit)
            1 -> (create(p1 as AwaitPointerScope?, p2 as Continuation<Any?>) as ViewCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as AwaitPointerScope?, p2 as Continuation<Any?>) as ViewCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val view = target as View
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val builder = receiverValue as SequenceProducer
                        receiverValue = builder
                        label = 1
                        // The view itself is produced before any descendant; the body then
                        // suspends and continues at label 1 when it is resumed.
                        builder.yieldValue(view, this)
                        return suspended
                    }
                    1 -> {
                        val builder = receiverValue as SequenceProducer
                        ResultUnwrapper.throwOnFailure(result)
                        // A plain View has no descendants, so its sequence ends after one element.
                        if (view is ViewGroup) {
                            receiverValue = null
                            label = 2
                            // Yield all descendants of the group after the view itself
                            val iterator = DescendantIterator(ChildViewIterator(view, 0))
                            // If the group has no children, the lambda finishes without
                            // suspending; otherwise the iterator, state 2 and this are stored on
                            // the producer before suspending, and label 2 only checks the result
                            // and ends.
                            if (iterator.current.hasNext()) {
                                builder.nextIterator = iterator
                                builder.state = 2
                                builder.nextStep = this
                                return suspended
                            }
                        }
                        return Unit
                    }
                    2 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val tracker = target as PointerTracker
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                val scope =
                    when (label) {
                        0 -> {
                            ResultUnwrapper.throwOnFailure(value)
                            val scope = receiverValue as AwaitPointerScope
                            receiverValue = scope
                            label = 1
                            // If awaitDown returns a value at once, execution falls through with
                            // label already 1 and takes the first-down branch below without
                            // suspending.
                            value = PointerGestures.awaitDown(scope, this, 2)
                            if (value == suspended) {
                                return suspended
                            }
                            scope
                        }
                        1 -> {
                            val scope = receiverValue as AwaitPointerScope
                            ResultUnwrapper.throwOnFailure(value)
                            scope
                        }
                        2 -> {
                            val scope = receiverValue as AwaitPointerScope
                            ResultUnwrapper.throwOnFailure(value)
                            scope
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                // Label 1 means the first down has just arrived; label 2 resumes inside the event loop
                if (label == 1) {
                    val v = value as SessionTimeout
                    // Tracking starts with the pointer and position that the first down reported.
                    tracker.pointerId = v.id
                    tracker.position = v.position
                    receiverValue = scope
                    label = 2
                    value = AwaitPointerScope.awaitEvent(scope, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                do {
                    // Only pressed changes count. For example, if pointer 5 is tracked and
                    // pointers 3 and 5 are pressed, 5 stays tracked; if 5 has been released,
                    // tracking moves to 3, the first pressed change.
                    val sessions = (value as PointerFrame).changes.filter { (it as SessionTimeout).pressed } as List<SessionTimeout>
                    val valid =
                        sessions.firstOrNull { PointerIds.areEqual(it.id, tracker.pointerId) }
                            ?: CollectionUtils.firstOrNull(sessions) as SessionTimeout?
                    if (valid != null) {
                        tracker.pointerId = valid.id
                        tracker.position = valid.position
                    }
                    // With no pressed pointer left, the id is reset to -1 and the gesture ends;
                    // position keeps the last value recorded.
                    if (sessions.isEmpty()) {
                        tracker.pointerId = -1L
                        return Unit
                    }
                    receiverValue = scope
                    label = 2
                    value = AwaitPointerScope.awaitEvent(scope, this)
                } while (value != suspended)
                return suspended
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(value)
                        val scope = receiverValue as AwaitPointerScope
                        val handler = target as PointerInputHandler
                        label = 1
                        // The lambda's result is whatever awaitEvents produces, whether it returns
                        // directly or arrives as the resumed value at label 1.
                        value = PointerGestures.awaitEvents(scope, handler, this)
                        if (value == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
        }
    }
}
