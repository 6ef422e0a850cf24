/*
 * Runs the wrapped callback with the database handle on every open.
 */
package androidx.room

import database.DatabaseHandle
import app.dispatch2.DispatchingFunction

class g0_2(val callback: DispatchingFunction) : l0_2() {
    override fun onOpen(db: DatabaseHandle) {
        this@g0_2.callback.invoke(db)
    }
}
