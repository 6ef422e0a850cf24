package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.cgm.common.dnd.store.DndWarningStore;
import com.meldalio.cgm.feature.dnd.usecase.IsCgmPairedUseCase;
import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Combines the Dnd warning store, the bypass check and the paired check into one use case. Each
 * get() resolves all three providers again.
 */
public final class HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory implements Factory {
  private final Provider2 storeProvider;

  private final Provider2 isBypassDndEnabledOnAllChannelsUseCaseProvider;

  private final Provider2 isCgmPairedUseCaseProvider;

  private HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory(
      Provider2 storeProvider,
      Provider2 isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider2 isCgmPairedUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
    this.isCgmPairedUseCaseProvider = isCgmPairedUseCaseProvider;
  }

  @Override
  public ShouldLaunchDndWarningUseCase get() {
    // Java evaluates arguments left to right, so the store provider is called first, then the
    // bypass use case provider, then the paired use case provider.
    return providesShouldLaunchDndWarningUseCase((DndWarningStore) storeProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsCgmPairedUseCase) isCgmPairedUseCaseProvider.get());
  }

  public static HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory create(
      Provider2 storeProvider,
      Provider2 isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider2 isCgmPairedUseCaseProvider) {
    // All three parameters share the raw Provider2 type, so passing them in another order
    // compiles. The mismatch only shows as a ClassCastException in get().
    return new HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory(storeProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, isCgmPairedUseCaseProvider);
  }

  public static ShouldLaunchDndWarningUseCase providesShouldLaunchDndWarningUseCase(
      DndWarningStore store,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase,
      IsCgmPairedUseCase isCgmPairedUseCase) {
    ShouldLaunchDndWarningUseCase useCase = HomeModule.Companion.providesShouldLaunchDndWarningUseCase(store, isBypassDndEnabledOnAllChannelsUseCase, isCgmPairedUseCase);
    NullCheck.checkNotNull(useCase);
    return useCase;
  }
}
