package com.meldalio.logbook.common.legacy.usersettings

/**
 * The older settings code names the backend user here; it is the same class as the user store's.
 */
typealias User = com.meldalio.logbook.common.legacy.userstore.User
