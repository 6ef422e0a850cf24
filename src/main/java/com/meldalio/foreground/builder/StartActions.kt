/*
 * Receiver for start-session DSL blocks; each action call appends one callback that takes the tag
 * and a CoroutineScope.
 */
package com.meldalio.foreground.builder

import com.meldalio.foreground.ForegroundTag

import kotlinx.coroutines.CoroutineScope

@BuilderDsl
class StartActions : ArrayList<(ForegroundTag, CoroutineScope) -> Unit>() {
    fun action(block: (ForegroundTag, CoroutineScope) -> Unit) {
        add(block)
    }
}
