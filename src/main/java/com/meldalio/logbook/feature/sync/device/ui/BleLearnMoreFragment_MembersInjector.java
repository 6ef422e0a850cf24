/*
 * Sets BleLearnMoreFragment's viewModel and markdown fields from the two Providers given to
 * create. Each injectMembers call takes one value from each provider and passes it to the matching
 * static injector. The static injectors can also be called alone when the values are already at
 * hand.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BleLearnMoreFragment_MembersInjector implements MembersInjector {
    private final Provider markdownProvider;
    private final Provider viewModelProvider;

    /**
     * The parameters run view model first, then markdown, which is the reverse of the field
     * declarations. create keeps the same order, so the view-model provider must be passed first.
     */
    private BleLearnMoreFragment_MembersInjector(Provider viewModelProvider, Provider markdownProvider) {
        this.viewModelProvider = viewModelProvider;
        this.markdownProvider = markdownProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider markdownProvider) {
        return new BleLearnMoreFragment_MembersInjector(viewModelProvider, markdownProvider);
    }

    public static void injectMarkdown(BleLearnMoreFragment bleLearnMoreFragment, Markdown markdown) {
        bleLearnMoreFragment.markdown = markdown;
    }

    public static void injectViewModel(BleLearnMoreFragment bleLearnMoreFragment, RetainedViewModel<BleLearnMoreViewModel> retainedViewModel) {
        bleLearnMoreFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(BleLearnMoreFragment bleLearnMoreFragment) {
        // Both steps are plain field writes, so neither depends on the other having run. A
        // provider value of the wrong class throws ClassCastException before its field is set.
        injectViewModel(bleLearnMoreFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectMarkdown(bleLearnMoreFragment, (Markdown) this.markdownProvider.get());
    }

    public void injectMembers(Object instance) {
        injectMembers((BleLearnMoreFragment) instance);
    }
}
