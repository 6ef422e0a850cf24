/*
 * Supplies a ShouldLaunchDndWarningUseCase that the HomeModule companion assembles from three
 * inputs: a DndWarningStore, an IsBypassDndEnabledOnAllChannelsUseCase and an IsCgmPairedUseCase.
 * The factory holds one raw provider for each input. get() fetches all three on every call, and
 * then the static method builds and null-checks the result. These inputs have the same types that
 * the HomeModule factories for the store and the two use cases return.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.cgm.common.dnd.store.DndWarningStore;
import com.meldalio.cgm.feature.dnd.usecase.IsCgmPairedUseCase;
import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory implements Factory {
  private final Provider storeProvider;

  private final Provider isBypassDndEnabledOnAllChannelsUseCaseProvider;

  private final Provider isCgmPairedUseCaseProvider;

  private HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory(
      Provider storeProvider,
      Provider isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider isCgmPairedUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
    this.isCgmPairedUseCaseProvider = isCgmPairedUseCaseProvider;
  }

  @Override
  public ShouldLaunchDndWarningUseCase get() {
    // Java evaluates these arguments left to right, so the store provider is read first, then the
    // bypass provider, then the paired provider. If one cast throws, the providers after it are
    // not called at all.
    return providesShouldLaunchDndWarningUseCase((DndWarningStore) storeProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsCgmPairedUseCase) isCgmPairedUseCaseProvider.get());
  }

  public static HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory create(
      Provider storeProvider,
      Provider isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider isCgmPairedUseCaseProvider) {
    // All three parameters share the raw Provider type, so passing them in another order
    // compiles. The mismatch only shows as a ClassCastException in get().
    return new HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory(storeProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, isCgmPairedUseCaseProvider);
  }

  public static ShouldLaunchDndWarningUseCase providesShouldLaunchDndWarningUseCase(
      DndWarningStore store,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase,
      IsCgmPairedUseCase isCgmPairedUseCase) {
    ShouldLaunchDndWarningUseCase useCase = HomeModule.Companion.providesShouldLaunchDndWarningUseCase(store, isBypassDndEnabledOnAllChannelsUseCase, isCgmPairedUseCase);
    // Throws NullPointerException when the companion returns null, so a null use case never
    // reaches the caller of get().
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
