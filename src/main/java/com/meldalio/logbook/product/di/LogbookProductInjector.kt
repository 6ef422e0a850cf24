/*
 * Plain interface for injecting LogbookProductActivity, carrying no Dagger annotation.
 */
package com.meldalio.logbook.product.di

import com.meldalio.logbook.product.LogbookProductActivity

interface LogbookProductInjector {

    fun inject(activity: LogbookProductActivity)
}
