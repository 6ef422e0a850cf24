/*
 * Shows the web content passed in its launch intent through the navigation framework. The
 * companion `start` puts that content in an intent and opens this activity as the new root of a
 * cleared task. `onCreate` first fills its injected fields, then attaches a navigation root whose
 * first destination gets the content and two callbacks. Both callbacks restart the product from
 * this activity. The status bar colour follows the navigation location stack while the activity is
 * started.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.attribute.applyStatusBarColorChanges
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import javax.inject.Inject
import kotlinx.coroutines.launch

class RocheDiabetesWebActivity : AppCompatActivity() {

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<RocheDiabetesWebCoordinator, RocheDiabetesWebArgs>

    @Inject
    internal lateinit var productRestarter: ProductRestarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `rootDestination` is read in the attach block below, and a `lateinit` field read before
        // injection throws.
        injector().inject(this)

        val navigationRoot = NavigationRoot.attach(this) {
            goTo = GoToParams(
                rootDestination,
                RocheDiabetesWebArgs(
                    requireParcelableExtra(EXTRA_WEB_VIEW_CONTENT),
                    onAuthenticated = { lifecycleScope.launch { productRestarter.restartFrom(this@RocheDiabetesWebActivity) } },
                    onClose = { lifecycleScope.launch { productRestarter.restartFrom(this@RocheDiabetesWebActivity) } }
                )
            )
        }
        // The colour changes are collected only between start and stop.
        launchWhenStartedCancelWhenStopped {
            this@RocheDiabetesWebActivity.applyStatusBarColorChanges(navigationRoot.locationStack, this)
        }
    }

    private fun requireParcelableExtra(key: String): RocheDiabetesWebContent {
        // A missing or null extra fails at once with `IllegalArgumentException`.
        return requireNotNull(intent.getParcelableExtra<RocheDiabetesWebContent>(key))
    }

    private fun injector(): RocheDiabetesWebActivityInjector {
        // Both casts must hold, or a `ClassCastException` is thrown.
        return (Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                RocheDiabetesWebActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RocheDiabetesWebActivityInjector
    }

    companion object {
        const val EXTRA_WEB_VIEW_CONTENT = "EXTRA_WEB_VIEW_CONTENT"

        fun start(activity: Activity, webContent: RocheDiabetesWebContent) {
            val intent = Intent(activity, RocheDiabetesWebActivity::class.java)
                .putExtra(EXTRA_WEB_VIEW_CONTENT, webContent)
            // `CLEAR_TASK` works only together with `NEW_TASK`, and it removes the task's existing
            // activities first.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent, null)
        }
    }
}
