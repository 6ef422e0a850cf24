/*
 * Fills a NewEntryCard's injected fields from five providers, acting as a Dagger MembersInjector.
 * injectMembers pulls one value from each provider per call. The change notifier and shared
 * preferences go through SwipeableCard_MembersInjector and the MSCardViewModel goes through
 * MSCard_MembersInjector. The current-activity provider and the A1c resource formatter go through
 * this class's own static setters. create() and the constructor only store the providers, so
 * nothing is resolved until a card is injected.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injected card receives whatever its provider returns
 * at the moment of injection.
 */
public final class NewEntryCard_MembersInjector implements MembersInjector<NewEntryCard> {
    private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<MSCardViewModel> msCardViewModelProvider;

    private final Provider<CurrentActivityProvider> currentActivityProvider;

    private final Provider<A1cResourceFormatter> a1cResourceFormatterProvider;

    /**
     * No provider is checked here; a null one surfaces as a NullPointerException on the first
     * injectMembers call.
     */
    public NewEntryCard_MembersInjector(
            Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<MSCardViewModel> msCardViewModelProvider,
            Provider<CurrentActivityProvider> currentActivityProvider,
            Provider<A1cResourceFormatter> a1cResourceFormatterProvider) {
        this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.msCardViewModelProvider = msCardViewModelProvider;
        this.currentActivityProvider = currentActivityProvider;
        this.a1cResourceFormatterProvider = a1cResourceFormatterProvider;
    }

    /**
     * Equivalent to the constructor; because the five Provider type arguments all differ, a
     * misordered call does not compile.
     */
    public static MembersInjector<NewEntryCard> create(
            Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<CurrentActivityProvider> currentActivityProvider, Provider<A1cResourceFormatter> a1cResourceFormatterProvider) {
        return new NewEntryCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider, a1cResourceFormatterProvider);
    }

    /**
     * Three values go to fields reached through other injectors and two to this card's own fields;
     * each provider is asked once, in the written order.
     */
    @Override
    public void injectMembers(NewEntryCard instance) {
        SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
        SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
        injectCurrentActivityProvider(instance, currentActivityProvider.get());
        injectA1cResourceFormatter(instance, a1cResourceFormatterProvider.get());
    }

    /**
     * Assigns the field directly, which requires it to be non-private, and stores a null argument
     * unchanged.
     */
    public static void injectCurrentActivityProvider(NewEntryCard instance,
            CurrentActivityProvider currentActivityProvider) {
        instance.currentActivityProvider = currentActivityProvider;
    }

    /**
     * Same direct write as above, for the formatter field; a null instance throws
     * NullPointerException.
     */
    public static void injectA1cResourceFormatter(NewEntryCard instance,
            A1cResourceFormatter a1cResourceFormatter) {
        instance.a1cResourceFormatter = a1cResourceFormatter;
    }
}
