/*
 * Collects the debug test sections into one Set<TestSection> through Dagger multibindings. Each
 * @Binds @IntoSet method adds one concrete section under the TestSection interface. The companion
 * provider adds the enabled features section, building it from a build type and a navigation
 * destination. Consumers that inject Set<TestSection> receive every contribution from this module,
 * along with those from other modules that are installed in the same component.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.monster.sound.MonsterSoundTestSection
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectTestSection
import com.meldalio.logbook.feature.statistics.StatisticsTestSection
import com.meldalio.logbook.feature.testsection.agponboarding.AgpOnboardingTestSection
import com.meldalio.logbook.feature.testsection.cards.CardTestSection
import com.meldalio.logbook.feature.testsection.cgm.CgmTestSection
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.logbook.feature.testsection.darkmode.DarkModeTestSection
import com.meldalio.logbook.feature.testsection.devicetoken.DeviceTokenTestSection
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchCoordinator
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesTestSection
import com.meldalio.logbook.feature.testsection.fieldsafetynotice.InAppMessageTestSection
import com.meldalio.logbook.feature.testsection.glucometer.GlucometerDebugTestSection
import com.meldalio.logbook.feature.testsection.historysync.HistorySyncTestSection
import com.meldalio.logbook.feature.testsection.ivs.IntegralVersionedStorageTestSection
import com.meldalio.logbook.feature.testsection.logentry.LogEntryTestSection
import com.meldalio.logbook.feature.testsection.mdiam.MdiamTestSection
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection
import com.meldalio.logbook.feature.testsection.nightlow.NightLowTestSection
import com.meldalio.logbook.feature.testsection.ondeviceai.OnDeviceAiTestSection
import com.meldalio.logbook.feature.testsection.pediatricmitigrations.PediatricMitigationsTestSection
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection
import com.meldalio.logbook.feature.testsection.r8.R8TestSection
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection
import com.meldalio.logbook.feature.testsection.simplifiedsettings.SimplifiedSettingsTestSection
import com.meldalio.logbook.feature.testsection.synccoordinator.SyncCoordinatorTestSection
import com.meldalio.logbook.feature.testsection.userdatadownload.UserDataDownloadTestSection
import com.meldalio.logbook.feature.testsection.usersession.UserSessionTestSection
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Internal visibility means only components in the same Kotlin module can include this module.
 */
@Module
internal interface TestSectionModule {

    @Binds
    @IntoSet
    fun bindsHealthConnectTestSection(healthConnectTestSection: HealthConnectTestSection): TestSection

    @Binds
    @IntoSet
    fun bindGlucometerDebugTestSection(glucometerDebugTestSection: GlucometerDebugTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsAgpOnboardingTestSection(agpOnboardingTestSection: AgpOnboardingTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsDarkModeTestSection(darkModeTestSection: DarkModeTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsSimplifiedSettingsTestSection(simplifiedSettingsTestSection: SimplifiedSettingsTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsLogEntryTestSection(logEntryTestSection: LogEntryTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsCardTestSection(cardTestSection: CardTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsSyncCoordinatorTestSection(syncCoordinatorTestSection: SyncCoordinatorTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsR8TestSection(section: R8TestSection): TestSection

    @Binds
    @IntoSet
    fun bindsRealmTestSection(section: RealmTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsCgmTestSection(section: CgmTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsClinicalTrialTestSection(section: ClinicalTrialTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsPenDebugToolsTestSection(section: PenDebugToolsTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsUserSessionTestSection(section: UserSessionTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsMdiamTestSection(section: MdiamTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsDeviceTokenTestSection(section: DeviceTokenTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsMonitoringTestSection(section: MonitoringTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsIntegralVersionedStorageTestSection(section: IntegralVersionedStorageTestSection): TestSection

    /**
     * Contributes InAppMessageTestSection, which is imported from the fieldsafetynotice package.
     */
    @Binds
    @IntoSet
    fun bindsFieldSafetyNoticeTestSection(section: InAppMessageTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsOnDeviceAiTestSection(section: OnDeviceAiTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsHistorySyncTestSection(section: HistorySyncTestSection): TestSection

    /**
     * MonsterSoundTestSection comes from a common package rather than a testsection feature
     * package, yet it is gathered into the same set.
     */
    @Binds
    @IntoSet
    fun bindsMonsterSoundTestSection(section: MonsterSoundTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsUserDataDownloadTestSection(section: UserDataDownloadTestSection): TestSection

    /**
     * StatisticsTestSection comes from the statistics feature package, so that package's bindings
     * must be reachable from any component that installs this module.
     */
    @Binds
    @IntoSet
    fun bindsStatisticsTestSection(section: StatisticsTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsNightLowTestSection(section: NightLowTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsPediatricMitigationsTestSection(section: PediatricMitigationsTestSection): TestSection

    companion object {
        /**
         * Unscoped, so a new EnabledFeaturesTestSection is built each time the set is resolved.
         */
        @Provides
        @IntoSet
        fun providesEnabledFeaturesTestSection(
            buildType: BuildType,
            enabledFeaturesSearch: CoordinatorDestination<
                EnabledFeaturesSearchCoordinator,
                EmptyDestinationArgs,
                >,
        ): TestSection {
            // Named arguments pair each injected value with its constructor parameter. The
            // destination's argument type is EmptyDestinationArgs.
            return EnabledFeaturesTestSection(
                buildType = buildType,
                searchFeaturesDestination = enabledFeaturesSearch,
            )
        }
    }
}
