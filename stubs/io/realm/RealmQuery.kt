package io.realm

import io.realm.internal.Row

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): a query over the rows of one class (none when the
// schema lacks the class a typed query names). Conditions are joined left to right, with AND unless or() stands
// before one.
class RealmQuery<E> internal constructor(
    private val realm: BaseRealm,
    private val className: String,
    internal val wrap: (Row) -> E,
) {
    private var condition: ((Row) -> Boolean)? = null
    private var orNext = false
    private var order: Comparator<Row>? = null

    private fun add(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        realm.checkOpen()
        // Only the field's existence is checked. A value of another type, such as a Long for a
        // string field, just fails the test here, where Realm throws a type mismatch.
        realm.store.data.classes[className]?.field(fieldName)
        val next: (Row) -> Boolean = { test(it.values[fieldName]) }
        val previous = condition
        condition = when {
            previous == null -> next
            orNext -> { row -> previous(row) || next(row) }
            else -> { row -> previous(row) && next(row) }
        }
        orNext = false
        return this
    }

    private fun same(stored: Any?, value: Any?): Boolean = when {
        stored == null || value == null -> stored == value
        stored is Number && value is Number -> compare(stored, value) == 0
        else -> stored == value
    }

    private fun compare(stored: Number, value: Number): Int =
        if (stored is Long && (value is Long || value is Int || value is Short || value is Byte)) {
            stored.compareTo(value.toLong())
        } else {
            stored.toDouble().compareTo(value.toDouble())
        }

    fun equalTo(fieldName: String, value: String?) = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Int?) = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Long?) = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Boolean?) = add(fieldName) { same(it, value) }
    fun notEqualTo(fieldName: String, value: Int?) = add(fieldName) { !same(it, value) }
    fun greaterThanOrEqualTo(fieldName: String, value: Long) = add(fieldName) { it is Number && compare(it, value) >= 0 }
    fun lessThan(fieldName: String, value: Long) = add(fieldName) { it is Number && compare(it, value) < 0 }

    fun or(): RealmQuery<E> {
        check(condition != null) { "Missing left-hand side of OR" }
        orNext = true
        return this
    }

    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> = sort(arrayOf(fieldName), arrayOf(sortOrder))

    fun sort(fieldNames: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        require(fieldNames.size == sortOrders.size) { "Number of fields and sort orders do not match." }
        val storedClass = realm.store.data.classes[className]
        fieldNames.forEach { storedClass?.field(it) }
        order = fieldNames.indices.map { i ->
            val byField = compareBy<Row, Comparable<Any>?>(nullsFirst()) {
                @Suppress("UNCHECKED_CAST")
                it.values[fieldNames[i]] as Comparable<Any>?
            }
            if (sortOrders[i] == Sort.DESCENDING) byField.reversed() else byField
        }.reduce { first, second -> first.thenComparing(second) }
        return this
    }

    /** The matching rows, in the sort order or else in the order they were stored. */
    internal fun rows(): List<Row> {
        realm.checkOpen()
        val test = condition
        val rows = realm.store.data.classes[className]?.rows.orEmpty().filter { test == null || test(it) }
        return order?.let { rows.sortedWith(it) } ?: rows
    }

    fun count(): Long = rows().size.toLong()

    fun findAll(): RealmResults<E> = RealmResults(realm, this).also { it.load() }

    /** Loads on the instance's looper thread, then tells the change listeners. */
    fun findAllAsync(): RealmResults<E> = RealmResults(realm, this).also { results -> realm.post { results.changed() } }

    fun findFirst(): E? = rows().firstOrNull()?.let(wrap)
}
