/*
 * Fetches the current user on the IO dispatcher and returns it as a Result instead of throwing.
 */
package com.meldalio.logbook.common.legacy.usersettings

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RequestUserUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userHttpService: UserHttpService,
) {
    suspend operator fun invoke(): Result<User> = withContext(dispatcherProvider.io) {
        return@withContext try {
            Result.Success(userHttpService.getUser().user)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
