/*
 * Launched through start or the Destination with a flow id and an optional entry point, the
 * activity creates or restores its flow in onCreate. The flow's router then calls the present
 * methods of FlowViewContainer to put fragments, dialogs and info views on screen, and calls
 * updateToolbar to refresh the Compose top app bar. Back and up presses go to the router's actions
 * first. The module-level flowActivities map lets a flow's end callback reach whichever instance
 * shows it now.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter
import com.meldalio.logbook.common.legacy.navigation.android.AnimationResources
import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewContainer
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory
import com.meldalio.logbook.common.legacy.navigation.android.api.Router
import com.meldalio.logbook.common.legacy.navigation.android.databinding.ActivityFlowBinding
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.messageview.android.createFragment
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Hosts one legacy navigation flow: the flow id from the intent is mapped to its flow class, the
 * flow is created and registered in [flowCache], and its views are shown in the container below
 * the top app bar. The flow stays registered while the activity is recreated and is released when
 * the activity finishes.
 */
class FlowActivity : AppCompatActivity(), FlowViewContainer {

    /**
     * Set by inject in onCreate before super.onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var flowCache: FlowCache
    internal lateinit var flowFactory: FlowFactory
    internal lateinit var router: AndroidRouter
    internal lateinit var viewFactory: FlowViewFactory
    internal lateinit var flowIdMapper: FlowIdMapper

    private lateinit var binding: ActivityFlowBinding

    /**
     * Null until startFlow or a restore sets it; saved in onSaveInstanceState and required by
     * currentFlowUuid.
     */
    private var flowUuid: UUID? = null

    /**
     * Compose state read by the top app bar; updateToolbar writes to it, which recomposes the bar.
     * It starts with an empty title and an enabled back icon.
     */
    private var toolbarTitle by mutableStateOf("")
    private var toolbarUpIcon by mutableStateOf<Router.Icon?>(Router.Icon.BACK)
    private var toolbarUpButtonEnabled by mutableStateOf(true)

    /**
     * The order is: inject, restore fragments, build the views, then start, resume or restart the
     * flow.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    NavigationFlowActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as NavigationFlowActivityInjector
            ).inject(this)
        // Fragments restored here find their flow in flowCache, or restart this activity.
        super.onCreate(savedInstanceState)
        binding = ActivityFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBarComposeView.setContent { themedContent() }
        onBackPressedDispatcher.addCallback(this) { handleBackPress() }
        // A finishing activity, for example one restarted by a restored fragment during
        // super.onCreate, starts and resumes nothing.
        if (isFinishing) return

        val restoredFlowUuid = savedInstanceState?.let {
            // API 33 added the typed getSerializable. Older versions use the deprecated overload
            // with a safe cast, which yields null for a value that is not a UUID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_FLOW_UUID, UUID::class.java)
            } else {
                it.getSerializable(EXTRA_FLOW_UUID) as? UUID
            }
        }
        when {
            // Without saved state this is a fresh launch.
            restoredFlowUuid == null -> startFlow()
            // The flow survived a recreation: the map entry is pointed at this new instance and
            // the router resumes the flow in it.
            flowCache.hasFlowRegistered(restoredFlowUuid) -> {
                flowUuid = restoredFlowUuid
                flowActivities[restoredFlowUuid] = WeakReference(this)
                router.resume(this)
            }
            // The flow did not survive (e.g. the process was killed): start it from the beginning.
            else -> restartFlowActivity()
        }
    }

    /**
     * EXTRA_FLOW_ID is required and its absence throws IllegalArgumentException; the entry point
     * may be null. The flow is registered and its uuid set before flow.start, so views it presents
     * at once can resolve currentFlowUuid.
     */
    private fun startFlow() {
        val flowId = requireNotNull(intent.getStringExtra(EXTRA_FLOW_ID)) { "No flow id provided for $this" }
        val entryPoint = IntentCompat.getParcelableExtra(intent, EXTRA_ENTRY_POINT, AndroidFlowEntryPoint::class.java)
        val flow = flowFactory.create(flowIdMapper.mapId(flowId))
        flowCache.register(flow)
        flowUuid = flow.uuid
        flowActivities[flow.uuid] = WeakReference(this)
        router.start(this)
        updateToolbar()
        // The end callback looks the activity up by uuid instead of capturing this, so after a
        // recreation it finishes the current instance, on the UI thread.
        flow.start(router, entryPoint) { runOnUiThread { flowActivities[flow.uuid]?.get()?.finish() } }
    }

    /**
     * Starts this flow again from its beginning in a new activity, e.g. when a restored fragment
     * finds its flow no longer registered.
     */
    fun restartFlowActivity() {
        // This guard keeps a second call during finishing from launching a second activity.
        if (isFinishing) return
        finish()
        // Intent(intent) copies the original extras, so the new activity has the same flow id and
        // entry point but no saved state, and starts the flow fresh.
        startActivity(Intent(intent))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the uuid is saved; the flow itself stays in flowCache and is found by this uuid on
        // recreation.
        flowUuid?.let { outState.putSerializable(EXTRA_FLOW_UUID, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished activity ends its flow; a recreated one keeps it for the next instance.
        if (isFinishing) {
            flowUuid?.let {
                flowCache.releaseFlow(it)
                // The entry is removed only while it still points at this instance, so a newer
                // instance of the same flow keeps its entry.
                if (flowActivities[it]?.get() === this) flowActivities.remove(it)
            }
        }
    }

    private fun handleBackPress() {
        // When the router has no back action the activity finishes, and onDestroy then releases
        // the flow.
        router.backAction?.invoke() ?: finish()
    }

    private fun handleUpPress() {
        // Up falls back to the back handling when the router has no up action.
        router.upAction?.invoke() ?: handleBackPress()
    }

    /**
     * Throws IllegalStateException when a view is presented before a flow was started or restored.
     */
    private val currentFlowUuid: UUID
        get() = checkNotNull(flowUuid) { "No flow started in $this" }

    /**
     * Each present method reads the uuid on the calling thread, then builds and shows its view on
     * the UI thread.
     */
    override fun presentView(viewId: String, callbacksId: UUID, flowResId: String, animationResources: AnimationResources) {
        val flowId = currentFlowUuid
        runOnUiThread {
            presentFlowFragment(viewFactory.createFlowView(viewId, flowId, callbacksId, flowResId), animationResources)
        }
    }

    override fun presentInfoView(viewId: String, callbacksId: UUID, flowResId: String) {
        val flowId = currentFlowUuid
        runOnUiThread {
            // Info views get only a weak reference to the container.
            viewFactory.createInfoView(viewId, flowId, callbacksId, flowResId, WeakReference(binding.container)).show()
        }
    }

    override fun presentModalView(viewId: String, callbacksId: UUID, flowResId: String) {
        val flowId = currentFlowUuid
        runOnUiThread {
            // createModalView may return null, and then nothing is shown.
            viewFactory.createModalView(viewId, flowId, callbacksId, flowResId)?.showIn(this)
        }
    }

    override fun presentSlideInView(viewId: String, callbacksId: UUID, flowResId: String) {
        val flowId = currentFlowUuid
        runOnUiThread {
            // The slide-in view is shown through the fragment manager, tagged with viewId.
            viewFactory.createSlideInView(viewId, flowId, callbacksId, flowResId).show(supportFragmentManager, viewId)
        }
    }

    override fun presentMessageView(callbacksId: UUID, flowResId: String, animationResources: AnimationResources) {
        val flowId = currentFlowUuid
        runOnUiThread {
            // The message view is turned into a fragment and shown the same way as presentView,
            // replacing the container's content.
            presentFlowFragment(viewFactory.createMessageView(flowId, callbacksId, flowResId).createFragment(), animationResources)
        }
    }

    /**
     * Flows may move on while the activity is stopped; the transaction then still replaces the
     * view, and a lost state is recovered by restartFlowActivity.
     */
    private fun presentFlowFragment(fragment: Fragment, animationResources: AnimationResources) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(animationResources.enterAnimation, animationResources.exitAnimation)
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The router must already hold the new title, icon and flag when this is called; they are
     * copied on the UI thread.
     */
    override fun updateToolbar() {
        runOnUiThread {
            toolbarTitle = router.title
            toolbarUpIcon = router.upIcon
            toolbarUpButtonEnabled = router.upButtonEnabled
        }
    }

    @androidx.compose.runtime.Composable
    private fun themedContent() {
        MaterialTheme {
            topAppBarContent()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    private fun topAppBarContent() {
        TopAppBar(
            title = { Text(toolbarTitle) },
            navigationIcon = { navigationIconContent() },
        )
    }

    @androidx.compose.runtime.Composable
    private fun navigationIconContent() {
        val icon = toolbarUpIcon
        // No up button is shown when it is disabled or when the router gives no icon.
        if (!toolbarUpButtonEnabled || icon == null) return
        IconButton(onClick = { handleUpPress() }) {
            when (icon) {
                Router.Icon.BACK -> Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionBack),
                )
                Router.Icon.CLOSE -> Icon(
                    Icons.Filled.Close,
                    stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionCancel),
                )
            }
        }
    }

    /**
     * These are written into the intent by putArgsExtras and read back in startFlow.
     */
    data class Args(
        val flowId: String,
        val entryPoint: AndroidFlowEntryPoint? = null,
    ) : DestinationArgs

    /**
     * The Destination builds its intents with the same putArgsExtras as start, so both launch
     * paths carry identical extras.
     */
    companion object : Destination<Args> by Destination(
        FlowActivity::class,
        { intent: Intent, args: Args -> intent.putArgsExtras(args) },
    ) {

        // JvmOverloads also gives Java callers a form without the entry point.
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, flowId: String, entryPoint: AndroidFlowEntryPoint? = null) {
            context.startActivity(
                Intent(context, FlowActivity::class.java).putArgsExtras(Args(flowId, entryPoint)),
            )
        }
    }
}

private const val EXTRA_FLOW_ID = "EXTRA_FLOW_ID"
private const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"
/**
 * Saved-state key for the flow uuid; it is never put into a launch intent, so only a recreated
 * activity finds it.
 */
private const val EXTRA_FLOW_UUID = "EXTRA_FLOW_UUID"

// The activity currently showing each flow; read and written on the main thread only.
private val flowActivities = mutableMapOf<UUID, WeakReference<FlowActivity>>()

private fun Intent.putArgsExtras(args: FlowActivity.Args): Intent = apply {
    putExtra(EXTRA_FLOW_ID, args.flowId)
    // A null entry point adds no extra, so startFlow then reads null for it.
    args.entryPoint?.let { putExtra(EXTRA_ENTRY_POINT, it) }
}
