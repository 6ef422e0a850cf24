package com.meldalio.logbook.common.appservice

/**
 * This is just a marker for all user services that are registered as an
 * element in a set of user services. One can use [UserServiceStart] and
 * [UserServiceCleanup] to receive the corresponding callbacks.
 */
interface UserService
