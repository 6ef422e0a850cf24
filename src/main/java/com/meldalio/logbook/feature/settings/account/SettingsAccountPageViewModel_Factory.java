/*
 * Builds SettingsAccountPageViewModel objects for Dagger from twelve dependency sources, one per
 * constructor parameter. The factory is made by create, which keeps the providers in fields. Each
 * get() asks every provider once, casts each result to its parameter type and passes them through
 * newInstance, which calls the constructor with the same twelve values in the same order. No value
 * is cached, so every get() yields a new view model, and newInstance can also be called directly
 * when the dependencies are already at hand.
 */
package com.meldalio.logbook.feature.settings.account;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsAccountPageViewModel_Factory implements Factory {
  private final Provider avatarStoreProvider;

  /**
   * Supplies the CopyTextToClipboardUseCase itself, as the cast in get() shows, not the Context
   * that use case is built from.
   */
  private final Provider copyTextToClipboardProvider;

  /**
   * Despite its name, this field is a source of CurrentTimeProvider objects, cast in get(), not a
   * time value itself.
   */
  private final Provider currentTimeProvider;

  /**
   * Feeds a parameter typed DestinationArgsProvider<SettingsFragment.Args>, the same type that
   * SettingsViewModel_Factory passes to SettingsViewModel.
   */
  private final Provider destinationArgsProvider;

  private final Provider getNameValidatorProvider;

  private final Provider localDateFormatterProvider;

  private final Provider proStoreProvider;

  private final Provider resourceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userProfileStoreProvider;

  private final Provider viewModelScopeProvider;

  /**
   * Declared last, after viewModelScopeProvider, and kept last in create, newInstance and the
   * constructor call, unlike the alphabetical order of the other eleven.
   */
  private final Provider userSessionProvider;

  private SettingsAccountPageViewModel_Factory(Provider avatarStoreProvider,
      Provider copyTextToClipboardProvider,
      Provider currentTimeProvider,
      Provider destinationArgsProvider,
      Provider getNameValidatorProvider,
      Provider localDateFormatterProvider, Provider proStoreProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider,
      Provider userSessionProvider) {
    // Each assignment only stores the reference; nothing is asked of the providers until get().
    this.avatarStoreProvider = avatarStoreProvider;
    this.copyTextToClipboardProvider = copyTextToClipboardProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.getNameValidatorProvider = getNameValidatorProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.proStoreProvider = proStoreProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SettingsAccountPageViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked from avatarStoreProvider
    // to userSessionProvider. If one throws, the ones after it are never asked and no view model
    // is built.
    return newInstance((AvatarStore) avatarStoreProvider.get(), (CopyTextToClipboardUseCase) copyTextToClipboardProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (GetNameValidatorUseCase) getNameValidatorProvider.get(), (LocalDateFormatter) localDateFormatterProvider.get(), (ProStore) proStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * The order must match the constructor. Every source has the same declared type Provider, so swapping
   * two still compiles but gives the view model the wrong dependency, which fails only at the cast
   * in get().
   */
  public static SettingsAccountPageViewModel_Factory create(
      Provider avatarStoreProvider,
      Provider copyTextToClipboardProvider,
      Provider currentTimeProvider,
      Provider destinationArgsProvider,
      Provider getNameValidatorProvider,
      Provider localDateFormatterProvider, Provider proStoreProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider,
      Provider userSessionProvider) {
    return new SettingsAccountPageViewModel_Factory(avatarStoreProvider, copyTextToClipboardProvider, currentTimeProvider, destinationArgsProvider, getNameValidatorProvider, localDateFormatterProvider, proStoreProvider, resourceProvider, syncCoordinatorProvider, userProfileStoreProvider, viewModelScopeProvider, userSessionProvider);
  }

  /**
   * Parameter order mirrors the constructor call below, so changing the constructor means changing
   * this list, get() and create together.
   */
  public static SettingsAccountPageViewModel newInstance(AvatarStore avatarStore,
      CopyTextToClipboardUseCase copyTextToClipboard, CurrentTimeProvider currentTimeProvider,
      DestinationArgsProvider<SettingsFragment.Args> destinationArgsProvider,
      GetNameValidatorUseCase getNameValidator, LocalDateFormatter localDateFormatter,
      ProStore proStore, ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope,
      UserSessionProvider userSessionProvider) {
    return new SettingsAccountPageViewModel(avatarStore, copyTextToClipboard, currentTimeProvider, destinationArgsProvider, getNameValidator, localDateFormatter, proStore, resourceProvider, syncCoordinator, userProfileStore, viewModelScope, userSessionProvider);
  }
}
