/*
 * Reports an integrity error by first tracking it through DawnIntegrityTrack and then passing it
 * to the injected notifier.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

internal class DefaultDawnIntegrityErrorReporter(
    private val notifier: DawnIntegrityErrorNotifier,
) : DawnIntegrityErrorReporter {
    override fun report(error: DawnIntegrityError) {
        DawnIntegrityTrack.trackIntegrityError(error)
        notifier.notify(error)
    }
}
