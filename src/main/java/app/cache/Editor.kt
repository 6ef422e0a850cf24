package app.cache

import app.callback.AnimeListUiState
import app.disk.DiskCache
import app.disk.DiskCacheEntry
import app.lock.AccessLock
import app.persistence.AccessMode
import app.persistence.PersistenceMutex
import app.util.closeQuietly
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexException
import java.io.FileNotFoundException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.Path
import okio.Sink
import okio.blackholeSink

/**
 * Serves several roles: an editor of a [DiskLruCache] or a [DiskCache] entry,
 * or a persistence lock. The fields hold different types depending on the role.
 */
class Editor() {
    /**
     * Set once complete, commit or abort finishes, after which those calls and newSource/newFile
     * fail their check; acquire resets it to false.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * Holds a DiskLruCache or a DiskCache, depending on the constructor; each method casts it to
     * the type it expects, so calling a method meant for the other role throws ClassCastException.
     */
    @JvmField
    var diskCache: Any? = null

    /**
     * Holds an Entry, a DiskCacheEntry, or, in the lock role, the Mutex used by writeBlock and
     * acquire.
     */
    @JvmField
    var entry: Any? = null

    /**
     * Either a two-slot flag array marking which dirty files were written, null for a readable
     * DiskCache entry, or the AccessLock in the lock role.
     */
    @JvmField
    var written: Any? = null

    constructor(diskCache: DiskLruCache, entry: Entry) : this() {
        this.diskCache = diskCache
        this.entry = entry
        // Two slots, so newFile accepts only index 0 or 1; any other index throws.
        written = BooleanArray(2)
    }

    constructor(diskCache: DiskCache, entry: DiskCacheEntry) : this() {
        this.diskCache = diskCache
        this.entry = entry
        // A readable entry gets no flag array, and newSource then skips the flagging step.
        written = if (entry.readable) null else BooleanArray(2)
    }

    fun getCacheEntry(): DiskCacheEntry = entry as DiskCacheEntry

    fun getEntryFiles(): BooleanArray? = written as BooleanArray?

    fun complete(success: Boolean) {
        val diskCache = this.diskCache as DiskLruCache
        synchronized(diskCache) {
            check(!closed) { "editor is closed" }
            // Only the entry's current editor hands its result to the cache; a superseded editor
            // is just marked closed.
            if ((entry as Entry).currentEditor == this) {
                diskCache.complete(this, success)
            }
            closed = true
        }
    }

    fun commit() {
        val diskCache = this.diskCache as DiskCache
        synchronized(diskCache) {
            check(!closed)
            // Same ownership rule as complete, but the edit is always reported as successful.
            if ((entry as DiskCacheEntry).currentEditor == this) {
                diskCache.completeEdit(this, true)
            }
            closed = true
        }
    }

    fun abort() {
        val diskCache = this.diskCache as DiskCache
        synchronized(diskCache) {
            check(!closed)
            // Reports the edit as failed, so the cache discards it.
            if ((entry as DiskCacheEntry).currentEditor == this) {
                diskCache.completeEdit(this, false)
            }
            closed = true
        }
    }

    /**
     * Takes no lock itself. Does nothing if this editor no longer owns the entry; otherwise a
     * zombie cache aborts the edit at once, while a live cache only marks the entry as written.
     */
    fun detach() {
        val cacheEntry = entry as DiskCacheEntry
        if (cacheEntry.currentEditor == this) {
            val diskCache = this.diskCache as DiskCache
            if (diskCache.zombie) diskCache.completeEdit(this, false) else cacheEntry.written = true
        }
    }

    suspend fun <R> readBlock(state: PersistenceMutex, read: suspend () -> R): R {
        val lock = written as AccessLock
        // Readers first wait for the lock's ready job to finish; writeBlock does not wait for it.
        lock.ready.join()
        lock.lockRead()
        try {
            // Installing the PersistenceMutex in the context is what lets checkAccess inside the
            // block see this editor as owner.
            return withContext(currentCoroutineContext() + state) { read() }
        } finally {
            // Release even if the calling coroutine was cancelled
            withContext(NonCancellable) { lock.unlockRead() }
        }
    }

    suspend fun <R> writeBlock(state: PersistenceMutex, write: suspend () -> R): R {
        val lock = written as AccessLock
        lock.lockWrite()
        try {
            // Writers also hold the Mutex stored in entry while the write block runs.
            return (entry as Mutex).withLock {
                withContext(currentCoroutineContext() + state) { write() }
            }
        } finally {
            // Release even if the calling coroutine was cancelled
            withContext(NonCancellable) { lock.unlockWrite() }
        }
    }

    suspend fun <R> setPlaybackSpeed(m: AccessMode, contents: suspend () -> R): R {
        val currentContext = currentCoroutineContext()
        val currentLock = currentContext[PersistenceMutex.Key]
        val owner = currentLock?.owner
        // Any nested call fails: a block already inside this instance hits this check, and one
        // inside a different instance hits the next.
        if (owner == this) {
            throw PersistenceMutexException("PersistenceMutex is already locked. Re-entrance is not allowed!")
        }
        if (owner != null) {
            throw PersistenceMutexException(
                "There is already another PersistenceMutex active! Make sure to consistently use the same instance!"
            )
        }

        // This element carries the owner and mode that checkAccess later reads from the context.
        val mutex = PersistenceMutex(
            owner = this,
            mode = m
        )

        return when (m) {
            AccessMode.READ -> {
                readBlock(mutex, contents)
            }
            AccessMode.WRITE -> {
                writeBlock(mutex, contents)
            }
        }
    }

    fun newSource(index: Int): Sink {
        val diskCache = this.diskCache as DiskCache
        synchronized(diskCache) {
            check(!closed)
            val cacheEntry = entry as DiskCacheEntry
            // A superseded editor gets a sink that discards every byte.
            if (cacheEntry.currentEditor != this) return blackholeSink()
            if (!cacheEntry.readable) {
                val written = this.written as BooleanArray?
                written!![index] = true
            }
            // Writes go to the dirty file, never to the clean one.
            val file = cacheEntry.dirtyFiles[index]
            val sink = try {
                diskCache.fileSystem.sink(file)
            } catch (e: FileNotFoundException) {
                // If the dirty file cannot be opened, writes are silently dropped instead of
                // raising an error.
                return blackholeSink()
            }
            // The returned sink wraps the file sink together with the cache and this editor.
            return JelloContentWrapper(
                delegate = sink,
                displayPolicy = AnimeListUiState(11, diskCache, this)
            )
        }
    }

    fun newFile(index: Int): Path {
        val diskCache = this.diskCache as DiskLruCache
        synchronized(diskCache) {
            check(!closed) { "editor is closed" }
            (written as BooleanArray)[index] = true
            // The slot is marked before the file is touched, so a failure below still leaves it
            // flagged.
            val dirtyFile = (entry as Entry).dirtyFiles[index]
            val fileSystem = diskCache.fileSystem
            // Creates an empty dirty file so that the returned path exists.
            if (!fileSystem.exists(dirtyFile)) {
                closeQuietly(fileSystem.sink(dirtyFile))
            }
            return dirtyFile
        }
    }

    /**
     * Reopens this editor, then waits for the ready job and for any current holder of the Mutex;
     * the empty withLock body only waits, it does no work.
     */
    suspend fun acquire() {
        closed = false
        (written as AccessLock).ready.join()
        (entry as Mutex).withLock { }
    }

    suspend fun checkAccess(minimumMode: AccessMode) {
        val currentMutex = currentCoroutineContext()[PersistenceMutex.Key]
        // Code running outside any setPlaybackSpeed block finds no element and fails here.
        if (currentMutex?.owner == null) {
            throw PersistenceMutexException(
                "Code section must run within a PersistenceMutex, but no PersistenceMutex lock detected!"
            )
        }

        if (currentMutex.owner != this) {
            throw PersistenceMutexException(
                "Code section is locked by another PersistenceMutex. Make sure to use the same instance."
            )
        }

        val activeMode = currentMutex.mode
        // Fails when the level of the mode the block was entered with is below the required one;
        // an equal or higher level passes.
        if (activeMode.level < minimumMode.level) {
            throw PersistenceMutexException(
                "Code section is locked with insufficient access mode. " +
                        "Minimum required: $minimumMode, current: $activeMode"
            )
        }
    }

}
