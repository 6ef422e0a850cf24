/*
 * Concrete HttpServiceAuthenticator subclass marked with @UserScope that forwards its three
 * dependencies to the sealed base unchanged. Token refresh, retry limits and failure logging are
 * therefore all inherited, and its refresh mutex is separate from the one held by any other
 * authenticator instance.
 */
package com.meldalio.logbook.common.network.factory.authenticator

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase

@UserScope
class HttpServiceUserAuthenticator(
    enabledFeatureProvider: EnabledFeatureProvider,
    refreshAccuChekTokenAndUpdateUserSession: RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase,
    userSessionProvider: UserSessionProvider
): HttpServiceAuthenticator(
    enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSession, userSessionProvider
)
