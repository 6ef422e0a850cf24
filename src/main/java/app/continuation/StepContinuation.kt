/*
 * Suspending helpers, each awaiting one operation on the object passed in. They collect a label's
 * mapped store data and run Room connection and exception calls. They also drain a flow and read a
 * store's first value. When that first value, or its a() result, is null, dataStoreFirst returns
 * mu.x_2.a instead.
 */
package app.continuation

import androidx.room.o_2
import androidx.room.z1_2
import app.datastore.StoreHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

// Runs the label's stored data through its transform and collects the result.
internal suspend fun timedLabelCollect(label: TimedLabel) {
    val data = label.dataStore.data
    val mapped = my.a0_2(data, LabelDataTransform(label, 0, null))
    mapped.collect(LabelDataCollector(label, 0))
}

internal suspend fun roomConnectionLoop(connection: o_2) {
    connection.c()
}

internal suspend fun exceptionsCheck(exceptions: z1_2) {
    exceptions.f()
}

internal suspend fun dataStoreFirst(holder: StoreHolder): Any? {
    val data = holder.dataStore.data
    val value = data.firstOrNull() as o5.g_2?
    return value?.a() ?: mu.x_2.a
}

internal suspend fun flowFirstCollect(flow: Flow<*>) {
    flow.collect()
}
