/*
 * Wraps RealmResults in a callbackFlow that sends the results on every change notification and
 * removes the listener once collection stops.
 */
package com.meldalio.android.domain.dao

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <E> RealmResults<E>.asFlow(): Flow<RealmResults<E>> {
    return callbackFlow {
        val listener = RealmChangeListener<RealmResults<E>> { results -> trySend(results) }
        addChangeListener(listener)
        awaitClose {
            this@asFlow.removeChangeListener(listener)
        }
    }
}
