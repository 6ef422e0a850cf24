/*
 * Receiver for stop-session DSL blocks; each action call appends one callback that takes the tag.
 */
package com.meldalio.foreground.builder

import com.meldalio.foreground.ForegroundTag

@BuilderDsl
class EndActions : ArrayList<(ForegroundTag) -> Unit>() {
    fun action(block: (ForegroundTag) -> Unit) {
        add(block)
    }
}
