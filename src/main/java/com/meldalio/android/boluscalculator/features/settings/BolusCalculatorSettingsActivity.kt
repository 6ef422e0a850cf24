/*
 * Runs a multi-page settings flow for the bolus calculator. It reads the initial settings and
 * flags from the launching intent, injects a retained view model and a navigation coordinator, and
 * turns clicks and back presses into view model actions. State streams from the view model set the
 * toolbar title, the navigation icon and the bottom bar buttons, and drive page changes that the
 * coordinator displays. When the state carries settings to store, the activity returns them as its
 * result and finishes. Injection and attaching the coordinator in onCreate must happen before the
 * Init dispatch and the view bindings, because the lateinit fields are read from then on.
 */
package com.meldalio.android.boluscalculator.features.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.bcextensions.hideKeyboard
import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcActivityBcSettingsBinding
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import com.meldalio.resources.colors.R as msres_R

class BolusCalculatorSettingsActivity : AppCompatActivity(R.layout.msbc_activity_bc_settings) {

    /**
     * Launch description. The companion object writes every field except onSettingsStored into the
     * intent, and onSettingsStored is called only from the companion's result handler.
     */
    data class Args(
        val initialSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
        val userEmail: String?,
        val skipReviewPage: Boolean = false,
        val isPaediatricFeatureEnabled: Boolean = false,
        val bgUnitLockState: BgUnitLockState = BgUnitLockState.Unlocked,
        val onSettingsStored: (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit,
    ) : DestinationArgs

    /**
     * Set by inject in onCreate. As a lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<BolusCalculatorSettingsViewModel>

    @Inject
    lateinit var rootDestination: CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs>

    /**
     * Assigned from NavigationRoot.attach in onCreate. Page changes, sub pages, going back and the
     * exit dialog all go through it.
     */
    private lateinit var coordinator: BolusCalculatorSettingsCoordinator

    private val binding: MsbcActivityBcSettingsBinding by viewBinding(MsbcActivityBcSettingsBinding::bind)

    /**
     * Enabled from construction, so every back press goes to the view model first. The view model
     * answers with an OnBackPressed external effect carrying hasSetupChanged, and
     * onBackPressConfirmed then does the actual navigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(BolusCalculatorSettingsViewModel.Action.OnBackPressed)
        }
    }

    /**
     * Built lazily so getDrawable runs once the activity is usable. Each icon is tinted once and
     * reused on every icon mode switch. It stays nullable because getDrawable may return null.
     */
    private val crossNavigationIcon: Drawable? by lazy {
        val navButtonDrawable = getDrawable(R.drawable.msbc_ic_close)
        navButtonDrawable?.apply {
            setTint(getColor(msres_R.color.ms_midnight))
        }
    }
    private val arrowNavigationIcon: Drawable? by lazy {
        val navButtonDrawable = getDrawable(R.drawable.msbc_ic_back)
        navButtonDrawable?.apply {
            setTint(getColor(msres_R.color.ms_midnight))
        }
    }

    /**
     * Built on first access, which is the coordinator call in the page-change flow. The first
     * callback asks the view model to save. The second opens a sub page. The lock state falls back
     * to Unlocked when the extra is missing or of another type.
     */
    internal val args: BolusCalculatorSettingsCoordinator.Args by lazy {
        BolusCalculatorSettingsCoordinator.Args(
            {
                viewModel.dispatch(BolusCalculatorSettingsViewModel.Action.SaveSettings)
            },
            { page: GeneralTherapyPage ->
                viewModel.dispatch(BolusCalculatorSettingsViewModel.Action.EnterSubPage(page))
                // The bottom bar stays hidden while a sub page is open. onBackPressConfirmed shows
                // it again once the coordinator steps back.
                binding.bottomNavigator.isVisible = false
                coordinator.onSubFlowPageChanged(page)
            },
            intent.getSerializableExtra(BC_BG_UNIT_LOCK_STATE) as? BgUnitLockState ?: BgUnitLockState.Unlocked,
        )
    }

    /**
     * Each button's throttled clicks become a dispatched action. Each visibility and enabled flag
     * is watched in its own flow, and distinctUntilChanged means a view is touched only when its
     * own flag changes.
     */
    private fun bindBottomBar(scope: CoroutineScope): Job = with(binding.bottomNavigator) {
        nextButton.throttledClicks()
            .map { BolusCalculatorSettingsViewModel.Action.NextPage }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        previousButton.throttledClicks()
            .map { BolusCalculatorSettingsViewModel.Action.PreviousPage }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // The save button sends NextPage as well, so saving goes through the view model's page
        // advance. SaveSettings comes only from the coordinator args callback.
        saveButton.throttledClicks()
            .map { BolusCalculatorSettingsViewModel.Action.NextPage }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        viewModel.state
            .map { state -> state.isPreviousButtonVisible }
            .distinctUntilChanged()
            .onEach { isVisible ->
                previousButton.isVisible = isVisible
            }
            .launchIn(scope)
        viewModel.state
            .map { state -> state.isNextButtonVisible }
            .distinctUntilChanged()
            .onEach { isVisible ->
                nextButton.isVisible = isVisible
            }
            .launchIn(scope)
        viewModel.state
            .map { state -> state.isSaveButtonVisible }
            .distinctUntilChanged()
            .onEach { isVisible ->
                saveButton.isVisible = isVisible
            }
            .launchIn(scope)
        // The activated flags control isEnabled, separately from visibility. A button can
        // therefore be visible but disabled.
        viewModel.state
            .map { state -> state.isNextButtonActivated }
            .distinctUntilChanged()
            .onEach { shouldBeEnabled ->
                nextButton.isEnabled = shouldBeEnabled
            }
            .launchIn(scope)
        viewModel.state
            .map { state -> state.isSaveButtonActivated }
            .distinctUntilChanged()
            .onEach { shouldBeEnabled ->
                saveButton.isEnabled = shouldBeEnabled
            }
            .launchIn(scope)
    }

    /**
     * The back navigation itself happens only here, after the view model has decided, and the
     * effect supplies whether the setup changed.
     */
    private fun bindExternalEffect(scope: CoroutineScope) {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is BolusCalculatorSettingsViewModel.ExternalEffect.OnBackPressed -> {
                    onBackPressConfirmed(effect.hasSetupChanged)
                }
            }
        }.launchIn(scope)
    }

    private fun bindViewModel(scope: CoroutineScope) {
        viewModel.state
            .map { state -> state.title }
            .distinctUntilChanged()
            .onEach { title ->
                binding.toolBar.setTitle(title)
            }
            .launchIn(scope)

        // supportActionBar is non-null here because initViews already called setSupportActionBar.
        viewModel.state
            .map { state -> state.navigationIconMode }
            .distinctUntilChanged()
            .onEach { mode ->
                supportActionBar?.setHomeAsUpIndicator(
                    when (mode) {
                        BolusCalculatorSettingsViewModel.NavigationIconMode.Cross -> crossNavigationIcon
                        BolusCalculatorSettingsViewModel.NavigationIconMode.BackArrow -> arrowNavigationIcon
                    }
                )
            }
            .launchIn(scope)

        // settingsToBeStored is null until settings are ready, and mapNotNull skips those nulls.
        // distinctUntilChanged keeps a repeated state with equal settings from tracking and
        // setting the result twice. Tracking, then the result, then finish run in that order.
        viewModel.state
            .mapNotNull { state -> state.settingsToBeStored }
            .distinctUntilChanged()
            .onEach {
                Track.SetupFlow.settingsSaved()
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(BC_SETTINGS_KEY, it),
                )
                finish()
            }
            .launchIn(scope)
    }

    private fun initViews() {
        binding.toolBar.run {
            setTitleTextColor(context.getColor(msres_R.color.ms_midnight))
            setSupportActionBar(this)
            navigationIcon = navigationIcon
            // Routing the toolbar click through the dispatcher sends it to onBackPressedCallback,
            // so it behaves exactly like a system back press.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                // The toolbar starts with the cross icon, and bindViewModel swaps it when
                // navigationIconMode changes.
                setHomeAsUpIndicator(crossNavigationIcon)
            }
        }

        // Pairs the previous and current page. For pages Welcome, Welcome, A, A, B, scan yields
        // (Welcome,Welcome) as the seed, then (Welcome,Welcome), (Welcome,A), (A,A), (A,B). The
        // comparator drops every pair after the first whose two pages match. That leaves the seed,
        // (Welcome,A) and (A,B). The flow runs in lifecycleScope, not the started-only scope, and
        // stops navigating once the activity is finishing.
        viewModel.state
            .map { state -> state.currentPage }
            .scan(initial = Pair(SettingsPage.WelcomePage, SettingsPage.WelcomePage)) { acc, newPage ->
                Pair(acc.second, newPage)
            }
            .distinctUntilChanged { _, pair -> pair.first == pair.second }
            .filter { !isFinishing }
            // The coordinator shows each new page; a false result (a sub page is open) drops the pair.
            .filter { pagePair -> coordinator.onPageChanged(pagePair.first, pagePair.second, args) }
            .onEach { pagePair ->
                binding.bottomNavigator.visibility = isBottomBarShown(pagePair.second)
            }
            .launchIn(lifecycleScope)
    }

    // Returns the visibility the bottom bar should have on the given page.
    private fun isBottomBarShown(page: SettingsPage): Int =
        when (page) {
            SettingsPage.WelcomePage,
            SettingsPage.SettingsSummaryView,
            SettingsPage.SettingsReviewView
            -> View.GONE

            else -> View.VISIBLE
        }

    /**
     * A true result means the coordinator stepped back within its own stack. Otherwise the exit
     * dialog is shown with hasSetupChanged, and the activity finishes only through the dialog's
     * callback.
     */
    private fun onBackPressConfirmed(hasSetupChanged: Boolean) {
        val didGoBack = coordinator.onGoBack()
        if (didGoBack) {
            // restore visibility after coordinating back sub flow
            binding.bottomNavigator.isVisible = true
        } else {
            coordinator.showExitSettingsDialog(hasSetupChanged) {
                finish()
            }
        }
    }

    /**
     * Edge-to-edge and the status bar appearance are set before super.onCreate. Injection comes
     * right after super.onCreate, ahead of any use of the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        window.setAppearanceLightStatusBars(true)

        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as BolusSettingsFlowInjector
            ).inject(this)

        // Must come before the Init dispatch and initViews, because the page flow calls
        // coordinator.onPageChanged.
        coordinator =
            NavigationRoot.attach(this, R.id.fragmentContainer, rootDestination).getCoordinator()

        // The settings extra is cast without a fallback, so the activity expects an intent built
        // by the companion, which always writes BC_SETTINGS_KEY. The boolean flags default to
        // false.
        viewModel.dispatch(
            BolusCalculatorSettingsViewModel.Action.Init(
                intent.getSerializableExtra(BC_SETTINGS_KEY) as BolusCalculatorSettings.TransientBolusCalculatorSettings,
                intent.getBooleanExtra(BC_SKIP_REVIEW_PAGE, false),
                intent.getBooleanExtra(BC_PAEDIATRIC_FEATURE_FLAG, false),
            )
        )
        initViews()
        // These three bindings share the scope from this helper. The page-change flow in initViews
        // uses lifecycleScope instead.
        launchWhenStartedCancelWhenStopped {
            bindViewModel(this)
            bindBottomBar(this)
            bindExternalEffect(this)
        }

        // Registered with the activity as lifecycle owner, so the callback is tied to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // With edge-to-edge on, the top inset pads the toolbar and the bottom inset pads the
        // bottom bar, keeping both clear of the system bars.
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            binding.toolBar.updatePadding(top = topInset)
            binding.bottomNavigator.updatePadding(bottom = bottomInset)
        }
    }

    /**
     * The keyboard is hidden before pausing so it does not stay open over another screen.
     */
    override fun onPause() {
        binding.root.hideKeyboard()
        super.onPause()
    }

    /**
     * The first lambda fills the launch intent from Args, and the second delivers the result.
     * BC_SETTINGS_KEY carries transient settings in and stored settings out.
     */
    companion object : Destination<Args> by Destination(
        BolusCalculatorSettingsActivity::class,
        { intent, it ->
            intent.putExtra(BolusCalculatorSettingsActivity.BC_SETTINGS_KEY, it.initialSettings)
            intent.putExtra(BolusCalculatorSettingsActivity.BC_SKIP_REVIEW_PAGE, it.skipReviewPage)
            intent.putExtra(BolusCalculatorSettingsActivity.BC_USER_EMAIL, it.userEmail)
            intent.putExtra(BolusCalculatorSettingsActivity.BC_PAEDIATRIC_FEATURE_FLAG, it.isPaediatricFeatureEnabled)
            intent.putExtra(BolusCalculatorSettingsActivity.BC_BG_UNIT_LOCK_STATE, it.bgUnitLockState)
        },
        { resultCode, intent, args ->
            val settings =
                intent?.getSerializableExtra(BolusCalculatorSettingsActivity.BC_SETTINGS_KEY) as? BolusCalculatorSettings.StoredBolusCalculatorSettings
            // The callback runs only for RESULT_OK with stored settings under the key. A cancel, a
            // missing intent or a different type calls nothing.
            if (resultCode == Activity.RESULT_OK && settings != null) {
                args.onSettingsStored(settings)
            }
        },
    ) {
        // All keys are private except BC_USER_EMAIL, which is visible outside the class.
        private const val BC_BG_UNIT_LOCK_STATE = "BC_BG_UNIT_LOCK_STATE"
        private const val BC_PAEDIATRIC_FEATURE_FLAG = "BC_PAEDIATRIC_FEATURE_FLAG"
        private const val BC_SETTINGS_KEY = "BC_SETTINGS_KEY"
        private const val BC_SKIP_REVIEW_PAGE = "BC_SKIP_REVIEW_PAGE"
        const val BC_USER_EMAIL = "BC_USER_EMAIL"
    }
}
