/*
 * Fills four fields of an already existing CalibrationConfirmationFragment instead of constructing
 * it. injectMembers takes one value from each stored provider and assigns it through the matching
 * static inject method. The static setters write the fragment's fields directly, so those fields
 * must be accessible from this package. Code that already holds the values can call the setters on
 * their own without creating an injector.
 */
package com.meldalio.cgm.feature.calibration.confirmation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CalibrationConfirmationFragment_MembersInjector implements MembersInjector<CalibrationConfirmationFragment> {
    private final Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> argsProvider;
    private final Provider<Markdown> markDownProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetainedViewModel<CalibrationConfirmationViewModel>> viewModelProvider;

    /**
     * The parameter order is view model, args provider, markdown, then resource provider. create
     * and the field assignments follow this order.
     */
    private CalibrationConfirmationFragment_MembersInjector(Provider<RetainedViewModel<CalibrationConfirmationViewModel>> provider, Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> provider2, Provider<Markdown> provider3, Provider<ResourceProvider> provider4) {
        this.viewModelProvider = provider;
        this.argsProvider = provider2;
        this.markDownProvider = provider3;
        this.resourceProvider = provider4;
    }

    public static MembersInjector<CalibrationConfirmationFragment> create(Provider<RetainedViewModel<CalibrationConfirmationViewModel>> provider, Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> provider2, Provider<Markdown> provider3, Provider<ResourceProvider> provider4) {
        return new CalibrationConfirmationFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Each setter is a plain assignment. It overwrites any earlier value and stores whatever is
     * passed, null included.
     */
    public static void injectArgsProvider(CalibrationConfirmationFragment calibrationConfirmationFragment, DestinationArgsProvider<CalibrationConfirmationFragment.Args> destinationArgsProvider) {
        calibrationConfirmationFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectMarkDown(CalibrationConfirmationFragment calibrationConfirmationFragment, Markdown markdown) {
        calibrationConfirmationFragment.markDown = markdown;
    }

    public static void injectResourceProvider(CalibrationConfirmationFragment calibrationConfirmationFragment, ResourceProvider resourceProvider) {
        calibrationConfirmationFragment.resourceProvider = resourceProvider;
    }

    public static void injectViewModel(CalibrationConfirmationFragment calibrationConfirmationFragment, RetainedViewModel<CalibrationConfirmationViewModel> retainedViewModel) {
        calibrationConfirmationFragment.viewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CalibrationConfirmationFragment calibrationConfirmationFragment) {
        // The view model is assigned first and the resource provider last. If a provider throws
        // partway through, fields already assigned keep their new values and the remaining fields
        // keep whatever they held before.
        injectViewModel(calibrationConfirmationFragment, this.viewModelProvider.get());
        injectArgsProvider(calibrationConfirmationFragment, this.argsProvider.get());
        injectMarkDown(calibrationConfirmationFragment, this.markDownProvider.get());
        injectResourceProvider(calibrationConfirmationFragment, this.resourceProvider.get());
    }
}
