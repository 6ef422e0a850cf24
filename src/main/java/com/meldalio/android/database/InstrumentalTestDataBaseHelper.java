/*
 * Copies a prepared SQLite file from the app assets into the app's databases directory if it is
 * not there yet, opens it read-write, and hands that one connection back from both
 * getReadableDatabase and getWritableDatabase. The constructor must set the static DB_PATH before
 * checkdatabase reads it. onCreate and onUpgrade are empty, so no schema is created or migrated
 * here. Each DAO getter builds its DAO on first call and keeps it in a field. close releases the
 * parent helper and then the opened database.
 */
package com.meldalio.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.support.ConnectionSource;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.database.dao.PumpBasalRateDao;
import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class InstrumentalTestDataBaseHelper extends DatabaseHelper {

    public static final String MOCK_DB = "mock_db.db";

    public static final String TAG = TestDataBaseHelper.class.getSimpleName();

    /**
     * Static, so every constructor call overwrites the path that all instances and checkdatabase
     * share.
     */
    private static String DB_PATH;

    private LogEntryDao logEntryDao = null;
    private PumpBasalRateDao pumpBasalRateDao = null;
    private StatisticDao statisticDao = null;

    private final SQLiteDatabase database;

    /**
     * Copies the given database file from the application assets into the databases directory
     * if it isn't there yet, then opens it.
     */
    public InstrumentalTestDataBaseHelper(Context context, String mockDbFilename) {
        super(context, mockDbFilename);
        // Removes every ".test" in the package name, so "com.meldalio.android.test" becomes
        // "com.meldalio.android" and the test package points at the app's databases directory.
        String packageName = context.getPackageName().replace(".test", "");
        DB_PATH = String.format("data/data/%s/databases/", packageName);
        // Must follow the DB_PATH assignment, because checkdatabase builds its path from that
        // static field.
        boolean dbexist = checkdatabase(mockDbFilename);
        if (!dbexist) {
            InputStream myinput;
            try {
                myinput = context.getAssets().open(mockDbFilename);
                // Path of the db file to be written
                String outfilename = DB_PATH + mockDbFilename;

                File dir = new File(DB_PATH);
                if (!dir.exists()) {
                    // mkdir creates only the last directory level, and a failure here throws a
                    // RuntimeException that the IOException handler below does not catch.
                    boolean ok = dir.mkdir();
                    if (!ok) {
                        throw new RuntimeException("Creating parent dirs failed");
                    }
                }
                File file = new File(dir, mockDbFilename);
                // createNewFile returns false if the file could not be made, and that also ends
                // construction with a RuntimeException.
                boolean ok = file.createNewFile();
                if (!ok) {
                    throw new RuntimeException("Creating file failed");
                }

                Log.i(TestDataBaseHelper.class.getName(), "DB Path : " + outfilename);

                // Open the empty db as the output stream
                OutputStream myoutput = new FileOutputStream(outfilename);

                // transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, so the loop stops there and writes only the
                // length bytes actually read into each 1024-byte buffer.
                while ((length = myinput.read(buffer)) > 0) {
                    myoutput.write(buffer, 0, length);
                }

                // Close the streams
                myoutput.flush();
                myoutput.close();
                myinput.close();

            } catch (IOException e) {
                // An IOException is only logged, and construction still goes on to open the path
                // below.
                MLog.e(TAG, e.getMessage());
            }
        }
        // Passing a null cursor factory uses the default cursors, and write-ahead logging is
        // enabled on this connection.
        database = SQLiteDatabase.openDatabase(DB_PATH + mockDbFilename, null, SQLiteDatabase.OPEN_READWRITE);
        database.enableWriteAheadLogging();
    }

    public InstrumentalTestDataBaseHelper(Context context) {
        this(context, MOCK_DB);
    }

    @Override
    public void close() {
        // The parent's resources are released first, then the connection this helper opened
        // itself.
        super.close();
        if (database != null) {
            database.close();
        }
    }

    /**
     * Check if the database file already exists to avoid re-copying it.
     *
     * @return true if it exists, false if it doesn't
     */
    private static boolean checkdatabase(String dbFilename) {
        // Relies on DB_PATH already being set by the constructor, since it is static and has no
        // default value.
        String myPath = DB_PATH + dbFilename;
        File dbfile = new File(myPath);
        boolean checkdb = dbfile.exists();
        Log.i(TestDataBaseHelper.class.getName(), "DB Exist : " + checkdb);
        return checkdb;
    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return database;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    /**
     * ORM Lite - Object relational mapping
     **/
    @Override
    public LogEntryDao getLogEntriesDao() throws SQLException {
        if (logEntryDao == null) {
            // Built only on the first call, and later calls return the same cached DAO.
            logEntryDao = (LogEntryDao) getDao(LogEntry.class);

            // LogEntry objects go into an LRU cache that holds up to 1000 entries.
            LruObjectCache objectCache = new LruObjectCache(1000);

            logEntryDao.setObjectCache(objectCache);
        }
        return logEntryDao;
    }

    @Override
    public PumpBasalRateDao getPumpBasalRateDao() throws SQLException {
        if (pumpBasalRateDao == null) {
            pumpBasalRateDao = (PumpBasalRateDao) getDao(PumpBasalRateConfiguration.class);
            // Passing true turns on ORMLite's default object cache for basal rate configurations.
            pumpBasalRateDao.setObjectCache(true);
        }
        return pumpBasalRateDao;
    }

    @Override
    public StatisticDao getStatisticDao() throws SQLException {
        if (statisticDao == null) {
            // This DAO gets no object cache, unlike the other two.
            statisticDao = (StatisticDao) getDao(Statistic.class);
        }
        return statisticDao;
    }
}
