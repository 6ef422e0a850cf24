/*
 * Fills the viewModel field of a fragment that already exists, rather than constructing the
 * fragment. injectMembers takes one RetainedViewModel from the provider and delegates to
 * injectViewModel.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.mandatory;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class AccuChekAccountMandatoryMigrationFragment_MembersInjector implements MembersInjector<AccuChekAccountMandatoryMigrationFragment> {
    private final Provider<RetainedViewModel<AccuChekAccountMandatoryMigrationViewModel>> viewModelProvider;

    /**
     * Each call fetches a value again and overwrites the field, so injecting the same fragment
     * twice replaces its view model.
     */
    public void injectMembers(AccuChekAccountMandatoryMigrationFragment instance) {
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public AccuChekAccountMandatoryMigrationFragment_MembersInjector(Provider<RetainedViewModel<AccuChekAccountMandatoryMigrationViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector<AccuChekAccountMandatoryMigrationFragment> create(Provider<RetainedViewModel<AccuChekAccountMandatoryMigrationViewModel>> provider) {
        return new AccuChekAccountMandatoryMigrationFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, which compiles only because viewModel is not private and this
     * class shares the fragment's package.
     */
    public static void injectViewModel(AccuChekAccountMandatoryMigrationFragment instance, RetainedViewModel<AccuChekAccountMandatoryMigrationViewModel> retainedViewModel) {
        instance.viewModel = retainedViewModel;
    }
}
