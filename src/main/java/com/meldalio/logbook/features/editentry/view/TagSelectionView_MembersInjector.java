/*
 * Gives a TagSelectionView its LogbookOrderHelper, UserPreferences and PixelConverter under
 * Dagger's MembersInjector contract. Each injectMembers call asks every Provider for a value in
 * that order and passes it to the matching static setter, which callers can also use directly with
 * ready values. Nothing is cached, so each injection runs get() three times.
 */
package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.features.editentry.LogbookOrderHelper;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Provider;
import dagger.MembersInjector;

/**
 * Fills three fields of a TagSelectionView, each from its own Provider given to create.
 */
public final class TagSelectionView_MembersInjector implements MembersInjector {
  private final Provider logbookOrderHelperProvider;

  private final Provider userPreferencesProvider;

  private final Provider pixelConverterProvider;

  private TagSelectionView_MembersInjector(
      Provider logbookOrderHelperProvider,
      Provider userPreferencesProvider,
      Provider pixelConverterProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public void injectMembers(Object instance) {
    // Anything that is not a TagSelectionView fails this cast with ClassCastException.
    injectMembers((TagSelectionView) instance);
  }

  /**
   * Fields are set one at a time, so if a later get() throws, the fields set before it stay set
   * and the rest stay untouched. For example, if the UserPreferences provider throws, only the
   * LogbookOrderHelper is filled in.
   */
  public void injectMembers(TagSelectionView instance) {
    injectLogbookOrderHelper(instance, (LogbookOrderHelper) logbookOrderHelperProvider.get());
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectPixelConverter(instance, (PixelConverter) pixelConverterProvider.get());
  }

  /**
   * The three Provider values must be given in the same order as the fields: order helper,
   * preferences, then pixel converter.
   */
  public static MembersInjector create(Provider logbookOrderHelperProvider,
      Provider userPreferencesProvider,
      Provider pixelConverterProvider) {
    return new TagSelectionView_MembersInjector(logbookOrderHelperProvider, userPreferencesProvider, pixelConverterProvider);
  }

  public static void injectLogbookOrderHelper(TagSelectionView instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectUserPreferences(TagSelectionView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPixelConverter(TagSelectionView instance,
      PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }
}
