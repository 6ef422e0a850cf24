/*
 * Declares member injection into UseServiceBlockingActivity.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.consents.UseServiceBlockingActivity

interface UseServiceBlockingInjector {
    fun inject(useServiceBlockingActivity: UseServiceBlockingActivity)
}
