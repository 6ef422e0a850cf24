/*
 * Fills the injectable fields of an AutoSendInstructionsActivity from three providers. The sync
 * coordinator goes into the base activity's field through BaseActivity_MembersInjector, and the
 * resource provider and retained view model are assigned straight onto the activity. create only
 * wraps the constructor. injectMembers pulls one value from each provider per call, and the static
 * inject methods let a caller set a single field with a value it already holds.
 */
package com.meldalio.logbook.dataimport.glucometers.view;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link com.meldalio.logbook.dataimport.glucometers.view.AutoSendInstructionsActivity}.
 */
public final class AutoSendInstructionsActivity_MembersInjector implements MembersInjector<AutoSendInstructionsActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RetainedViewModel<AutoSendInstructionsViewModel>> viewModelProvider;

  public AutoSendInstructionsActivity_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<AutoSendInstructionsViewModel>> viewModelProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AutoSendInstructionsActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<AutoSendInstructionsViewModel>> viewModelProvider) {
    return new AutoSendInstructionsActivity_MembersInjector(syncCoordinatorProvider, resourceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AutoSendInstructionsActivity instance) {
    // The base-class field is written first and the activity's own fields after it. Each get()
    // here runs again for every activity passed in, so whether two activities share a value
    // depends on how each provider was bound.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectResourceProvider(AutoSendInstructionsActivity instance,
      ResourceProvider resourceProvider) {
    // This is a plain assignment with no null check, so the field must be visible from this
    // package.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModel(AutoSendInstructionsActivity instance,
      RetainedViewModel<AutoSendInstructionsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
