/*
 * Injects five dependencies into a BolusCalculatorViewWrapper, first delegating to the members
 * injector of its LogBookDragDropView superclass and then pulling one value per field from stored
 * Dagger providers. Providers are captured once, through the static create method or the
 * constructor, and reused on every injectMembers call, so one injector can fill many wrappers.
 * Fields are assigned directly, so they must be non-private and reachable from this package.
 */
package com.meldalio.logbook.boluscalculatorintegration;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.logbook.editentry.view.LogBookDragDropView;
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolusCalculatorViewWrapper_MembersInjector implements MembersInjector<BolusCalculatorViewWrapper> {
  private final MembersInjector<LogBookDragDropView> supertypeInjector;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<DataService> dataServiceProvider;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider;

  public BolusCalculatorViewWrapper_MembersInjector(
      MembersInjector<LogBookDragDropView> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {
    // These checks rely on Java assertions, which are skipped unless enabled at runtime; a null
    // provider then slips through and fails only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert rocheOrderStateUtilProvider != null;
    this.rocheOrderStateUtilProvider = rocheOrderStateUtilProvider;
  }

  @Override
  public void injectMembers(BolusCalculatorViewWrapper instance) {
    // A null target is rejected before the supertype injector or any provider is touched, so no
    // provider is asked for a value that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited LogBookDragDropView members are filled first, so the wrapper's own fields are set
    // after its parent's.
    supertypeInjector.injectMembers(instance);
    instance.userPreferences = userPreferencesProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.dataService = dataServiceProvider.get();
    instance.syncCoordinator = syncCoordinatorProvider.get();
    instance.rocheOrderStateUtil = rocheOrderStateUtilProvider.get();
  }

  public static MembersInjector<BolusCalculatorViewWrapper> create(
      MembersInjector<LogBookDragDropView> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {  
      // Takes the same arguments in the same order as the constructor; each parameter has a
      // distinct generic type, so passing them in the wrong order fails to compile.
      return new BolusCalculatorViewWrapper_MembersInjector(supertypeInjector, userPreferencesProvider, userSettingsProvider, dataServiceProvider, syncCoordinatorProvider, rocheOrderStateUtilProvider);
  }
}
