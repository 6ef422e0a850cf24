package com.meldalio.cgm.common.wear

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.Tasks
import cd.f_2
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.wearable.h0_2
import com.google.android.gms.internal.wearable.p0_2
import com.google.android.gms.internal.wearable.s0_2
import com.google.android.gms.internal.wearable.s_2
import com.google.android.gms.internal.wearable.x_2
import com.google.android.gms.internal.wearable.y_2
import com.google.android.gms.wearable.Asset
import fd.i_2
import he.e_2
import he.j
import he.k
import ie.o_2
import ie.q_2
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import com.google.android.gms.tasks.Task

internal class DefaultDataClient(private val context: Context) : DataClient {
    /**
     * Created on first use and then reused, so every put chains onto the same client task.
     */
    private val clientTask by lazy { context.createClientTask() }

    override suspend fun putDataItem(path: String, dataItem: e_2) {
        clientTask
            .j { it.putDataItem(path, dataItem) }
            .awaitOrIgnore()
    }

    companion object {
        private fun Context.createClientTask(): Task<*> {
            val client = q_2(this, k.a, j.a, f_2.c)
            return GoogleApiAvailability.c(client).j { clientTaskFromVoid(client, it) }
        }

        private fun clientTaskFromVoid(client: he.d_2, void: Void?): Task<*> {
            return Tasks.forResult(client)
        }

        // Serializes the data map into a put request for the given path and sends it.
        private fun he.d_2.putDataItem(path: String, dataItem: e_2): Task<*> {
            // These checks run inside the task chain, before any serialization, so a malformed
            // path fails the put without sending anything.
            i_2.a(path, "path must not be null")
            if (TextUtils.isEmpty(path)) {
                throw IllegalArgumentException("An empty path was supplied.")
            }
            if (!path.startsWith("/")) {
                throw IllegalArgumentException("A path must start with a single / .")
            }
            if (path.startsWith("//")) {
                throw IllegalArgumentException("A path must start with a single / .")
            }
            val uri = Uri.Builder().scheme("wear").path(path).build()
            zu.a_2.l(uri, "uri must not be null")
            val request = he.i_2(uri, Bundle(), null, he.i_2.e)
            val entries = HashMap<String, Any?>()
            // The entries are copied into a plain map so they can be read back in sorted key order
            // below.
            for (key in dataItem.a.keys as Set<String>) {
                entries[key] = dataItem.a.get(key)
            }
            val assets = ArrayList<Asset>()
            val mapBuilder: x_2 = com.google.android.gms.internal.wearable.f_2.l()
            // Sorting the keys fixes the entry order, so equal maps always produce their entries
            // in the same order, whatever the hash order.
            val sortedKeys = TreeSet(entries.keys)
            val entryProtos = ArrayList<com.google.android.gms.internal.wearable.e_2>()
            for (key in sortedKeys) {
                val value = entries[key]
                val entryBuilder: x_2 = com.google.android.gms.internal.wearable.e_2.l()
                entryBuilder.d()
                com.google.android.gms.internal.wearable.e_2.m(
                    entryBuilder.b as com.google.android.gms.internal.wearable.e_2,
                    key
                )
                // Converting a value may append to assets; each collected asset is attached to the
                // request below under its list index.
                val valueProto: com.google.android.gms.internal.wearable.d_2 = eq.a_2.C(value, assets)
                entryBuilder.d()
                com.google.android.gms.internal.wearable.e_2.n(
                    entryBuilder.b as com.google.android.gms.internal.wearable.e_2,
                    valueProto
                )
                entryProtos.add(entryBuilder.b() as com.google.android.gms.internal.wearable.e_2)
            }
            mapBuilder.d()
            com.google.android.gms.internal.wearable.f_2.m(
                mapBuilder.b as com.google.android.gms.internal.wearable.f_2,
                entryProtos
            )
            val dataMapProto: y_2 = mapBuilder.b() as com.google.android.gms.internal.wearable.f_2
            val bytes: ByteArray
            try {
                // The buffer is sized to the exact serialized length, and writing fewer bytes than
                // that is treated as an error.
                val size = dataMapProto.d()
                bytes = ByteArray(size)
                val output = s_2(size, bytes)
                val schema: s0_2 = p0_2.c.a(dataMapProto.javaClass)
                val writer: h0_2? = output.s
                schema.g(dataMapProto, writer ?: h0_2(output))
                if (size - output.v != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
            } catch (e: IOException) {
                // The checked IOException is rethrown unchecked, keeping the original as the
                // cause.
                throw RuntimeException(
                    a1.y_2.o(
                        "Serializing ",
                        com.google.android.gms.internal.wearable.f_2::class.java.name,
                        " to a byte array threw an IOException (should never happen)."
                    ),
                    e
                )
            }
            request.c = bytes
            val assetCount = assets.size
            // Asset keys are list indices as strings: the first asset goes under "0" and the third
            // under "2".
            for (i in 0 until assetCount) {
                val key: String? = Integer.toString(i)
                val asset: Asset? = assets[i]
                if (key == null) {
                    throw IllegalStateException("asset key cannot be null: $asset")
                }
                if (asset == null) {
                    throw IllegalStateException("asset cannot be null: key=$key")
                }
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for the "DataMap" tag.
                if (Log.isLoggable("DataMap", 3)) {
                    Log.d("DataMap", "asPutDataRequest: adding asset: $key $asset")
                }
                request.b.putParcelable(key, asset)
            }
            request.d = 0L
            val apiClient: dd.h0_2 = (this as q_2).i
            val putRequest = o_2(apiClient, request)
            apiClient.b.b(0, putRequest)
            return i_2.f(putRequest, com.pririmex.digital.e_2(17))
        }
    }
}
