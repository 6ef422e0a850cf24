/*
 * Fills the time formatter and resource provider fields of an EditTimeBlockView from two stored
 * providers. injectMembers fetches one value from each provider per call, formatter first, and
 * assigns it with the static inject methods, which also work on their own.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EditTimeBlockView_MembersInjector implements MembersInjector {
    private final Provider localTimeFormatterProvider;
    private final Provider resourceProvider;

    private EditTimeBlockView_MembersInjector(Provider localTimeFormatterProvider, Provider resourceProvider) {
        this.localTimeFormatterProvider = localTimeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static MembersInjector create(Provider localTimeFormatterProvider, Provider resourceProvider) {
        return new EditTimeBlockView_MembersInjector(localTimeFormatterProvider, resourceProvider);
    }

    public static void injectLocalTimeFormatter(EditTimeBlockView editTimeBlockView, TimeFormatter timeFormatter) {
        editTimeBlockView.localTimeFormatter = timeFormatter;
    }

    public static void injectResourceProvider(EditTimeBlockView editTimeBlockView, ResourceProvider resourceProvider) {
        editTimeBlockView.resourceProvider = resourceProvider;
    }

    public void injectMembers(EditTimeBlockView editTimeBlockView) {
        // If the formatter provider throws, the resource provider is never asked and that field
        // stays as it was.
        injectLocalTimeFormatter(editTimeBlockView, (TimeFormatter) this.localTimeFormatterProvider.get());
        injectResourceProvider(editTimeBlockView, (ResourceProvider) this.resourceProvider.get());
    }

    /**
     * Only EditTimeBlockView arguments pass the cast; others fail with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((EditTimeBlockView) obj);
    }
}
