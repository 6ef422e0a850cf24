/*
 * Implements the DAO contract on Realm for the entity class given by clazz. Every method opens the
 * default Realm inside use so it is closed again. Reads refresh first and return detached copies,
 * and writes run inside a transaction.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmEntity
import io.realm.Realm
import io.realm.RealmModel

abstract class BaseRealmDAO<T> : DAO<T> where T : RealmEntity, T : RealmModel {
    abstract val clazz: Class<T>

    /**
     * Each access gets a fresh reference from getDefaultInstance that must be closed, as each
     * method here does with use.
     */
    val realm: Realm
        get() = Realm.getDefaultInstance()

    override fun count(): Long {
        realm.use { realm ->
            realm.refresh()
            return realm.where(clazz).count()
        }
    }

    override fun saveAll(items: List<out T>) {
        realm.use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(items)
            }
        }
    }

    override fun save(item: T) {
        realm.use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(item)
            }
        }
    }

    override fun getById(id: String): T {
        realm.use { realm ->
            realm.refresh()
            val realmQuery = realm.where(clazz)
            realmQuery.equalTo("id", id)
            // copyFromRealm detaches the result so it stays readable after use closes the Realm; a
            // missing id throws IllegalStateException from checkNotNull.
            return realm.copyFromRealm(
                checkNotNull(
                    realmQuery.findFirst()
                ) { "no realm object found with id:$id" }
            )
        }
    }

    override fun getAll(): List<T> {
        realm.use { realm ->
            realm.refresh()
            return realm.copyFromRealm(realm.where(clazz).findAll())
        }
    }

    override fun deleteAll() {
        realm.use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(clazz).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Queries the id field once per item inside a single transaction; items with no stored match
     * are skipped.
     */
    override fun delete(items: List<out T>) {
        realm.use { realm ->
            realm.executeTransaction { transactionRealm ->
                for (item in items) {
                    val realmQuery = transactionRealm.where(clazz)
                    realmQuery.equalTo("id", item.id)
                    realmQuery.findAll().deleteAllFromRealm()
                }
            }
        }
    }
}
