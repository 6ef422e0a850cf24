/*
 * Hosts the Pro feature screen: it rebuilds ProArgs from the launching intent's extras, injects
 * the coordinator destination, and attaches a navigation root to the content container that starts
 * at that destination with those args. The root's location stack then drives the window chrome.
 * Its combined status bar attributes set the status bar icon appearance while the activity is
 * started, and the top-most available toolbar configuration is drawn in a Compose toolbar.
 * Injection has to finish before the root is attached, because the start destination comes from an
 * injected field.
 */
package com.meldalio.logbook.feature.pro

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.ProArgs
import com.meldalio.logbook.feature.pro.databinding.ActivityProBinding
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.compose.ToolbarView
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ProActivity : AppCompatActivity(R.layout.activity_pro) {

    /**
     * Launch description for this activity: the lambda writes the args into the intent under the
     * keys named by the constants below, and the args getter reads them back; a null payment
     * source is stored as a null string extra.
     */
    companion object : Destination<ProArgs> by Destination(ProActivity::class, { intent, args ->
        intent.putExtra("EXTRA_PAYMENT_SOURCE", args.paymentSource?.name)
        intent.putExtra("EXTRA_GO_TO_BENEFITS", args.openBenefits)
    }) {
        // These must match the literals in the intent lambda above, or args sees missing extras
        // and falls back to its defaults.
        const val EXTRA_PAYMENT_SOURCE = "EXTRA_PAYMENT_SOURCE"
        const val EXTRA_OPEN_BENEFITS_AT_START = "EXTRA_GO_TO_BENEFITS"
    }

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<ProCoordinator, ProArgs>

    private val binding: ActivityProBinding by viewBinding(ActivityProBinding::bind)

    /**
     * Reads the intent again on every access; with no extras it yields a null payment source and
     * openBenefits false.
     */
    private val args: ProArgs get() {
        val extras = intent.extras
        // valueOf throws IllegalArgumentException if the stored name is not a PaymentSource
        // constant.
        val paymentSource: PaymentSource? = extras?.getString(EXTRA_PAYMENT_SOURCE)?.let { PaymentSource.valueOf(it) }
        val openBenefits = intent.extras?.getBoolean(EXTRA_OPEN_BENEFITS_AT_START) ?: false
        return ProArgs(paymentSource, openBenefits)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which inflates the layout given to the constructor.
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ProActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ProActivityInjector).inject(this)

        // The goTo setup reads rootDestination, so inject must already have run; the lateinit
        // field otherwise throws UninitializedPropertyAccessException.
        val root = NavigationRoot.attach(this, R.id.content) {
            goTo = GoToParams(rootDestination, args)
        }

        // Collection runs only while started and is cancelled on stop.
        launchWhenStartedCancelWhenStopped {
            root.combineStatusBarAppearanceLocationAttributes()
                .onEach {
                    window.setAppearanceLightStatusBars(it)
                }
                .launchIn(this)
        }

        // Toolbar configuration of the top-most location that provides one
        val toolbarConfiguration = root.locationStack.attributes.changes.map { change ->
            change.getAttributeOrNull(ToolbarConfiguration, AttributePosition.TopMostAvailable)
        }

        binding.topAppBarComposeView.setContent {
            // Starts as NotVisible, so no toolbar is drawn until a Visible configuration is
            // emitted.
            val configuration = toolbarConfiguration.collectAsState(ToolbarConfiguration.NotVisible).value
            if (configuration is ToolbarConfiguration.Visible) {
                MeldaLioTheme {
                    ToolbarView(configuration)
                }
            }
        }
    }
}
