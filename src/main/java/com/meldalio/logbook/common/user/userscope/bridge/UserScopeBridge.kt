package com.meldalio.logbook.common.user.userscope.bridge

/**
 * Marks a class that glues stuff from the dagger
 * world together with the user scope.
 */
annotation class UserScopeBridge
