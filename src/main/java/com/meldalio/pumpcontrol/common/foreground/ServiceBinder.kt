/*
 * Turns Android's callback-based service binding into a suspending bind. Callers that arrive
 * before the connection exists park their continuations, and onServiceConnected resumes all of
 * them with the binder. Callers that arrive afterwards get the cached binder at once.
 * activeBinders counts outstanding binds, so only the first bind calls bindService and only the
 * last unbind calls unbindService. Every bind must be paired with one unbind, which runBound
 * guarantees even when its block throws.
 */
package com.meldalio.pumpcontrol.common.foreground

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

class ServiceBinder<BinderType : IBinder, ServiceType : TypeSafeService<BinderType>>(
    private val context: Context,
    private val serviceClass: KClass<ServiceType>
) : ServiceConnection {

    private var activeBinders = 0
    var binder: BinderType? = null
        private set

    private val lock = Lock()
    private val binderContinuations = mutableListOf<Continuation<BinderType>>()

    private fun getServiceIntent(): Intent {
        return Intent(context, serviceClass.java)
    }

    suspend fun bind(): BinderType = suspendCoroutine<BinderType> {
        synchronized(lock) {
            val binderSnapshot = binder
            if (binderSnapshot != null) {
                it.resume(binderSnapshot)
            } else {
                binderContinuations.add(it)
                // A bind already in flight is not repeated; continuations added meanwhile wait for
                // the same onServiceConnected callback.
                if (activeBinders == 0) {
                    val startSuccess = context.bindService(getServiceIntent(), this, Context.BIND_AUTO_CREATE)
                    if (!startSuccess) {
                        throw java.lang.IllegalStateException("Could not bind service ${this.javaClass.kotlin}")
                    }
                }
            }
            // Counted on both paths, immediate resume and parked, so that unbind balances either
            // one.
            activeBinders++
        }
    }

    suspend inline fun <ReturnType> runBound(crossinline block: suspend (BinderType) -> ReturnType): ReturnType {
        val binder: BinderType = bind()
        return try {
            block(binder)
        } finally {
            unbind()
        }
    }

    fun unbind() {
        synchronized(lock) {
            activeBinders--
            if (activeBinders == 0) {
                // Clearing the cached binder makes the next bind open a fresh connection.
                binder = null
                context.unbindService(this)
            }
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        synchronized(lock) {
            // This cast relies on ServiceType's onBind being typed to return BinderType.
            this.binder = binder as BinderType
            binderContinuations.forEach {
                it.resume(binder)
            }
            binderContinuations.clear()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        synchronized(lock) {
            binder = null
            binderContinuations.forEach {
                it.resumeWithException(IllegalStateException("Service $serviceClass disconnected unexpectedly"))
            }
            binderContinuations.clear()
        }

    }

}
