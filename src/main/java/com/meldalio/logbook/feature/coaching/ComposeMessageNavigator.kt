/*
 * Callbacks a view model uses to close the compose screen with a result.
 */
package com.meldalio.logbook.feature.coaching

interface ComposeMessageNavigator {
    fun finishWithResultCancel(draftSaved: Boolean)
    fun finishWithResultOk()
    fun finisWithResultError()
}
