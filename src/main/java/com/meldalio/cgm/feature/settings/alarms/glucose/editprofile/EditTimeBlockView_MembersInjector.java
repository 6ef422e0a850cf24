package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import Kd.a_2;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import yd.b_2;

/**
 * Writes both EditTimeBlockView fields directly, so they must remain non-private and non-final in
 * that view.
 */
public final class EditTimeBlockView_MembersInjector implements b_2<EditTimeBlockView> {
    private final a_2<TimeFormatter> localTimeFormatterProvider;
    private final a_2<ResourceProvider> resourceProvider;

    public EditTimeBlockView_MembersInjector(a_2<TimeFormatter> localTimeFormatterProvider, a_2<ResourceProvider> resourceProvider) {
        this.localTimeFormatterProvider = localTimeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static b_2<EditTimeBlockView> create(a_2<TimeFormatter> localTimeFormatterProvider, a_2<ResourceProvider> resourceProvider) {
        return new EditTimeBlockView_MembersInjector(localTimeFormatterProvider, resourceProvider);
    }

    public static void injectLocalTimeFormatter(EditTimeBlockView editTimeBlockView, TimeFormatter timeFormatter) {
        editTimeBlockView.localTimeFormatter = timeFormatter;
    }

    public static void injectResourceProvider(EditTimeBlockView editTimeBlockView, ResourceProvider resourceProvider) {
        editTimeBlockView.resourceProvider = resourceProvider;
    }

    /**
     * Each call fetches fresh values from both sources and overwrites whatever the view already
     * held.
     */
    public void injectMembers(EditTimeBlockView editTimeBlockView) {
        injectLocalTimeFormatter(editTimeBlockView, this.localTimeFormatterProvider.get());
        injectResourceProvider(editTimeBlockView, this.resourceProvider.get());
    }
}
