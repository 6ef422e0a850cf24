/*
 * Builds SettingsPersonalPageViewModel objects for Dagger from thirteen providers, one per view
 * model constructor argument. The constructor and create only store the providers. get is the only
 * place they are resolved: it reads each provider once per call and forwards the values to
 * newInstance, which passes them by position to the view model constructor. Adding, removing or
 * reordering a view model dependency means changing the fields, the constructor, create, get and
 * newInstance together, keeping one shared order.
 */
package com.meldalio.logbook.feature.settings.personal;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.logout.LogoutHandler;
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.user.userprofile.GenderFormatter;
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase;
import com.meldalio.logbook.common.user.userprofile.MonsterStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPersonalPageViewModel_Factory implements Factory<SettingsPersonalPageViewModel> {
  /**
   * The fields hold providers rather than values, so each get call asks them again; whether the
   * returned objects are new or shared depends on how each provider is scoped.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<CopyTextToClipboardUseCase> copyTextToClipboardProvider;

  /**
   * Supplies the argument provider typed to SettingsFragment.Args, so the view model reads the
   * arguments of the settings fragment's destination.
   */
  private final Provider<DestinationArgsProvider<SettingsFragment.Args>> destinationArgsProvider;

  private final Provider<GenderFormatter> genderFormatterProvider;

  private final Provider<GetMembershipInfoUseCase> getMembershipInfoProvider;

  private final Provider<GetNameValidatorUseCase> getNameValidatorProvider;

  private final Provider<LocalDateFormatter> localDateFormatterProvider;

  private final Provider<MonsterStore> monsterStoreProvider;

  /**
   * Despite the name, this field is a Provider of ResourceProvider; get calls it to obtain the
   * ResourceProvider object itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Only stores the references and calls no provider, so creating the factory builds no
   * dependencies; a null provider is not checked here and fails only when get reads it.
   */
  public SettingsPersonalPageViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<AvatarStore> avatarStoreProvider,
      Provider<CopyTextToClipboardUseCase> copyTextToClipboardProvider,
      Provider<DestinationArgsProvider<SettingsFragment.Args>> destinationArgsProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<GetMembershipInfoUseCase> getMembershipInfoProvider,
      Provider<GetNameValidatorUseCase> getNameValidatorProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<MonsterStore> monsterStoreProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.copyTextToClipboardProvider = copyTextToClipboardProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.genderFormatterProvider = genderFormatterProvider;
    this.getMembershipInfoProvider = getMembershipInfoProvider;
    this.getNameValidatorProvider = getNameValidatorProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.monsterStoreProvider = monsterStoreProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public SettingsPersonalPageViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in field order; if any
    // provider throws, the later ones are not read and no view model is built. Each call returns a
    // new view model.
    return newInstance(dispatcherProvider.get(), logoutHandlerProvider.get(), viewModelScopeProvider.get(), avatarStoreProvider.get(), copyTextToClipboardProvider.get(), destinationArgsProvider.get(), genderFormatterProvider.get(), getMembershipInfoProvider.get(), getNameValidatorProvider.get(), localDateFormatterProvider.get(), monsterStoreProvider.get(), resourceProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it always returns a new
   * factory rather than a shared one.
   */
  public static SettingsPersonalPageViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<AvatarStore> avatarStoreProvider,
      Provider<CopyTextToClipboardUseCase> copyTextToClipboardProvider,
      Provider<DestinationArgsProvider<SettingsFragment.Args>> destinationArgsProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<GetMembershipInfoUseCase> getMembershipInfoProvider,
      Provider<GetNameValidatorUseCase> getNameValidatorProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<MonsterStore> monsterStoreProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new SettingsPersonalPageViewModel_Factory(dispatcherProvider, logoutHandlerProvider, viewModelScopeProvider, avatarStoreProvider, copyTextToClipboardProvider, destinationArgsProvider, genderFormatterProvider, getMembershipInfoProvider, getNameValidatorProvider, localDateFormatterProvider, monsterStoreProvider, resourceProvider, userProfileStoreProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, without
   * going through providers.
   */
  public static SettingsPersonalPageViewModel newInstance(DispatcherProvider dispatcherProvider,
      LogoutHandler logoutHandler, ViewModelScope viewModelScope, AvatarStore avatarStore,
      CopyTextToClipboardUseCase copyTextToClipboardUseCase,
      DestinationArgsProvider<SettingsFragment.Args> destinationArgsProvider,
      GenderFormatter genderFormatter, GetMembershipInfoUseCase getMembershipInfoUseCase,
      GetNameValidatorUseCase getNameValidatorUseCase,
      LocalDateFormatter localDateFormatter, MonsterStore monsterStore,
      ResourceProvider resourceProvider, UserProfileStore userProfileStore) {
    return new SettingsPersonalPageViewModel(dispatcherProvider, logoutHandler, viewModelScope, avatarStore, copyTextToClipboardUseCase, destinationArgsProvider, genderFormatter, getMembershipInfoUseCase, getNameValidatorUseCase, localDateFormatter, monsterStore, resourceProvider, userProfileStore);
  }
}
