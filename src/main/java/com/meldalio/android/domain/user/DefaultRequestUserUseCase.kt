/*
 * Fetches the current user over HTTP on the IO dispatcher and returns a Result, so callers get
 * Success or Failure instead of an exception.
 */
package com.meldalio.android.domain.user

import com.meldalio.android.net.UserHttpService
import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase
import com.meldalio.logbook.common.legacy.usersettings.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DefaultRequestUserUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userHttpService: UserHttpService
) : RequestUserUseCase {

    override suspend fun invoke(): Result<User> {
        return withContext(dispatcherProvider.io) {
            try {
                Result.Success(userHttpService.getUser().user)
            } catch (e: Throwable) {
                // Catching Throwable means any error thrown by getUser comes back as Failure
                // rather than reaching the caller.
                Result.Failure(e)
            }
        }
    }
}
