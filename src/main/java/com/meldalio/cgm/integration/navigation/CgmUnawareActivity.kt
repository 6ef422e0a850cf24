/*
 * Hosts the navigation root in the fragment container and adjusts the surrounding app bar as
 * destinations change. onCreate injects the root destination before super.onCreate, then attaches
 * the navigation root, binds the status bar and installs the insets listener. While the activity
 * is started, the toolbar configuration of the top-most location drives app bar visibility and the
 * container's top margin. Intents delivered later are handed to the root coordinator as links. The
 * companion builds path-based intents that start or bring forward this activity.
 */
package com.meldalio.cgm.integration.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.android.link.AndroidLink
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.android.root.NavigationRootInit
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.link.LinkReceiver
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.integration.navigation.databinding.CgmActivityUnawareBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmUnawareActivity : AppCompatActivity(R.layout.cgm_activity_unaware) {

    /**
     * Filled by the injector in onCreate, which must happen before setupNavigationRoot reads it as
     * the initial goTo target.
     */
    @Inject
    lateinit var rootDestination: CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs>

    private val binding: CgmActivityUnawareBinding by viewBinding(CgmActivityUnawareBinding::bind)
    /**
     * Resolved from the theme's actionBarSize into pixels once, on first use, when a visible
     * toolbar asks for a host margin.
     */
    private val defaultToolbarHeightInPixels: Int by lazy {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    }

    /**
     * Assigned in setupNavigationRoot during onCreate; onNewIntent and bindToolbar read it and
     * would throw if it were still unset.
     */
    private lateinit var navigationRoot: NavigationRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        setupInsets()
        // Injection runs before super.onCreate, so rootDestination is already set when the
        // superclass restores any saved fragments.
        Injectors.get<CgmUnawareActivityInjector>(
            InjectorArgs(
                this,
                CgmUnawareActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ).inject(this)
        super.onCreate(savedInstanceState)

        // The root must exist before bindStatusBar and the toolbar collection read it.
        setupNavigationRoot()
        bindStatusBar(navigationRoot)
        setupInsetsListener()

        launchWhenStartedCancelWhenStopped {
            bindToolbar()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        (navigationRoot.getCoordinator<Coordinator<*>>() as LinkReceiver).onLink(
            AndroidLink.fromIntent(intent)
        )
    }

    private fun CoroutineScope.bindToolbar() {
        // Each attribute change resolves to the top-most available ToolbarConfiguration, or
        // NotVisible if none exists. distinctUntilChanged skips emissions when other attributes
        // change but the toolbar stays the same.
        val toolbarConfigurations = navigationRoot.locationStack.attributes.changes
            .map { attributeSet ->
                attributeSet.getAttributeOrNull(
                    ToolbarConfiguration,
                    AttributePosition.TopMostAvailable,
                ) ?: ToolbarConfiguration.NotVisible
            }
            .distinctUntilChanged()

        // Collection is tied to the scope passed in, so it stops with that scope.
        toolbarConfigurations
            .onEach { configuration ->
                updateToolbar(configuration)
            }
            .launchIn(this)
    }

    private fun setupInsetsListener() {
        // Only the top inset is applied, as padding that keeps app bar content below the status
        // bar.
        binding.root.setOnApplyVerticalInsets { top, bottom, ime ->
            binding.appbar.updatePadding(top = top)
        }
    }

    private fun setupNavigationRoot() {
        navigationRoot = NavigationRoot.attach(this, R.id.fragmentContainer) {
            // Links are ignored when the activity is restored from the recent apps list
            if (launchedFromRecentApps()) {
                // With LinkMode NONE, the launch intent's link is not followed, and the root opens
                // only at goTo.
                link = NavigationRootInit.LinkMode.NONE
            }
            goTo = GoToParams(rootDestination)
        }
    }

    private fun updateToolbar(configuration: ToolbarConfiguration) {
        binding.apply {
            fragmentContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example, a Visible configuration with the margin flag on a 56dp action bar
                // at density 2 gives a 112 px top margin. Every other case resets the margin to 0,
                // so the container starts at the top of the host.
                updateMargins(
                    top = if (configuration is ToolbarConfiguration.Visible &&
                        configuration.addToolbarMarginTopInHost
                    ) {
                        defaultToolbarHeightInPixels
                    } else {
                        0
                    }
                )
            }

            when (configuration) {
                is ToolbarConfiguration.Visible -> {
                    appbar.visibility = View.VISIBLE
                    toolbar.adjustToolbar(configuration.toolbarData)
                    // A null callback sets a null listener, which clears any listener left by an
                    // earlier configuration.
                    toolbar.setNavigationOnClickListener(
                        configuration.onToolbarNavigationIconClick?.let { onClick ->
                            View.OnClickListener { onClick() }
                        }
                    )
                }

                is ToolbarConfiguration.NotVisible -> {
                    appbar.visibility = View.GONE
                    // The listener is cleared so a hidden toolbar keeps no stale callback.
                    toolbar.setNavigationOnClickListener(null)
                }
            }
        }
    }

    companion object {
        private fun makeCgmIntent(intent: Intent): Intent =
            intent.apply {
                // NEW_TASK allows a non-activity context to start the activity, and CLEAR_TOP
                // removes activities above an existing instance.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        private fun newIntentForPath(context: Context, path: String, args: Any? = null): Intent =
            makeCgmIntent(
                AndroidLink.createIntent(
                    context,
                    CgmUnawareActivity::class,
                    path,
                    args,
                )
            )

        fun newCgmModeOnboardingIntent(context: Context, mode: Mode) =
            newIntentForPath(
                context = context,
                path = when (mode) {
                    Mode.Therapy,
                    is Mode.TherapyExpected,
                    -> "therapy-mode-onboarding"

                    else -> "trend-mode-onboarding"
                }
            )

        fun newEnableNightLowIntent(context: Context) =
            newIntentForPath(context, "enable-night-low")

        fun newEventLogIntent(context: Context) =
            newIntentForPath(context, "event-log")

        fun newFaqIntent(context: Context) =
            newIntentForPath(context, "faq")

        /**
         * The pattern id goes through as the link args, not as part of the path.
         */
        fun newPatternDetailsIntent(context: Context, patternId: String) =
            newIntentForPath(context, "pattern-details", patternId)

        fun newPatternsIntent(context: Context) =
            newIntentForPath(context, "patterns")

        fun newTimeInRangeGraphIntent(context: Context) =
            newIntentForPath(context, "time-in-range-graph")

        fun newTutorialIntent(context: Context, type: OnboardingType) =
            newIntentForPath(context, type.toPath())

        private fun OnboardingType.toPath() =
            when (this) {
                OnboardingType.APPLY_SENSOR -> "apply-sensor-onboarding"
                OnboardingType.REMOVE_SENSOR -> "remove-sensor-onboarding"
            }
    }
}
