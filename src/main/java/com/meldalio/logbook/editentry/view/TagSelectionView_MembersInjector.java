/*
 * Dagger members injector that fills the three dependency fields of a TagSelectionView from
 * providers. injectMembers asks each provider for a value once per call, in a fixed order, and
 * then hands it to the matching static inject method. Those methods assign the fields directly, so
 * TagSelectionView must keep these fields visible within this package rather than private.
 */
package com.meldalio.logbook.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.resources.tools.PixelConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSelectionView_MembersInjector implements MembersInjector<TagSelectionView> {
  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public TagSelectionView_MembersInjector(
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static MembersInjector<TagSelectionView> create(
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new TagSelectionView_MembersInjector(logbookOrderHelperProvider, userPreferencesProvider, pixelConverterProvider);
  }

  @Override
  public void injectMembers(TagSelectionView instance) {
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPixelConverter(instance, pixelConverterProvider.get());
  }

  /**
   * Being static, these setters can fill one field with a value already in hand, without a
   * provider. They make no null check, so a null argument simply clears the field.
   */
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
