/*
 * UserService marker extended with a suspending start callback.
 */
package com.meldalio.logbook.common.appservice

interface UserServiceStart : UserService {
    suspend fun start()
}
