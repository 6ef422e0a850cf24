/*
 * Provides a test section, shown only on debug and alpha builds, whose click items exercise the
 * Log monitoring API. The items cover a fatal throw, the three logNonFatalCrash call shapes, one
 * call each for the e, w, i and d levels, and setValue. Every handler ignores the Fragment it
 * receives and sends fixed text, so each result carries a recognizable message.
 */
package com.meldalio.logbook.feature.testsection.log

import androidx.fragment.app.Fragment
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.monitoring.log.Log

internal class LogTestSection(
    buildType: BuildType
) : TestSection {

    override val isVisible: Boolean =
        buildType == BuildType.DEBUG || buildType == BuildType.ALPHA

    override val title: String = "Monitoring Log"

    /**
     * The order of this list is the order the items are presented in the section.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Fatally crash the app", onClick = ::fatalCrash),
        TestSection.Item.Click("Perform Log.logNonFatalCrash with exception", onClick = ::logNonFatalException),
        TestSection.Item.Click("Perform Log.logNonFatalCrash with message", onClick = ::logNonFatalMessage),
        TestSection.Item.Click("Perform Log.logNonFatalCrash with exception and message", onClick = ::logNonFatalExceptionAndMessage),
        TestSection.Item.Click("Perform Log.e", onClick = ::logError),
        TestSection.Item.Click("Perform Log.w", onClick = ::logWarning),
        TestSection.Item.Click("Perform Log.i", onClick = ::logInfo),
        TestSection.Item.Click("Perform Log.d", onClick = ::logDebug),
        TestSection.Item.Click("Perform Log.setValue", onClick = ::setLogValue),
    )

    /**
     * The throwable is not caught anywhere in this class, so it propagates out to whatever invoked
     * the click callback.
     */
    private fun fatalCrash(click: Fragment) {
        // A local class gives the throwable its own distinct type name instead of a generic
        // Throwable.
        class DebugFatalCrash : Throwable("Debug fatal crash")
        throw DebugFatalCrash()
    }

    private fun logNonFatalException(click: Fragment) {
        class DebugNonFatalCrash : Throwable("Debug non-fatal crash (exception)")
        Log.logNonFatalCrash(DebugNonFatalCrash())
    }

    private fun logNonFatalMessage(click: Fragment) {
        Log.logNonFatalCrash("Debug non-fatal crash (message)")
    }

    private fun logNonFatalExceptionAndMessage(click: Fragment) {
        // This is declared again locally, so it is a separate class from the one in
        // logNonFatalException, even though the name and message match.
        class DebugNonFatalCrash : Throwable("Debug non-fatal crash (exception)")
        Log.logNonFatalCrash(DebugNonFatalCrash(), "Debug non-fatal crash (message and exception)")
    }

    private fun logError(click: Fragment) {
        Log.e("Debug Error")
    }

    private fun logWarning(click: Fragment) {
        Log.w("Debug Warning")
    }

    private fun logInfo(click: Fragment) {
        Log.i("Debug Info")
    }

    private fun logDebug(click: Fragment) {
        Log.d("Debug Debug")
    }

    private fun setLogValue(click: Fragment) {
        Log.setValue("Debug", "Section")
    }
}
