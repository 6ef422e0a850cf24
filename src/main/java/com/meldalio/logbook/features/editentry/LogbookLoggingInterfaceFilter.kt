/*
 * Predicate function object that accepts only LogbookLoggingInterface instances; null and every
 * other type give false.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface

/**
 * filter for all LogbookLoggingInterfaces
 */
internal object LogbookLoggingInterfaceFilter : (Any?) -> Boolean {
    override fun invoke(subView: Any?): Boolean {
        return subView is LogbookLoggingInterface
    }
}
