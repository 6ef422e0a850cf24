/*
 * Concrete HttpServiceAuthenticator subclass that adds no behaviour of its own. It passes its
 * three dependencies straight to the sealed base, so token refresh, retry limits and failure
 * logging are inherited unchanged, and each instance holds its own refresh mutex.
 */
package com.meldalio.logbook.common.network.factory.authenticator

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase

class HttpServiceProductAuthenticator(
    enabledFeatureProvider: EnabledFeatureProvider,
    refreshAccuChekTokenAndUpdateUserSession: RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase,
    userSessionProvider: UserSessionProvider
): HttpServiceAuthenticator(
    enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSession, userSessionProvider
)
