/*
 * UserService marker extended with a suspending cleanup callback.
 */
package com.meldalio.logbook.common.appservice

interface UserServiceCleanup : UserService {
    suspend fun cleanup()
}
