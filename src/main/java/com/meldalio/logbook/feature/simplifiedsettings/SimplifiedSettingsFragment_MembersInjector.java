/*
 * Fills the four injected fields of SimplifiedSettingsFragment: its retained view model, a pixel
 * converter, the factory for its settings cards and its tracking. Each field has one provider.
 * injectMembers reads every provider once and passes the value to the matching static inject
 * method. Those methods can also be called on their own to set one field.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.card.factory.SimplifiedSettingsCardFactory;
import com.meldalio.logbook.feature.simplifiedsettings.tracking.SimplifiedSettingsTracking;
import com.meldalio.resources.tools.PixelConverter;

import dagger.MembersInjector;

public final class SimplifiedSettingsFragment_MembersInjector implements MembersInjector {
    private final Provider cardsFactoryProvider;
    private final Provider pixelConverterProvider;
    private final Provider trackingProvider;
    private final Provider viewModelProvider;

    /**
     * The parameter order is view model, pixel converter, cards factory, tracking. All four are
     * raw Provider, so a swap compiles and only fails when injectMembers casts the value.
     */
    public SimplifiedSettingsFragment_MembersInjector(Provider viewModelProvider, Provider pixelConverterProvider, Provider cardsFactoryProvider, Provider trackingProvider) {
        this.viewModelProvider = viewModelProvider;
        this.pixelConverterProvider = pixelConverterProvider;
        this.cardsFactoryProvider = cardsFactoryProvider;
        this.trackingProvider = trackingProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider pixelConverterProvider, Provider cardsFactoryProvider, Provider trackingProvider) {
        return new SimplifiedSettingsFragment_MembersInjector(viewModelProvider, pixelConverterProvider, cardsFactoryProvider, trackingProvider);
    }

    public static void injectCardsFactory(SimplifiedSettingsFragment simplifiedSettingsFragment, SimplifiedSettingsCardFactory simplifiedSettingsCardFactory) {
        // The field is written directly, so it must be visible within this package, and a second
        // call replaces the earlier value.
        simplifiedSettingsFragment.cardsFactory = simplifiedSettingsCardFactory;
    }

    public static void injectPixelConverter(SimplifiedSettingsFragment simplifiedSettingsFragment, PixelConverter pixelConverter) {
        simplifiedSettingsFragment.pixelConverter = pixelConverter;
    }

    public static void injectTracking(SimplifiedSettingsFragment simplifiedSettingsFragment, SimplifiedSettingsTracking simplifiedSettingsTracking) {
        simplifiedSettingsFragment.tracking = simplifiedSettingsTracking;
    }

    public static void injectViewModel(SimplifiedSettingsFragment simplifiedSettingsFragment, RetainedViewModel<SimplifiedSettingsViewModel> retainedViewModel) {
        simplifiedSettingsFragment.viewModel = retainedViewModel;
    }

    /**
     * Fields are set in the order view model, pixel converter, cards factory, tracking. If a
     * provider throws, the fields after it are left unset.
     */
    public void injectMembers(SimplifiedSettingsFragment simplifiedSettingsFragment) {
        injectViewModel(simplifiedSettingsFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectPixelConverter(simplifiedSettingsFragment, (PixelConverter) this.pixelConverterProvider.get());
        injectCardsFactory(simplifiedSettingsFragment, (SimplifiedSettingsCardFactory) this.cardsFactoryProvider.get());
        injectTracking(simplifiedSettingsFragment, (SimplifiedSettingsTracking) this.trackingProvider.get());
    }

    @Override // yd.b_2
    public void injectMembers(Object obj) {
        injectMembers((SimplifiedSettingsFragment) obj);
    }
}
