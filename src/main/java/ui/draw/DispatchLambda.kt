/*
 * A second kind-switched one-argument callback, holding two captured values, target and source.
 * Its branches place a measured item at the origin with a layer block, a fixed z-index or a
 * state-backed z-index. Others route motion events through a filter, create or dispose an input
 * session, unregister a frame callback, chain modifiers, and set a position provider. Kind 3 and
 * the else branch return new objects, and the rest return Unit.
 */
package ui.draw

import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.l3_2
import callback.ForwardingLambda
import editing.SessionEntry
import kotlin.jvm.internal.Lambda
import layout.LayoutItem
import layout.LayoutScope
import modifier.Measured
import motion.ColorSource
import node.NodeHolder
import node.WeakRef
import platform.FrameCallbackImpl
import platform.InputHost
import platform.InputSession
import pointer.DispatchState
import pointer.MotionEventFilter
import runtime.ChoreographerHolder
import state.SessionOwner
import window.PositionHolder
import window.PositionProvider
import window.PositionResult

/**
 * Several single-argument callbacks in one class; [kind] selects which one runs.
 */
class DispatchLambda(val kind: Int, val target: Any?, val source: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every kind above 7 reaches the else branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            with(input as LayoutScope) {
                (target as LayoutItem).placeWithLayer(0, 0, layerBlock = (source as BlockGraphicsLayerModifier).block)
            }
            Unit
        }
        1 -> {
            val motionEvent = input as MotionEvent
            val modifierNode = source as MotionEventFilter
            // The filter's answer is stored as a DispatchState only on ACTION_DOWN, and for any
            // other action the result of onTouchEvent is discarded.
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN)
                (target as l3_2).c =
                    if (modifierNode.onTouchEvent(motionEvent))
                        DispatchState.Dispatching
                    else
                        DispatchState.NotDispatching
            else
                modifierNode.onTouchEvent(motionEvent)
            Unit
        }
        2 -> {
            (input as LayoutScope).place(target as LayoutItem, 0, 0, (source as Measured).zIndex)
            Unit
        }
        // Kind 3 builds a session whose callback is ForwardingLambda kind 7 over the host.
        3 -> InputSession(target as SessionOwner, ForwardingLambda(source as InputHost, 7))
        4 -> {
            val session = target as InputSession
            // Under the session lock, this marks the session disposed and skips entries whose weak
            // reference was cleared. It releases each remaining entry's request and nulls it so it
            // cannot be released twice, then empties the list.
            synchronized(session.lock) {
                session.disposed = true
                val sessions = session.sessions
                val content = sessions.content
                val size = sessions.size
                for (index in 0 until size) {
                    val entry = (content[index] as WeakRef).get() as SessionEntry?
                    if (entry != null) {
                        val request = entry.request
                        if (request != null) {
                            entry.release(request)
                            entry.request = null
                        }
                    }
                }
                session.sessions.clear()
            }
            // Outside the lock, the host's current value is cleared and its service stopped.
            val serviceState = (source as InputHost).serviceState
            serviceState.current.set(null)
            serviceState.service.stop()
            Unit
        }
        5 -> {
            ((target as ChoreographerHolder).choreographer as Choreographer)
                .removeFrameCallback(source as FrameCallbackImpl)
            Unit
        }
        6 -> {
            (target as NodeHolder).applyModifier((input as Modifier).then(source as Modifier))
            Unit
        }
        7 -> {
            (input as LayoutScope).place(target as LayoutItem, 0, 0, (source as ColorSource).zIndexState.floatValue)
            Unit
        }
        else -> {
            val positionHolder = target as PositionHolder
            // The provider is set before updatePosition so that the update uses it.
            positionHolder.setPositionProvider(source as PositionProvider)
            positionHolder.updatePosition()
            PositionResult()
        }
    }
}
