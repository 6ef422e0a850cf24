/*
 * Declares how a TestEventLogFragment receives its injected dependencies.
 */
package com.meldalio.logbook.feature.eventlog.testsection

interface EventLogTestSectionInjector {

    fun inject(fragment: TestEventLogFragment)
}
