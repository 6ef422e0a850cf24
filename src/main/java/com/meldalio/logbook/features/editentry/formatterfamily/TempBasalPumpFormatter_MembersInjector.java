package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import yt.b_2;

import zt.g_2;

/**
 * Fills resourceProvider, durationFormatter and the inherited userPreferences of a
 * TempBasalPumpFormatter.
 */
public final class TempBasalPumpFormatter_MembersInjector implements b_2 {
  private final g_2 userPreferencesProvider;

  /**
   * Despite its name, this field is the g_2 source. Its get() result is cast to ResourceProvider
   * and stored in the instance's resourceProvider field.
   */
  private final g_2 resourceProvider;

  private final g_2 durationFormatterProvider;

  private TempBasalPumpFormatter_MembersInjector(
      g_2 userPreferencesProvider,
      g_2 resourceProvider,
      g_2 durationFormatterProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static b_2 create(
      g_2 userPreferencesProvider,
      g_2 resourceProvider,
      g_2 durationFormatterProvider) {
    return new TempBasalPumpFormatter_MembersInjector(userPreferencesProvider, resourceProvider, durationFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((TempBasalPumpFormatter) instance);
  }

  public void injectMembers(TempBasalPumpFormatter instance) {
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // get() is called on every injection. The cast throws ClassCastException if the source yields
    // something other than a ResourceProvider.
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    injectDurationFormatter(instance, (DurationFormatter) durationFormatterProvider.get());
  }

  public static void injectResourceProvider(TempBasalPumpFormatter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDurationFormatter(TempBasalPumpFormatter instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
