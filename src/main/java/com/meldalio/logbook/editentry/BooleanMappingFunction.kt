/*
 * Rx Func1 that maps each Boolean through activity.mapBooleanResult and returns that result.
 */
package com.meldalio.logbook.editentry

import rx.functions.Func1

class BooleanMappingFunction(
        private val activity: EditEntryActivity) : Func1<Boolean, Any> {
    override fun call(value: Boolean) = activity.mapBooleanResult(value)
}
