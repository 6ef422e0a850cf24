/*
 * Keeps one in-memory session state that mirrors two persisted token stores and publishes it as a
 * UserSession flow. The internal State is built from whichever store holds a token, changed by
 * storeSession, invalidateSession, resolvePendingSession and deleteSession, and mapped to an
 * unauthenticated, pending, invalidated or authenticated session on every change. Each public
 * method writes or deletes persisted tokens before it updates the state, so a throwing store call
 * leaves the in-memory state as it was. At most one of the two stores may hold a token: finding
 * both on construction, or storing into one while the other is filled, throws
 * MultipleAuthenticatedSessions. A pending session lives only in memory until
 * resolvePendingSession decides whether to persist it.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.flowextension.mapStateFlow
import com.meldalio.logbook.common.user.usersession.InvalidUserSessionError.IsNotAuthenticated
import com.meldalio.logbook.common.user.usersession.InvalidUserSessionError.MultipleAuthenticatedSessions
import com.meldalio.logbook.common.user.usersession.InvalidUserSessionError.PendingAndInvalidated
import com.meldalio.logbook.common.user.usersession.InvalidUserSessionError.PendingButNoCachedAuthentication
import com.meldalio.logbook.common.user.usersession.InvalidUserSessionError.WasNotPending
import com.meldalio.logbook.common.user.usersession.UserAuthentication.AccuChekAccount
import com.meldalio.logbook.common.user.usersession.UserAuthentication.MeldaLio
import com.meldalio.logbook.common.user.usersession.UserSession.Authenticated
import com.meldalio.logbook.common.user.usersession.UserSession.Authenticated.SessionType.LoggedIn
import com.meldalio.logbook.common.user.usersession.UserSession.InvalidatedAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession.PendingAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession.Unauthenticated
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.logbook.common.user.usersession.token.TokenState.Invalid.ConsentRequired
import com.meldalio.logbook.common.user.usersession.token.TokenState.Invalid.DefaultInvalidation
import com.meldalio.logbook.common.user.usersession.token.TokenState.Invalid.PasswordExpiredInvalidation
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCToken
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCTokenStore
import com.meldalio.logbook.common.user.usersession.token.meldalio.MeldaLioTokenStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class CombinedUserSessionStore(
    private val meldaLioTokenStore: MeldaLioTokenStore,
    private val accuChekAccountOIDCTokenStore: AccuChekAccountOIDCTokenStore,
) : UserSessionStore {

    /**
     * Seeded once at construction from the stores' current token values, so both stores must
     * already have loaded their tokens by then.
     */
    private val userSessionUpdateStore = buildUpdateStore(getInitialState())
    /**
     * Every state change passes through asUserSession, so an illegal pending-and-invalidated state
     * throws when it is mapped rather than when it is written.
     */
    override val userSession: StateFlow<UserSession> = userSessionUpdateStore.state.mapStateFlow {
        asUserSession(it)
    }

    /**
     * The state is rebuilt from the stores after deletion instead of being set to a fixed empty
     * value, so it follows whatever the stores report once their tokens are removed.
     */
    override suspend fun deleteSession() {
        deleteAllToken()
        val initialState = getInitialState()
        userSessionUpdateStore.update { initialState }
    }

    /**
     * Requires some authentication in state, whether pending or not; it stamps every token of that
     * authentication with the given invalid state, persists the result, and records the same state
     * as the session's tokenState.
     */
    override suspend fun invalidateSession(newTokenState: TokenState.Invalid) {
        val authentication = userSessionUpdateStore.state.value.authentication
            ?: throw IsNotAuthenticated()

        val newAuthentication = invalidateToken(authentication, newTokenState)
        storeToken(newAuthentication)

        userSessionUpdateStore.update {
            it.copy(
                authentication = newAuthentication,
                invalidated = true,
                tokenState = newTokenState,
            )
        }
    }

    /**
     * Only valid while a session stored with pending = true is unresolved; anything else throws
     * WasNotPending.
     */
    override suspend fun resolvePendingSession(keepSession: Boolean) {
        val state = userSessionUpdateStore.state.value
        if (!state.pending) {
            throw WasNotPending()
        }

        if (!keepSession) {
            val initialState = getInitialState()
            if (!state.reAuthenticating) {
                // Declined authentication: fall back to the stored session
                userSessionUpdateStore.update { initialState }
            } else {
                // Declined re-authentication: take the stored authentication and mark the session invalidated
                userSessionUpdateStore.update { previousState ->
                    previousState.copy(
                        authentication = initialState.authentication,
                        reAuthenticating = false,
                        pending = false,
                        invalidated = true,
                        tokenState = previousState.tokenState,
                    )
                }
            }
            // A declined session is never written to the token stores, so nothing persisted
            // changes on this path.
            return
        }

        val authentication = state.authentication ?: throw PendingButNoCachedAuthentication()

        // Clearing both stores first is needed because storeToken throws when the other store
        // still holds a token, for example when a pending AccuChekAccount session replaces a
        // stored MeldaLio token.
        deleteAllToken()
        storeToken(authentication)

        userSessionUpdateStore.update {
            it.copy(pending = false, reAuthenticating = false)
        }
    }

    /**
     * A non-pending authentication is persisted immediately; a pending one stays in memory until
     * resolvePendingSession(true) persists it.
     */
    override suspend fun storeSession(
        authentication: UserAuthentication,
        type: UserSessionStore.AuthenticationType,
        pending: Boolean,
    ) {
        if (!pending) {
            storeToken(authentication)
        }
        userSessionUpdateStore.update {
            val newSessionType = when (type) {
                is UserSessionStore.AuthenticationType.Default -> {
                    UserSession.Authenticated.SessionType.Default
                }
                is UserSessionStore.AuthenticationType.LogIn -> {
                    LoggedIn(
                        authenticationMigrated = type.authenticationMigrated,
                        passwordRenewed = false,
                    )
                }
                is UserSessionStore.AuthenticationType.ReAuthentication -> {
                    // The branches test the previous state's tokenState, not the new one set
                    // below. For example, a re-authentication without migration after a
                    // PasswordExpiredInvalidation gives LoggedIn with passwordRenewed = true,
                    // while a DefaultInvalidation keeps the old session type.
                    when {
                        type.authenticationMigrated -> LoggedIn(
                            authenticationMigrated = true,
                            passwordRenewed = false,
                        )
                        it.tokenState is PasswordExpiredInvalidation -> LoggedIn(
                            authenticationMigrated = false,
                            passwordRenewed = true,
                        )
                        it.tokenState is ConsentRequired -> LoggedIn(
                            authenticationMigrated = false,
                            passwordRenewed = false
                        )
                        else -> it.sessionType
                    }
                }
                is UserSessionStore.AuthenticationType.SignUp -> {
                    UserSession.Authenticated.SessionType.SignedUp
                }
            }

            // Only a re-authentication clears the invalidated flag; a LogIn or SignUp over an
            // invalidated session keeps it true. The tokenState is always recomputed from the new
            // authentication.
            it.copy(
                authentication = authentication,
                reAuthenticating = type is UserSessionStore.AuthenticationType.ReAuthentication,
                pending = pending,
                sessionType = newSessionType,
                invalidated = if (type is UserSessionStore.AuthenticationType.ReAuthentication) false else it.invalidated,
                tokenState = getTokenState(authentication),
            )
        }
    }

    /**
     * Pending is checked before invalidated. A missing authentication gives Unauthenticated
     * whatever the other flags say, once the pending-and-invalidated check has passed.
     */
    private fun asUserSession(state: State): UserSession {
        if (state.pending && state.invalidated) throw PendingAndInvalidated()
        val authentication = state.authentication ?: return Unauthenticated

        return when {
            state.pending -> PendingAuthentication(authentication)
            state.invalidated -> InvalidatedAuthentication(authentication, state.tokenState)
            else -> Authenticated(authentication, state.sessionType)
        }
    }

    private suspend fun deleteAllToken() {
        meldaLioTokenStore.deleteToken()
        accuChekAccountOIDCTokenStore.deleteToken()
    }

    /**
     * Reads both token flows synchronously through value. The result always starts with session
     * type Default and with pending and reAuthenticating false. It is invalidated only when the
     * derived token state is Invalid, and its tokenState falls back to Valid when no token is
     * stored.
     */
    private fun getInitialState(): State {
        val meldaLioToken = meldaLioTokenStore.token.value
        val accuChekAccountToken = accuChekAccountOIDCTokenStore.token.value

        if (meldaLioToken != null && accuChekAccountToken != null) {
            throw MultipleAuthenticatedSessions()
        }

        val authentication = when {
            meldaLioToken != null -> {
                MeldaLio(meldaLioToken)
            }
            accuChekAccountToken != null -> {
                AccuChekAccount(accuChekAccountToken)
            }
            else -> null
        }

        val sessionType = UserSession.Authenticated.SessionType.Default
        val invalidated = authentication?.let { getTokenState(it) } is TokenState.Invalid
        val tokenState = authentication?.let { getTokenState(it) } ?: TokenState.Valid

        return State(authentication, sessionType, false, false, invalidated, tokenState)
    }

    /**
     * A MeldaLio session has one token whose state is used directly. An AccuChekAccount session
     * counts as invalid only when both its token and its refresh token are invalid. Matching kinds
     * keep their kind, while mixed kinds collapse: ConsentRequired on the token and
     * PasswordExpiredInvalidation on the refresh token gives DefaultInvalidation. If only one of
     * the two is invalid, the result is Valid.
     */
    private fun getTokenState(authentication: UserAuthentication): TokenState {
        return when (authentication) {
            is MeldaLio -> authentication.token.state
            is AccuChekAccount -> {
                val tokenState = authentication.token.state
                val refreshTokenState = authentication.refreshToken.state
                when {
                    tokenState is ConsentRequired && refreshTokenState is ConsentRequired -> {
                        ConsentRequired
                    }
                    tokenState is PasswordExpiredInvalidation && refreshTokenState is PasswordExpiredInvalidation -> {
                        PasswordExpiredInvalidation
                    }
                    tokenState is TokenState.Invalid && refreshTokenState is TokenState.Invalid -> {
                        DefaultInvalidation
                    }
                    else -> TokenState.Valid
                }
            }
        }
    }

    /**
     * Every token gets the same state, so getTokenState later reads back ConsentRequired or
     * PasswordExpiredInvalidation unchanged and reports any other invalid kind as
     * DefaultInvalidation.
     */
    private fun invalidateToken(
        authentication: UserAuthentication,
        invalidation: TokenState.Invalid,
    ): UserAuthentication {
        return when (authentication) {
            is MeldaLio -> {
                authentication.copy(
                    token = authentication.token.copy(state = invalidation),
                )
            }
            is AccuChekAccount -> {
                authentication.copy(
                    token = authentication.token.copy(state = invalidation),
                    refreshToken = authentication.refreshToken.copy(state = invalidation),
                )
            }
        }
    }

    /**
     * Suspends until the other store's token flow emits, and throws if that store holds a token.
     * The target store is overwritten without being cleared first. Only AccuChekAccount sessions
     * carry an idToken to persist.
     */
    private suspend fun storeToken(authentication: UserAuthentication) {
        when (authentication) {
            is MeldaLio -> {
                accuChekAccountOIDCTokenStore.token.first()?.let {
                    throw MultipleAuthenticatedSessions()
                }
                meldaLioTokenStore.storeToken(authentication.token)
            }
            is AccuChekAccount -> {
                meldaLioTokenStore.token.first()?.let {
                    throw MultipleAuthenticatedSessions()
                }
                accuChekAccountOIDCTokenStore.storeToken(
                    AccuChekAccountOIDCToken(
                        token = authentication.token,
                        refreshToken = authentication.refreshToken,
                        idToken = authentication.idToken,
                    )
                )
            }
        }
    }

    /**
     * Holds the session as the store tracks it. Pending and invalidated must never both be true,
     * or asUserSession throws. reAuthenticating is set only by a ReAuthentication storeSession and
     * is cleared when the pending session is resolved.
     */
    data class State(
        val authentication: UserAuthentication?,
        val sessionType: Authenticated.SessionType,
        val reAuthenticating: Boolean,
        val pending: Boolean,
        val invalidated: Boolean,
        val tokenState: TokenState,
    )
}
