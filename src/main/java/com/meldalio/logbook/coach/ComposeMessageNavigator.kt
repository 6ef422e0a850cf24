/*
 * Declares the three ways a message composer can end: sent, cancelled or failed.
 */
package com.meldalio.logbook.coach

interface ComposeMessageNavigator {
    fun finishWithResultOk()
    fun finishWithResultCancel(draftSaved: Boolean)
    fun finisWithResultError()
}
