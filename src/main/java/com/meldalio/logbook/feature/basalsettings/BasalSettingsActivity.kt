/*
 * Runs the basal settings flow inside an activity that hosts a navigation root and a Compose top
 * bar. On creation it injects its fields and attaches a navigation root to the content view,
 * starting at rootDestination. The root receives whether the launching intent asked for manuals, a
 * hook to register a go-to-manuals callback, and finish. The toolbar follows the top-most
 * ToolbarConfiguration attribute in the location stack. A later intent carrying the manual extra
 * calls the registered callback. The companion acts as this screen's Destination, building its
 * launch intent and relaying closure to onClosed.
 */
package com.meldalio.logbook.feature.basalsettings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.basalsettings.databinding.ActivityBasalSettingsBinding
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.compose.ToolbarView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Extra key that is only ever put with true, so presence alone is checked.
 */
private const val EXTRA_SHOW_MANUAL_FROM_BASAL_SETTINGS = "EXTRA_SHOW_MANUAL_FROM_BASAL_SETTINGS"

class BasalSettingsActivity : AppCompatActivity(R.layout.activity_basal_settings) {

    @field:Inject
    internal lateinit var rootDestination: CoordinatorDestination<BasalSettingsCoordinator, BasalSettingsArgs>

    private val binding by viewBinding(ActivityBasalSettingsBinding::bind)

    /**
     * Assigned when the root destination calls showManualsCallback; onNewIntent depends on it
     * being set before a manual request arrives.
     */
    private lateinit var goToManualsCallback: () -> Unit

    /**
     * Compose state behind the toolbar, so writing its value recomposes topAppBarComposeView;
     * starts hidden.
     */
    private val toolbarConfigurationState = mutableStateOf<ToolbarConfiguration>(ToolbarConfiguration.NotVisible)
    private val toolbarConfiguration: ToolbarConfiguration by toolbarConfigurationState

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BasalSettingsActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BasalSettingsActivityInjector
            ).inject(this)

        // The manual flag is read and stripped from the launching intent here, so it counts only
        // once for this intent.
        val navigationRoot = NavigationRoot.attach(this, R.id.content) {
            goTo = GoToParams(
                rootDestination,
                BasalSettingsArgs(
                    intent.readAndRemoveShowManualExtra(),
                    ::showManualsCallback,
                    ::finish,
                ),
            )
        }

        binding.topAppBarComposeView.setContent {
            // For NotVisible nothing is emitted, so the compose view stays empty.
            if (toolbarConfiguration is ToolbarConfiguration.Visible) {
                MeldaLioTheme {
                    ToolbarView(toolbarConfiguration as ToolbarConfiguration.Visible)
                }
            }
        }

        // Collects only while started; each attribute change is mapped to the top-most
        // ToolbarConfiguration, falling back to NotVisible when no location provides one.
        launchWhenStartedCancelWhenStopped {
            navigationRoot.locationStack.attributes
                .getChanges()
                .map {
                    it.getAttributeOrNull(
                        ToolbarConfiguration,
                        AttributePosition.TopMostAvailable,
                    ) ?: ToolbarConfiguration.NotVisible
                }
                .onEach { setToolbarConfiguration(it) }
                .launchIn(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A re-delivered intent with the extra opens the manuals through the running flow instead
        // of rebuilding it.
        if (intent.readAndRemoveShowManualExtra()) {
            goToManualsCallback.invoke()
            return
        }
    }

    private fun setToolbarConfiguration(toolbarConfiguration: ToolbarConfiguration) {
        toolbarConfigurationState.value = toolbarConfiguration
    }

    /**
     * Returns whether the extra was present and removes it, so each request is acted on once.
     */
    private fun Intent.readAndRemoveShowManualExtra(): Boolean {
        val hasShowManualExtra = hasExtra(EXTRA_SHOW_MANUAL_FROM_BASAL_SETTINGS)
        if (hasShowManualExtra) {
            removeExtra(EXTRA_SHOW_MANUAL_FROM_BASAL_SETTINGS)
        }
        return hasShowManualExtra
    }

    private fun showManualsCallback(goToManualsCallback: () -> Unit) {
        this.goToManualsCallback = goToManualsCallback
    }

    /**
     * Launch arguments; onClosed is called by the Destination's close lambda.
     */
    data class Args(
        val showManualFromBasalSettings: Boolean,
        val onClosed: () -> Unit = {},
    ) : DestinationArgs

    /**
     * The intent builder adds the manual extra only when requested, and adds
     * FLAG_ACTIVITY_REORDER_TO_FRONT so a running instance is brought forward and gets
     * onNewIntent.
     */
    companion object : Destination<Args> by Destination(
        BasalSettingsActivity::class,
        { intent, args ->
            if (args.showManualFromBasalSettings) {
                intent.putExtra(EXTRA_SHOW_MANUAL_FROM_BASAL_SETTINGS, true)
            }
            intent.flags += Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        },
        { _, _, args -> args.onClosed() },
    )
}
