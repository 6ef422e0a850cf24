/*
 * Declares a suspending yes-or-no check that callers invoke like a function through operator
 * invoke.
 */
package com.meldalio.logbook.common.logout

interface ShouldSyncBeforeLogoutUseCase {
    suspend operator fun invoke(): Boolean
}
