/*
 * androidx Consumer that passes every setup Throwable to activity.onSetupError.
 */
package com.meldalio.logbook.editentry

import androidx.core.util.Consumer

class SetupErrorConsumer(
        private val activity: EditEntryActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = activity.onSetupError(throwable)
}
