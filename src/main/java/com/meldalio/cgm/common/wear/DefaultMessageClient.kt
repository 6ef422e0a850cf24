/*
 * Implements MessageClient by sending a request with an optional payload to a node and suspending
 * for the reply bytes. One task per instance, built lazily from the client object and
 * GoogleApiAvailability, ends by yielding that client; sendRequest works from this task, and
 * awaitOrElse receives bytesOnFailure, which gives null on failure.
 */
package com.meldalio.cgm.common.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.GoogleApiAvailability
import dd.m_2
import he.f_2
import he.j
import he.k
import ie.a1_2
import com.google.android.gms.tasks.Task

internal class DefaultMessageClient(private val context: Context) : MessageClient {
    private val clientTask by lazy { context.createClientTask() }

    override suspend fun sendRequest(nodeId: String, path: String, data: ByteArray?): ByteArray? {
        return clientTask.j { it.sendRequest(nodeId, path, data) }.awaitOrElse(::bytesOnFailure)
    }

    companion object {
        private fun Context.createClientTask(): Task<*> {
            val client = a1_2(this, k.a, j.a, cd.f_2.c)
            return GoogleApiAvailability.c(client).j { clientTaskFromVoid(client, it) }
        }

        private fun clientTaskFromVoid(client: f_2, void: Void?): Task<*> {
            return Tasks.forResult(client)
        }

        private fun bytesOnFailure(throwable: Throwable): ByteArray? = null

        private fun f_2.sendRequest(nodeId: String, path: String, data: ByteArray?): Task<*> {
            // Throws ClassCastException unless the receiver is the a1_2 instance built in
            // createClientTask.
            val client = this as a1_2
            val builder = m_2.b()
            builder.d = eq.k(client, nodeId, path, data)
            builder.c = 24006
            return client.c(0, builder.a())
        }
    }
}
