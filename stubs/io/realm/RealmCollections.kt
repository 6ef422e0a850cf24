package io.realm

import io.realm.internal.Row

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): the collections.

interface RealmCollection<E> : MutableCollection<E>

/**
 * The objects a query found. The results are live: after any change to the store they query again on access.
 * Change listeners are told after each committed transaction.
 */
class RealmResults<E> internal constructor(
    private val realm: BaseRealm,
    private val query: RealmQuery<E>,
) : AbstractMutableList<E>(), RealmCollection<E> {

    private var rows: List<Row> = emptyList()
    private var elements: List<E> = emptyList()
    private var loadedAt = -1L
    private val listeners = ArrayList<RealmChangeListener<RealmResults<E>>>()

    var isLoaded = false
        private set

    internal fun load() {
        rows = query.rows()
        elements = rows.map(query.wrap)
        loadedAt = realm.store.modCount
        isLoaded = true
    }

    private fun current(): List<E> {
        // A row added, changed or deleted through any instance or thread, even inside a
        // transaction that is still running, shows on the next read here, while Realm's results
        // see another thread's commits only once their own Realm instance advances.
        if (isLoaded && loadedAt != realm.store.modCount && !realm.isClosed) load()
        return elements
    }

    internal fun changed() {
        if (realm.isClosed) return
        load()
        listeners.toList().forEach { it.onChange(this) }
    }

    override val size: Int get() = current().size
    override fun get(index: Int): E = current()[index]
    override fun add(index: Int, element: E) = throw UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.")
    override fun removeAt(index: Int): E = throw UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.")
    override fun set(index: Int, element: E): E = throw UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.")

    fun deleteAllFromRealm(): Boolean {
        realm.checkOpen()
        realm.store.checkWritable()
        current()
        val deleted = rows.toList()
        deleted.forEach { realm.store.delete(it) }
        load()
        return deleted.isNotEmpty()
    }

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        realm.checkOpen()
        listeners.add(listener)
        realm.listen(this, true)
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.remove(listener)
        if (listeners.isEmpty()) realm.listen(this, false)
    }
}

/**
 * A list field's objects. A new RealmList is unmanaged and holds its elements itself; one read from a stored object
 * works on the stored links.
 */
class RealmList<E> : AbstractMutableList<E>, RealmCollection<E> {
    private val unmanaged: MutableList<E>?
    private val realm: BaseRealm?
    private val rows: MutableList<Row>?
    private val wrap: ((Row) -> E)?
    private val unwrap: ((E) -> Row)?

    constructor() {
        unmanaged = ArrayList()
        realm = null
        rows = null
        wrap = null
        unwrap = null
    }

    internal constructor(realm: BaseRealm, rows: MutableList<Row>, wrap: (Row) -> E, unwrap: (E) -> Row) {
        unmanaged = null
        this.realm = realm
        this.rows = rows
        this.wrap = wrap
        this.unwrap = unwrap
    }

    private fun managedWrite(): MutableList<Row> {
        realm!!.checkOpen()
        realm.store.checkWritable()
        return rows!!
    }

    override val size: Int get() = unmanaged?.size ?: rows!!.size

    override fun get(index: Int): E = if (unmanaged != null) unmanaged[index] else wrap!!(rows!![index])

    override fun add(index: Int, element: E) {
        if (unmanaged != null) unmanaged.add(index, element) else managedWrite().add(index, unwrap!!(element))
    }

    override fun removeAt(index: Int): E =
        if (unmanaged != null) unmanaged.removeAt(index) else get(index).also { managedWrite().removeAt(index) }

    override fun set(index: Int, element: E): E =
        if (unmanaged != null) unmanaged.set(index, element) else get(index).also { managedWrite()[index] = unwrap!!(element) }

    /** Deletes the linked objects from the store; the list is empty afterwards. */
    fun deleteAllFromRealm(): Boolean {
        // An unmanaged list fails here with IllegalStateException, while Realm's RealmList throws
        // UnsupportedOperationException with this message.
        check(unmanaged == null) { "This method is only available in managed mode." }
        val links = managedWrite()
        val deleted = links.toList()
        deleted.forEach { realm!!.store.delete(it) }
        links.clear()
        return deleted.isNotEmpty()
    }
}
