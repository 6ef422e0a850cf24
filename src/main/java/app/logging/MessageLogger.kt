/*
 * Forwards each logged message to AppLog.tree with the value 4 and no throwable.
 */
package app.logging

import app.coroutines2.CoroutineContextKey
import app.diagnostics.AppLog
import app.net.MessageSink

class MessageLogger : CoroutineContextKey, MessageSink {

    override fun log(message: String) {
        AppLog.tree.log(message, 4, null)
    }
}
