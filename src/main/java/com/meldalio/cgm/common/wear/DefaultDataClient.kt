package com.meldalio.cgm.common.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.tasks.Task


internal class DefaultDataClient(private val context: Context) : DataClient {
    /**
     * Created on first use and then reused, so every put chains onto the same client task.
     */
    private val clientTask by lazy { context.createClientTask() }

    override suspend fun putDataItem(path: String, dataItem: DataMap) {
        clientTask
            .onSuccessTask { it!!.putDataItem(path, dataItem) }
            .awaitOrIgnore()
    }

    companion object {
        private fun Context.createClientTask(): Task<com.google.android.gms.wearable.DataClient> {
            val client = Wearable.getDataClient(this)
            return GoogleApiAvailability.getInstance().checkApiAvailability(client).onSuccessTask { clientTaskFromVoid(client, it) }
        }

        private fun clientTaskFromVoid(client: com.google.android.gms.wearable.DataClient, void: Void?) =
            Tasks.forResult(client)

        // Serializes the data map into an urgent put request for the given path and sends it; the
        // client rejects an empty path or one that does not start with a single "/".
        private fun com.google.android.gms.wearable.DataClient.putDataItem(path: String, dataItem: DataMap): Task<*> {
            val request = PutDataMapRequest.create(path)
            request.dataMap.putAll(dataItem)
            return putDataItem(request.asPutDataRequest().setUrgent())
        }
    }
}
