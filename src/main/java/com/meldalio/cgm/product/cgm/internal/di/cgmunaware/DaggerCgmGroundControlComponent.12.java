package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmSettingFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmTimeFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiStateConverter;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModelProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModelProvider;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;

/**
 * Holds the nested component implementations. Each child keeps references to its parent components
 * and asks them for shared dependencies instead of building its own.
 */
public final class DaggerCgmGroundControlComponent {

  /**
   * Builds the do-not-disturb settings dependencies from the parent's resource provider. It keeps
   * no state besides the parent reference.
   */
  public static final class DndAlarmsSettingsScreenComponentImpl implements DndAlarmsSettingsScreenComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    public DndAlarmsSettingsScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
    }

    public com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase uiStateConverterUseCase(
         ) {
      // A new converter is built on every call. Callers that need one instance must keep it
      // themselves.
      return new com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase(cgmGroundControlComponentImpl.resourceProvider());
    }
  }

  /**
   * Links the settings component to per-screen components. Each newComposeComponent call returns a
   * new child bound to the ComposeModule passed in.
   */
  public static final class GlucoseAlarmsSettingsFeatureComponentImpl implements GlucoseAlarmsSettingsFeatureComponent {
    private final GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public GlucoseAlarmsSettingsFeatureComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
    }

    @Override
    public GlucoseAlarmsSettingsComponent newComposeComponent(ComposeModule ComposeModule) {
      // Fails fast with a NullPointerException on a null module, before any child component
      // exists.
      ComposeModule.getClass();
      return new GlucoseAlarmsSettingsComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, glucoseAlarmsSettingsFeatureComponentImpl, ComposeModule);
    }
  }

  /**
   * Screen-level component for the glucose alarm screens. No accessor caches anything, so each
   * call builds a new object graph. Only the held component references and the ComposeModule are
   * shared between calls.
   */
  public static final class GlucoseAlarmsSettingsComponentImpl implements GlucoseAlarmsSettingsComponent {
    private final GlucoseAlarmsSettingsComponentImpl glucoseAlarmsSettingsComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl;

    private final ComposeModule composeModule;

    public GlucoseAlarmsSettingsComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, GlucoseAlarmsSettingsFeatureComponentImpl glucoseAlarmsSettingsFeatureComponentImpl,
        ComposeModule ComposeModule) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      this.glucoseAlarmsSettingsFeatureComponentImpl = glucoseAlarmsSettingsFeatureComponentImpl;
      this.composeModule = ComposeModule;
    }

    /**
     * Builds the view model, then the permission contract, in argument order. The contract calls
     * alarmProfileOverviewViewModel() itself.
     */
    @Override
    public AlarmProfileOverviewScreen alarmProfileOverviewScreen() {
      return new AlarmProfileOverviewScreen(alarmProfileOverviewViewModel(), notificationPermissionContract());
    }

    @Override
    public AlarmSettingsScreen alarmSettingsScreen() {
      return new AlarmSettingsScreen(alarmSettingsViewModel(), alarmSettingsUiStateConverter());
    }

    @Override
    public AlarmTimeBlockScreen alarmTimeBlockScreen() {
      return new AlarmTimeBlockScreen(alarmTimeBlockViewModel());
    }

    /**
     * The coroutine scope and destination args come from the ComposeModule this component was
     * created with. So the view model is tied to that one destination, not to the component tree.
     */
    public AlarmProfileOverviewViewModel alarmProfileOverviewViewModel() {
      return new AlarmProfileOverviewViewModel(this.cgmGroundControlComponentImpl.glucoseAlarmProfileStore(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), this.cgmGroundControlComponentImpl.resourceProvider(), this.cgmGroundControlComponentImpl.alarmNotificationsEnablementFlowProvider(), alarmTimeFormatter(), alarmSettingFormatter(), composeDestinationArgsProviderOfArgs3());
    }

    /**
     * The three args providers wrap the same destination args from composeModule and differ only
     * in their Args type. Each screen's view model must get the provider typed for its own screen.
     */
    public ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args> composeDestinationArgsProviderOfArgs3(
         ) {
      return new ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public AlarmTimeFormatter alarmTimeFormatter() {
      // The time formatter comes from the outer component's time module. So this formatter and the
      // other time-based helpers here format times the same way.
      return new AlarmTimeFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public NotificationPermissionContract notificationPermissionContract() {
      return new NotificationPermissionContract(new NotificationSettingsIntentFactoryProvider(), alarmProfileOverviewViewModel());
    }

    /**
     * Edit view models are built through a provider rather than directly. Validation and glucose
     * formatting come from the outer component.
     */
    public AlarmSettingsViewModel alarmSettingsViewModel() {
      return new AlarmSettingsViewModel(composeDestinationArgsProviderOfArgs2(), this.cgmGroundControlComponentImpl.editAlarmSettingsUiStateConverter(), editAlarmSettingsViewModelProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    public AlarmSettingsUiStateConverter alarmSettingsUiStateConverter() {
      return new AlarmSettingsUiStateConverter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public ComposeDestinationArgsProvider<AlarmSettingsScreen.Args> composeDestinationArgsProviderOfArgs2(
         ) {
      return new ComposeDestinationArgsProvider<AlarmSettingsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public EditAlarmSettingsViewModelProvider editAlarmSettingsViewModelProvider() {
      // Uses the same glucose formatter source as alarmSettingFormatter, so edited and displayed
      // thresholds are formatted alike.
      return new EditAlarmSettingsViewModelProvider(this.cgmGroundControlComponentImpl.alarmSettingsValidator(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }

    /**
     * Receives its args, scope and edit provider from this component, in that argument order.
     */
    public AlarmTimeBlockViewModel alarmTimeBlockViewModel() {
      return new AlarmTimeBlockViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), editTimeBlockViewModelProvider());
    }

    public ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args> composeDestinationArgsProviderOfArgs(
         ) {
      return new ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public EditTimeBlockViewModelProvider editTimeBlockViewModelProvider() {
      return new EditTimeBlockViewModelProvider(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
    }

    public AlarmSettingFormatter alarmSettingFormatter() {
      return new AlarmSettingFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }
  }
}
