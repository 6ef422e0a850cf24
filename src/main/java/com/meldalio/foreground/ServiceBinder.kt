/*
 * Reference-counts bindings to one service. bind suspends until onServiceConnected delivers the
 * binder, and concurrent callers share a single bindService call. unbind releases the connection
 * once the count returns to zero. All state changes happen under lock, and runBound pairs each
 * bind with an unbind.
 */
package com.meldalio.foreground

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.meldalio.lock.Lock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass

public class ServiceBinder<BinderType: IBinder, ServiceType: TypeSafeService<BinderType>>(
    private val context: Context,
    private val serviceClass: KClass<ServiceType>,
) : ServiceConnection {
    /**
     * Count of outstanding bind calls. The first call triggers bindService, and a return to zero
     * triggers unbindService.
     */
    private var activeBinders = 0
    public var binder: BinderType? = null
        private set
    private val lock = Lock()
    /**
     * Callers waiting for the connection. They are resumed and then cleared on connect or
     * disconnect.
     */
    private val binderContinuations = mutableListOf<Continuation<BinderType>>()

    private val serviceIntent: Intent
        get() = Intent(context, serviceClass.java)

    /**
     * Binds to the service.
     * @throws IllegalStateException In case the service could not be bound
     */
    public suspend fun bind(): BinderType = suspendCoroutine { continuation ->
        synchronized(lock) {
            // Already connected, so resume immediately without waiting.
            binder?.let {
                continuation.resume(it)
            } ?: run {
                binderContinuations.add(continuation)

                // Only the first caller issues bindService; for example, three concurrent callers
                // produce one bind and a count of 3.
                if (activeBinders == 0) {
                    if (!context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)) {
                        error("Could not bind service ${ServiceBinder::class}")
                    }
                }
            }
            // Counted even when the binder was cached, so every bind needs one matching unbind.
            activeBinders++
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            this.binder = binder as BinderType
            binderContinuations.forEach { continuation ->
                continuation.resume(binder)
            }
            binderContinuations.clear()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        synchronized(lock) {
            binder = null
            // Waiting callers fail with IllegalStateException.
            binderContinuations.forEach { continuation ->
                continuation.resumeWithException(IllegalStateException("Service $serviceClass disconnected unexpectedly"))
            }
            binderContinuations.clear()
        }
    }

    /**
     * Unbinds in finally so the count drops even when fn throws.
     */
    public suspend fun <ReturnType> runBound(fn: suspend (binder: BinderType) -> ReturnType): ReturnType {
        val binder = bind()
        try {
            return fn(binder)
        } finally {
            unbind()
        }
    }

    public fun unbind() {
        synchronized(lock) {
            activeBinders--

            if (activeBinders == 0) {
                binder = null
                context.unbindService(this)
            }
        }
    }
}
