/*
 * Exposes three strings from the application's resources as injectable String bindings, each told
 * apart by its @Named qualifier.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.R;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class StringsModule
{
    /**
     * Each provides method looks up its resource through this application object at call time
     * rather than keeping the text.
     */
    private final LogbookApplication logbookApplication;

    public StringsModule(LogbookApplication logbookApplication)
    {
        this.logbookApplication = logbookApplication;
    }

    @Provides @Named("LanguageIso")
    String providesLanguageIsoString()
    {
        return logbookApplication.getString(R.string.languageISO);
    }

    @Provides @Named("SideMenuChallenges")
    String providesSideMenuChallengesString()
    {
        return logbookApplication.getString(R.string.sideMenuItemChallenges);
    }

    @Provides @Named("SideMenuGoals")
    String providesSideMenuGoalsString()
    {
        return logbookApplication.getString(R.string.sideMenuItemGoals);
    }
}
