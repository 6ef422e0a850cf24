package com.meldalio.logbook.common.legacy.userstore

import com.meldalio.logbook.common.legacy.usersettings.UserHttpService
import javax.inject.Inject

/**
 * Fetches the signed-in user from the backend; a failed request comes back as a failed Result
 * instead of being thrown.
 */
class RequestUserUseCase @Inject constructor(
    private val userHttpService: UserHttpService,
) {
    suspend operator fun invoke(): Result<User> = runCatching { userHttpService.getUser().user }
}
