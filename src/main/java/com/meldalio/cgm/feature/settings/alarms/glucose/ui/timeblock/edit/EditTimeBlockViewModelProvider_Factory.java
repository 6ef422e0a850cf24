/*
 * Builds EditTimeBlockViewModelProvider instances for Dagger: create stores providers for a
 * ResourceProvider and a TimeFormatter, and each get call fetches one of each and builds a new
 * instance through newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTimeBlockViewModelProvider_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;

    private EditTimeBlockViewModelProvider_Factory(Provider provider, Provider provider2) {
        this.resourceProvider = provider;
        this.timeFormatterProvider = provider2;
    }

    public static EditTimeBlockViewModelProvider_Factory create(Provider provider, Provider provider2) {
        return new EditTimeBlockViewModelProvider_Factory(provider, provider2);
    }

    public static EditTimeBlockViewModelProvider newInstance(ResourceProvider resourceProvider, TimeFormatter timeFormatter) {
        return new EditTimeBlockViewModelProvider(resourceProvider, timeFormatter);
    }

    @Override
    public EditTimeBlockViewModelProvider get() {
        // Both fetched values are cast unchecked, and they go to the constructor resources first
        // and formatter second, matching newInstance.
        return newInstance((ResourceProvider) this.resourceProvider.get(), (TimeFormatter) this.timeFormatterProvider.get());
    }
}
