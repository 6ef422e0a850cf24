package com.meldalio.logbook.common.legacy.userpreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits the current value of [key] each time that key is saved,
 * optionally starting with the value it has right now.
 */
internal inline fun <UserPreferenceValueType> UserPreferences.onKeySaved(
    key: UserPreferenceKey,
    emitImmediately: Boolean = true
): Flow<UserPreferenceValueType> {
    // Cold flow: each collector does its own first read and its own subscription to onSaved.
    return flow {
        if (emitImmediately) {
            emit(getValue<UserPreferenceValueType>(key))
        }
        // Matches by identity, so only this exact key instance triggers; the value is read fresh
        // at each save.
        emitAll(onSaved.filter { it === key }.map { getValue<UserPreferenceValueType>(key) })
    }
}
