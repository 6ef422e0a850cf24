/*
 * Hosts a web-content screen: on creation it injects its dependencies, reads the content passed in
 * the launch intent and attaches a navigation root that opens the injected root destination with
 * that content. Closing the content restarts the product from this activity. While the activity is
 * started, the status bar colors follow the navigation location stack. Callers launch it through
 * startWebContent, which puts the content into the intent extra.
 */
package com.meldalio.logbook.common.rochediabetesaccount

import android.app.Activity
import android.content.Intent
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
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesWebContent
import javax.inject.Inject

internal class RocheDiabetesAccountActivity : AppCompatActivity() {

    @Inject
    internal lateinit var productRestarter: ProductRestarter

    @Inject
    internal lateinit var rootDestination: RootDestination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                RocheDiabetesAccountActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RocheDiabetesAccountActivityInjector).inject(this)

        val navigationRoot = NavigationRoot.attach(this) {
            goTo = GoToParams(
                rootDestination,
                RocheDiabetesAccountArgs.Content(
                    requireNotNull(intent.getParcelableExtra<RocheDiabetesWebContent>(EXTRA_WEB_CONTENT)),
                    onClose = {
                        productRestarter.restartFrom(this@RocheDiabetesAccountActivity)
                    }
                )
            )
        }

        // The status bar updates run only between start and stop, and are cancelled on stop.
        launchWhenStartedCancelWhenStopped {
            // Receiver here is the coroutine scope that drives the status bar updates
            applyStatusBarColorChanges(
                navigationRoot.locationStack,
                this
            )
        }
    }

    companion object {
        const val EXTRA_WEB_CONTENT = "RocheDiabetesWebActivity_EXTRA_WEB_CONTENT"

        internal fun startWebContent(activity: Activity, webContent: RocheDiabetesWebContent) {
            val starter = Intent(activity, RocheDiabetesAccountActivity::class.java).apply {
                putExtra(EXTRA_WEB_CONTENT, webContent)
                // CLEAR_TASK together with NEW_TASK finishes every activity already in the task,
                // so this screen becomes its only root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(starter, null)
        }
    }
}
