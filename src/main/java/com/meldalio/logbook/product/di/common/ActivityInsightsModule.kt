/*
 * Binds the default activity type and intensity formatters to their interfaces.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.activity.ActivityIntensityFormatter
import com.meldalio.logbook.common.activity.ActivityTypeFormatter
import com.meldalio.logbook.common.activity.DefaultActivityIntensityFormatter
import com.meldalio.logbook.common.activity.DefaultActivityTypeFormatter

interface ActivityInsightsModule {

    /**
     * Consumers depend only on the interface, so the default implementation can be swapped here.
     */
    fun bindsActivityTypeFormatter(impl: DefaultActivityTypeFormatter): ActivityTypeFormatter

    fun bindsActivityIntensityFormatter(impl: DefaultActivityIntensityFormatter): ActivityIntensityFormatter
}
