/*
 * Abstracts navigation to change password, so callers need no concrete implementation.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface ChangePasswordNavigator {
    fun goToChangePassword()
}
