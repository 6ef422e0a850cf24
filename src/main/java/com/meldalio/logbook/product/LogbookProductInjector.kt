/*
 * Declares one inject method taking a LogbookProductActivity as its only argument.
 */
package com.meldalio.logbook.product

interface LogbookProductInjector {
    fun inject(activity: LogbookProductActivity)
}
