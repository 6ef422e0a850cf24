/*
 * Declares the per-user dependency graph: one scoped interface that exposes, as read-only
 * properties, the feature components, use cases, HTTP services, stores and sync objects that code
 * needs once a user is known. A graph is built through the nested Factory, whose create takes a
 * UserId and a UserCoroutineScope. Everything else is then read from that one instance. Through
 * HasUserServices it also hands out the set of user services. Inside the interface itself, only
 * newRegulatoryInfoActivityComponent takes an argument, a ViewModelModule for one activity.
 * Feature components are imported from the product.di.feature and product.di.common packages and
 * from product.di.userscope.feature, but all of them are reached through this graph.
 */
package com.meldalio.logbook.product.di.userscope

import com.meldalio.android.domain.logentry.entity.LogEntryRepoBridgeComponent
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.userscope.di.HasUserServices
import com.meldalio.logbook.common.user.userscope.di.UserComponentFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.logbook.feature.report.usecase.download.CgmDownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.download.LogbookDownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportRequestUseCase
import com.meldalio.logbook.feature.report.usecase.progress.CgmReportGenerationProgressUpdateUseCase
import com.meldalio.logbook.feature.report.usecase.progress.LogbookReportGenerationProgressUpdateUseCase
import com.meldalio.logbook.integration.navigation.MainArgs
import com.meldalio.logbook.integration.navigation.MainCoordinator
import com.meldalio.logbook.product.di.common.ActivityInsightsFeatureComponent
import com.meldalio.logbook.product.di.common.AirshotOnboardingFeatureComponent
import com.meldalio.logbook.product.di.common.ConnectionFlowCommonFeatureComponent
import com.meldalio.logbook.product.di.common.MonsterTileComponent
import com.meldalio.logbook.product.di.feature.AccuChekAccountMigrationFeatureComponent
import com.meldalio.logbook.product.di.feature.AccuChekOrderFeatureComponent
import com.meldalio.logbook.product.di.feature.AgpOnboardingFeatureComponent
import com.meldalio.logbook.product.di.feature.AppStatusFeatureComponent
import com.meldalio.logbook.product.di.feature.BlockingPopupFeatureComponent
import com.meldalio.logbook.product.di.feature.BolusCalculatorSettingsFeatureComponent
import com.meldalio.logbook.product.di.feature.ChallengesFeatureComponent
import com.meldalio.logbook.product.di.feature.ChangePasswordFeatureComponent
import com.meldalio.logbook.product.di.feature.ConfidenceConnectionFlowFeatureComponent
import com.meldalio.logbook.product.di.feature.ConsentManagementFeatureComponent
import com.meldalio.logbook.product.di.feature.EnableBluetoothFeatureComponent
import com.meldalio.logbook.product.di.feature.EnableNfcFeatureComponent
import com.meldalio.logbook.product.di.feature.EnableNotificationFeatureComponent
import com.meldalio.logbook.product.di.feature.FeedbackFeatureComponent
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationFeatureComponent
import com.meldalio.logbook.product.di.feature.LearnMoreFeatureComponent
import com.meldalio.logbook.product.di.feature.LocationFeatureComponent
import com.meldalio.logbook.product.di.feature.MandatoryConsentFeatureComponent
import com.meldalio.logbook.product.di.feature.ManualFeatureComponent
import com.meldalio.logbook.product.di.feature.MarketingInAppMessageFeatureComponent
import com.meldalio.logbook.product.di.feature.MedicationFeatureComponent
import com.meldalio.logbook.product.di.feature.RalneNexFeatureComponent
import com.meldalio.logbook.product.di.feature.PenInsulinDawnTestFeatureComponent
import com.meldalio.logbook.product.di.feature.RegulatoryFeatureComponent
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringFeatureComponent
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowFeatureComponent
import com.meldalio.logbook.product.di.feature.SearchFeatureComponent
import com.meldalio.logbook.product.di.feature.SimplifiedSettingsFeatureComponent
import com.meldalio.logbook.product.di.feature.SingleConsentDialogFeatureComponent
import com.meldalio.logbook.product.di.feature.VirtualPenFeatureComponent
import com.meldalio.logbook.product.di.integration.PenIntegrationComponent
import com.meldalio.logbook.product.di.shared.GraphComponent
import com.meldalio.logbook.product.di.userscope.common.LogEntryDaoComponent
import com.meldalio.logbook.product.di.userscope.feature.BasalSettingsFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.BlockingScreenFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.EditEntryFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.EventLogTestSectionFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.GoogleFitConnectionFlowFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.HealthConnectFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.HomeFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.MoreFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.ProFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.ReportFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.SettingsFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.SimpleLogEntryAdapterTestSectionFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFeatureComponent
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFeatureComponent
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowIntegrationComponent
import com.meldalio.logbook.product.di.userscope.integration.NavigationIntegrationComponent
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.sync.LorneLin

@UserScope
interface UserComponent : HasUserServices {

    /**
     * The two type arguments fix which coordinator this destination reaches and which argument
     * type goes with it, so the destination and MainArgs cannot be mixed with another
     * coordinator's arguments.
     */
    val mainCoordinatorDestination: CoordinatorDestination<MainCoordinator, MainArgs>

    /**
     * The set is read-only: nothing can be added through this type.
     */
    override fun createUserServices(): Set<UserService>

    /**
     * The property name leaves out the words Account and Feature that its type carries, so search
     * by the type, not the name, when tracing where it is provided or used.
     */
    val accuChekMigrationComponent: AccuChekAccountMigrationFeatureComponent

    val accuChekOrderFeatureComponent: AccuChekOrderFeatureComponent

    /**
     * This type is written fully qualified rather than imported. It comes from the dagger.modules
     * package, apart from the other feature components, and it sits between the AccuChek and
     * activity members even though its name starts with bolus.
     */
    val bolusCalculatorActivationComponent: com.meldalio.logbook.product.di.dagger.modules.BolusCalculatorActivationComponent

    val activityInsightsFeatureComponent: ActivityInsightsFeatureComponent

    val agpOnboardingFeatureComponent: AgpOnboardingFeatureComponent

    val airshotOnboardingFeatureComponent: AirshotOnboardingFeatureComponent

    val appStatusFeatureComponent: AppStatusFeatureComponent

    val basalSettingsFeatureComponent: BasalSettingsFeatureComponent

    val blockingPopupFeatureComponent: BlockingPopupFeatureComponent

    val blockingScreenFeatureComponent: BlockingScreenFeatureComponent

    val bolusCalculatorSettingsFeatureComponent: BolusCalculatorSettingsFeatureComponent

    val cardRefresh: CardRefresh

    /**
     * Together with the two members below, these are the CGM report's download,
     * generation-progress and HTTP pieces. The logbook report has the same three pieces further
     * down, and generateReportRequestUseCase is a single request use case that stands beside both
     * sets.
     */
    val cgmDownloadReportUseCase: CgmDownloadReportUseCase

    val cgmReportGenerationProgressUpdateUseCase: CgmReportGenerationProgressUpdateUseCase

    val cgmReportHttpService: CgmReportHttpService

    val cgmRevocationNotifierUserService: CgmRevocationNotifierUserService

    val challengesFeatureComponent: ChallengesFeatureComponent

    val changePasswordFeatureComponent: ChangePasswordFeatureComponent

    val confidenceConnectionFlowFeatureComponent: ConfidenceConnectionFlowFeatureComponent

    val connectionFlowCommonFeatureComponent: ConnectionFlowCommonFeatureComponent

    val connectionListFeatureComponent: ConnectionListFeatureComponent

    val consentManagementFeatureComponent: ConsentManagementFeatureComponent

    /**
     * dawn and lorneLin come from the data.source and sync packages, yet they are reached through
     * this user component rather than a shared one.
     */
    val dawn: Dawn

    /**
     * Its type lives in the sync package under the same root as Dawn. Like dawn, callers reach it
     * only through a user's graph, so it is unavailable until a UserComponent has been created.
     */
    val lorneLin: LorneLin

    val dawnTestSectionFeatureComponent: DawnTestSectionFeatureComponent

    /**
     * Sits with dawn, lorneLin and the Dawn test section, so a change to the Dawn objects usually
     * touches this group of members together.
     */
    val dawnUserService: DawnUserService

    val editEntryFeatureComponent: EditEntryFeatureComponent

    /**
     * The property says Service while its type is EnableBluetoothFeatureComponent. The name stands
     * as it is because renaming it changes every caller that reads it.
     */
    val enableBluetoothServiceComponent: EnableBluetoothFeatureComponent

    val enableNfcFeatureComponent: EnableNfcFeatureComponent

    val enableNotificationFeatureComponent: EnableNotificationFeatureComponent

    val eventLogTestSectionFeatureComponent: EventLogTestSectionFeatureComponent

    val feedbackFeatureComponent: FeedbackFeatureComponent

    val fieldSafetyNoticeFeatureComponent: FieldSafetyNoticeFeatureComponent

    val generateReportRequestUseCase: GenerateReportRequestUseCase

    val googleFitConnectionFlowFeatureComponent: GoogleFitConnectionFlowFeatureComponent

    /**
     * This type is imported from the shared di package, yet here it is exposed through the
     * per-user graph like the feature components.
     */
    val graphComponent: GraphComponent

    val hasPairedNfcPenToRemindSyncUseCase: HasPairedNfcPenToRemindSyncUseCase

    val healthConnectFeatureComponent: HealthConnectFeatureComponent

    val homeFeatureComponent: HomeFeatureComponent

    val ignoreBatteryOptimizationFeatureComponent: IgnoreBatteryOptimizationFeatureComponent

    val learnMoreFeatureComponent: LearnMoreFeatureComponent

    val locationFeatureComponent: LocationFeatureComponent

    /**
     * The DAO component comes from this userscope package, while the repo bridge below comes from
     * the android domain logentry package, so log-entry access is split across two components.
     */
    val logEntryDaoComponent: LogEntryDaoComponent

    val logEntryRepoBridgeComponent: LogEntryRepoBridgeComponent

    val logbookDownloadReportUseCase: LogbookDownloadReportUseCase

    val logbookReportGenerationProgressUpdateUseCase: LogbookReportGenerationProgressUpdateUseCase

    val logbookReportHttpService: LogbookReportHttpService

    val mandatoryConsentFeatureComponent: MandatoryConsentFeatureComponent

    val manualFeatureComponent: ManualFeatureComponent

    val marketingInAppMessageFeatureComponent: MarketingInAppMessageFeatureComponent

    val medicationFeatureComponent: MedicationFeatureComponent

    /**
     * Imported from the common di package, like activityInsightsFeatureComponent and
     * airshotOnboardingFeatureComponent, rather than from a feature package.
     */
    val monsterTileComponent: MonsterTileComponent

    val moreFeatureComponent: MoreFeatureComponent

    /**
     * The name drops Integration from its type NavigationIntegrationComponent, while the next
     * member keeps the full type name.
     */
    val navigationComponent: NavigationIntegrationComponent

    val navigationFlowIntegrationComponent: NavigationFlowIntegrationComponent

    val ralneNexFeatureComponent: RalneNexFeatureComponent

    val penInsulinDawnTestFeatureComponent: PenInsulinDawnTestFeatureComponent

    val penIntegrationComponent: PenIntegrationComponent

    /**
     * Exposed directly next to penIntegrationComponent, so code can get the intent factory without
     * going through that component.
     */
    val penIntentFactory: PenIntentFactory

    val pediatricMitigationStore: PediatricMitigationStore

    val pendingInAppMessageStore: PendingInAppMessageStore

    val proFeatureComponent: ProFeatureComponent

    val regulatoryFeatureComponent: RegulatoryFeatureComponent

    /** The regulatory info activity's component; its view model's store owner is the activity of the module. */
    fun newRegulatoryInfoActivityComponent(
        module: com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
    ): com.meldalio.logbook.product.di.dagger.modules.RegulatoryInfoActivityComponent

    val remotePatientMonitoringFeatureComponent: RemotePatientMonitoringFeatureComponent

    /**
     * The report use cases and HTTP services above are exposed directly, not through this
     * component, so changing report wiring may touch both places.
     */
    val reportFeatureComponent: ReportFeatureComponent

    val rocheDiabetesCarePlatformConnectionFlowFeatureComponent: RocheDiabetesCarePlatformConnectionFlowFeatureComponent

    val searchFeatureComponent: SearchFeatureComponent

    val settingsFeatureComponent: SettingsFeatureComponent

    val showIgnoreBatteryOptimizationDecider: ShowIgnoreBatteryOptimizationDecider

    /**
     * The property name drops Feature from its type, as the Bluetooth and AccuChek migration
     * members also do.
     */
    val simpleLogEntryAdapterTestSectionComponent: SimpleLogEntryAdapterTestSectionFeatureComponent

    val simplifiedSettingsFeatureComponent: SimplifiedSettingsFeatureComponent

    val singleConsentDialogFeatureComponent: SingleConsentDialogFeatureComponent

    /**
     * Comes from the common.statistics package, while the statistics feature component below comes
     * from the userscope feature package.
     */
    val statisticsBridgeComponent: StatisticsBridgeComponent

    val statisticsFeatureComponent: StatisticsFeatureComponent

    val testSectionFeatureComponent: TestSectionFeatureComponent

    /**
     * Exposes a user id to code that holds only this component. Factory.create is where a UserId
     * enters the graph.
     */
    val userId: UserId

    val userProfileStore: UserProfileStore

    val virtualPenFeatureComponent: VirtualPenFeatureComponent

    /**
     * Narrows the generic UserComponentFactory to this interface, so code that only knows the
     * generic factory type still gets a UserComponent back from create.
     */
    interface Factory : UserComponentFactory<UserComponent> {

        /**
         * Both parameters are non-null Kotlin types. A UserId can be read back afterwards through
         * userId, but no member of UserComponent returns the UserCoroutineScope, so a caller that
         * needs the scope later must keep its own reference.
         */
        override fun create(
            userId: UserId,
            userCoroutineScope: UserCoroutineScope
        ): UserComponent
    }
}
