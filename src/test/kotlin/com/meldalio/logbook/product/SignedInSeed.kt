package com.meldalio.logbook.product

import org.robolectric.RuntimeEnvironment
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendBrazeConfiguration
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.network.factory.SharedPreferencesBackendStore
import com.meldalio.logbook.product.di.AndroidSDKModule
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.objectgraph.AppComponent
import kotlinx.coroutines.runBlocking

/**
 * Signs a user in as the app's login does (MeldaLioLoginService.login with SetupUserUseCase), without a
 * server: the session is stored pending, the user profile saved in the app's UserStore, the user
 * component created, then the pending session kept. Call after the application started (Robolectric
 * creates it before the test) and before building the launcher activity. The stores are the app's own
 * instances, taken from the graph's UserComponentSwitchingAppService.
 */
object SignedInSeed {
    const val USER_ID = "test-user"

    fun signIn(
        user: User = User(
            userId = USER_ID, country = "DE", createdAt = 1_700_000_000L,
            // features the backend enables for the user (users/me): the Bluetooth meters
            enabledFeatures = setOf("F_LOGBOOK_BT_ACCU_CHEK_GUIDE", "F_LOGBOOK_BT_ACCU_CHEK_AVIVA", "F_LOGBOOK_BT_ACCU_CHEK_GUIDE_ME"),
        ),
    ) {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val service = Injectors.get<AppComponent>(app).userComponentSwitchingAppService
        val sessionStore = field(service, "userSessionStore") as UserSessionStore
        val profileStore = field(service, "userProfileStore") as DefaultUserProfileStore
        val userStore = field(profileStore, "userStore") as UserStore
        val userPreferences = field(profileStore, "userPreferences") as UserPreferences
        // The backend the intro selected before the login (kept in the app's no-delete preferences); no
        // server listens on it here, so server-backed screens end in their offline or error state.
        val host = BackendHttpConfiguration.Host("127.0.0.1:9")
        SharedPreferencesBackendStore(AndroidSDKModule().providesNoDeleteSharedPreferences(app)).selectedBackend = Backend(
            BackendId("local"), "local", BackendHttpConfiguration.MeldaLio(host),
            BackendHttpConfiguration.AccuChekAccount(host, "", "", BackendHttpConfiguration.AccuChekAccountApiKey(""), null, "127.0.0.1:9"),
            BackendBrazeConfiguration("127.0.0.1:9", ""),
        )
        runBlocking {
            sessionStore.storeSession(UserAuthentication.MeldaLio("test-token"), UserSessionStore.AuthenticationType.LogIn(false), true)
            userStore.saveUser(user)
            // What the login's user-preferences sync brings from the backend and the edit-entry screen
            // reads as always present: the user's hidden tiles (none hidden).
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, emptyList<String>())
            // What the login keeps of the user besides: the e-mail address (the More header shows it).
            userPreferences.setValue(UserPreferenceKey.EMAIL, "someone@example.com")
            userPreferences.save()
            service.createUserIfPresent()
            sessionStore.resolvePendingSession(true)
        }
    }

    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
