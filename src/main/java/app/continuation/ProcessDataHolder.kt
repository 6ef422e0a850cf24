/*
 * Holds this process's id and lazily computed key, UUID and map values, each evaluated on first
 * access. withCurrentProcess copies the given map, or starts a new one when it is null. It then
 * stores the current pid and UUID under the process key, replacing any earlier entry for that key.
 */
package app.continuation

import android.content.Context
import android.os.Process
import suppliers.UuidSupplier

class ProcessDataHolder(
    val appContext: Context,
    uuidGenerator: RangePair
) {
    val pid: Int = Process.myPid()
    private val processKey: Lazy<Any?> = lazy(ProcessKeyInitializer(this, 0))
    private val uuidLazy: Lazy<Any?> = lazy(UuidSupplier(uuidGenerator, 2))
    var initialized = false
    private val processDataMapLazy: Lazy<Any?> = lazy(ProcessKeyInitializer(this, 1))

    fun getProcessKey(): String = processKey.value as String

    fun withCurrentProcess(existing: Map<String, ProcessData>?): Map<String, ProcessData> {
        return existing?.toMutableMap()?.apply {
            put(getProcessKey(), ProcessData(Process.myPid(), uuidLazy.value as String))
        }?.toMap() ?: mapOf(getProcessKey() to ProcessData(Process.myPid(), uuidLazy.value as String))
    }
}
