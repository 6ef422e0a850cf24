/*
 * Subcomponent exposing a provision accessor for DateTimeFormatProvider.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.time.DateTimeFormatProvider
import dagger.Subcomponent

@Subcomponent
interface TimeAndroidComponent {

    /**
     * Deprecated accessor; its message directs callers to ordinary injection instead.
     */
    @get:Deprecated(message = "Don't access class like this. Use normal Inject")
    val dateTimeFormatProvider: DateTimeFormatProvider
}
