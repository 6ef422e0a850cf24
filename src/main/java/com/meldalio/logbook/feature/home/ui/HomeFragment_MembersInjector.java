/*
 * Fills the six injectable fields of an existing HomeFragment from Dagger providers. create()
 * captures the providers. Each injectMembers() call then asks every provider for a value and
 * writes it through the matching static inject method, which assigns one field directly. The
 * fragment is not built here: the caller creates it and passes it in, and its fields are touched
 * only when injectMembers() or one of the static setters runs.
 */
package com.meldalio.logbook.feature.home.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerPopUpToBeShownUseCase;
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // The dependencies are kept as providers rather than values, so each injectMembers() call
  // resolves them again. Whether that returns a shared or a new object depends on the binding
  // behind each provider.
  private final Provider<RetainedViewModel<HomeViewModel>> viewModelProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider;

  private final Provider<GetScreenToLaunchOnTopOfHomeUseCase> getScreenToLaunchOnTopOfHomeUseCaseProvider;

  private final Provider<VoiceOfCustomerPopUpToBeShownUseCase> voiceOfCustomerPopUpToBeShownUseCaseProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  // Private so the injector is built only through create(). The providers are stored as given,
  // without null checks.
  private HomeFragment_MembersInjector(
      Provider<RetainedViewModel<HomeViewModel>> viewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<GetScreenToLaunchOnTopOfHomeUseCase> getScreenToLaunchOnTopOfHomeUseCaseProvider,
      Provider<VoiceOfCustomerPopUpToBeShownUseCase> voiceOfCustomerPopUpToBeShownUseCaseProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.argsProvider = argsProvider;
    this.getScreenToLaunchOnTopOfHomeUseCaseProvider = getScreenToLaunchOnTopOfHomeUseCaseProvider;
    this.voiceOfCustomerPopUpToBeShownUseCaseProvider = voiceOfCustomerPopUpToBeShownUseCaseProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  // Only stores the providers, so building the injector resolves no dependency yet.
  public static MembersInjector<HomeFragment> create(
      Provider<RetainedViewModel<HomeViewModel>> viewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<GetScreenToLaunchOnTopOfHomeUseCase> getScreenToLaunchOnTopOfHomeUseCaseProvider,
      Provider<VoiceOfCustomerPopUpToBeShownUseCase> voiceOfCustomerPopUpToBeShownUseCaseProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, mainNavigatorProvider, argsProvider, getScreenToLaunchOnTopOfHomeUseCaseProvider, voiceOfCustomerPopUpToBeShownUseCaseProvider, enabledFeatureProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set one after another, from the view model down to the enabled-feature provider.
    // If a provider's get() throws, the fields before it are already assigned and the later ones
    // are left as they were.
    injectViewModel(instance, viewModelProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectGetScreenToLaunchOnTopOfHomeUseCase(instance, getScreenToLaunchOnTopOfHomeUseCaseProvider.get());
    injectVoiceOfCustomerPopUpToBeShownUseCase(instance, voiceOfCustomerPopUpToBeShownUseCaseProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
  }

  // Static and assigning the field directly, so a caller can set this one dependency without an
  // injector or provider. A null argument is stored as is.
  public static void injectViewModel(HomeFragment instance,
      RetainedViewModel<HomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainNavigator(HomeFragment instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectArgsProvider(HomeFragment instance,
      DestinationArgsProvider<HomeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectGetScreenToLaunchOnTopOfHomeUseCase(HomeFragment instance,
      GetScreenToLaunchOnTopOfHomeUseCase getScreenToLaunchOnTopOfHomeUseCase) {
    instance.getScreenToLaunchOnTopOfHomeUseCase = getScreenToLaunchOnTopOfHomeUseCase;
  }

  public static void injectVoiceOfCustomerPopUpToBeShownUseCase(HomeFragment instance,
      VoiceOfCustomerPopUpToBeShownUseCase voiceOfCustomerPopUpToBeShownUseCase) {
    instance.voiceOfCustomerPopUpToBeShownUseCase = voiceOfCustomerPopUpToBeShownUseCase;
  }

  // Works the same way as the other setters. injectMembers() calls it last, after the other five
  // fields are already in place.
  public static void injectEnabledFeatureProvider(HomeFragment instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }
}
