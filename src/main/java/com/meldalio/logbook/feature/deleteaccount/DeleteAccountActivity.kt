package com.meldalio.logbook.feature.deleteaccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.attribute.applyStatusBarColorChanges
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import javax.inject.Inject

class DeleteAccountActivity : AppCompatActivity() {

    @Inject internal lateinit var askSupportNavigator: AskSupportNavigator
    @Inject internal lateinit var productRestarter: ProductRestarter
    @Inject internal lateinit var rootDestination: CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                DeleteAccountInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DeleteAccountInjector).inject(this)

        // Runs after inject(this), because the lateinit fields read here would throw if accessed
        // before injection.
        val navigationRoot = NavigationRoot.attach(this) {
            // The coordinator gets plain callbacks bound to this activity rather than the activity
            // itself. As a screen of its own, like the blocking screen's host, it offers no in-app
            // data export and shows the message views' own toolbar; a deleted account restarts the
            // product, otherwise this screen finishes.
            goTo = GoToParams(
                rootDestination,
                DeleteAccountArgs(
                    inAppExportDataOptionAccessible = false,
                    showMessageViewInternalToolbar = true,
                    onAccountDeleted = { productRestarter.restartFrom(this@DeleteAccountActivity) },
                    onAccountNotDeleted = this@DeleteAccountActivity::finish,
                )
            )
        }

        // Status bar colour follows the root's location stack, so this must come after attach()
        // has produced navigationRoot.
        launchWhenStartedCancelWhenStopped {
            this@DeleteAccountActivity.applyStatusBarColorChanges(navigationRoot.locationStack, this)
        }
    }
}
