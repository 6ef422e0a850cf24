/*
 * Builds a debug test section of clickable actions for the signed-in user: copying tokens to the
 * clipboard and invalidating the session or its tokens on this device. The item list is built
 * once, at construction, from a snapshot of the store's session, and stays empty when that session
 * is not Authenticated. Each item's onClick is a lambda made by a companion extension. When
 * clicked, the lambda receives the hosting Fragment and either uses its context to reach the
 * clipboard or launches a coroutine in its view lifecycle scope that writes back through
 * storeSession or invalidateSession. Token-specific actions are added only for AccuChekAccount
 * authentications.
 */
package com.meldalio.logbook.feature.testsection.usersession

import android.content.ClipData
import android.content.ClipboardManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserAuthentication.AccuChekAccount
import com.meldalio.logbook.common.user.usersession.UserAuthentication.MeldaLio
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.ui.components.toast.toast

import kotlinx.coroutines.launch

/**
 * The store is a plain constructor parameter, not a property, so it is reachable only from the
 * items initializer and the lambdas created there.
 */
class UserSessionTestSection(userSessionStore: UserSessionStore) : TestSection {

    override val title = "UserSession"
    override val isVisible = true

    /**
     * The authentication type is checked in two separate blocks, so the shared "Invalidate Session
     * locally" item always sits between the two AccuChekAccount groups, giving up to seven items
     * in that order.
     */
    override val items: List<TestSection.Item> = buildList {
        // The value is read once, so later session changes do not rebuild the list or update the
        // authentication text embedded in the item values.
        val userSession = userSessionStore.userSession.value

        if (userSession is UserSession.Authenticated) {
            val authentication = userSession.authentication
            add(
                TestSection.Item.Click(
                    label = "Copy Access Token",
                    value = "This will copy the current Authentication token to your clipboard.\n" +
                        "Current Authentication: ${userSession.authentication}",
                    onClick = authentication.copyAccessToken(),
                )
            )

            if (authentication is AccuChekAccount) {
                add(
                    TestSection.Item.Click(
                        label = "Copy Refresh Token",
                        value = "This will copy the current Refresh token to your clipboard.\n" +
                            "Current Authentication: ${userSession.authentication}",
                        onClick = authentication.copyRefreshToken(),
                    )
                )

                add(
                    TestSection.Item.Click(
                        label = "Expire Access Token locally",
                        value = "This will invalidate the access token locally and trigger a token refresh",
                        onClick = authentication.expireAccessTokenLocally(userSessionStore),
                    )
                )

                add(
                    TestSection.Item.Click(
                        label = "Invalidate Access and Refresh Token locally",
                        value = "This will mark the token as invalid, the user lands on force login after trying to refresh the session remotely.",
                        onClick = authentication.invalidateAccessAndRefreshTokenLocally(userSessionStore),
                    )
                )
            }

            add(
                TestSection.Item.Click(
                    label = "Invalidate Session locally",
                    value = "This will mark the UserSession as invalid, the user lands on force login immediately without trying to refresh the session remotely.",
                    onClick = userSessionStore.invalidateSessionLocally(),
                )
            )

            if (authentication is AccuChekAccount) {
                add(
                    TestSection.Item.Click(
                        label = "Expire Password locally",
                        value = "This will mark the UserSession as invalid by password expiration, " +
                            "the user will land on the Password Expired screen, but the password will not " +
                            "be actually invalidated on remote. Only for AccuChekAccount users.",
                        onClick = userSessionStore.expirePasswordLocally(),
                    )
                )

                add(
                    TestSection.Item.Click(
                        label = "Invalidate tokens locally due to changed consents",
                        value = "This will mark the UserSession as invalid by changed mandatory consents, " +
                            "and show the respective screen to inform the user to force log in.",
                        onClick = userSessionStore.invalidateTokensDueToChangedConsents(),
                    )
                )
            }
        }
    }

    private companion object {

        /**
         * Both subtypes expose a token property, but reaching it needs the smart cast from the
         * when. Because the when is used as an expression it must be exhaustive, so a new
         * UserAuthentication subtype needs a branch here. Without a context the safe calls turn
         * the click into a silent no-op.
         */
        fun UserAuthentication.copyAccessToken(): (Fragment) -> Unit = {
            val token = when (this) {
                is MeldaLio -> token
                is AccuChekAccount -> token
            }
            it.context?.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("Token", token.value))
        }

        /**
         * Uses the same clip label "Token" as the access-token copy, so only the clipboard text
         * differs between the two.
         */
        fun AccuChekAccount.copyRefreshToken(): (Fragment) -> Unit = {
            it.context?.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("Token", refreshToken.value))
        }

        /**
         * viewLifecycleOwner is read at click time, so the fragment must have a view then, and the
         * coroutine is cancelled when that view is destroyed.
         */
        fun AccuChekAccount.expireAccessTokenLocally(
            userSessionStore: UserSessionStore,
        ): (Fragment) -> Unit = {
            it.viewLifecycleOwner.lifecycleScope.launch {
                // The copy starts from the stored session, falling back to the captured snapshot
                // when the stored one is not an AccuChekAccount.
                // Only the access token is replaced, so the refresh token can still be used.
                val current = (userSessionStore.userSession.value as? UserSession.Authenticated)
                    ?.authentication as? AccuChekAccount ?: this@expireAccessTokenLocally
                // copy keeps every other field, including refreshToken, so only the access token
                // changes and the refresh token stays usable.
                val newSession = current.copy(
                    token = SessionToken("invalid_access_token"),
                )
                // The toast is shown in the same coroutine, after storeSession returns.
                userSessionStore.storeSession(newSession)
                it.toast("done 👍 on next backend call, token should be refreshed")
            }
        }

        fun AccuChekAccount.invalidateAccessAndRefreshTokenLocally(
            userSessionStore: UserSessionStore,
        ): (Fragment) -> Unit = {
            it.viewLifecycleOwner.lifecycleScope.launch {
                // Unlike the access-token expiry, this copies the receiver captured when the list
                // was built, not the store's current value. Any tokens stored since then are
                // overwritten. Both tokens are given an explicit
                // TokenState.Invalid.DefaultInvalidation state.
                val newSession = copy(
                    token = SessionToken(
                        "access_token_invalidated_from_test_section",
                        TokenState.Invalid.DefaultInvalidation,
                    ),
                    refreshToken = SessionToken(
                        "refresh_token_invalidated_from_test_section",
                        TokenState.Invalid.DefaultInvalidation,
                    )
                )
                userSessionStore.storeSession(newSession)
                it.toast("done 👍 on next backend call, force login should be shown")
            }
        }

        fun UserSessionStore.invalidateSessionLocally(): (Fragment) -> Unit = {
            it.viewLifecycleOwner.lifecycleScope.launch {
                // This function and the two below differ only in the TokenState.Invalid reason
                // passed to invalidateSession. None of the three shows a toast, unlike the
                // copy-based actions.
                invalidateSession(TokenState.Invalid.DefaultInvalidation)
            }
        }

        fun UserSessionStore.expirePasswordLocally(): (Fragment) -> Unit = {
            it.viewLifecycleOwner.lifecycleScope.launch {
                // PasswordExpiredInvalidation is passed as the reason, but only the store, not the
                // remote account, is changed.
                invalidateSession(TokenState.Invalid.PasswordExpiredInvalidation)
            }
        }

        fun UserSessionStore.invalidateTokensDueToChangedConsents(): (Fragment) -> Unit = {
            it.viewLifecycleOwner.lifecycleScope.launch {
                // ConsentRequired is the reason passed, and it is added to the list only for
                // AccuChekAccount sessions, like the password action.
                invalidateSession(TokenState.Invalid.ConsentRequired)
            }
        }
    }
}
