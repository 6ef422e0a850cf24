/*
 * Supplies a GetMembershipInfoUseCase to the object graph by handing a CreatePurchaseStateUseCase
 * and an order-state dependency to MembershipInfoModule.providesCreateMembershipInfoUseCase. Both
 * inputs come from Providers captured at construction and are fetched on each get(). The static
 * helper can be called directly with values that are already resolved, and it still enforces a
 * non-null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase;
import com.meldalio.logbook.common.purchasing.CreatePurchaseStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Although the member names say Create, the object produced and injected is a
 * GetMembershipInfoUseCase.
 */
public final class MembershipInfoModule_ProvidesCreateMembershipInfoUseCaseFactory implements Factory<GetMembershipInfoUseCase> {
  private final MembershipInfoModule module;

  private final Provider<CreatePurchaseStateUseCase> createPurchaseStateUseCaseProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  public MembershipInfoModule_ProvidesCreateMembershipInfoUseCaseFactory(
      MembershipInfoModule module,
      Provider<CreatePurchaseStateUseCase> createPurchaseStateUseCaseProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    this.module = module;
    this.createPurchaseStateUseCaseProvider = createPurchaseStateUseCaseProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
  }

  @Override
  public GetMembershipInfoUseCase get() {
    // The purchase-state use case is obtained before the order state because arguments are
    // evaluated left to right. If either Provider throws, the module method is never reached.
    return providesCreateMembershipInfoUseCase(module, createPurchaseStateUseCaseProvider.get(), rocheOrderStateProvider.get());
  }

  public static MembershipInfoModule_ProvidesCreateMembershipInfoUseCaseFactory create(
      MembershipInfoModule module,
      Provider<CreatePurchaseStateUseCase> createPurchaseStateUseCaseProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    return new MembershipInfoModule_ProvidesCreateMembershipInfoUseCaseFactory(module, createPurchaseStateUseCaseProvider, rocheOrderStateProvider);
  }

  public static GetMembershipInfoUseCase providesCreateMembershipInfoUseCase(
      MembershipInfoModule instance,
      CreatePurchaseStateUseCase createPurchaseStateUseCase, RocheOrderState rocheOrderState) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateMembershipInfoUseCase(createPurchaseStateUseCase, rocheOrderState));
  }
}
