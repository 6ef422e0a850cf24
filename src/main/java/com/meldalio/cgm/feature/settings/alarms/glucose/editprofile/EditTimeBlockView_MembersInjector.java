/*
 * Fills the localTimeFormatter and resourceProvider fields of an EditTimeBlockView that has
 * already been created. injectMembers asks each provider for a value and assigns it through the
 * matching static inject method. Those static methods can also be used alone to set one field from
 * a value the caller supplies.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import dagger.internal.Provider;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

public final class EditTimeBlockView_MembersInjector implements MembersInjector<EditTimeBlockView> {
    private final Provider<TimeFormatter> localTimeFormatterProvider;
    private final Provider<ResourceProvider> resourceProvider;

    public EditTimeBlockView_MembersInjector(Provider<TimeFormatter> localTimeFormatterProvider, Provider<ResourceProvider> resourceProvider) {
        this.localTimeFormatterProvider = localTimeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static MembersInjector<EditTimeBlockView> create(Provider<TimeFormatter> localTimeFormatterProvider, Provider<ResourceProvider> resourceProvider) {
        return new EditTimeBlockView_MembersInjector(localTimeFormatterProvider, resourceProvider);
    }

    public static void injectLocalTimeFormatter(EditTimeBlockView editTimeBlockView, TimeFormatter timeFormatter) {
        editTimeBlockView.localTimeFormatter = timeFormatter;
    }

    public static void injectResourceProvider(EditTimeBlockView editTimeBlockView, ResourceProvider resourceProvider) {
        editTimeBlockView.resourceProvider = resourceProvider;
    }

    /**
     * Both fields are written every time this runs, so a repeated call overwrites earlier values
     * with fresh provider results. Until it has run, the view's fields keep whatever they held
     * before.
     */
    public void injectMembers(EditTimeBlockView editTimeBlockView) {
        injectLocalTimeFormatter(editTimeBlockView, this.localTimeFormatterProvider.get());
        injectResourceProvider(editTimeBlockView, this.resourceProvider.get());
    }
}
