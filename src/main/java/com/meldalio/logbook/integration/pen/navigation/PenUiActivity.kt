/*
 * Shows one pen-related message flow inside a navigation root, building its arguments from the
 * launching intent's extras. onCreate injects the dependencies and attaches the root at
 * R.id.content, starting at rootDestination. While the activity is started, two flows run. One
 * applies the status bar appearance, and the other turns location-stack attributes into
 * toolbarConfiguration, which the Compose top bar reads. A later intent is pushed as a message to
 * the running coordinator instead of rebuilding the root, and the fix-entry callbacks replace the
 * default OK result with extras.
 */
package com.meldalio.logbook.integration.pen.navigation

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.getCoordinatorOrNull
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.integration.pen.R
import com.meldalio.logbook.integration.pen.databinding.ActivityPenUiBinding
import com.meldalio.logbook.integration.pen.di.PenUiActivityInjector
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration as LocationToolbarConfiguration
import com.meldalio.ui.components.messageview.navigation.location.ToolbarNavigationIcon
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.compose.ToolbarView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PenUiActivity : AppCompatActivity(R.layout.activity_pen_ui) {

    /**
     * Intent extra keys, read here when building the arguments and written here into the result
     * intent.
     */
    internal companion object {
        internal const val EXTRA_VIEW_TYPE = "EXTRA_VIEW_TYPE"
        internal const val EXTRA_PEN_DEVICE_ID = "EXTRA_PEN_DEVICE_ID"
        internal const val EXTRA_PEN_DEVICE_MODEL_ID = "EXTRA_PEN_DEVICE_MODEL_ID"
        internal const val EXTRA_FIX_PEN_ENTRY_MODE = "EXTRA_FIX_PEN_ENTRY_MODE"
        internal const val EXTRA_ENTRY_ID = "EXTRA_ENTRY_ID"
        internal const val EXTRA_ENTRY_MERGED = "EXTRA_ENTRY_MERGED"
        internal const val EXTRA_ENTRY_UPDATED = "EXTRA_ENTRY_UPDATED"
        internal const val EXTRA_SHOW_BC_ENABLED_DIALOG = "EXTRA_SHOW_BC_ENABLED_DIALOG"
    }

    private val binding by viewBinding(ActivityPenUiBinding::bind)

    /**
     * Held in Compose state so that assigning it from the attribute flow recomposes the top bar.
     * Starting at NotVisible means no toolbar is drawn until the first attribute set arrives.
     */
    private var toolbarConfiguration: ToolbarConfiguration by mutableStateOf(ToolbarConfiguration.NotVisible)

    /**
     * Both are set by inject in onCreate and must be set before NavigationRoot.attach runs,
     * because the attach lambda reads rootDestination and toArgs reads sourceTypeConverter.
     */
    internal lateinit var rootDestination: CoordinatorDestination<PenUiCoordinator, PenMainArgs>
    internal lateinit var sourceTypeConverter: SourceTypeConverter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that edge-to-edge window settings are in place before
        // the activity's content is set up.
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    PenUiActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as PenUiActivityInjector
            ).inject(this)

        // Placed after injection. If it ran earlier, reading the lateinit rootDestination would
        // throw UninitializedPropertyAccessException.
        val navigationRoot = NavigationRoot.attach(this, R.id.content) {
            // toArgs throws on missing or unknown extras, so a malformed launch intent fails here
            // in onCreate.
            goTo = GoToParams(rootDestination, toArgs(intent))
        }

        // The collection starts each time the activity starts and is cancelled when it stops, so
        // no status bar update is applied while the activity is not visible.
        launchWhenStartedCancelWhenStopped {
            navigationRoot.combineStatusBarAppearanceLocationAttributes()
                .onEach { isLight ->
                    window.setAppearanceLightStatusBars(isLight)
                }
                .launchIn(this)
        }

        // When the configuration is not Visible, the composition emits nothing, which leaves the
        // compose view empty.
        binding.topAppBarComposeView.setContent {
            val configuration = toolbarConfiguration
            if (configuration is ToolbarConfiguration.Visible) {
                MeldaLioTheme {
                    ToolbarView(configuration)
                }
            }
        }

        // A message view toolbar attribute is converted first, so its Hidden value yields
        // NotVisible even when a plain toolbar attribute is also present. Only when neither
        // attribute exists does the result fall back to NotVisible.
        launchWhenStartedCancelWhenStopped {
            navigationRoot.locationStack.attributes
                .getChanges()
                .map { set ->
                    // A message view toolbar attribute wins over a plain toolbar attribute
                    set.getAttributeOrNull(LocationToolbarConfiguration, AttributePosition.TopMostAvailable)
                        ?.toToolbarConfiguration()
                        ?: set.getAttributeOrNull(ToolbarConfiguration, AttributePosition.TopMostAvailable)
                        ?: ToolbarConfiguration.NotVisible
                }
                .onEach { configuration ->
                    toolbarConfiguration = configuration
                }
                .launchIn(this)
        }

        // The default result carries no data. onEntryMerged or onEntryUpdated overwrite it later,
        // and whichever setResult call comes last is the one the caller receives.
        setResult(RESULT_OK)
    }

    /**
     * If no navigation root or PenUiCoordinator is attached, the new intent is dropped silently.
     * Otherwise its arguments are built by the same toArgs used at launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        NavigationRoot.getOrNull(this)
            ?.getCoordinatorOrNull<PenUiCoordinator>()
            ?.pushMessage(toArgs(intent))
    }

    /**
     * Passed to FixPenEntryArgs and invoked by the pen flow. The extras tell the caller that
     * entries were merged and whether to show the BC-enabled dialog.
     */
    private fun onEntryMerged(shouldShowBCEnabledDialog: Boolean) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_ENTRY_MERGED, true)
                putExtra(EXTRA_SHOW_BC_ENABLED_DIALOG, shouldShowBCEnabledDialog)
            },
        )
    }

    /**
     * Same as onEntryMerged, but flags an update instead of a merge.
     */
    private fun onEntryUpdated(shouldShowBCEnabledDialog: Boolean) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_ENTRY_UPDATED, true)
                putExtra(EXTRA_SHOW_BC_ENABLED_DIALOG, shouldShowBCEnabledDialog)
            },
        )
    }

    private fun toArgs(intent: Intent): PenMainArgs {
        // A missing view type throws IllegalArgumentException from requireNotNull. A name that
        // matches no PenMessageType also throws IllegalArgumentException, from valueOf.
        val messageType = PenMessageType.valueOf(requireNotNull(intent.getStringExtra(EXTRA_VIEW_TYPE)))

        return when (messageType) {
            PenMessageType.BatteryLow,
            PenMessageType.DoseInProgress,
            PenMessageType.SyncError,
            PenMessageType.PreventIncompletePenEntry,
            PenMessageType.EndOfLife,
            PenMessageType.DoseMemoryError,
                -> {
                // getLongExtra returns -1 when the extra is absent, so a missing id becomes
                // DeviceId(-1) instead of throwing.
                val deviceId = DeviceId(intent.getLongExtra(EXTRA_PEN_DEVICE_ID, -1))
                PenMainArgs.PenDeviceMessageArgs(messageType, deviceId)
            }

            PenMessageType.UnpairedPen,
            PenMessageType.FirmwareTooOld,
            PenMessageType.FirmwareTooNew,
                -> {
                // The outer requireNotNull throws when the converter returns null for the model
                // string. The inner one throws when the model extra is absent.
                val deviceModelId = requireNotNull(
                    sourceTypeConverter.toDeviceModel(
                        requireNotNull(intent.getStringExtra(EXTRA_PEN_DEVICE_MODEL_ID)),
                    ),
                )
                PenMainArgs.PenDeviceModelMessageArgs(messageType, deviceModelId)
            }

            PenMessageType.AirshotOnboarding -> {
                // error throws IllegalStateException, so this message type cannot be opened
                // through this activity.
                error("Please use the AirshotOnboardingActivity")
            }

            PenMessageType.UnsupportedNfcDevice,
            PenMessageType.LearnToScrollAndFixPenEntry,
                -> {
                PenMainArgs.MessageArgs(messageType)
            }

            PenMessageType.FixPenEntry -> {
                // Both extras are required. A missing extra, or a mode name that matches no
                // FixPenEntryMode, throws.
                val mode = FixPenEntryMode.valueOf(requireNotNull(intent.getStringExtra(EXTRA_FIX_PEN_ENTRY_MODE)))
                val id = requireNotNull(intent.getStringExtra(EXTRA_ENTRY_ID))

                // The callbacks are bound references to this activity, so the flow sets this
                // activity's result.
                PenMainArgs.FixPenEntryArgs(mode, id, ::onEntryUpdated, ::onEntryMerged)
            }
        }
    }

    /**
     * The title colour is resolved from toolbarColorRes through this activity's getColor at
     * conversion time, and a null navigation icon leaves the toolbar without an icon.
     */
    private fun LocationToolbarConfiguration.toToolbarConfiguration(): ToolbarConfiguration = when (this) {
        is LocationToolbarConfiguration.Visible -> ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = title,
                titleTextColor = getColor(toolbarColorRes),
                navigationIcon = toolbarNavigationIcon?.toNavigationIcon(),
            ),
            onToolbarNavigationIconClick = onNavigationIconClick,
        )

        LocationToolbarConfiguration.Hidden -> ToolbarConfiguration.NotVisible
    }

    private fun ToolbarNavigationIcon.toNavigationIcon() = when (this) {
        ToolbarNavigationIcon.Close -> ToolbarData.NavigationIcon.Close()
        ToolbarNavigationIcon.Back -> ToolbarData.NavigationIcon.Back()
    }
}
