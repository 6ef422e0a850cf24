/*
 * Keeps user preference changes as timestamped history rows and finds the ones still pending sync.
 * insertNewKey writes each row with the current time and sync status 1, and both sync queries
 * select exactly that status. A row therefore stays pending until its status changes or
 * deleteHistoricUserPreferences removes it.
 */
package com.meldalio.android.database.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.HistoricUserPreference;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.time.CurrentDateKt;
import com.meldalio.time.core.CurrentTime;

import java.sql.SQLException;
import java.util.List;

public class HistoricUserPreferencesDao extends BaseDaoImpl<HistoricUserPreference, String> {

	public HistoricUserPreferencesDao(ConnectionSource connectionSource)
			throws SQLException {
		super(connectionSource, HistoricUserPreference.class);
	}

    public HistoricUserPreferencesDao(ConnectionSource connectionSource, DatabaseTableConfig<HistoricUserPreference> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
	
	public final static String TAG = "HistoricUserPreferencesDao";
	
	public void deleteHistoricUserPreferences(List<HistoricUserPreference> historicUserPreferences) throws SQLException
	{
		delete(historicUserPreferences);
	}
	
	public List<HistoricUserPreference> getAllUnsyncedHistoricPreferences()
			throws SQLException {
		QueryBuilder<HistoricUserPreference, String> queryBuilder = queryBuilder();
		// Status 1 is the value insertNewKey writes, so this returns every row added since and not
		// yet moved to another status.
		queryBuilder.where().eq("sync_status", 1);
		return queryBuilder.query();
	}

	public boolean hasUnsyncedHistoricPreferences() throws SQLException {
		QueryBuilder<HistoricUserPreference, String> queryBuilder = queryBuilder();
		queryBuilder.where().eq("sync_status", 1);
		// countOf runs a COUNT query, so no rows are loaded just to test whether any exist.
		return queryBuilder.countOf() > 0;
	}

	public void insertNewKey(UserPreferenceKey key, String value) throws SQLException {
		HistoricUserPreference historicUserPreference = new HistoricUserPreference();
		
		historicUserPreference.setDate(CurrentDateKt.nowJavaDate(CurrentTime.INSTANCE));
		historicUserPreference.setKey(key);
		historicUserPreference.setValue(value);
		historicUserPreference.setSyncstatus(1);
		
		// createOrUpdate inserts when the row's id is null or not found, and updates the matching
		// row otherwise.
		createOrUpdate(historicUserPreference);
	}
}
