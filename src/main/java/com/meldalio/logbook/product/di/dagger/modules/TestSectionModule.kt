/*
 * Collects the test section implementations into one Dagger multibound Set<TestSection> that
 * consumers inject as a whole. Each method is an abstract @Binds that upcasts a concrete section
 * to TestSection, so Dagger must be able to construct each concrete class on its own, typically
 * through an injectable constructor. Adding or removing a section only means adding or deleting
 * one @Binds @IntoSet method here.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.cards.CardTestSection
import com.meldalio.logbook.feature.testsection.cgm.CgmTestSection
import com.meldalio.logbook.feature.testsection.devicetoken.DeviceTokenTestSection
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesTestSection
import com.meldalio.logbook.feature.testsection.historysync.HistorySyncTestSection
import com.meldalio.logbook.feature.testsection.ivs.IntegralVersionedStorageTestSection
import com.meldalio.logbook.feature.testsection.leaks.LeakTestSection
import com.meldalio.logbook.feature.testsection.log.LogTestSection
import com.meldalio.logbook.feature.testsection.pediatricmitigrations.PediatricMitigationsTestSection
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection
import com.meldalio.logbook.feature.testsection.smartlife.SmartlifeTestSection
import com.meldalio.logbook.feature.testsection.synccoordinator.SyncCoordinatorTestSection
import com.meldalio.logbook.feature.testsection.userdatadownload.UserDataDownloadTestSection
import com.meldalio.logbook.feature.testsection.usersession.UserSessionTestSection

import dagger.Binds
import dagger.multibindings.IntoSet

/**
 * These bindings carry no scope annotation, so whether a section instance is reused depends only
 * on the concrete class's own scope. Because the result is a Set, equal instances collapse into
 * one element.
 */
@dagger.Module
interface TestSectionModule {

    /**
     * The parameter type must be a subtype of TestSection, and Dagger checks this at compile time.
     */
    @Binds
    @IntoSet
    fun bindsCardTestSection(section: CardTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsCgmTestSection(section: CgmTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsDeviceTokenTestSection(section: DeviceTokenTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsEnabledFeaturesTestSection(section: EnabledFeaturesTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsHistorySyncTestSection(section: HistorySyncTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsIntegralVersionedStorageTestSection(section: IntegralVersionedStorageTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsSyncCoordinatorTestSection(section: SyncCoordinatorTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsLeakTestSection(section: LeakTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsLogTestSection(section: LogTestSection): TestSection
    
    @Binds
    @IntoSet
    fun bindsPediatricMitigationsTestSection(section: PediatricMitigationsTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsPenDebugToolsTestSection(section: PenDebugToolsTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsRealmTestSection(section: RealmTestSection): TestSection
    
    /**
     * Dagger ignores binding method names, so the parameter type, SmartlifeTestSection, alone
     * decides what this method adds to the set.
     */
    @Binds
    @IntoSet
    fun bindsNightLowForecastTestSection(section: SmartlifeTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsUserSessionTestSection(section: UserSessionTestSection): TestSection

    @Binds
    @IntoSet
    fun bindsUserDataDownloadTestSection(section: UserDataDownloadTestSection): TestSection
}
