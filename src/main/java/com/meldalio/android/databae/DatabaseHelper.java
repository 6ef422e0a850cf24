/*
 * Owns the app's SQLite database through ORMLite: the constructor opens it with write-ahead
 * logging, onCreate builds every table and onUpgrade applies schema steps by version. DAOs for
 * users, log entries, pump basal rates and challenges are made lazily, cached on this helper and
 * share its connection source. close drops that cache so the DAOs are rebuilt after reopening, and
 * deleteAll drops the tables and reruns onCreate to start from empty.
 */
package com.meldalio.android.databae;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.meldalio.android.database.dao.UserDao;
import com.meldalio.android.R;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.Mentoring;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.User;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;

/**
 * Database helper for the meldalio app database.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	public static final String DATABASE_NAME = "meldalio.db";
	/**
	 * Raising this makes onUpgrade run for existing installs with their stored number as
	 * oldVersion; a new step needs its own range check there.
	 */
	public static final int DATABASE_VERSION = 21;
	public static final String TAG = "DatabaseHelper";

	private UserDao userDao = null;
	private LogEntryDao logEntryDao = null;
	private PumpBasalRateDao pumpBasalRateDao = null;
	private ChallengesDao challengesDao = null;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION,
				R.raw.ormlite_config);
		// Opening the writable database here runs onCreate or onUpgrade during construction, so
		// the schema is in place before any DAO is used.
		SQLiteDatabase writableDatabase = getWritableDatabase();
		writableDatabase.enableWriteAheadLogging();
	}

	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource) {
		try {
			Log.i(DatabaseHelper.class.getName(), "onCreate");
			TableUtils.createTable(connectionSource, User.class);
			TableUtils.createTable(connectionSource, Image.class);
			TableUtils.createTable(connectionSource, Tag.class);
			TableUtils.createTable(connectionSource, LogEntry.class);
			// LogEntryVerification's table comes from its own CREATE statement, run as raw SQL
			// through the log entry DAO, which works on the same database.
			getLogEntriesDao().executeRaw(LogEntryVerification.getCreateTableStatement());
			TableUtils.createTable(connectionSource, Challenge.class);
			TableUtils.createTable(connectionSource, Mentoring.class);
			TableUtils.createTable(connectionSource, PumpBasalRateConfiguration.class);
			TableUtils.createTable(connectionSource, PumpBasalRateConfigurationItem.class);
		} catch (SQLException e) {
			MLog.e(TAG, "Can't create database", e);
			// A failed create aborts opening the database instead of leaving it half built.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each step checks its own version range and catches its own SQLException, so the steps run in
	 * order within one call and a failed step is only logged while later ones still run. E.g. 18
	 * to 21 runs the 19, 20 and 21 steps; 16 to 21 runs all five.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {

		// Only an upgrade from 16 to 17 or later runs this. It turns stored
		// exercise durations of 0 into null.
		if((oldVersion == 16) && (newVersion >= 17)){
			try {
				MLog.d(TAG, "Executing database update to version 17.");
				UpdateBuilder<LogEntry, String> logentriesDaoUpdateBuilder = getLogEntriesDao().updateBuilder();
				logentriesDaoUpdateBuilder.updateColumnValue("exercise_duration", null)
						.where()
						.eq("exercise_duration", 0);
				int count = logentriesDaoUpdateBuilder.update();
				MLog.v(TAG, "updated activity duration 0 to null. count: " + count);
			} catch (SQLException e) {
				MLog.e(TAG, "Error while trying to update 0 activity duration to null", e);
			}
		}
		
		// Rebuilds images from the current Image mapping by renaming the old table, creating the
		// new one, copying the four shared columns and dropping the old copy. The rename must come
		// first so the create doesn't clash with the existing name, and columns not copied get
		// their defaults.
		if (oldVersion >= 16 && oldVersion < 18 && newVersion >= 18) {
			try {
				MLog.d(TAG, "Executing database update to version 18.");
				LogEntryDao logEntryDao = getLogEntriesDao();
				logEntryDao.executeRaw("ALTER TABLE images RENAME TO images_tmp;");
				TableUtils.createTable(connectionSource, Image.class);
				logEntryDao.executeRaw("INSERT INTO images (id, logentry_id, uploaded_at, taken_at) SELECT id, logentry_id, uploaded_at, taken_at FROM images_tmp;");
				logEntryDao.executeRaw("DROP TABLE images_tmp;");
			} catch (SQLException e) {
				MLog.e(TAG, "Error while trying to update the image table", e);
			}
		}
		if ((oldVersion < 19) && (newVersion >= 19)) {
			try {
				MLog.d(TAG, "Executing database update to version 19");

				LogEntryDao logEntryDao = getLogEntriesDao();
				logEntryDao.executeRaw("ALTER TABLE logentries ADD COLUMN date_of_entry_utc_offset_seconds INTEGER;");
				logEntryDao.executeRaw("ALTER TABLE users ADD COLUMN day_of_birth TEXT;");
				logEntryDao.executeRaw("ALTER TABLE users ADD COLUMN sex TEXT;");
				logEntryDao.executeRaw("ALTER TABLE users ADD COLUMN diabetes_type TEXT;");
				logEntryDao.executeRaw("ALTER TABLE users ADD COLUMN diagnosis_year INTEGER;");
				logEntryDao.executeRaw("ALTER TABLE users ADD COLUMN has_expired INTEGER;");

				// Challenge is dropped and recreated rather than altered, so stored challenges are
				// lost on this step; the verification table is created here for databases that
				// lack it.
				TableUtils.dropTable(connectionSource, Challenge.class, true);
				TableUtils.createTable(connectionSource, Challenge.class);
				logEntryDao.executeRaw(LogEntryVerification.getCreateTableStatement());
			} catch (SQLException e) {
				MLog.e(TAG, "Error while trying to update the database to version 19", e);
			}
		}

		if ((oldVersion < 20) && (newVersion >= 20)) {
			try {
				MLog.d(TAG, "Executing database update to version 20");

				long start = System.currentTimeMillis();

				LogEntryDao logEntryDao = getLogEntriesDao();
				// Converts the hour offset into the seconds column added by the 19 step, e.g. 2
				// hours gives 2 * 60 * 60 = 7200. The 19 step runs first in the same call, so the
				// column exists by then.
				logEntryDao.executeRaw("update logentries set date_of_entry_utc_offset_seconds = date_of_entry_utc_offset * 60 * 60;");

				MLog.d(TAG, "Updated utc offset in seconds in (millis):"+(System.currentTimeMillis() - start));
			} catch (SQLException e) {
				MLog.e(TAG, "Error while trying to update the database to version 20", e);
			}
		}

		if ((oldVersion < 21) && (newVersion >= 21)) {
			try {
				MLog.d(TAG, "Executing database update to version 21");
				// Creates the pump basal rate tables for existing installs, matching what onCreate
				// builds for new ones.
				TableUtils.createTable(connectionSource, PumpBasalRateConfiguration.class);
				TableUtils.createTable(connectionSource, PumpBasalRateConfigurationItem.class);
			} catch (SQLException e) {
				MLog.e(TAG, "Error while trying to update the database to version 21", e);
			}
		}
	}

	/**
	 * The first call creates the DAO and later calls return the same object until close clears it.
	 */
	public UserDao getUserDao() throws SQLException {
		if (userDao == null) {
			userDao = (UserDao) getDao(User.class);
		}
		return userDao;
	}

	public LogEntryDao getLogEntriesDao() throws SQLException {
		if (logEntryDao == null) {
			// LogEntry's annotation names the newer database.dao.LogEntryDao, so getDao would hand
			// out that class: this helper's DAO is made over the same connection.
			logEntryDao = new LogEntryDao(getConnectionSource());
		}
		return logEntryDao;
	}

	/**
	 * Made directly over this helper's connection source for the PumpBasalRateConfiguration table,
	 * like the log entry and challenge DAOs.
	 */
	public PumpBasalRateDao getPumpBasalRateDao() throws SQLException {
		if (pumpBasalRateDao == null) {
			pumpBasalRateDao = new PumpBasalRateDao(getConnectionSource(), PumpBasalRateConfiguration.class);
		}
		return pumpBasalRateDao;
	}

	public ChallengesDao getChallengeDao() throws SQLException {
		if (challengesDao == null) {
			challengesDao = new ChallengesDao(getConnectionSource());
		}
		return challengesDao;
	}

	/**
	 * Drops every table by name, reading the Challenge table's name from its ORMLite mapping, then
	 * rebuilds them empty through onCreate. IF EXISTS lets this run on a database that is missing
	 * some tables.
	 */
	public void deleteAll() {
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL("DROP TABLE IF EXISTS logentries");
			db.execSQL("DROP TABLE IF EXISTS mentorings");
			db.execSQL("DROP TABLE IF EXISTS users");
			db.execSQL("DROP TABLE IF EXISTS images");
			db.execSQL("DROP TABLE IF EXISTS tag");
			db.execSQL("DROP TABLE IF EXISTS " + LogEntryVerification.TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + DatabaseTableConfig.extractTableName(getConnectionSource().getDatabaseType(), Challenge.class));
			db.execSQL("DROP TABLE IF EXISTS pump_basal_rate_configurations");
			db.execSQL("DROP TABLE IF EXISTS pump_basal_rate_configurations_item");
			onCreate(db, getConnectionSource());
		} catch (android.database.SQLException e) {
			MLog.e(TAG, "Can't drop tables", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void close() {
		// Clearing the cached DAOs after closing makes the getters build new ones on the reopened
		// connection instead of reusing the old objects.
		super.close();
		userDao = null;
		logEntryDao = null;
		pumpBasalRateDao = null;
		challengesDao = null;
	}
}
