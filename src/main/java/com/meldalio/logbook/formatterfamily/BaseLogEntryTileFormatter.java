/*
 * Base for tile formatters that holds the context, user preferences and current log entry shared
 * by the presentation and edit roles. Preferences are fetched from the core injector at
 * construction. setLogEntry stores the entry and also hands it to the points helper, so later
 * points queries read the same entry. Subclasses supply values, colours and shapes, and this base
 * gives the default tile value and unit colour.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.PointsProvider;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.android.DeprecatedLogEntryExtensionsKt;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryEditFormatter;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryPresentationFormatter;

public abstract class BaseLogEntryTileFormatter implements ILogEntryPresentationFormatter, ILogEntryEditFormatter {

    private final Context context;
    private UserPreferences settings;
    private LogEntry logEntry;
    private final PointsProvider pointsHelper;

    //region constructors

    public BaseLogEntryTileFormatter(Context context) {
        this.context = context;
        this.settings = CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences();
        this.pointsHelper = new PointsProvider();
    }

    public PointsProvider getPointsHelper() {
        return pointsHelper;
    }

    //endregion

    //region getters and setters

    public Context getContext() {
        return context;
    }

    public UserPreferences getSettings() {
        return settings;
    }

    /**
     * Only allowed when the application reports a test run; otherwise it throws
     * IllegalStateException, so normal runs keep the injected preferences.
     */
    public void setSettings(UserPreferences settings) {
        if (!LogbookApplication.isTesting()) {
            throw new IllegalStateException("Can't assign UserPreferences if not testing");
        }
        this.settings = settings;
    }

    @Override
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
        this.pointsHelper.setEntry(logEntry);
    }

    @Override
    public LogEntry getLogEntry() {
        return this.logEntry;
    }

    @Override
    public com.meldalio.logbook.common.logentry.core.LogEntry getEntityLogEntry() {
        // Converts to the core log entry model on every call. With no entry set it returns null
        // instead of converting.
        return this.logEntry != null ? DeprecatedLogEntryExtensionsKt.toEntityLogEntry(this.logEntry) : null;
    }

    //endregion

    //region tile default style

    @Override
    public String getDefaultTileValue() {
        return "-";
    }

    @Override
    public int getDefaultTileUnitColor() {
        // -1 is the unit colour for any subclass that does not supply its own.
        return -1;
    }

    //endregion

}
