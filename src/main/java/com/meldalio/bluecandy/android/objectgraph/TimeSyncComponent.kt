/*
 * Wires up an AndroidCurrentTimeService by hand instead of through generated graph code. Each
 * inject call builds one scheduler provider and one timer factory. These go through the members
 * injector together with a new callback and a new CurrentTimeService.
 */
package com.meldalio.bluecandy.android.objectgraph

import com.meldalio.async.rx.AndroidSchedulerProvider
import com.meldalio.async.rx.RxTimerFactory
import com.meldalio.bluecandy.android.timesync.AndroidCurrentTimeCallback
import com.meldalio.bluecandy.android.timesync.AndroidCurrentTimeService
import com.meldalio.bluecandy.android.timesync.AndroidCurrentTimeService_MembersInjector
import com.meldalio.bluecandy.android.timesync.CurrentDateTimePayloadFactory
import com.meldalio.bluecandy.android.timesync.CurrentTimeService

/**
 * Injects the current time service: its timer runs on the computation scheduler, as the
 * graph's TimeSyncModule builds timer factories.
 */
class TimeSyncComponent {
    fun inject(service: AndroidCurrentTimeService) {
        val schedulerProvider = AndroidSchedulerProvider()
        val timerFactory = RxTimerFactory(schedulerProvider.computation)
        // The lambdas act as providers. The timer factory one returns the same instance that the
        // CurrentTimeService gets, so both share a single factory within one inject call.
        AndroidCurrentTimeService_MembersInjector.create(
            { AndroidCurrentTimeCallback(CurrentDateTimePayloadFactory()) },
            { schedulerProvider },
            { timerFactory },
            { CurrentTimeService(timerFactory) },
        ).injectMembers(service)
    }
}
