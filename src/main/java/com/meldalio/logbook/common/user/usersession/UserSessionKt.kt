/*
 * Runtime type assertions on a session; check throws IllegalStateException on mismatch.
 */
package com.meldalio.logbook.common.user.usersession

inline fun <reified T : UserSession> UserSession.checkIs() {
    check(this is T)
}

inline fun <reified T : UserSession, reified R : UserSession> UserSession.checkIsEither() {
    check(this is T || this is R)
}
