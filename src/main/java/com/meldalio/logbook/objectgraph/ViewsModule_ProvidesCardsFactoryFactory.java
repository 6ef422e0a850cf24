/*
 * Supplies the CardsFactory by calling providesCardsFactory on the stored ViewsModule instance.
 * Only the ViewCache is resolved to an instance before the call. The ten card providers are handed
 * over as Provider objects, so no card is created while the factory is built, and the receiving
 * method decides when and how often each card is obtained. The constructor only stores the module
 * and eleven providers, and create() wraps the constructor.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.gridview.cards.CardsFactory;
import com.meldalio.logbook.gridview.cards.implementations.AccuChekOrderCard;
import com.meldalio.logbook.gridview.cards.implementations.AvivaAutoSendInstructionsCard;
import com.meldalio.logbook.gridview.cards.implementations.AvivaPairingCard;
import com.meldalio.logbook.gridview.cards.implementations.GenericPairingCard;
import com.meldalio.logbook.gridview.cards.implementations.GoProCard;
import com.meldalio.logbook.gridview.cards.implementations.HintForConnectedServicesCard;
import com.meldalio.logbook.gridview.cards.implementations.NewEntryCard;
import com.meldalio.logbook.gridview.cards.implementations.PerformaAutoSendInstructionsCard;
import com.meldalio.logbook.gridview.cards.implementations.PerformaPairingCard;
import com.meldalio.logbook.gridview.cards.implementations.ProTrialCard;
import com.meldalio.logbook.views.ViewCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewsModule_ProvidesCardsFactoryFactory implements Factory<CardsFactory> {
  /**
   * Needed because providesCardsFactory is an instance method of ViewsModule.
   */
  private final ViewsModule module;

  /**
   * The only dependency resolved eagerly in get(). One ViewCache is fetched per get() call.
   */
  private final Provider<ViewCache> viewCacheProvider;

  /**
   * This and the following card providers are never called here. They are passed on unresolved, so
   * each card is built only when code holding the provider asks it.
   */
  private final Provider<AccuChekOrderCard> accuChekOrderCardProvider;

  private final Provider<NewEntryCard> newEntryCardProvider;

  private final Provider<AvivaAutoSendInstructionsCard> avivaAutoSendInstructionsCardProvider;

  private final Provider<PerformaAutoSendInstructionsCard> performaAutoSendInstructionsCardProvider;

  private final Provider<AvivaPairingCard> avivaPairingCardProvider;

  private final Provider<PerformaPairingCard> performaPairingCardProvider;

  private final Provider<GenericPairingCard> genericPairingCardProvider;

  private final Provider<GoProCard> goProCardProvider;

  private final Provider<ProTrialCard> proTrialCardProvider;

  private final Provider<HintForConnectedServicesCard> hintForConnectedServicesCardProvider;

  public ViewsModule_ProvidesCardsFactoryFactory(
      ViewsModule module,
      Provider<ViewCache> viewCacheProvider,
      Provider<AccuChekOrderCard> accuChekOrderCardProvider,
      Provider<NewEntryCard> newEntryCardProvider,
      Provider<AvivaAutoSendInstructionsCard> avivaAutoSendInstructionsCardProvider,
      Provider<PerformaAutoSendInstructionsCard> performaAutoSendInstructionsCardProvider,
      Provider<AvivaPairingCard> avivaPairingCardProvider,
      Provider<PerformaPairingCard> performaPairingCardProvider,
      Provider<GenericPairingCard> genericPairingCardProvider,
      Provider<GoProCard> goProCardProvider,
      Provider<ProTrialCard> proTrialCardProvider,
      Provider<HintForConnectedServicesCard> hintForConnectedServicesCardProvider) {
    // With assertions disabled these checks do nothing, so a null module or provider is stored
    // silently. A null module then fails at the next get(), and a null card provider fails only
    // when code first asks it for a card.
    assert module != null;
    this.module = module;
    assert viewCacheProvider != null;
    this.viewCacheProvider = viewCacheProvider;
    assert accuChekOrderCardProvider != null;
    this.accuChekOrderCardProvider = accuChekOrderCardProvider;
    assert newEntryCardProvider != null;
    this.newEntryCardProvider = newEntryCardProvider;
    assert avivaAutoSendInstructionsCardProvider != null;
    this.avivaAutoSendInstructionsCardProvider = avivaAutoSendInstructionsCardProvider;
    assert performaAutoSendInstructionsCardProvider != null;
    this.performaAutoSendInstructionsCardProvider = performaAutoSendInstructionsCardProvider;
    assert avivaPairingCardProvider != null;
    this.avivaPairingCardProvider = avivaPairingCardProvider;
    assert performaPairingCardProvider != null;
    this.performaPairingCardProvider = performaPairingCardProvider;
    assert genericPairingCardProvider != null;
    this.genericPairingCardProvider = genericPairingCardProvider;
    assert goProCardProvider != null;
    this.goProCardProvider = goProCardProvider;
    assert proTrialCardProvider != null;
    this.proTrialCardProvider = proTrialCardProvider;
    assert hintForConnectedServicesCardProvider != null;
    this.hintForConnectedServicesCardProvider = hintForConnectedServicesCardProvider;
  }

  @Override
  public CardsFactory get() {
    // Arguments are positional, but every card provider has a distinct type, so a wrong order
    // fails to compile. Adding a card means adding a field, a constructor parameter and a create()
    // parameter, plus an argument here in the position the module method declares.
    CardsFactory provided = module.providesCardsFactory(viewCacheProvider.get(), accuChekOrderCardProvider, newEntryCardProvider, avivaAutoSendInstructionsCardProvider, performaAutoSendInstructionsCardProvider, avivaPairingCardProvider, performaPairingCardProvider, genericPairingCardProvider, goProCardProvider, proTrialCardProvider, hintForConnectedServicesCardProvider);
    // A null result is rejected with a NullPointerException, so consumers of get() never see null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut to the constructor with the same twelve arguments in the same order, returned
   * as the Factory interface.
   */
  public static Factory<CardsFactory> create(
      ViewsModule module,
      Provider<ViewCache> viewCacheProvider,
      Provider<AccuChekOrderCard> accuChekOrderCardProvider,
      Provider<NewEntryCard> newEntryCardProvider,
      Provider<AvivaAutoSendInstructionsCard> avivaAutoSendInstructionsCardProvider,
      Provider<PerformaAutoSendInstructionsCard> performaAutoSendInstructionsCardProvider,
      Provider<AvivaPairingCard> avivaPairingCardProvider,
      Provider<PerformaPairingCard> performaPairingCardProvider,
      Provider<GenericPairingCard> genericPairingCardProvider,
      Provider<GoProCard> goProCardProvider,
      Provider<ProTrialCard> proTrialCardProvider,
      Provider<HintForConnectedServicesCard> hintForConnectedServicesCardProvider) {  
    return new ViewsModule_ProvidesCardsFactoryFactory(module, viewCacheProvider, accuChekOrderCardProvider, newEntryCardProvider, avivaAutoSendInstructionsCardProvider, performaAutoSendInstructionsCardProvider, avivaPairingCardProvider, performaPairingCardProvider, genericPairingCardProvider, goProCardProvider, proTrialCardProvider, hintForConnectedServicesCardProvider);
  }
}
