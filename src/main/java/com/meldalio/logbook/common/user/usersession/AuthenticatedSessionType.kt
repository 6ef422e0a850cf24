/*
 * Closed set of three singleton session kinds, so an exhaustive when over them needs no else
 * branch.
 */
package com.meldalio.logbook.common.user.usersession

internal sealed class AuthenticatedSessionType {
    object Default : AuthenticatedSessionType()
    object LoggedIn : AuthenticatedSessionType()
    object SignedUp : AuthenticatedSessionType()
}
