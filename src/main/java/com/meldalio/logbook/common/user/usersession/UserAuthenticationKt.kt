/*
 * Type checks on UserAuthentication, exposed as extension properties.
 */
package com.meldalio.logbook.common.user.usersession

val UserAuthentication.isAccuChekAccount get() = this is UserAuthentication.AccuChekAccount

val UserAuthentication.isMeldaLioUser get() = this is UserAuthentication.MeldaLio
