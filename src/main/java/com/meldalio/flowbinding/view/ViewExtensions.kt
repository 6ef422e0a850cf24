package com.meldalio.flowbinding.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import com.meldalio.flowextension.throttleFirst
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

const val DEFAULT_THROTTLED_CLICKS_WINDOW_DURATION = 500L

fun View.clicks(): Flow<Unit> =
    callbackFlow {
        // Need to check main thread cause View.setOnClickListener must be called on the main thread
        checkMainThread()
        // A view holds only one click listener, so a second collector of clicks() or singleClick()
        // on the same view replaces this one.
        setOnClickListener {
            trySendIfNotClosedForSend(Unit)
        }
        awaitClose {
            setOnClickListener(null)
        }
    }

fun View.focusChanges(emitImmediately: Boolean = false): Flow<Boolean> =
    callbackFlow {
        // Need to check main thread cause View.setOnFocusChangeListener must be called on the main thread
        checkMainThread()
        val listener = View.OnFocusChangeListener { v, hasFocus -> trySendIfNotClosedForSend(hasFocus) }
        setOnFocusChangeListener(listener)
        awaitClose {
            setOnFocusChangeListener(null)
        }
    }
        .startWithValue(emitImmediately) { hasFocus() }
        .conflate()

fun View.globalLayouts(): Flow<Unit> =
    callbackFlow {
        // Need to check main thread cause ViewTreeObserver.addOnGlobalLayoutListener must be called on the main thread
        checkMainThread()
        val listener = ViewTreeObserver.OnGlobalLayoutListener { trySendIfNotClosedForSend(Unit) }
        // The same listener instance is kept so awaitClose can remove exactly this registration.
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        awaitClose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }.conflate()

fun View.layoutChanges(): Flow<LayoutChangeEvent> =
    callbackFlow {
        // Need to check main thread cause View.addOnLayoutChangeListener must be called on the main thread
        checkMainThread()
        val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            trySendIfNotClosedForSend(LayoutChangeEvent(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom))
        }
        addOnLayoutChangeListener(listener)
        awaitClose {
            removeOnLayoutChangeListener(listener)
        }
    }.conflate()

fun View.longClicks(): Flow<Unit> =
    callbackFlow {
        // Need to check main thread cause View.setOnLongClickListener must be called on the main thread
        checkMainThread()
        // Returns true, so the long click counts as consumed, unless the channel is closed; once
        // collection has ended, the view falls back to its own handling.
        setOnLongClickListener {
            !trySendIfNotClosedForSend(Unit).isClosed
        }
        awaitClose {
            setOnLongClickListener(null)
        }
    }

fun View.singleClick(): Flow<Unit> =
    callbackFlow {
        // Need to check main thread cause View.setOnClickListener must be called on the main thread
        checkMainThread()
        setOnClickListener {
            trySendIfNotClosedForSend(Unit)
            // Closing after the first click completes the flow with exactly one emission, and
            // awaitClose then removes the listener.
            close()
        }
        awaitClose {
            setOnClickListener(null)
        }
    }

fun View.throttledClicks(windowDuration: Long = DEFAULT_THROTTLED_CLICKS_WINDOW_DURATION): Flow<Unit> =
    clicks().throttleFirst(windowDuration)

@SuppressLint("ClickableViewAccessibility")
fun View.touches(
    consumeEvent: Boolean = true,
    handled: (MotionEvent) -> Boolean = { event -> true }
): Flow<MotionEvent> =
    callbackFlow {
        // Need to check main thread cause View.setOnTouchListener must be called on the main thread
        checkMainThread()
        val listener =
            View.OnTouchListener { v, event ->
                // Handled events are always emitted; consumeEvent only decides whether the touch is consumed
                val sent = handled(event) && !trySendIfNotClosedForSend(event).isClosed
                // When handled rejects the event or the channel is closed, this returns false, so
                // the touch passes on to the view.
                consumeEvent && sent
            }
        setOnTouchListener(listener)
        awaitClose {
            setOnTouchListener(null)
        }
    }
