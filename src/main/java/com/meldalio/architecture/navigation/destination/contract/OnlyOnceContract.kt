/*
 * Guards one callback with a flag: the first onlyOnce call runs it, and every later call reports a
 * violation naming the location instead.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
class OnlyOnceContract internal constructor(@PublishedApi internal val contractBuilder: ArgsContractBuilder) {
    @PublishedApi
    internal var wasCalled = false

    inline fun onlyOnce(propagate: () -> Unit) {
        if (wasCalled) {
            contractBuilder.run {
                violationReporter.report(
                    ArgsContractViolation(
                        """
                        onlyOnce callback was already called.
                        location: ${futureLocation}
                        """.trimIndent()
                    )
                )
            }
        } else {
            // Set before propagate runs, so a callback that throws or calls itself again still
            // counts as called and is not run twice.
            wasCalled = true
            propagate()
        }
    }
}
