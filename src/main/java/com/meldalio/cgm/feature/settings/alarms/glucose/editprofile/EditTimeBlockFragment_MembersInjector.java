/*
 * Sets the retained view model field of an EditTimeBlockFragment from one stored provider;
 * injectMembers fetches a value on each call, and the static injectViewModel can also assign one
 * directly.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EditTimeBlockFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private EditTimeBlockFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new EditTimeBlockFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(EditTimeBlockFragment editTimeBlockFragment, RetainedViewModel<EditTimeBlockViewModel> retainedViewModel) {
        editTimeBlockFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(EditTimeBlockFragment editTimeBlockFragment) {
        // The raw provider value is cast without checking, so a provider of another type fails
        // here with a ClassCastException.
        injectViewModel(editTimeBlockFragment, (RetainedViewModel) this.viewModelProvider.get());
    }

    /**
     * Casts the argument, so only EditTimeBlockFragment instances are accepted.
     */
    public void injectMembers(Object obj) {
        injectMembers((EditTimeBlockFragment) obj);
    }
}
