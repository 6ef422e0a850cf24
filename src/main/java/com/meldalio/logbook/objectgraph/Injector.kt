/*
 * Builds the dependency-injection objects that screens and services ask for, and registers in the
 * global Injectors registry how to build each of them. init takes the app-wide AppComponent and
 * adds one provider per type key, each wrapping a lambda or a feature-injector object; lambdas
 * that take InjectorArgs serve requests that carry a target. The provide methods reach their
 * component in one of three ways: straight from a passed AppComponent, by looking up
 * LogbookProductComponent, or by looking up the currently active UserComponent in Injectors.
 * Methods that build a per-screen component turn the request's target into a ViewModelModule
 * through a private extension. That extension rejects any target that is neither a Fragment nor a
 * FragmentActivity.
 */
package com.meldalio.logbook.objectgraph

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.meldalio.android.database.dao.LogEntryDaoInjector
import com.meldalio.android.domain.logentry.entity.LogEntryRepoBridgeComponent
import com.meldalio.android.domain.user.valueChangeHandler.ValueChangedHandlerInjector
import com.meldalio.architecture.injector.EagerLambdaInjectorProvider
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountFragmentInjector
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceComposeInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsConnectionFlowInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowActivityInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowFragmentInjector
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector
import com.meldalio.logbook.common.notification.NotificationInjector
import com.meldalio.logbook.common.notification.navigation.EnableNotificationComposeInjector
import com.meldalio.logbook.common.reminder.ReminderInjector
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivityInjector
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderFragmentInjector
import com.meldalio.logbook.feature.agponboarding.di.AgpOnboardingComposeInjector
import com.meldalio.logbook.feature.appstatus.AppStatusInjector
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivityInjector
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragmentInjector
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsInjector
import com.meldalio.logbook.feature.camera.CameraInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import com.meldalio.logbook.feature.changepassword.ChangePasswordFragmentInjector
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.RemotePatientMonitoringInjector
import com.meldalio.logbook.feature.connectionlist.ConnectionListInjector
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementInjector
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchComposeInjector
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivityInjector
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcInjector
import com.meldalio.logbook.feature.eventlog.testsection.EventLogTestSectionInjector
import com.meldalio.logbook.feature.feedback.FeedbackActivityInjector
import com.meldalio.logbook.feature.feedback.FeedbackFragmentInjector
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeComposeInjector
import com.meldalio.logbook.feature.forcelogin.ForceLoginComposeInjector
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forceupdate.ForceUpdateInjector
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionFlowInjector
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectInjector
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestSectionInjector
import com.meldalio.logbook.feature.home.ui.di.HomeComposeInjector
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.di.HomeViewInjector
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationActivityInjector
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationFragmentInjector
import com.meldalio.logbook.feature.installationfailed.InstallationFailedInjector
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitInjector
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.logbook.feature.learnmore.di.LearnMoreComposeInjector
import com.meldalio.logbook.feature.location.di.LocationComposeInjector
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentInjector
import com.meldalio.logbook.feature.manual.ManualInjector
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageComposeInjector
import com.meldalio.logbook.feature.medication.MedicationInjector
import com.meldalio.logbook.feature.more.MoreInjector
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotOnboardingComposeInjector
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestInjector
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexActivityInjector
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexFragmentInjector
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenActivityInjector
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import com.meldalio.logbook.feature.pro.ProActivityInjector
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.regulatory.RegulatoryInjector
import com.meldalio.logbook.feature.report.ReportInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.search.di.SearchInjector
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsComposeInjector
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogInjector
import com.meldalio.logbook.feature.statistics.StatisticsInjector
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreActivityInjector
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreFragmentInjector
import com.meldalio.logbook.feature.testsection.TestSectionComposeInjector
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector
import com.meldalio.logbook.features.editentry.EditEntryActivityInjector
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.activity.typeselection.di.ActivityTypeComposeInjector
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenInjector
import com.meldalio.logbook.integration.navigation.NavigationInjector
import com.meldalio.logbook.integration.pen.di.PenUiActivityInjector
import com.meldalio.logbook.product.LogbookProductInjector
import com.meldalio.logbook.product.di.LogbookProductComponent
import com.meldalio.logbook.product.di.userscope.UserComponent
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFeatureComponent
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupInjector
import com.meldalio.ui.components.graph.android.GraphViewInjector
import com.meldalio.ui.components.web.WebInjector

/**
 * A Kotlin object with no fields, so its one instance keeps no state between calls. Each provide
 * method reads its component when it runs, so its result follows whatever Injectors and the
 * AppComponent hold at that moment.
 */
object Injector {
    /**
     * Goes through LogbookProductComponent rather than UserComponent, so this result does not pass
     * through the user component switcher that provideUserComponent reads. It needs only the
     * LogbookProductComponent provider that init registers.
     */
    @JvmStatic
    fun provideReminderInjector(): ReminderInjector {
        // The lookup passes this object as the request's target. No ViewModelModule is built from
        // that InjectorArgs, so the object never meets the Fragment or FragmentActivity check.
        return (Injectors.get(
            InjectorArgs(this, LogbookProductComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as LogbookProductComponent).commonReminderComponent
    }

    /**
     * The UserComponent lookup and the navigationComponent read run before args.ViewModelModule()
     * is evaluated as the argument. A failing user lookup therefore surfaces before any target
     * check does, and the same order holds for every fragment or activity provider below.
     */
    @JvmStatic
    fun provideNavigationInjector(args: InjectorArgs): NavigationInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).navigationComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Takes AppComponent as a parameter and makes no Injectors lookup. init binds its own
     * appComponent into the lambda and forwards only the request's args.
     */
    @JvmStatic
    fun provideInsulinSplitInjector(component: AppComponent, args: InjectorArgs): InsulinSplitInjector {
        return component.insulinSplitFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * This activity component is created without a ViewModelModule, so no target is needed and
     * init registers it with a no-args provider. The fragment provider further down uses the same
     * accuChekOrderFeatureComponent but does pass a module.
     */
    @JvmStatic
    fun provideAccuChekOrderActivityInjector(): AccuChekOrderActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).accuChekOrderFeatureComponent.newActivityComponent()
    }

    /** The activation screen's component takes the activity (the request's target) as its view models' owner. */
    @JvmStatic
    fun provideBolusCalculatorActivationInjector(args: InjectorArgs): com.meldalio.logbook.feature.boluscalculator.activation.di.BolusCalculatorActivationInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).bolusCalculatorActivationComponent.newActivityComponent(args.ViewModelModule())
    }

    /** The regulatory info activity's component takes the activity (the request's target) as its view models' owner. */
    @JvmStatic
    fun provideRegulatoryInfoActivityInjector(args: InjectorArgs): com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoInjector {
        // Unlike the feature-component pattern used elsewhere, the activity component factory is
        // called directly on UserComponent rather than on one of its feature component fields.
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).newRegulatoryInfoActivityComponent(args.ViewModelModule())
    }

    /**
     * The app status fragment component is built from the active UserComponent. A target of the
     * wrong type throws IllegalStateException from the extension below.
     */
    @JvmStatic
    fun provideAppStatusInjector(args: InjectorArgs): AppStatusInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).appStatusFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Returns editEntryFeatureComponent itself as EditEntryInjector.
     * provideEditEntryActivityInjector builds an activity component from the same field, so both
     * come from one UserComponent as long as the active user does not change between the two
     * calls.
     */
    @JvmStatic
    fun provideEditEntryInjector(): EditEntryInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).editEntryFeatureComponent
    }

    /**
     * Returned without a target or a module, so it can be asked for outside any screen. init
     * registers it through the no-args provider kind.
     */
    @JvmStatic
    fun provideLogEntryRepoBridgeComponent(): LogEntryRepoBridgeComponent {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).logEntryRepoBridgeComponent
    }

    /**
     * Like the reminder provider, this reads a field of LogbookProductComponent, so its result
     * comes from the product-level component rather than from a per-user one.
     */
    @JvmStatic
    fun provideValueChangedHandlerInjector(): ValueChangedHandlerInjector {
        return (Injectors.get(
            InjectorArgs(this, LogbookProductComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as LogbookProductComponent).valueChangedHandlerComponent
    }

    /**
     * Shares accuChekOrderFeatureComponent with the activity provider. Only this one takes args,
     * because only the fragment component is built with a ViewModelModule.
     */
    @JvmStatic
    fun provideAccuChekOrderFragmentInjector(args: InjectorArgs): AccuChekOrderFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).accuChekOrderFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * The fragment component is built per call from args, so each requesting screen gets a module
     * made from its own target.
     */
    @JvmStatic
    fun provideEnableNfcInjector(args: InjectorArgs): EnableNfcInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).enableNfcFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * homeFeatureComponent backs two requests: this fragment component, and HomeViewInjector,
     * which is the field itself. HomeComposeInjector is registered separately through
     * HomeFeatureInjector and does not come from this method.
     */
    @JvmStatic
    fun provideHomeFragmentInjector(args: InjectorArgs): HomeFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).homeFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Returns enableBluetoothServiceComponent itself as the activity injector. No activity
     * component is created and no target is read, so every caller under the same active user gets
     * the result of the same field read.
     */
    @JvmStatic
    fun provideEnableBluetoothActivityInjector(): EnableBluetoothActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).enableBluetoothServiceComponent
    }

    /**
     * The popup's component is an activity component, yet it still takes a module. A Fragment
     * target given here gets the Fragment overload of ViewModelModule, because that branch is
     * checked first.
     */
    @JvmStatic
    fun provideBlockingPopupInjector(args: InjectorArgs): BlockingPopupInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).blockingPopupFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * statisticsFeatureComponent is also returned as it stands by
     * provideStatisticsFeatureComponent. This method goes one step further and builds a fragment
     * component from it.
     */
    @JvmStatic
    fun provideStatisticsInjector(args: InjectorArgs): StatisticsInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).statisticsFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Reads installationFailedFeatureComponent from the passed AppComponent. Like force update,
     * force login, camera and the AccuChek account fragment, it builds a screen component with no
     * user lookup.
     */
    @JvmStatic
    fun provideInstallationFailedInjector(component: AppComponent, args: InjectorArgs): InstallationFailedInjector {
        return component.installationFailedFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Returns its argument unchanged. init registers it so that requests for AppComponent::class
     * get the instance that was given to init.
     */
    @JvmStatic
    fun provideAppComponent(component: AppComponent): AppComponent {
        return component
    }

    /**
     * Makes the same UserComponent lookup as the statistics fragment provider but skips the
     * fragment step. It gives the feature component of whichever user is active when it is called.
     */
    @JvmStatic
    fun provideStatisticsFeatureComponent(): StatisticsFeatureComponent {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).statisticsFeatureComponent
    }

    /**
     * Builds the fragment component from ralneNexFeatureComponent with a module made from the
     * request's target.
     */
    @JvmStatic
    fun provideRalneNexFragmentInjector(args: InjectorArgs): RalneNexFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).ralneNexFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The fragment component is built from healthConnectFeatureComponent with a module for the
     * caller's target. A null target throws IllegalStateException.
     */
    @JvmStatic
    fun provideHealthConnectInjector(args: InjectorArgs): HealthConnectInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).healthConnectFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Takes no args and returns homeFeatureComponent itself, the same field that
     * provideHomeFragmentInjector builds fragment components from.
     */
    @JvmStatic
    fun provideHomeViewInjector(): HomeViewInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).homeFeatureComponent
    }

    /**
     * Reads a field of the passed AppComponent. This method makes no user lookup, so it does not
     * depend on the state of the user component switcher.
     */
    @JvmStatic
    fun provideNotificationInjector(component: AppComponent): NotificationInjector {
        return component.notificationCommonComponent
    }

    /**
     * The test-section fragment component is built with a module from args, like the other
     * fragment providers.
     */
    @JvmStatic
    fun provideSimpleLogEntryAdapterTestSectionInjector(args: InjectorArgs): SimpleLogEntryAdapterTestSectionInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).simpleLogEntryAdapterTestSectionComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    // Builds the view model module for the target the injection is requested for.
    private fun InjectorArgs.ViewModelModule(): ViewModelModule {
        // Copying the property into a local val gives a stable value that the is checks below can
        // smart-cast. A property read cannot always be smart-cast, but a local val always can.
        val target = this.target
        // The order of the checks matters only for a target that is both an Fragment and a FragmentActivity. Such
        // a target always gets the Fragment constructor, because that branch returns first.
        if (target is Fragment) {
            // Inside this extension, a call with one argument resolves to the ViewModelModule
            // constructor, not to this no-argument extension, so there is no recursion.
            return ViewModelModule(target)
        }
        // Any other target ends here with an IllegalStateException, and so does a null target,
        // since null is never an instance of FragmentActivity. Callers must pass a target of one of the two
        // accepted types.
        if (target !is FragmentActivity) {
            throw IllegalStateException("Please provide a proper target for ViewModelModule.")
        }
        // Past the check above, the compiler knows target is a FragmentActivity, so the FragmentActivity constructor
        // overload is picked without an explicit cast.
        return ViewModelModule(target)
    }

    /**
     * Backs both LogbookProductComponent::class and, through provideLogbookProductInjector,
     * LogbookProductInjector::class. Both methods read the logbookProductComponent field of the
     * AppComponent they are given.
     */
    @JvmStatic
    fun provideLogbookProductComponent(component: AppComponent): LogbookProductComponent {
        return component.logbookProductComponent
    }

    /**
     * The DAO injector is a field of UserComponent, so each call returns the one held by the user
     * component that is active at that moment.
     */
    @JvmStatic
    fun provideLogEntryDaoInjector(): LogEntryDaoInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).logEntryDaoComponent
    }

    /**
     * This WebInjector is the type imported from the ui components package. The next method
     * returns a different type with the same simple name, and init registers the two under
     * separate class keys.
     */
    @JvmStatic
    fun provideWebInjector(component: AppComponent): WebInjector {
        return component.webCommonComponent
    }

    /**
     * Written fully qualified to keep it apart from the imported WebInjector. It reads
     * webComponent, not the webCommonComponent returned just above.
     */
    @JvmStatic
    fun provideCommonWebInjector(component: AppComponent): com.meldalio.logbook.common.web.WebInjector {
        return component.webComponent
    }

    /**
     * The activity component takes no module, so no target check runs. The fragment provider
     * further down uses the same ignoreBatteryOptimizationFeatureComponent with args.
     */
    @JvmStatic
    fun provideIgnoreBatteryOptimizationActivityInjector(): IgnoreBatteryOptimizationActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).ignoreBatteryOptimizationFeatureComponent.newActivityComponent()
    }

    /**
     * Builds the change-password fragment component with a module for the caller's target.
     */
    @JvmStatic
    fun provideChangePasswordFragmentInjector(args: InjectorArgs): ChangePasswordFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).changePasswordFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * connectionFlowCommonFeatureComponent.newFragmentComponent is also returned as
     * ConnectionFlowSharedDeviceInjector, ConnectionFlowSharedServiceInjector and
     * ConsentsConnectionFlowInjector. Its return type must therefore be assignable to all four
     * injector types, and a change to that type touches all four providers.
     */
    @JvmStatic
    fun provideConnectionFlowSharedInjector(args: InjectorArgs): ConnectionFlowSharedInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).connectionFlowCommonFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Built from the passed AppComponent with no Injectors lookup, then given a module for the
     * target in args.
     */
    @JvmStatic
    fun provideForceUpdateInjector(component: AppComponent, args: InjectorArgs): ForceUpdateInjector {
        return component.forceUpdateFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Reads the same logbookProductComponent field as provideLogbookProductComponent, but declares
     * it as LogbookProductInjector.
     */
    @JvmStatic
    fun provideLogbookProductInjector(component: AppComponent): LogbookProductInjector {
        return component.logbookProductComponent
    }

    /**
     * Builds the fragment component of the confidence connection flow from the active
     * UserComponent.
     */
    @JvmStatic
    fun provideConfidenceFlowInjector(args: InjectorArgs): ConfidenceFlowInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).confidenceConnectionFlowFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Builds the fragment component from remotePatientMonitoringFeatureComponent with a module
     * from args.
     */
    @JvmStatic
    fun provideRemotePatientMonitoringInjector(args: InjectorArgs): RemotePatientMonitoringInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).remotePatientMonitoringFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * feedbackFeatureComponent serves both this provider and the feedback activity provider. Each
     * of them builds a module from its own args.
     */
    @JvmStatic
    fun provideFeedbackFragmentInjector(args: InjectorArgs): FeedbackFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).feedbackFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Unlike the bare EditEntryInjector, this activity injector needs a target for its module, so
     * init registers it with the args provider kind.
     */
    @JvmStatic
    fun provideEditEntryActivityInjector(args: InjectorArgs): EditEntryActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).editEntryFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * Builds the dawn test section fragment component. The compose counterpart is registered in
     * init through a separate Injector6 instance.
     */
    @JvmStatic
    fun provideDawnTestSectionInjector(args: InjectorArgs): DawnTestSectionInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).dawnTestSectionFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * penIntegrationComponent backs this activity injector, which is built without a module, and
     * GenericPenUiFragmentInjector, which is built with one.
     */
    @JvmStatic
    fun providePenUiActivityInjector(): PenUiActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).penIntegrationComponent.newActivityComponent()
    }

    /**
     * Builds the fragment side of penIntegrationComponent, passing a module made from the caller's
     * target.
     */
    @JvmStatic
    fun provideGenericPenUiFragmentInjector(args: InjectorArgs): GenericPenUiFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).penIntegrationComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Builds the search fragment component from the active UserComponent with a module from args.
     */
    @JvmStatic
    fun provideSearchInjector(args: InjectorArgs): SearchInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).searchFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Builds the mandatory consent fragment component with a module for the caller's target.
     */
    @JvmStatic
    fun provideMandatoryConsentInjector(args: InjectorArgs): MandatoryConsentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).mandatoryConsentFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Reads from the passed AppComponent and takes no args, so init registers it with a no-args
     * lambda that closes over appComponent.
     */
    @JvmStatic
    fun provideBleLearnMoreActivityInjector(component: AppComponent): BleLearnMoreActivityInjector {
        return component.bleLearnMoreFeatureComponent.newActivityComponent()
    }

    /**
     * Uses the same bleLearnMoreFeatureComponent as the activity provider above, but needs args
     * for the fragment's module.
     */
    @JvmStatic
    fun provideBleLearnMoreFragmentInjector(component: AppComponent, args: InjectorArgs): BleLearnMoreFragmentInjector {
        return component.bleLearnMoreFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The virtual pen's activity component takes no module, whereas RalneNex's does. The fragment
     * component built from the same field does take one.
     */
    @JvmStatic
    fun provideVirtualPenActivityInjector(): VirtualPenActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).virtualPenFeatureComponent.newActivityComponent()
    }

    /**
     * Returns graphComponent from UserComponent as it stands, with no target.
     */
    @JvmStatic
    fun provideGraphViewInjector(): GraphViewInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).graphComponent
    }

    /**
     * An activity component without a module. provideNavigationFlowFragmentInjector uses the same
     * navigationFlowIntegrationComponent but passes a module.
     */
    @JvmStatic
    fun provideNavigationFlowActivityInjector(): NavigationFlowActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).navigationFlowIntegrationComponent.newActivityComponent()
    }

    /**
     * Builds the virtual pen fragment component with a module made from args.
     */
    @JvmStatic
    fun provideVirtualPenFragmentInjector(args: InjectorArgs): VirtualPenFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).virtualPenFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Makes the same call as provideConnectionFlowSharedInjector; only the declared return type
     * differs.
     */
    @JvmStatic
    fun provideConnectionFlowSharedDeviceInjector(args: InjectorArgs): ConnectionFlowSharedDeviceInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).connectionFlowCommonFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Builds the "more" fragment component from moreFeatureComponent with a module for the target.
     */
    @JvmStatic
    fun provideMoreInjector(args: InjectorArgs): MoreInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).moreFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * TestSectionComposeInjector is registered separately in init through
     * TestSectionFeatureInjector; this method serves only the fragment type.
     */
    @JvmStatic
    fun provideTestSectionFragmentInjector(args: InjectorArgs): TestSectionFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).testSectionFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Builds the event log test section fragment component with a module made from args.
     */
    @JvmStatic
    fun provideEventLogTestSectionInjector(args: InjectorArgs): EventLogTestSectionInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).eventLogTestSectionFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Returns monsterTileComponent from UserComponent as it stands; no target is involved.
     */
    @JvmStatic
    fun provideCommonMonsterInjector(): CommonMonsterInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).monsterTileComponent
    }

    /**
     * Builds the fragment component of this connection flow from the active UserComponent with a
     * module from args.
     */
    @JvmStatic
    fun provideRocheDiabetesCarePlatformConnectionFlowInjector(args: InjectorArgs): RocheDiabetesCarePlatformConnectionFlowInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).rocheDiabetesCarePlatformConnectionFlowFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * ralneNexFeatureComponent backs this activity injector and provideRalneNexFragmentInjector.
     * Unlike the virtual pen, its activity component gets a ViewModelModule.
     */
    @JvmStatic
    fun provideRalneNexActivityInjector(args: InjectorArgs): RalneNexActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).ralneNexFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * Both basal settings providers take args, because basalSettingsFeatureComponent builds both
     * its activity component and its fragment component with a module.
     */
    @JvmStatic
    fun provideBasalSettingsActivityInjector(args: InjectorArgs): BasalSettingsActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).basalSettingsFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * Builds the medication fragment component with a module made from the caller's target.
     */
    @JvmStatic
    fun provideMedicationInjector(args: InjectorArgs): MedicationInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).medicationFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The activity-side twin of provideFeedbackFragmentInjector, built from the same
     * feedbackFeatureComponent.
     */
    @JvmStatic
    fun provideFeedbackActivityInjector(args: InjectorArgs): FeedbackActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).feedbackFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * Builds the fragment component from proFeatureComponent with a module from args.
     */
    @JvmStatic
    fun provideProFragmentInjector(args: InjectorArgs): ProFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).proFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Builds the single consent dialog's fragment component with a module for the caller's target.
     */
    @JvmStatic
    fun provideSingleConsentDialogInjector(args: InjectorArgs): SingleConsentDialogInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).singleConsentDialogFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Makes the same call as provideSubscriptionSubscribeActivityInjector below, so the returned
     * component must be assignable to both ProActivityInjector and
     * SubscriptionSubscribeActivityInjector.
     */
    @JvmStatic
    fun provideProActivityInjector(args: InjectorArgs): ProActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).proFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /** The subscribe purchasing screen's injector is the Pro activity component (its view model's owner is the activity). */
    @JvmStatic
    fun provideSubscriptionSubscribeActivityInjector(args: InjectorArgs): com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).proFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * The fragment side of basalSettingsFeatureComponent, built with a module from args.
     */
    @JvmStatic
    fun provideBasalSettingsFragmentInjector(args: InjectorArgs): BasalSettingsFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).basalSettingsFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * Although the type is a service injector, this still builds a fragment component, so args
     * must still carry a Fragment or FragmentActivity target.
     */
    @JvmStatic
    fun provideConnectionFlowSharedServiceInjector(args: InjectorArgs): ConnectionFlowSharedServiceInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).connectionFlowCommonFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Builds the settings fragment component with a module for the caller's target.
     */
    @JvmStatic
    fun provideSettingsInjector(args: InjectorArgs): SettingsInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).settingsFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The fragment side of ignoreBatteryOptimizationFeatureComponent; unlike the activity side, it
     * needs args.
     */
    @JvmStatic
    fun provideIgnoreBatteryOptimizationFragmentInjector(args: InjectorArgs): IgnoreBatteryOptimizationFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).ignoreBatteryOptimizationFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Builds the consent management fragment component with a module made from args.
     */
    @JvmStatic
    fun provideConsentManagementInjector(args: InjectorArgs): ConsentManagementInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).consentManagementFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Built from the passed AppComponent, not from UserComponent, and then given a module for the
     * target.
     */
    @JvmStatic
    fun provideAccuChekAccountFragmentInjector(component: AppComponent, args: InjectorArgs): AccuChekAccountFragmentInjector {
        return component.accuChekAccountFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The camera component is read from the passed AppComponent with no user lookup and built with
     * a module from args.
     */
    @JvmStatic
    fun provideCameraInjector(component: AppComponent, args: InjectorArgs): CameraInjector {
        return component.cameraFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * An activity component that still takes a module, like the blocking popup.
     */
    @JvmStatic
    fun provideBlockingScreenInjector(args: InjectorArgs): BlockingScreenInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).blockingScreenFeatureComponent.newActivityComponent(args.ViewModelModule())
    }

    /**
     * init registers this as the provider for UserComponent::class, the type that every
     * UserComponent lookup in this object asks Injectors for.
     */
    @JvmStatic
    fun provideUserComponent(component: AppComponent): UserComponent {
        // This reads whichever component the switcher holds as active when it runs, and throws if
        // none is active. Every provider below that looks up UserComponent inherits that failure.
        return component.logbookProductComponent.userComponentSwitcher.getActiveComponent()
    }

    /**
     * Builds the fragment component of this connection flow with a module from args.
     */
    @JvmStatic
    fun provideGoogleFitConnectionFlowInjector(args: InjectorArgs): GoogleFitConnectionFlowInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).googleFitConnectionFlowFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Returns statisticsBridgeComponent from UserComponent as it stands, with no target.
     */
    @JvmStatic
    fun provideStatisticsBridgeComponent(): StatisticsBridgeComponent {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).statisticsBridgeComponent
    }

    /**
     * The fragment side of navigationFlowIntegrationComponent; it takes args for its module.
     */
    @JvmStatic
    fun provideNavigationFlowFragmentInjector(args: InjectorArgs): NavigationFlowFragmentInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).navigationFlowIntegrationComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * Builds the challenges fragment component with a module made from the caller's target.
     */
    @JvmStatic
    fun provideChallengesInjector(args: InjectorArgs): ChallengesInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).challengesFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    /**
     * The fourth type answered by the same connection-flow fragment component call.
     */
    @JvmStatic
    fun provideConsentsConnectionFlowInjector(args: InjectorArgs): ConsentsConnectionFlowInjector {
        return (Injectors.get(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as UserComponent).connectionFlowCommonFeatureComponent.newFragmentComponent(
            args.ViewModelModule()
        )
    }

    /**
     * ForceLoginComposeInjector is registered separately through
     * ForceLoginFeatureInjector(appComponent); this method serves only ForceLoginInjector.
     */
    @JvmStatic
    fun provideForceLoginInjector(component: AppComponent, args: InjectorArgs): ForceLoginInjector {
        return component.forceLoginFeatureComponent.newFragmentComponent(args.ViewModelModule())
    }

    // Registers a provider for every injector type in the global injector store.
    fun init(appComponent: AppComponent) {
        // with(Injectors) sends each addProvider call below to the Injectors object. Because init
        // has no @JvmStatic, Java callers reach it through Injector.INSTANCE.
        with(Injectors) {
            // EagerLambdaInjectorProvider gets a no-argument lambda, for types whose provide
            // method needs no InjectorArgs. The class passed first names the type the lambda
            // produces.
            addProvider(EagerLambdaInjectorProvider(AppComponent::class, null, { provideAppComponent(appComponent) }, null))
            addProvider(EagerLambdaInjectorProvider(LogbookProductComponent::class, null, { provideLogbookProductComponent(appComponent) }, null))
            // AppComponent, LogbookProductComponent and UserComponent are registered first, ahead
            // of every registration whose lambda looks one of them up. Each lambda captures the
            // appComponent passed to this call.
            addProvider(EagerLambdaInjectorProvider(UserComponent::class, null, { provideUserComponent(appComponent) }, null))
            // Wraps a provider that itself looks up UserComponent, so this result follows the
            // active user.
            addProvider(EagerLambdaInjectorProvider(StatisticsFeatureComponent::class, null, { provideStatisticsFeatureComponent() }, null))
            // EagerLambdaInjectorWithArgsProvider gets a function of InjectorArgs. On this line a
            // SimplifiedSettingsFeatureInjector object takes the place that other lines give to a
            // lambda.
            addProvider(EagerLambdaInjectorWithArgsProvider(SimplifiedSettingsComposeInjector::class, null, SimplifiedSettingsFeatureInjector(), null))
            // IntroFeatureInjector is built with appComponent, while the feature-injector object
            // on the previous line is built with no arguments.
            addProvider(EagerLambdaInjectorWithArgsProvider(IntroInjector::class, null, IntroFeatureInjector(appComponent), null))
            // The provide method needs both the captured appComponent and the request's args, so
            // the lambda supplies the first and forwards the second.
            addProvider(EagerLambdaInjectorWithArgsProvider(AccuChekAccountFragmentInjector::class, null, { args -> provideAccuChekAccountFragmentInjector(appComponent, args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ForceLoginComposeInjector::class, null, ForceLoginFeatureInjector(appComponent), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ReportInjector::class, null, ReportFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BlockingPopupInjector::class, null, { args -> provideBlockingPopupInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(HomeComposeInjector::class, null, HomeFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ActivityTypeComposeInjector::class, null, ActivityInsightsFeatureInjector(), null))
            // The home fragment and home view registrations both end at homeFeatureComponent; only
            // the fragment one forwards args.
            addProvider(EagerLambdaInjectorWithArgsProvider(HomeFragmentInjector::class, null, { args -> provideHomeFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorProvider(HomeViewInjector::class, null, { provideHomeViewInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(SearchInjector::class, null, { args -> provideSearchInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(SettingsInjector::class, null, { args -> provideSettingsInjector(args) }, null))
            // The reminder and value-changed-handler registrations are the two whose lambdas read
            // LogbookProductComponent.
            addProvider(EagerLambdaInjectorProvider(ReminderInjector::class, null, { provideReminderInjector() }, null))
            addProvider(EagerLambdaInjectorProvider(EditEntryInjector::class, null, { provideEditEntryInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(EditEntryActivityInjector::class, null, { args -> provideEditEntryActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(MedicationInjector::class, null, { args -> provideMedicationInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(RemotePatientMonitoringInjector::class, null, { args -> provideRemotePatientMonitoringInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(TestSectionFragmentInjector::class, null, { args -> provideTestSectionFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(TestSectionComposeInjector::class, null, TestSectionFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConsentManagementInjector::class, null, { args -> provideConsentManagementInjector(args) }, null))
            // The Pro activity and subscription subscribe registrations run the same component
            // call under two different type keys.
            addProvider(EagerLambdaInjectorWithArgsProvider(ProActivityInjector::class, null, { args -> provideProActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ProFragmentInjector::class, null, { args -> provideProFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector::class, null, { args -> provideSubscriptionSubscribeActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ManualInjector::class, null, ManualFeatureInjector(), null))
            addProvider(EagerLambdaInjectorProvider(IgnoreBatteryOptimizationActivityInjector::class, null, { provideIgnoreBatteryOptimizationActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(IgnoreBatteryOptimizationFragmentInjector::class, null, { args -> provideIgnoreBatteryOptimizationFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorProvider(PenUiActivityInjector::class, null, { providePenUiActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(GenericPenUiFragmentInjector::class, null, { args -> provideGenericPenUiFragmentInjector(args) }, null))
            // Resolves straight from the captured appComponent with no user lookup.
            addProvider(EagerLambdaInjectorProvider(NotificationInjector::class, null, { provideNotificationInjector(appComponent) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(InstallationFailedInjector::class, null, { args -> provideInstallationFailedInjector(appComponent, args) }, null))
            // Uses the same AppComponent field as the LogbookProductComponent registration, under
            // a second key.
            addProvider(EagerLambdaInjectorProvider(LogbookProductInjector::class, null, { provideLogbookProductInjector(appComponent) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(FeedbackActivityInjector::class, null, { args -> provideFeedbackActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(FeedbackFragmentInjector::class, null, { args -> provideFeedbackFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ForceLoginInjector::class, null, { args -> provideForceLoginInjector(appComponent, args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(RegulatoryInjector::class, null, RegulatoryFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(SingleConsentDialogInjector::class, null, { args -> provideSingleConsentDialogInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ChangePasswordFragmentInjector::class, null, { args -> provideChangePasswordFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorProvider(CommonMonsterInjector::class, null, { provideCommonMonsterInjector() }, null))
            addProvider(EagerLambdaInjectorProvider(GraphViewInjector::class, null, { provideGraphViewInjector() }, null))
            addProvider(EagerLambdaInjectorProvider(AccuChekOrderActivityInjector::class, null, { provideAccuChekOrderActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(com.meldalio.logbook.feature.boluscalculator.activation.di.BolusCalculatorActivationInjector::class, null, { args -> provideBolusCalculatorActivationInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoInjector::class, null, { args -> provideRegulatoryInfoActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(AccuChekOrderFragmentInjector::class, null, { args -> provideAccuChekOrderFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConnectionListInjector::class, null, ConnectionListFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(AppStatusInjector::class, null, { args -> provideAppStatusInjector(args) }, null))
            // The two WebInjector registrations use different classes as keys: the imported type
            // here and the fully qualified one on the next line.
            addProvider(EagerLambdaInjectorProvider(WebInjector::class, null, { provideWebInjector(appComponent) }, null))
            addProvider(EagerLambdaInjectorProvider(com.meldalio.logbook.common.web.WebInjector::class, null, { provideCommonWebInjector(appComponent) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ForceUpdateInjector::class, null, { args -> provideForceUpdateInjector(appComponent, args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(DawnSwitchComposeInjector::class, null, DawnSwitchFeatureInjector(appComponent), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(StatisticsInjector::class, null, { args -> provideStatisticsInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BolusCalculatorSettingsInjector::class, null, BolusCalculatorSettingsFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BasalSettingsFragmentInjector::class, null, { args -> provideBasalSettingsFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BasalSettingsActivityInjector::class, null, { args -> provideBasalSettingsActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(InsulinSplitInjector::class, null, { args -> provideInsulinSplitInjector(appComponent, args) }, null))
            // The next five registrations cover connection-flow types. Four of them end in the
            // same connectionFlowCommonFeatureComponent call, while the compose type gets an
            // Injector5 instance.
            addProvider(EagerLambdaInjectorWithArgsProvider(ConnectionFlowSharedInjector::class, null, { args -> provideConnectionFlowSharedInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConnectionFlowSharedDeviceInjector::class, null, { args -> provideConnectionFlowSharedDeviceInjector(args) }, null))
            // The compose type is served by an Injector5 instance, not by the connection-flow
            // fragment call used on the lines around it.
            addProvider(EagerLambdaInjectorWithArgsProvider(ConnectionFlowSharedDeviceComposeInjector::class, null, Injector5(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConnectionFlowSharedServiceInjector::class, null, { args -> provideConnectionFlowSharedServiceInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConsentsConnectionFlowInjector::class, null, { args -> provideConsentsConnectionFlowInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ConfidenceFlowInjector::class, null, { args -> provideConfidenceFlowInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(GoogleFitConnectionFlowInjector::class, null, { args -> provideGoogleFitConnectionFlowInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(RocheDiabetesCarePlatformConnectionFlowInjector::class, null, { args -> provideRocheDiabetesCarePlatformConnectionFlowInjector(args) }, null))
            addProvider(EagerLambdaInjectorProvider(NavigationFlowActivityInjector::class, null, { provideNavigationFlowActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(NavigationFlowFragmentInjector::class, null, { args -> provideNavigationFlowFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BlockingScreenInjector::class, null, { args -> provideBlockingScreenInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(MandatoryConsentInjector::class, null, { args -> provideMandatoryConsentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(MoreInjector::class, null, { args -> provideMoreInjector(args) }, null))
            // A no-args lambda for an AppComponent-based provider; the fragment twin two lines
            // down forwards args.
            addProvider(EagerLambdaInjectorProvider(BleLearnMoreActivityInjector::class, null, { provideBleLearnMoreActivityInjector(appComponent) }, null))
            addProvider(EagerLambdaInjectorProvider(EnableBluetoothActivityInjector::class, null, { provideEnableBluetoothActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(BleLearnMoreFragmentInjector::class, null, { args -> provideBleLearnMoreFragmentInjector(appComponent, args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(CameraInjector::class, null, { args -> provideCameraInjector(appComponent, args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(ChallengesInjector::class, null, { args -> provideChallengesInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(DawnTestSectionInjector::class, null, { args -> provideDawnTestSectionInjector(args) }, null))
            // The dawn test section has two registrations: the fragment type on the previous line
            // comes from UserComponent, and this compose type comes from an Injector6 instance.
            addProvider(EagerLambdaInjectorWithArgsProvider(DawnTestSectionComposeInjector::class, null, Injector6(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(EventLogTestSectionInjector::class, null, { args -> provideEventLogTestSectionInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(SimpleLogEntryAdapterTestSectionInjector::class, null, { args -> provideSimpleLogEntryAdapterTestSectionInjector(args) }, null))
            // Navigation's fragment component needs args, so it uses the args provider kind.
            addProvider(EagerLambdaInjectorWithArgsProvider(NavigationInjector::class, null, { args -> provideNavigationInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(AgpOnboardingComposeInjector::class, null, Injector7(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(AccuChekAccountMigrationComposeInjector::class, null, Injector8(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(MarketingInAppMessageComposeInjector::class, null, Injector9(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(LocationComposeInjector::class, null, LocationFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(AirshotOnboardingComposeInjector::class, null, AirshotOnboardingFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(PenInsulinDawnTestInjector::class, null, PenInsulinDawnTestFeatureInjector(), null))
            // The virtual pen activity is registered with a no-args lambda, while the RalneNex
            // activity two lines down is registered with args, because their provide methods
            // differ on the module.
            addProvider(EagerLambdaInjectorProvider(VirtualPenActivityInjector::class, null, { provideVirtualPenActivityInjector() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(VirtualPenFragmentInjector::class, null, { args -> provideVirtualPenFragmentInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(RalneNexActivityInjector::class, null, { args -> provideRalneNexActivityInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(RalneNexFragmentInjector::class, null, { args -> provideRalneNexFragmentInjector(args) }, null))
            // Returns the statistics bridge field of the active UserComponent, with no target.
            addProvider(EagerLambdaInjectorProvider(StatisticsBridgeComponent::class, null, { provideStatisticsBridgeComponent() }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(EnableNfcInjector::class, null, { args -> provideEnableNfcInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(EnableNotificationComposeInjector::class, null, EnableNotificationFeatureInjector(), null))
            addProvider(EagerLambdaInjectorWithArgsProvider(HealthConnectInjector::class, null, { args -> provideHealthConnectInjector(args) }, null))
            addProvider(EagerLambdaInjectorWithArgsProvider(LearnMoreComposeInjector::class, null, LearnMoreFeatureInjector(), null))
            // The last three no-args registrations cover the value-changed handler, which comes
            // from LogbookProductComponent, and the log entry repo bridge and DAO, which come from
            // UserComponent.
            addProvider(EagerLambdaInjectorProvider(ValueChangedHandlerInjector::class, null, { provideValueChangedHandlerInjector() }, null))
            addProvider(EagerLambdaInjectorProvider(LogEntryRepoBridgeComponent::class, null, { provideLogEntryRepoBridgeComponent() }, null))
            addProvider(EagerLambdaInjectorProvider(LogEntryDaoInjector::class, null, { provideLogEntryDaoInjector() }, null))
            // The final registration passes a FieldSafetyNoticeFeatureInjector object in place of
            // a lambda, like the other compose registrations.
            addProvider(EagerLambdaInjectorWithArgsProvider(FieldSafetyNoticeComposeInjector::class, null, FieldSafetyNoticeFeatureInjector(), null))
        }
    }
}
