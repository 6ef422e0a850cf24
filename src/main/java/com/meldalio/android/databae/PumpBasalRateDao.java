/*
 * Stores basal rate configurations and their items through ORMLite, in two tables linked by the
 * pump_basal_rate_config_id column. Reads fetch configurations newest first by valid_from_local,
 * then fill each one with its items sorted by seconds_offset. Writes insert a configuration and
 * then its items: saveAll replaces all stored data inside one transaction, while
 * saveOrModifyConfig replaces only the newest configuration, and only if it starts today. The
 * items DAO is created on first use and kept in itemsDao, and createChildren reads that field
 * directly, so getItemsDao must have run before any configuration is created.
 */
package com.meldalio.android.databae;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.util.CalendarUtil;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public class PumpBasalRateDao extends BaseDaoImpl<PumpBasalRateConfiguration, Long> {

    public static final String TAG = PumpBasalRateDao.class.getSimpleName();

    /**
     * Null until getItemsDao first runs; after that it is reused for every item query, insert and
     * delete.
     */
    private Dao<PumpBasalRateConfigurationItem, Integer> itemsDao;

    public PumpBasalRateDao(Class<PumpBasalRateConfiguration> dataClass) throws SQLException {
        super(dataClass);
    }

    public PumpBasalRateDao(ConnectionSource connectionSource, Class<PumpBasalRateConfiguration> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public PumpBasalRateDao(ConnectionSource connectionSource,
                            DatabaseTableConfig<PumpBasalRateConfiguration> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public List<PumpBasalRateConfiguration> getAll() throws SQLException {
        // Passing false sorts descending, so index 0 is the configuration with the latest local
        // start, which saveOrModifyConfig relies on.
        List<PumpBasalRateConfiguration> configs = queryBuilder().orderBy("valid_from_local", false).query();

        loadChildren(configs);

        return configs;
    }

    public void saveAll(final List<PumpBasalRateConfiguration> configs) throws SQLException {
        // Called only to fill itemsDao before the transaction starts, because createChildren uses
        // the field and not the getter.
        getItemsDao();
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Both deletes have no where clause, so they empty both tables; because they run
                // in the same transaction as the inserts, a failed insert rolls back the deletions
                // as well.
                deleteBuilder().delete();
                itemsDao.deleteBuilder().delete();

                for (PumpBasalRateConfiguration config : configs) {
                    createConfig(config);
                }

                return null;
            }
        });
    }

    /**
     * this works only with one set of settings per day
     *
     * @param configuration
     * @throws SQLException
     */
    public void saveOrModifyConfig(PumpBasalRateConfiguration configuration) throws SQLException {
        List<PumpBasalRateConfiguration> configs = getAll();

        // Computes the start of the day with the calendar switched to UTC, in epoch seconds, and
        // stores it as the local start.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long currentLocalTime = calendar.getTimeInMillis() / 1000;

        // Same truncation in the device's default time zone, giving the real instant of local
        // midnight in seconds.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long currentTime = calendar.getTimeInMillis() / 1000;

        if (configs.size() == 0) {
            configuration.setValidFromLocal(currentLocalTime);
            configuration.setValidFrom(currentTime);
            configuration.setModifiedAt(currentTime);
            createConfig(configuration);
        } else {
            // The newest configuration, because getAll sorts by valid_from_local descending.
            PumpBasalRateConfiguration c = configs.get(0);
            // If the newest configuration started today, the new one keeps its two start times and
            // the old rows are removed, so there is one configuration per day; otherwise older
            // ones stay and the new one starts at today's midnight.
            if (CalendarUtil.isTimeInRangeOfCurrentDay(c.getValidFromLocal())) {
                currentLocalTime = c.getValidFromLocal();
                currentTime = c.getValidFrom();
                // Item rows are removed by foreign key before their parent row, since deleting the
                // configuration does not remove its items here.
                DeleteBuilder<PumpBasalRateConfigurationItem, Integer> itemsDelete = getItemsDao().deleteBuilder();
                itemsDelete.where().eq("pump_basal_rate_config_id", c.getId());
                itemsDelete.delete();
                delete(c);
            }
            configuration.setValidFromLocal(currentLocalTime);
            configuration.setValidFrom(currentTime);
            configuration.setModifiedAt(currentTime);
            createConfig(configuration);
        }
    }

    @Deprecated
    public PumpBasalRateConfiguration getPumpBasalConfigurationFromDay(long dayFromEpoch) throws SQLException {
        // Turns a day count into epoch seconds at that day's start: day 2 gives 48 hours, or
        // 172800 seconds, and the inclusive range ends at 259199.
        long epochFrom = ((24 * dayFromEpoch) * 60 * 60);

        QueryBuilder<PumpBasalRateConfiguration, Long> qb = queryBuilder();
        qb.where().between("valid_from_local", epochFrom, epochFrom + 86400 - 1);

        List<PumpBasalRateConfiguration> configs = qb.query();
        PumpBasalRateConfiguration configuration = null;

        // Returns null when no configuration starts in that day; otherwise items are loaded for
        // every match and the first row returned is used.
        if (configs.size() == 0) {
            return null;
        } else {
            loadChildren(configs);
            configuration = configs.get(0);
        }


        return configuration;
    }

    private void loadChildren(List<PumpBasalRateConfiguration> configs) throws SQLException {
        getItemsDao();
        for (PumpBasalRateConfiguration config : configs) {
            QueryBuilder<PumpBasalRateConfigurationItem, Integer> qb = itemsDao.queryBuilder();
            qb.where().eq("pump_basal_rate_config_id", config.getId());
            qb.orderBy("seconds_offset", true);    // This is important having first item from 0 seconds.
            List<PumpBasalRateConfigurationItem> items = qb.query();
            config.setPumpBasalRateConfigurationItems(items);
        }

    }

    /**
     * The parent row is inserted before its items so each item can refer to it.
     */
    private void createConfig(PumpBasalRateConfiguration config) throws SQLException {
        create(config);
        createChildren(config);
    }

    private void createChildren(PumpBasalRateConfiguration config) throws SQLException {
        Collection<PumpBasalRateConfigurationItem> items = config.getPumpBasalRateConfigurationItems();

        // A null or empty item collection saves the configuration with no item rows.
        if ((items != null) && (items.size() != 0)) {
            for (PumpBasalRateConfigurationItem item : items) {
                // Sets the back-reference so the stored item's foreign key points at this
                // configuration.
                item.setPumpBasalRateConfig(config);
                itemsDao.create(item);
            }
        }
    }

    private Dao<PumpBasalRateConfigurationItem, Integer> getItemsDao() throws SQLException {
        if (itemsDao == null) {
            itemsDao = DaoManager.createDao(connectionSource, PumpBasalRateConfigurationItem.class);
        }

        return itemsDao;
    }

}
