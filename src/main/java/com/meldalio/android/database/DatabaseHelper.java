/*
 * Opens and manages the app's SQLite database through ORMLite. It builds the full current schema
 * on a fresh install and applies version-gated migrations when an older database is opened. It
 * also hands out DAOs for log entries, pump basal rates, statistics, sensor measurements and
 * historic user preferences. Each DAO getter builds its DAO on the first call, sets up its object
 * cache, and keeps it in a field until close or deleteAll clears the fields. One shared instance
 * comes from OpenHelperManager with write-ahead logging on. The version 68 migration reads
 * pointsCalculator, so that field must be set before such an upgrade runs.
 */
package com.meldalio.android.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.meldalio.android.R;
import com.meldalio.android.database.dao.HistoricUserPreferencesDao;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.database.dao.LogEntryDaoInjectorKt;
import com.meldalio.android.database.dao.PumpBasalRateDao;
import com.meldalio.android.database.dao.SensorMeasurementDao;
import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.android.domain.HistoricUserPreference;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.LogEntryVerification;
import com.meldalio.android.domain.PointsCalculator;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension;
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension;
import com.meldalio.android.domain.logentry.pen.AirshotMarking;
import com.meldalio.android.domain.logentry.pen.PenExtension;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.logbook.common.legacy.userstore.User;
import com.meldalio.monitoring.log.Log;
import com.meldalio.time.core.CurrentTime;

import java.time.Instant;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements DataService {

    /**
     * The default constructors pass this version to the open helper. Raising it makes onUpgrade
     * run on existing installs with oldVersion set to the stored version, so each schema change
     * needs a matching gated block there.
     */
    public static final int DATABASE_VERSION = 74;
    public static final String DATABASE_NAME = "meldalio.db";

    public static final String TAG = "DatabaseHelper";

    /**
     * Stays null until the first getUniqueInstance call, then holds the helper that every later
     * call returns.
     */
    private static DatabaseHelper uniqueInstance = null;

    /**
     * Public so the members injector can assign it; only the version 68 migration in onUpgrade
     * reads it.
     */
    public PointsCalculator pointsCalculator;

    /**
     * When true, onCreate also creates the User table and the version 68 migration uses a fixed
     * end instant instead of the current time. Migration errors are also rethrown instead of being
     * logged and skipped.
     */
    private boolean isTestingMigration = false;

    //The DataAccessObjects will be created only when needed by getDao.
    //They will be stored in those variables to avoid future re-creation.
    private LogEntryDao logEntryDao = null;
    private PumpBasalRateDao pumpBasalRateDao = null;
    private StatisticDao statisticDao = null;
    private SensorMeasurementDao sensorMeasurementDao = null;
    private HistoricUserPreferencesDao historicUserPreferencesDao = null;

    /**
     * Delegates to the three-argument constructor, which also loads the ORMLite table
     * configuration from the raw resource.
     */
    public DatabaseHelper(Context context) {
        this(context, DATABASE_NAME, DATABASE_VERSION);
    }

    /**
     * Unlike the three-argument constructor, this one passes no config resource and always uses
     * DATABASE_VERSION.
     */
    public DatabaseHelper(Context applicationContext, String databaseName) {
        super(applicationContext, databaseName, null, DATABASE_VERSION);
        LogEntryDaoInjectorKt.inject(this);
    }

    public DatabaseHelper(Context applicationContext, String databaseName, int databaseVersion) {
        super(applicationContext, databaseName, null, databaseVersion, R.raw.ormlite_config);
        LogEntryDaoInjectorKt.inject(this);
    }

    /**
     * Nulling these makes each getter fetch and configure its DAO again on its next call.
     */
    private void clearAllDataAccessObjects() {
        logEntryDao = null;
        pumpBasalRateDao = null;
        statisticDao = null;
        sensorMeasurementDao = null;
        historicUserPreferencesDao = null;
    }

    /**
     * Returns a unique instance of the DatabaseHelper using the Singleton pattern.
     */
    public static DatabaseHelper getUniqueInstance(Context context) {
        // OpenHelperManager is asked only on the first request; later calls return the stored
        // helper and ignore the context passed in.
        if(uniqueInstance == null) {
            uniqueInstance = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            // Write-ahead logging is switched on once, right after the helper is first obtained.
            uniqueInstance.setWriteAheadLoggingEnabled(true);
        }

        return uniqueInstance;
    }

    @Override
    public void close() {
        super.close();
        // Runs after the superclass close, so the next getter call fetches new DAOs instead of
        // reusing the previous references.
        clearAllDataAccessObjects();
    }

    @Override
    public void deleteAll() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("DELETE FROM logentries");
            db.execSQL("DELETE FROM images");
            db.execSQL("DELETE FROM tag");
            db.execSQL("DELETE FROM logentry_verifications");
            db.execSQL("DELETE FROM pump_basal_rate_configurations");
            db.execSQL("DELETE FROM pump_basal_rate_configurations_item");
            db.execSQL("DELETE FROM logentry_medication");
            db.execSQL("DELETE FROM logentry_nutritional_constituents");
            db.execSQL("DELETE FROM statistic");
            db.execSQL("DELETE FROM sensor_measurements");
            db.execSQL("DELETE FROM historic_user_preferences");
            db.execSQL("DELETE FROM pen_extension");
            db.execSQL("DELETE FROM bolus_insulin_delivery_details_extension");
            db.execSQL("DELETE FROM bolus_calculator_output_extension");
            db.execSQL("DELETE FROM airshot_marking");

            // Runs only after every DELETE succeeded, so the next getter calls fetch and configure
            // their DAOs again.
            clearAllDataAccessObjects();
        } catch (SQLException e) {
            // The failure is logged as non-fatal and then rethrown unchecked to the caller.
            Log.INSTANCE.logNonFatalCrash(e, "Can't delete tables");
            throw new RuntimeException(e);
        }
    }

    /**
     * No cache setting is applied here, so this DAO keeps whatever ORMLite configures by default.
     */
    @Override public HistoricUserPreferencesDao getHistoricUserPreferencesDao() throws java.sql.SQLException {
        if (historicUserPreferencesDao == null) {
            historicUserPreferencesDao = getDao(HistoricUserPreference.class);
        }
        return historicUserPreferencesDao;
    }

    @Override
    public LogEntryDao getLogEntriesDao() throws java.sql.SQLException {
        if (logEntryDao == null) {
            logEntryDao = getDao(LogEntry.class);
            // The default object cache set here is the one onUpgrade later reads, evicting entries
            // from it before it rewrites them.
            logEntryDao.createDefaultCache();
        }
        return logEntryDao;
    }

    @Override
    public PumpBasalRateDao getPumpBasalRateDao() throws java.sql.SQLException {
        if (pumpBasalRateDao == null) {
            pumpBasalRateDao = getDao(PumpBasalRateConfiguration.class);
            // Passing false turns caching off, so pump basal rate reads always go to the database.
            pumpBasalRateDao.setObjectCache(false);
        }
        return pumpBasalRateDao;
    }

    @Override
    public SensorMeasurementDao getSensorMeasurementDao() throws java.sql.SQLException {
        if (sensorMeasurementDao == null) {
            sensorMeasurementDao = getDao(SensorMeasurement.class);
            // An LRU cache of up to 10,000 sensor measurement objects; past that size, the least
            // recently used ones are evicted.
            LruObjectCache objectCache = new LruObjectCache(10_000);
            sensorMeasurementDao.setObjectCache(objectCache);
        }
        return sensorMeasurementDao;
    }

    @Override
    public StatisticDao getStatisticDao() throws java.sql.SQLException {
        if (statisticDao == null) {
            statisticDao = getDao(Statistic.class);
        }
        return statisticDao;
    }

    @Override
    public void onCreate(SQLiteDatabase arg0, ConnectionSource connectionSource) {
        try {
            //Adding new Tables to the database
            if (isTestingMigration) {
                //The User table is only created when testing migrations.
                TableUtils.createTable(connectionSource, User.class);
            }

            TableUtils.createTable(connectionSource, Image.class);
            TableUtils.createTable(connectionSource, Tag.class);
            TableUtils.createTable(connectionSource, LogEntry.class);
            TableUtils.createTable(connectionSource, LogEntryVerification.class);
            TableUtils.createTable(connectionSource, LogEntryMedication.class);
            TableUtils.createTable(connectionSource, LogEntryNutritionalConstituent.class);
            TableUtils.createTable(connectionSource, PumpBasalRateConfiguration.class);
            TableUtils.createTable(connectionSource, PumpBasalRateConfigurationItem.class);
            TableUtils.createTable(connectionSource, Statistic.class);
            TableUtils.createTable(connectionSource, SensorMeasurement.class);
            TableUtils.createTable(connectionSource, HistoricUserPreference.class);
            TableUtils.createTable(connectionSource, PenExtension.class);
            TableUtils.createTable(connectionSource, BolusInsulinDeliveryDetailsExtension.class);
            TableUtils.createTable(connectionSource, BolusCalculatorOutputExtension.class);
            // The version 74 block in onUpgrade also creates this table, so both places must stay
            // in step.
            TableUtils.createTable(connectionSource, AirshotMarking.class);
        } catch (java.sql.SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Can't create database");
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // Check all entries modified in the given period that have tags, nutritional constituents,
        // meal images or medications, and verify that they have the proper points.
        if (oldVersion < 68 && newVersion > 67) {
            Instant from = Instant.parse("2021-05-03T00:00:00.000Z");
            // During migration tests the window ends at a fixed instant, so the matched entries do
            // not depend on when the test runs; otherwise it ends now.
            Instant to = isTestingMigration ? Instant.parse("2021-05-11T11:25:42.000Z") : CurrentTime.getNowInstant();

            try {
                LogEntryDao logEntryDao = getLogEntriesDao();
                // Can be null when the DAO has no cache, which the eviction below checks for.
                ObjectCache objectCache = logEntryDao.getObjectCache();

                // The DAO query decides which modification times count as falling between from and
                // to.
                List<LogEntry> entriesToUpdate = logEntryDao.getLogEntriesModifiedBetween(from, to);

                for (LogEntry entry : entriesToUpdate) {
                    // Entries with no tags, nutritional constituents, meal images or medications
                    // are left untouched.
                    if (!entry.getTags().isEmpty() || !entry.getNutritionalConstituents().isEmpty()
                            || !entry.getMealImages().isEmpty() || !entry.getMedications().isEmpty()) {
                        // pointsCalculator must already be set. A null here raises
                        // NullPointerException, which the SQLException catch below does not
                        // handle.
                        int correctPoints = pointsCalculator.calculatePoints(entry);

                        // Only if the points calculated are different we update the object in database. Then
                        // the version number is increased by one.
                        if (correctPoints != entry.getPoints()) {

                            if (objectCache != null) {
                                //If we have a cache, we need to remove the object from the cache
                                //before modification in database.
                                objectCache.remove(LogEntry.class, entry.getId());
                            }

                            entry.setPoints(correctPoints);
                            // For example, an entry at version 3 is stored as version 4 together
                            // with its new points.
                            entry.setVersion(entry.getVersion() + 1);
                            // createOrUpdate matches on the entry id, so the existing row is
                            // updated rather than duplicated.
                            logEntryDao.createOrUpdate(entry);
                        }
                    }
                }
            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 68");
                // Outside tests, a failure stops the recalculation at that entry; entries already
                // rewritten keep their new points.
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }

        //We add the new column bolusCalculatorVersion to the bolus calculator output extension.
        if (oldVersion >= 64 && oldVersion < 69 && newVersion > 68) {

            try {
                LogEntryDao logEntryDao = getLogEntriesDao();
                // The log entry DAO only serves as a handle for executeRaw; the statement changes
                // bolus_calculator_output_extension.
                String addBolusCalculatorColumn = "ALTER TABLE bolus_calculator_output_extension ADD COLUMN bolus_calculator_version STRING;";
                // SQLite rejects ADD COLUMN if the column already exists; outside tests that error
                // is only logged.
                logEntryDao.executeRaw(addBolusCalculatorColumn);
            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 69");
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }

        //We add the new column unknownInsulinTypeAmount to the PenExtension
        if (oldVersion >= 62 && oldVersion < 70 && newVersion > 69) {

            try {
                LogEntryDao logEntryDao = getLogEntriesDao();
                String addPenUnknownInsulinTypeColumn = "ALTER TABLE pen_extension ADD COLUMN unknown_insulin_type_amount REAL;";
                // Rows that already exist get NULL in the new column.
                logEntryDao.executeRaw(addPenUnknownInsulinTypeColumn);
            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 70");
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }

        //We add the new column internalStatusFlags to the PenExtension
        if (oldVersion >= 62 && oldVersion < 71 && newVersion > 70) {

            try {
                LogEntryDao logEntryDao = getLogEntriesDao();
                String addPenStatusFlagsColumn = "ALTER TABLE pen_extension ADD COLUMN internal_status_flags INTEGER;";
                logEntryDao.executeRaw(addPenStatusFlagsColumn);
            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 71");
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }

        //We add the new origin columns to the PenExtension
        if (oldVersion >= 62 && oldVersion < 72 && newVersion > 71) {

            try {
                LogEntryDao logEntryDao = getLogEntriesDao();

                String addInitialTimeOriginColumn = "ALTER TABLE pen_extension ADD COLUMN initial_time_origin INTEGER;";
                // The six statements run in order. If one fails, the columns added before it stay,
                // and the rest of this block is skipped.
                logEntryDao.executeRaw(addInitialTimeOriginColumn);
                String addInitialAmountOriginColumn = "ALTER TABLE pen_extension ADD COLUMN initial_amount_origin INTEGER;";
                logEntryDao.executeRaw(addInitialAmountOriginColumn);
                String addInitialBrandOriginColumn = "ALTER TABLE pen_extension ADD COLUMN initial_brand_origin INTEGER;";
                logEntryDao.executeRaw(addInitialBrandOriginColumn);
                String addCurrentTimeOriginColumn = "ALTER TABLE pen_extension ADD COLUMN current_time_origin INTEGER;";
                logEntryDao.executeRaw(addCurrentTimeOriginColumn);
                String addCurrentAmountOriginColumn = "ALTER TABLE pen_extension ADD COLUMN current_amount_origin INTEGER;";
                logEntryDao.executeRaw(addCurrentAmountOriginColumn);
                String addCurrentBrandOriginColumn = "ALTER TABLE pen_extension ADD COLUMN current_brand_origin INTEGER;";
                logEntryDao.executeRaw(addCurrentBrandOriginColumn);

            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 72");
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }

        //We add a new table for airshot markings
        if (oldVersion < 74 && newVersion >= 74) {
            try {
                // Fails if the table already exists, and outside tests that failure is only
                // logged.
                TableUtils.createTable(connectionSource, AirshotMarking.class);
            } catch (java.sql.SQLException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Error while trying to update the database to version 74");
                if (isTestingMigration) throw new RuntimeException(e);
                //Ignore error, and continue with the migration process.
            }
        }
    }

    /**
     * Must be called before the database is first opened, because onCreate and onUpgrade read the
     * flag while opening.
     */
    public void setIsTestingMigration(boolean isTestingMigration) {
        this.isTestingMigration = isTestingMigration;
    }
}
