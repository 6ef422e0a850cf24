package com.meldalio.logbook.common.accuchekaccount.web

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.resources.tools.ResourceProvider

/**
 * The address of an Accu-Chek account web page on the selected backend, read per call so a backend
 * switch from a deep link is picked up. Contents that carry their address open it unchanged. The
 * account center's address for each other page is not in the code: those open the account center
 * host of the selected backend.
 */
class ProvideAccuChekAccountWebContentUrlUseCase(
    private val backendStore: BackendStore,
    private val resourceProvider: ResourceProvider,
    private val userSessionProvider: UserSessionProvider,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {
    operator fun invoke(webContent: AccuChekAccountWebContent): String =
        when (webContent) {
            is AccuChekAccountWebContent.EmailVerification -> webContent.redirectUrl
            is AccuChekAccountWebContent.ResetPassword -> webContent.redirectUrl
            else -> "https://${backendStore.selectedBackend.accuChekAccountConfiguration.accountCenterHost}"
        }
}
