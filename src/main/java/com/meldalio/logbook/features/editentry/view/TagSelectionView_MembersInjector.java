package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.features.editentry.LogbookOrderHelper;
import com.meldalio.resources.tools.PixelConverter;

import zt.g_2;

/**
 * Fills three fields of a TagSelectionView, each from its own g_2 given to create.
 */
public final class TagSelectionView_MembersInjector implements yt.b_2 {
  private final g_2 logbookOrderHelperProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 pixelConverterProvider;

  private TagSelectionView_MembersInjector(
      g_2 logbookOrderHelperProvider,
      g_2 userPreferencesProvider,
      g_2 pixelConverterProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((TagSelectionView) instance);
  }

  /**
   * Fields are set one at a time in this order; if a later get() throws, the earlier fields stay
   * set and the rest keep their old values.
   */
  public void injectMembers(TagSelectionView instance) {
    injectLogbookOrderHelper(instance, (LogbookOrderHelper) logbookOrderHelperProvider.get());
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectPixelConverter(instance, (PixelConverter) pixelConverterProvider.get());
  }

  /**
   * All three parameters share one type, so swapping them still compiles but fails with
   * ClassCastException at injection.
   */
  public static yt.b_2 create(g_2 logbookOrderHelperProvider,
      g_2 userPreferencesProvider,
      g_2 pixelConverterProvider) {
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
