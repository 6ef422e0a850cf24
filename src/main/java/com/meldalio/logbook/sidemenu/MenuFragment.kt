package com.meldalio.logbook.sidemenu

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.database.DataService
import com.meldalio.android.events.UnreadMessageCountChangedEvent
import com.meldalio.android.sync.service.CoachMessagesSyncSubject
import com.meldalio.android.sync.service.LogEntrySyncTimeStore
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.async.bridge.asFlow
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.core.logbook.status.StatusScreenGestureDetector
import com.meldalio.logbook.BuildConfig
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.challenge.ChallengesFragment
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.crossmodulenavigation.RegulatoryInfoNavigator
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sharing.appshare.ProvideAppShareInfoUseCase
import com.meldalio.logbook.common.statistics.StatisticsEnabledUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.databinding.FragmentMenuBinding
import com.meldalio.logbook.debugging.DebugFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking.Track
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment
import com.meldalio.logbook.feature.coaching.CoachFragment
import com.meldalio.logbook.feature.connectionlist.ConnectionListFragment
import com.meldalio.logbook.feature.feedback.ui.SupportFragment
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.manual.ManualFragment
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.feature.subscription.subscribe.visibility.UpgradeNowVisibility
import com.meldalio.logbook.feature.testpage.ShouldTestPageBeShownUseCase
import com.meldalio.logbook.feature.testpage.TestMainFragment
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility
import com.meldalio.logbook.more.rpmcontentstate.RpmContentStateProvider
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.ui.showOfflineDialog
import com.meldalio.logbook.ui.component.avatarview.AvatarView
import com.meldalio.monitoring.log.Log
import java.sql.SQLException
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils

class MenuFragment : Fragment(R.layout.fragment_menu) {

    private val binding: FragmentMenuBinding by viewBinding(bindingFactory = FragmentMenuBinding::bind)

    @Inject
    internal lateinit var logEntrySyncTimeStore: LogEntrySyncTimeStore

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var schedulerProvider: SchedulerProvider

    @Inject
    internal lateinit var rocheOrderState: RocheOrderState

    @Inject
    internal lateinit var glucometerAvailabilityChecker: GlucometerAvailabilityChecker

    @Inject
    internal lateinit var userProfileStore: UserProfileStore

    @Inject
    internal lateinit var monsterStore: MonsterStore

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    @Inject
    internal lateinit var statisticsEnabled: StatisticsEnabledUseCase

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    internal lateinit var upgradeNowVisibility: UpgradeNowVisibility

    @Inject
    internal lateinit var coachVisibility: CoachVisibility

    @Inject
    internal lateinit var coachService: InboundCoachService

    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator

    @Inject
    internal lateinit var backendStore: BackendStore

    @Inject
    internal lateinit var backendNameFormatter: BackendNameFormatter

    @Inject
    internal lateinit var dataService: DataService

    @Inject
    internal lateinit var avatarStore: AvatarStore

    @Inject
    internal lateinit var regulatoryInfoNavigator: RegulatoryInfoNavigator

    @Inject
    internal lateinit var challengesStore: ChallengesStore

    @Inject
    lateinit var rpmEnabledUseCase: RPMEnabledUseCase

    @Inject
    lateinit var rpmContentStateProvider: RpmContentStateProvider

    @Inject
    internal lateinit var shouldTestPageBeShown: ShouldTestPageBeShownUseCase

    @Inject
    internal lateinit var provideAppShareInfo: ProvideAppShareInfoUseCase

    @Inject
    internal lateinit var statusScreenGestureDetector: StatusScreenGestureDetector

    @Inject
    internal lateinit var getMembershipInfo: GetMembershipInfoUseCase

    @Inject
    internal lateinit var buildConfig: AppBuildConfig

    @Inject
    internal lateinit var eventBus: EventBus

    /**
     * Lazy because the activity is only available once the fragment is attached. The same applies
     * to timeFormat.
     */
    private val dateFormat: DateFormat by lazy { android.text.format.DateFormat.getDateFormat(activity) }
    private val timeFormat: DateFormat by lazy { android.text.format.DateFormat.getTimeFormat(activity) }

    // for managing selected state
    private var selectedView: ViewGroup? = null
    private var selectedLabel: TextView? = null
    private var selectedIcon: ImageView? = null
    /**
     * Parsed as #AARRGGBB, so this is white with a low alpha, laid over the item background.
     */
    private val selectedBackgroundColor = Color.parseColor("#18FFFFFF")

    /**
     * Last unread count seen by refreshCoachUnreadCount, used only for tracking; 0 until the first
     * successful refresh.
     */
    private var coachUnreadCount = 0


    /**
     * Injection must finish here, before onViewCreated reads any injected field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    /**
     * Called by the host when the menu has opened, and once from onViewCreated. It does nothing
     * unless the fragment is attached and its view is at least STARTED, so the binding is only
     * used while visible.
     */
    fun onMenuOpened() {
        if (activity == null) return
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        // Tracking happens before the coach sync is requested, so the reported unread count is the
        // one from the last completed refresh.
        val shouldShowPairingHint = shouldShowPairingHint()
        com.meldalio.android.track.Track.SideMenu.opened(shouldShowPairingHint, coachUnreadCount)
        // Results of these syncs reach the menu through syncListener, and only while resumed.
        syncCoordinator.sync(UserSettingsSyncSubject::class.java)
        syncCoordinator.sync(CoachMessagesSyncSubject::class.java)

        val runningChallenges = challengesStore.getRunningChallenges()

        with(binding) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
            // running challenges.
            activeChallengeCount.visibility = if (runningChallenges.size == 0) View.INVISIBLE else View.VISIBLE
            if (runningChallenges.size != 0) {
                // Mutating first gives this badge its own drawable state, so recolouring it does
                // not change other views that share the same background resource. The cast assumes
                // the background is a GradientDrawable.
                activeChallengeCount.background.current.mutate().let { drawable ->
                    (drawable as GradientDrawable).setColor(resources.getColor(R.color.mypressuredark, null))
                    drawable.invalidateSelf()
                }
                activeChallengeCount.text = String.format(Locale.getDefault(), "%d", runningChallenges.size)
            }
        }

        updateLastSyncText()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            refreshMenuProUI()
        }
    }

    fun onMenuOpening() {
        if (activity == null) return
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        refreshMenuStatisticsVisibility()
    }

    /**
     * Assumes the host activity is MainActivity; any other host fails on the cast.
     */
    private val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logbook is highlighted initially, before any destination is reported.
        setSelected(binding.menuLogbook, binding.menuLogbookLabel, binding.menuLogbookIcon)

        with(binding) {
            menuLogbook.setOnClickListener { mainActivity.showDashboard() }

            refreshMenuCoachVisibility()
            menuCoach.setOnClickListener { mainActivity.showCoach() }

            refreshMenuStatisticsVisibility()
            menuStatistics.setOnClickListener { mainActivity.showStatistics() }

            menuConnections.setOnClickListener { mainActivity.showConnections() }
            menuManual.setOnClickListener { mainActivity.showManuals() }

            menuChallenges.setOnClickListener {
                // Challenges need connectivity; when offline, a dialog is shown instead of
                // navigating.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    showOfflineDialog()
                } else {
                    mainActivity.showChallenges()
                }
            }

            menuReports.setOnClickListener { mainActivity.showReports() }
            // The debug entry is visible only for the DEBUG build type.
            menuDebug.visibility = if (buildConfig.buildType == BuildType.DEBUG) View.VISIBLE else View.GONE
            menuDebug.setOnClickListener { mainActivity.showDebugScreen() }
            initMenuTest()
            menuSupport.setOnClickListener { mainActivity.showSupportAndFeedback() }
            menuRegulatoryInfo.setOnClickListener { regulatoryInfoNavigator.goToLogbookRegulatoryInfo() }
            menuSettings.setOnClickListener { mainActivity.showProfileAndSettings() }

            menuRecommend.setOnClickListener {
                // Building the share info suspends; starting the chooser waits until the view is
                // started.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    val appShareInfo = provideAppShareInfo()
                    val title = getString(R.string.shareApp)
                    val chooser = Intent.createChooser(appShareInfo.createShareAppIntent(), title)
                    startActivity(chooser)
                }
            }

            initHCPMenu()

            meldaLioLogo.setOnClickListener {
                statusScreenGestureDetector.click()
            }
            // Returning true consumes the long click, so the plain click handler does not also
            // run.
            meldaLioLogo.setOnLongClickListener {
                statusScreenGestureDetector.longClick()
                true
            }


            appSyncInfoView.setAppVersion(
                getString(
                    R.string.version,
                    buildConfig.version.with3granularity,
                    buildConfig.version.versionCode.toString()
                )
            )

            // Shown as the localization abbreviation, then "@" and the formatted backend name.
            appSyncInfoView.setBackend(
                "${getString(R.string.currentLocalizationAbbreviation)} @${backendNameFormatter.format(backendStore.getSelectedBackend())}"
            )

            menuAvatarAndNameContainer.setOnClickListener {
                mainActivity.showProfileAndSettings()
            }
        }

        // Fills the menu once the view exists, since the host may not report an opening before the
        // user sees it.
        onMenuOpened()

        // These collectors run only while the view is started and are restarted on every start. As
        // a result, last sync and avatar are refreshed each time the view returns to the
        // foreground.
        launchWhenViewStartedCancelWhenViewStopped {
            statusScreenGestureDetector.onGestureDetected
                .asFlow()
                .onEach {
                    showDevMenuToast()
                }
                .launchIn(this)

            eventBus.events(UnreadMessageCountChangedEvent::class.java).asFlow()
                .onEach { refreshCoachUnreadCount() }
                .launchIn(this)

            launch { updateLastSyncText() }
            launch { binding.avatarView.generateAvatar() }
        }
    }

    private fun showDevMenuToast() {
        // Gated on the generated BuildConfig.DEBUG flag, not on the injected build type used for
        // the debug entry.
        if (BuildConfig.DEBUG) {
            Toast.makeText(requireContext(), "DevMenu", Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshMenuCoachVisibility() {
        binding.menuCoach.isVisible = coachVisibility.isCoachVisibleInSideMenu()
    }

    private fun refreshMenuStatisticsVisibility() {
        binding.menuStatistics.isVisible = statisticsEnabled()
    }

    /**
     * Leaves the badge untouched when the coach entry is hidden. On failure the error is logged,
     * and the previous count and badge stay as they were.
     */
    private suspend fun refreshCoachUnreadCount() {
        if (!coachVisibility.isCoachVisibleInSideMenu()) {
            return
        }

        runCatching {
            val messages = coachService.getUnreadMessages()
            coachVisibility.isUnreadMessageBadgeVisible() to messages.size
        }.onSuccess { (isVisible, unreadCount) ->
            coachUnreadCount = unreadCount

            binding.menuCoachCount.apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
                // Text is cleared when hidden, so a stale count is not shown if the badge becomes
                // visible again.
                text = if (isVisible) "$unreadCount" else ""
            }
        }.onFailure { throwable: Throwable ->
            Log.logNonFatalCrash(throwable)
        }
    }

    /**
     * The listener is attached only between onResume and onPause. Syncs that finish while paused
     * are not replayed here.
     */
    override fun onPause() {
        syncCoordinator.removeListener(syncListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        refreshPairingHint()
        syncCoordinator.attachListener(syncListener)
    }

    /**
     * Only successful syncs update views; failed or running syncs leave the menu as it is. Updates
     * wait until the view is started, so they never touch the binding while the view is stopped.
     */
    private val syncListener = SyncListener { syncInfo ->
        if (syncInfo is SyncInfo.Finished.Success) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                syncInfo.updateViews()
            }
        }
    }

    private fun refreshPairingHint() {
        val shouldShowHint = shouldShowPairingHint()

        with(binding) {
            pairNowIntegratedHardware.isVisible = shouldShowHint
            // The pairing hint and the upgrade entry are never shown together; the hint wins.
            refreshGoProVisibility(!shouldShowHint)
        }
    }

    /**
     * Views are refreshed per sync subject; subjects not listed are ignored.
     */
    private suspend fun SyncInfo.updateViews() {
        val subject = getSyncSubjectClass()
        when (subject) {
            UserSettingsSyncSubject::class.java -> {
                refreshMenuProUI()
                refreshMenuCoachVisibility()
                refreshCoachUnreadCount()
                refreshMenuStatisticsVisibility()
            }

            AvatarSyncSubject::class.java -> binding.avatarView.generateAvatar()
            CoachMessagesSyncSubject::class.java -> refreshCoachUnreadCount()
            LogEntrySyncSubject::class.java -> updateLastSyncText()
        }
    }

    private suspend fun refreshMenuProUI() {
        // This only ever hides the upgrade entry. Showing it is left to refreshGoProVisibility,
        // which also respects the pairing hint.
        if (!upgradeNowVisibility.isVisible()) {
            with(binding) {
                upgradeDivider.visibility = View.GONE
                upgradeButton.visibility = View.GONE
            }
        }

        // member name etc
        val firstName = userProfileStore.getFirstName()
        val monsterName = monsterStore.getMonsterName()

        // The trim predicate matches Java's String.trim, removing control characters as well as
        // spaces. A first name of only such characters falls back to the email address.
        val showFirstName = firstName != null && firstName.trim { it <= ' ' }.isNotEmpty()
        // A monster name equal to the localized default name counts as unset.
        val showMonsterName = !monsterName.isNullOrEmpty() &&
            monsterName != getString(R.string.diabetesMonsterDefaultName)

        // Defaults are reset first so that a previous call's layout, with the "and" separator and
        // monster name, does not leak into the next state.
        with(binding) {
            // default
            menuUserName.visibility = View.VISIBLE
            menuUserName.gravity = Gravity.CENTER

            // not used by default
            menuMonsterName.visibility = View.GONE
            menuMonsterName.gravity = Gravity.START
            menuAnd.visibility = View.GONE

            when {
                showFirstName -> {
                    if (showMonsterName) {
                        menuUserName.text = firstName
                        menuMonsterName.text = monsterName
                        menuAnd.visibility = View.VISIBLE
                        menuMonsterName.visibility = View.VISIBLE
                        // With both names shown, the user name is end-aligned so it sits next to
                        // the separator and the monster name.
                        menuUserName.gravity = Gravity.END
                    } else {
                        menuUserName.text = firstName
                        menuMonsterName.text = ""
                        menuAnd.visibility = View.GONE
                        menuMonsterName.visibility = View.GONE
                        menuUserName.gravity = Gravity.CENTER
                    }
                }

                else -> {
                    // Fallback when no usable first name exists; an absent email leaves the label
                    // empty.
                    menuUserName.text = userProfileStore.getEmailAddress() ?: ""
                    menuMonsterName.text = ""
                    menuAnd.visibility = View.GONE
                    menuMonsterName.visibility = View.GONE
                    menuUserName.gravity = Gravity.CENTER
                }
            }

            avatarView.generateAvatar()
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun AvatarView.generateAvatar() {
        val membershipInfo = getMembershipInfo().current
        viewMode = AvatarView.AvatarViewMode.Badge(
            membershipInfo.colorResource,
            membershipInfo.textResource
        )
        binding.avatarView.setAvatarBitmap(imageLoader.load(avatarStore.getAvatar()))
    }

    private fun refreshGoProVisibility(allowedToShow: Boolean) {
        val show = upgradeNowVisibility.isVisible() && allowedToShow

        with(binding) {
            upgradeDivider.visibility = if (show) View.VISIBLE else View.GONE
            upgradeButton.visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                // The purchase click listener is set only when the entry is shown.
                upgradeButton.setOnClickListener {
                    PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                        mainActivity,
                        PaymentSource.Menu
                    )
                }
            }
        }
    }

    /**
     * True only if at least one ordered but unpaired glucometer is enabled and compatible. An
     * empty order list gives false.
     */
    private fun shouldShowPairingHint(): Boolean {
        val orderedNotPairedGlucometer = rocheOrderState.getDeviceOrderedAndNotPaired()
        return if (orderedNotPairedGlucometer.isNotEmpty()) {
            orderedNotPairedGlucometer.any {
                glucometerAvailabilityChecker.isEnabledAndCompatible(it.id)
            }
        } else {
            false
        }
    }

    private fun updateLastSyncText() {
        with(binding) {
            appSyncInfoView.setLastSync(String.format(getString(R.string.lastSyncX), getLastSynced()))

            // A database failure is logged and counted as 0, so the sync info line is still filled
            // in.
            val unsyncedLogEntriesCount = try {
                dataService.logEntriesDao.unsyncedLogEntriesCount.toInt()
            } catch (e: SQLException) {
                Log.logNonFatalCrash(e, "Failed to retrieve unsynced logentries count")
                0
            }

            // The count both picks the plural form and fills the placeholder.
            appSyncInfoView.setUnsyncEntriesCount(
                requireContext().resources.getQuantityString(
                    R.plurals.unsyncedEntries,
                    unsyncedLogEntriesCount,
                    unsyncedLogEntriesCount
                )
            )
        }
    }

    private fun getLastSynced(): String {
        return when (val lastLogEntrySyncTime = logEntrySyncTimeStore.getLastLogEntrySyncTime()) {
            // Placeholder shown when log entries have never been synced.
            null -> " - "
            else -> {
                val date = DateTimeUtils.toDate(lastLogEntrySyncTime)
                // Date followed by time, each in the device's locale and 12/24-hour setting.
                dateFormat.format(date) + " " + timeFormat.format(date)
            }
        }
    }

    /**
     * Keeps exactly one item highlighted by restoring the previously selected item to transparent
     * and grey. If any argument is null, the current selection is kept.
     */
    private fun setSelected(
        view: ViewGroup?,
        label: TextView?,
        icon: ImageView?
    ) {
        // param checks
        if (view == null || label == null || icon == null) {
            return
        }

        val context = view.context
        val selectedColor = ContextCompat.getColor(context, R.color.mybrand)
        val normalColor = ContextCompat.getColor(context, R.color.ui_grey_7)

        // reset old selection
        selectedView?.setBackgroundColor(Color.TRANSPARENT)
        selectedLabel?.setTextColor(normalColor)
        selectedIcon?.drawable?.let { it.tint(normalColor) }

        // set new selection
        selectedView = view
        selectedLabel = label
        selectedIcon = icon

        view.setBackgroundColor(selectedBackgroundColor)
        label.setTextColor(selectedColor)
        icon.drawable.tint(selectedColor)
    }

    /**
     * Destinations not listed leave the current highlight unchanged. Both the grid view and home
     * map to the Logbook item.
     */
    fun onSideMenuItemSelected(destination: Destination<*>) {
        when (destination) {
            GridViewFragment -> setSelected(binding.menuLogbook, binding.menuLogbookLabel, binding.menuLogbookIcon)
            HomeFragment -> setSelected(binding.menuLogbook, binding.menuLogbookLabel, binding.menuLogbookIcon)
            ConnectionListFragment -> setSelected(binding.menuConnections, binding.menuConnectionsLabel, binding.menuConnectionsIcon)
            ReportFragment -> setSelected(binding.menuReports, binding.menuReportsLabel, binding.menuReportsIcon)
            CoachFragment -> setSelected(binding.menuCoach, binding.menuCoachLabel, binding.menuCoachIcon)
            DebugFragment -> setSelected(binding.menuDebug, binding.menuDebugLabel, binding.menuDebugIcon)
            TestMainFragment -> setSelected(binding.menuTest, binding.menuTestLabel, binding.menuTestIcon)
            SettingsFragment -> setSelected(binding.menuSettings, binding.menuSettingsLabel, binding.menuSettingsIcon)
            ChallengesFragment -> setSelected(binding.menuChallenges, binding.menuChallengesLabel, binding.menuChallengesIcon)
            ManualFragment -> setSelected(binding.menuManual, binding.menuManualLabel, binding.menuManualIcon)
            SupportFragment -> setSelected(binding.menuSupport, binding.menuSupportLabel, binding.menuSupportIcon)
            RemotePatientMonitoringGeneralFragment -> setSelected(binding.menuHCP, binding.menuHCPLabel, binding.menuHCPIcon)
        }
    }

    private fun initMenuTest() {
        // Test entry visibility is decided once, when the view is created.
        binding.menuTest.isVisible = shouldTestPageBeShown()
        binding.menuTest.setOnClickListener { mainActivity.showQATestScreen() }
    }

    private fun initHCPMenu() {
        rpmEnabledUseCase()

        binding.menuHCP.setOnClickListener {
            Track.navigatedToRpmFeature()
            mainActivity.showRemotePatientMonitoring()
        }

        // HCP entry visibility and its new-content marker follow these flows only while the view
        // is started.
        launchWhenViewStartedCancelWhenViewStopped {
            rpmContentStateProvider.getNewContentState()
                .onEach { newContent ->
                    binding.menuHCPContentNewCircle.isVisible = newContent
                }.launchIn(this)

            rpmEnabledUseCase.isRPMEnabledState()
                .onEach { enabled ->
                    binding.menuHCP.isVisible = enabled
                }.launchIn(this)
        }
    }
}
