/*
 * Supplies an AccuChekOrderCard by calling providesAccuChekORderCards on the stored ViewsModule
 * instance. It passes UserSettings and UserPreferences fetched from their providers.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.logbook.gridview.cards.implementations.AccuChekOrderCard;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewsModule_ProvidesAccuChekORderCardsFactory implements Factory<AccuChekOrderCard> {
  /**
   * Held because the provides method is an instance method of ViewsModule. It is dereferenced on
   * every get().
   */
  private final ViewsModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ViewsModule_ProvidesAccuChekORderCardsFactory(
      ViewsModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AccuChekOrderCard get() {
    // Settings are resolved before preferences. Every get() call fetches both and calls the module
    // again, so no card is cached by this factory.
    AccuChekOrderCard provided = module.providesAccuChekORderCards(userSettingsProvider.get(), userPreferencesProvider.get());
    // A null card is turned into a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccuChekOrderCard> create(
      ViewsModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider) {  
    return new ViewsModule_ProvidesAccuChekORderCardsFactory(module, userSettingsProvider, userPreferencesProvider);
  }
}
