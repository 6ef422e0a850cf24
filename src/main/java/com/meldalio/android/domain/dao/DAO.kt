/*
 * Declares the storage contract for one entity type: count, save, lookup by id, listing and
 * deletion.
 */
package com.meldalio.android.domain.dao

interface DAO<T> {
    fun count(): Long

    fun saveAll(items: List<out T>)

    fun save(item: T)

    fun getById(id: String): T

    fun getAll(): List<T>

    fun deleteAll()

    fun delete(items: List<out T>)
}
