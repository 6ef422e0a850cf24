/*
 * Defines the per-user Dagger graph: a @UserScope subcomponent that installs the user-level
 * modules and exposes the user id, feature child components and the Dawn-related objects to code
 * outside the graph. Child components built from it see these bindings, such as CgmRepo or
 * TimeInRangeCalculator, without redeclaring them.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.sync.LorneLin
import com.meldalio.logbook.common.dawn.service.DawnUserService
import com.meldalio.logbook.common.statistics.ApiAndroidBridgeComponent
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.userscope.di.HasUserServices
import com.meldalio.logbook.common.user.userscope.di.UserComponentFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.product.di.dagger.modules.userscope.home.HomeComponent
import com.meldalio.logbook.product.di.dagger.modules.userscope.mypumpcard.MyPumpCardComponent
import com.meldalio.logbook.product.di.dagger.modules.userscope.search.SearchComponent
import com.meldalio.logbook.product.di.dagger.modules.userscope.testsection.DawnTestSectionComponent
import com.meldalio.logbook.product.di.dagger.modules.userscope.testsection.DawnTestSectionModule
import com.meldalio.logbook.product.di.dagger.modules.userscope.testsection.TestSectionComponent
import com.meldalio.logbook.product.di.dagger.modules.userscope.testsection.TestSectionModule
import dagger.Subcomponent

/**
 * Bindings from these modules are visible to every child component below; binding the same type in
 * two of them fails the Dagger build.
 */
@Subcomponent(
    modules = [
        BasalSettingsModule::class,
        DawnModule::class,
        DawnTestSectionModule::class,
        GlucometerTargetRangeModule::class,
        SensorMeasurementDataModule::class,
        StatisticsModule::class,
        TestSectionModule::class,
        TimeInRangeModule::class,
    ]
)
@UserScope
interface UserComponent : HasUserServices {
    @Subcomponent.Factory
    interface Factory : UserComponentFactory<UserComponent>

    val userId: UserId

    val apiAndroidBridgeComponent: ApiAndroidBridgeComponent
    /**
     * Reading a subcomponent-typed property such as settingsComponent builds a new child instance
     * on each call, so callers needing one shared child must keep the reference themselves.
     */
    val basalSettingsComponent: BasalSettingsComponent
    val dawnTestSectionComponent: DawnTestSectionComponent
    val blockingScreenComponent: BlockingScreenComponent
    val homeComponent: HomeComponent
    val myPumpCardComponent: MyPumpCardComponent
    val navigationComponent: NavigationComponent
    val searchComponent: SearchComponent
    val settingsComponent: SettingsComponent
    val statisticsComponent: StatisticsComponent
    val testSectionComponent: TestSectionComponent
    val timeInRangeGraphComponent: TimeInRangeGraphComponent

    val dawn: Dawn
    val dawnUserService: DawnUserService
    val lorneLin: LorneLin
}
