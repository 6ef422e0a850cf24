/*
 * Hosts the device order flow in a single activity. Callers build the launch intent through the
 * companion, which stores a device id and an optional opened-from source as extras. In onCreate
 * the activity is injected, then attaches a navigation root to the layout's fragment container and
 * sends it to the injected coordinator destination with arguments rebuilt from those extras. A
 * Compose top app bar shows the device name, and its back button hands control to the navigation
 * root's back handling.
 */
package com.meldalio.logbook.feature.accuchekorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack.OpenedFromSource
import com.meldalio.logbook.feature.accuchekorder.databinding.ActivityOrderAccuchekBinding
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.JelloArrowLeft
import javax.inject.Inject

class AccuChekOrderActivity : AppCompatActivity(R.layout.activity_order_accuchek) {

    /**
     * Set by inject in onCreate; since it is lateinit, reading it before that throws.
     */
    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<AccuChekOrderCoordinator, AccuChekOrderArgs>

    /**
     * The layout is inflated from the constructor's layout id during super.onCreate, so the
     * binding is only read after that call.
     */
    private val binding: ActivityOrderAccuchekBinding by viewBinding(ActivityOrderAccuchekBinding::bind)

    /**
     * Recomputed from the intent on each access; a missing device-id extra makes requireNotNull
     * throw IllegalArgumentException, so launches need the companion's intent or start.
     */
    private val accuChekDevice: AccuChekDevice
        get() = AccuChekDevice.fromDeviceId(requireNotNull(intent.getStringExtra(EXTRA_DEVICE_ID)))

    // -1 marks an intent started without an opened-from source
    private val openedFromSource: OpenedFromSource?
        get() = intent.getIntExtra(EXTRA_OPENED_SOURCE, -1)
            .takeIf { it != -1 }
            ?.let { OpenedFromSource.entries[it] }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        // Injection must finish before the attach call below, because its goTo block reads
        // rootDestination.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AccuChekOrderActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as AccuChekOrderActivityInjector
            ).inject(this)

        val root = NavigationRoot.attach(this, binding.fragmentContainer.id) {
            // Cancelling and completing both call finish, so the activity closes on either
            // outcome.
            goTo = (
                GoToParams(
                    rootDestination,
                    AccuChekOrderArgs(
                        device = accuChekDevice,
                        openedFromSource = openedFromSource,
                        onOrderCancelled = ::finish,
                        onOrderCompleted = ::finish,
                    )
                )
            )
        }

        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                // The title reads accuChekDevice again, parsing the extra once more. The back
                // button calls BackHandler with the root's location-stack attributes instead of
                // calling finish directly.
                MeldaLioTopAppBar(
                    title = stringResource(accuChekDevice.uiNameStringResource),
                    navigationIcon = {
                        val icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft
                        MeldaLioIconButton(
                            icon = icon,
                            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionBack),
                            onClick = {
                                BackHandler.performFor(root.locationStack.attributes)
                            }
                        )
                    }
                )
            }
        }
    }

    companion object {
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_OPENED_SOURCE = "EXTRA_OPENED_SOURCE"

        fun intent(
            context: Context,
            deviceId: String,
            openedFromSource: OpenedFromSource? = null,
        ): Intent {
            return Intent(context, AccuChekOrderActivity::class.java).also {
                it.putExtra(EXTRA_DEVICE_ID, deviceId)
                // With a null source the extra is left out, so the reader gets the -1 default and
                // yields null.
                if (openedFromSource != null) {
                    // The ordinal is stored, so mapping it back relies on OpenedFromSource entries
                    // keeping their order.
                    it.putExtra(EXTRA_OPENED_SOURCE, openedFromSource.ordinal)
                }
            }
        }

        fun start(
            context: Context,
            deviceId: String,
            openedFromSource: OpenedFromSource? = null,
        ) {
            context.startActivity(intent(context, deviceId, openedFromSource))
        }
    }
}
