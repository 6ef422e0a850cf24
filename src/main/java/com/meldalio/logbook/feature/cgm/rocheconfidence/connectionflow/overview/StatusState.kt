/*
 * Models what a status display shows: a loading message, or an active expiry with text, colours
 * and progress, where Expired fixes both colours and sets progress to zero.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.resources.colors.R

sealed class StatusState {
    class Loading(val messageText: String) : StatusState()

    open class Active(
        val expiresInText: String,
        val expiresInTextColor: Int,
        val expirationProgress: Int,
        val expirationProgressColor: Int,
    ) : StatusState()

    class Expired(expiresInText: String): Active(
        expiresInText,
        R.color.myhyposhade,
        0,
        R.color.myhypodark,
    )
}
