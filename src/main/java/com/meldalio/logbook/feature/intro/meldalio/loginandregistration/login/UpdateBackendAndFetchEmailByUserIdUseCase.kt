/*
 * Switches the selected backend if needed, then asks that backend for the email registered to a
 * user id, returning either outcome as one Result.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.model.ProbeUserIdRequest

class UpdateBackendAndFetchEmailByUserIdUseCase(
    private val probeEmailHttpService: ProbeEmailHttpService,
    private val updateSelectedBackendIfNecessary: UpdateSelectedBackendIfNecessaryUseCase,
) {

    suspend operator fun invoke(backendId: BackendId, userId: UserId) = runCatching {
        // getOrThrow rethrows a failed backend switch so runCatching captures it, which ends the
        // call before any email request is sent.
        updateSelectedBackendIfNecessary(backendId).getOrThrow()
        probeEmailHttpService.getEmailByUserId(ProbeUserIdRequest(userId = userId.value)).email
    }
}
