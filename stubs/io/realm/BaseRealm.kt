package io.realm

import android.os.Handler
import android.os.Looper
import io.realm.internal.OsSharedRealm
import io.realm.internal.RealmStore
import io.realm.internal.Row
import java.io.Closeable
import java.util.IdentityHashMap

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): what Realm and DynamicRealm share. An instance
// works on the store of its configuration's path; objects it hands out are remembered so that copyFromRealm and
// RealmObject.deleteFromRealm find their rows; results with change listeners hear of each committed transaction
// (on the instance's looper thread when it has one).
abstract class BaseRealm internal constructor(
    val configuration: RealmConfiguration,
) : Closeable {

    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }
    private val managed = IdentityHashMap<Any, Row>()
    private val listenedResults = ArrayList<RealmResults<*>>()

    // Registered with the store only after the fields above are set: another thread's commit notifies every
    // registered instance.
    internal val store: RealmStore = RealmStore.open(configuration.path, configuration.schemaVersion, this)

    val sharedRealm = OsSharedRealm(store)

    var isClosed = false
        private set

    val path: String get() = configuration.path

    internal fun checkOpen() {
        check(!isClosed) { "This Realm instance has already been closed, making it unusable." }
    }

    internal fun remember(obj: Any, row: Row) {
        synchronized(managed) { managed[obj] = row }
    }

    internal fun rowOf(obj: Any): Row? = synchronized(managed) { managed[obj] }?.takeUnless { it.deleted }

    internal fun listen(results: RealmResults<*>, listening: Boolean) = synchronized(listenedResults) {
        listenedResults.remove(results)
        if (listening) listenedResults.add(results)
    }

    /** Runs on this instance's looper thread when it has one, else at once. */
    internal fun post(action: () -> Unit) {
        if (handler == null) action() else handler.post { if (!isClosed) action() }
    }

    private fun notifyChanged() {
        synchronized(listenedResults) { listenedResults.toList() }.forEach { results -> post { results.changed() } }
    }

    /** All changes of the block are committed to the file together, or none when it throws. */
    internal fun transaction(block: () -> Unit) {
        checkOpen()
        check(!store.lock.isHeldByCurrentThread) { "The Realm is already in a write transaction." }
        store.lock.lock()
        val changed: Boolean
        try {
            val before = store.snapshot()
            store.changed = false
            try {
                block()
            } catch (t: Throwable) {
                store.restore(before)
                throw t
            }
            changed = store.changed
            if (changed) store.write()
        } finally {
            store.changed = false
            store.lock.unlock()
        }
        if (changed) store.openInstances().forEach { it.notifyChanged() }
    }

    /** Runs the migration from the stored schema version to the configuration's and stores the new version. */
    internal fun migrate(migration: RealmMigration) {
        val oldVersion = store.data.schemaVersion
        val newVersion = configuration.schemaVersion
        require(oldVersion <= newVersion) {
            "Provided schema version $newVersion is less than last set version $oldVersion."
        }
        if (oldVersion == newVersion) return
        val dynamicRealm = if (this is DynamicRealm) this else DynamicRealm(configuration)
        try {
            transaction {
                migration.migrate(dynamicRealm, oldVersion, newVersion)
                store.checkWritable()
                store.data.schemaVersion = newVersion
            }
        } finally {
            if (dynamicRealm !== this) dynamicRealm.close()
        }
    }

    internal fun checkVersionNotNewer() {
        val stored = store.data.schemaVersion
        if (stored > configuration.schemaVersion) {
            close()
            throw IllegalArgumentException(
                "Provided schema version ${configuration.schemaVersion} is less than last set version $stored."
            )
        }
    }

    /** Every committed change is seen at once by all instances of a path, so there is nothing to catch up on. */
    fun refresh() {
        checkOpen()
    }

    fun deleteAll() {
        checkOpen()
        store.checkWritable()
        store.data.classes.values.forEach { store.deleteAllRows(it) }
    }

    override fun close() {
        if (isClosed) return
        isClosed = true
        synchronized(managed) { managed.clear() }
        synchronized(listenedResults) { listenedResults.clear() }
        RealmStore.release(this, store)
    }
}
