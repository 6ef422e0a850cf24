package com.meldalio.cgm.common.wear

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import cd.f_2
import com.google.android.gms.common.GoogleApiAvailability
import dd.g0_2
import dd.h0_2
import dd.j
import dd.m_2
import dd.n0_2
import dd.o0_2
import dd.u0_2
import app.ralnenex.sync.k
import fd.i_2
import he.a_2
import he.g_2
import ie.e_2
import ie.j2_2
import java.util.concurrent.atomic.AtomicInteger
import com.google.android.gms.tasks.Task

internal class DefaultCapabilityClient(private val context: Context) : CapabilityClient {
    /**
     * Created on first use and then reused, so the availability check and client setup run only
     * once per instance.
     */
    private val clientTask by lazy { context.createClientTask() }

    override suspend fun getNodes(capability: Capability, filter: Boolean): Set<g_2> {
        // A failed lookup is folded into an empty set, so callers never see the exception.
        return clientTask.j { getNodesTask(filter, capability, it) }.fold(::nodesFromResult, ::nodesOnFailure)
    }

    override suspend fun addListener(listener: a_2, capability: Capability) {
        clientTask
            .j { addListenerTask(listener, capability, it) }
            .awaitOrIgnore()
    }

    /**
     * The removal task is chained but not awaited, so this returns before unregistration
     * completes.
     */
    override fun removeListenerAsync(listener: a_2) {
        clientTask
            .j { removeListenerTask(listener, it) }
    }

    internal companion object {
        private fun Context.createClientTask(): Task<*> {
            val client = e_2(this, he.k.a, he.j.a, f_2.c)
            return GoogleApiAvailability.c(client).j { clientTaskFromVoid(client, it) }
        }

        private fun clientTaskFromVoid(client: he.b_2, void: Void?): Task<*> {
            return Tasks.forResult(client)
        }

        // Registers the listener for capability changes on the given capability path.
        private fun addListenerTask(listener: a_2, capability: Capability, client: he.b_2): Task<*> {
            var path = capability.name
            val api: cd.g_2 = client as e_2
            i_2.a(listener, "listener must not be null")
            i_2.a(path, "capability must not be null")
            val intentFilter = IntentFilter("com.google.android.gms.wearable.CAPABILITY_CHANGED")
            intentFilter.addDataScheme("wear")
            intentFilter.addDataAuthority("*", null)
            // The capability name is used as a URI path, so it needs a leading slash:
            // "meldalio_mobile_app" becomes "/meldalio_mobile_app".
            if (!path.startsWith("/")) {
                path = "/$path"
            }
            // 0 is PatternMatcher.PATTERN_LITERAL, so only the exact path matches and sub-paths do
            // not.
            intentFilter.addDataPath(path, 0)
            val intentFilters = arrayOf(intentFilter)
            val looper: Looper = api.g
            val listenerType = "CapabilityListener:$path"
            zu.a_2.l(looper, "Looper must not be null")
            zu.a_2.l(listenerType, "Listener type must not be null")
            val listenerHolder = dd.i_2(looper, listener, listenerType)
            val capabilityListener = ie.d_2(listener, path)
            val registration = j()
            registration.d = listenerHolder
            registration.b = k(25, capabilityListener, listenerHolder, intentFilters)
            registration.c = fa.c_2(capabilityListener, 12)
            registration.a = 24013
            val listenerKey: dd.h_2 = listenerHolder.b
            zu.a_2.l(listenerKey, "Key must not be null")
            val registeredHolder = registration.d as dd.i_2
            val methodKey = registration.a
            val registerMethod = m_2(registration, registeredHolder, methodKey)
            val unregisterMethod = fa.d_2(7, registration, listenerKey)
            zu.a_2.l(registeredHolder.b, "Listener has already been released.")
            val manager: dd.g_2 = api.k_2
            val completionSource = ge.h_2()
            manager.b(completionSource, methodKey, api)
            val registerOperation = u0_2(o0_2(registerMethod, unregisterMethod), completionSource)
            val requestCount: AtomicInteger = manager.i
            val message = n0_2(registerOperation, requestCount.get(), api)
            val handler: Handler = manager.m
            // The registration runs on the manager's handler thread, and the returned task
            // completes through completionSource once that finishes.
            handler.sendMessage(handler.obtainMessage(8, message))
            return completionSource.a
        }

        private fun getNodesTask(filter: Boolean, capability: Capability, client: he.b_2): Task<*> {
            val name = capability.name
            val api: cd.g_2 = client as e_2
            i_2.a(name, "capability must not be null")
            val apiClient: h0_2 = api.i
            // The request takes the filter as the integer 0 or 1.
            val nodeFilter = if (filter) 1 else 0
            if (nodeFilter != 0 && nodeFilter != 1) {
                throw IllegalArgumentException()
            }
            val request = j2_2(apiClient, name, nodeFilter)
            apiClient.b.b(0, request)
            return i_2.f(request, com.pririmex.digital.e_2(15))
        }

        private fun nodesFromResult(result: he.c_2): Set<g_2> = result.a()

        private fun nodesOnFailure(throwable: Throwable): Set<g_2> = setOf()

        private fun removeListenerTask(listener: a_2, client: he.b_2): Task<*> {
            val api: cd.g_2 = client as e_2
            i_2.a(listener, "listener must not be null")
            val looper: Looper = api.g
            zu.a_2.l(looper, "Looper must not be null")
            g0_2(looper)
            zu.a_2.i("CapabilityListener")
            val listenerKey = dd.h_2(listener, "CapabilityListener")
            val manager: dd.g_2 = api.k_2
            val completionSource = ge.h_2()
            manager.b(completionSource, 24003, api)
            val unregisterOperation = u0_2(listenerKey, completionSource)
            val requestCount = manager.i.get()
            val message = n0_2(unregisterOperation, requestCount, api)
            val handler: Handler = manager.m
            handler.sendMessage(handler.obtainMessage(13, message))
            return completionSource.a
        }
    }
}
