/*
 * Wraps a ForegroundRunner and forwards every member to it through Kotlin delegation, adding
 * shared integer codes and path strings.
 */
package com.meldalio.logbook.common.foreground

import com.meldalio.foreground.ForegroundRunner

class LogbookForegroundRunner(
    runner: ForegroundRunner,
) : ForegroundRunner by runner {

    companion object {
        const val RC_ROOT = 1000
        const val RC_BRING_TO_FOREGROUND_OR_ROOT = 1001
        const val PATH_ROOT = "/root"
        const val PATH_BRING_TO_FOREGROUND_OR_ROOT = "/current"
    }
}
