/*
 * Fills the seven dependency fields of a LogEntryListFragment: two navigators, an estimated A1C
 * explanation provider, a dispatcher provider, a retained view model wrapper, the list adapter and
 * the home args provider. The constructor and create only keep the Providers; injectMembers calls
 * each provider's get once per call and passes the result to a static inject method that assigns
 * the fragment field directly. Those fields must therefore be visible within the package, and this
 * class fills them only when injectMembers runs.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.consent.android.ImprovementConsentNavigator;
import com.meldalio.logbook.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.features.home.ui.HomeArgs;
import com.meldalio.logbook.legacy.api.EditEntryNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogEntryListFragment_MembersInjector implements MembersInjector<LogEntryListFragment> {
  private final Provider<EditEntryNavigator> editEntryNavigatorProvider;

  private final Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider;

  private final Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The view model arrives wrapped in RetainedViewModel, the same wrapper the detail fragment
   * receives for its own view model.
   */
  private final Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider;

  /**
   * Asked once per injectMembers call; with a binding that builds a new adapter on each get, such
   * as LogEntryListAdapter_Factory, every injected fragment gets its own adapter.
   */
  private final Provider<LogEntryListAdapter> adapterProvider;

  /**
   * Typed with HomeArgs rather than a list-specific args class, so the fragment receives the home
   * destination's arguments.
   */
  private final Provider<DestinationArgsProvider<HomeArgs>> argsProvider;

  public LogEntryListFragment_MembersInjector(
      Provider<EditEntryNavigator> editEntryNavigatorProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider,
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider,
      Provider<LogEntryListAdapter> adapterProvider,
      Provider<DestinationArgsProvider<HomeArgs>> argsProvider) {
    this.editEntryNavigatorProvider = editEntryNavigatorProvider;
    this.improvementConsentNavigatorProvider = improvementConsentNavigatorProvider;
    this.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<LogEntryListFragment> create(
      Provider<EditEntryNavigator> editEntryNavigatorProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider,
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider,
      Provider<LogEntryListAdapter> adapterProvider,
      Provider<DestinationArgsProvider<HomeArgs>> argsProvider) {
    // Returns a new injector and passes the seven providers through in the constructor's parameter
    // order.
    return new LogEntryListFragment_MembersInjector(editEntryNavigatorProvider, improvementConsentNavigatorProvider, estimatedA1cExplanationProvider, dispatcherProvider, viewModelProvider, adapterProvider, argsProvider);
  }

  @Override
  public void injectMembers(LogEntryListFragment instance) {
    // Order follows field declaration; a provider that throws partway leaves the later fields,
    // ending with argsProvider, unassigned while the earlier ones stay set.
    injectEditEntryNavigator(instance, editEntryNavigatorProvider.get());
    injectImprovementConsentNavigator(instance, improvementConsentNavigatorProvider.get());
    injectEstimatedA1cExplanationProvider(instance, estimatedA1cExplanationProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectEditEntryNavigator(LogEntryListFragment instance,
      EditEntryNavigator editEntryNavigator) {
    // Plain field write with no null check; calling it again replaces the earlier navigator.
    instance.editEntryNavigator = editEntryNavigator;
  }

  public static void injectImprovementConsentNavigator(LogEntryListFragment instance,
      ImprovementConsentNavigator improvementConsentNavigator) {
    instance.improvementConsentNavigator = improvementConsentNavigator;
  }

  public static void injectEstimatedA1cExplanationProvider(LogEntryListFragment instance,
      EstimatedA1CExplanationProvider estimatedA1cExplanationProvider) {
    instance.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
  }

  public static void injectDispatcherProvider(LogEntryListFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectViewModel(LogEntryListFragment instance,
      RetainedViewModel<LogEntryListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Can be called alone to put a different adapter on the fragment without touching the other six
   * fields.
   */
  public static void injectAdapter(LogEntryListFragment instance, LogEntryListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectArgsProvider(LogEntryListFragment instance,
      DestinationArgsProvider<HomeArgs> argsProvider) {
    // Sets only the args provider; the view model obtains its own arguments through whatever its
    // construction supplies, not through this field.
    instance.argsProvider = argsProvider;
  }
}
