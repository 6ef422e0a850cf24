/*
 * ORMLite DAO for Statistic rows keyed by String that also serves the common StatisticsProvider
 * interface. The save methods convert common-module statistics to the database entity and insert
 * them in one transaction. deleteAndSave replaces rows by period and time string. The graph query
 * and the paged iterator read rows back by filtering on the period and time columns.
 */
package com.meldalio.android.database.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.statistic.Period;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.logbook.common.statistics.StatisticExtensionsKt;
import com.meldalio.logbook.common.statistics.StatisticalBloodGlucoseValue;
import com.meldalio.logbook.common.statistics.StatsDurationType;
import com.meldalio.measurement.glucose.GlucoseConcentration;
import com.meldalio.measurement.glucose.GlucoseConcentrationKt;
import com.meldalio.time.core.CurrentTime;

import java.sql.SQLException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class StatisticDao extends BaseDaoImpl<Statistic, String>
        implements com.meldalio.logbook.common.statistics.StatisticsProvider {

    public StatisticDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Statistic.class);
    }

    public StatisticDao(ConnectionSource connectionSource, final DatabaseTableConfig<Statistic> tableConfig)
            throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * Converts each common-module statistic and inserts all of them in one transaction through
     * saveAll(List), which does not skip empty statistics as the map variant does.
     */
    @Override
    public void save(List<com.meldalio.logbook.common.statistics.Statistic> statistics) throws SQLException {
        saveAll(
                statistics
                        .stream()
                        .map(ExtensionsKt::convert)
                        .collect(Collectors.toList())
        );
    }

    /**
     * Converts each value and keeps its key, then hands the rebuilt map to saveAll(Map). The keys
     * come from a map, so they are unique and toMap cannot hit a duplicate-key failure.
     */
    @Override
    public void save(java.util.Map<String, com.meldalio.logbook.common.statistics.Statistic> periodStringToStatistic) throws SQLException {
        saveAll(
                periodStringToStatistic
                        .entrySet()
                        .stream()
                        .map(StatisticDao::convertEntry)
                        .collect(Collectors.toMap(
                                Map.Entry::getKey,
                                Map.Entry::getValue
                        ))
        );
    }

    @Override
    public void delete(StatsDurationType statisticsType, String statisticTime) throws SQLException {
        deleteStatistic(statisticsType, statisticTime);
    }

    /**
     * A DeleteBuilder with no where clause deletes every row in the table.
     */
    @Override
    public void deleteAll() throws SQLException {
        DeleteBuilder<Statistic, String> deleteBuilder = deleteBuilder();
        deleteBuilder.delete();
    }

    /**
     * Runs deleteAndSaveEntries in one transaction, so the delete and the insert for each
     * statistic commit or roll back together.
     */
    public void deleteAndSave(Map<String, Statistic> periodStringToStatistic) throws SQLException {
        TransactionManager.callInTransaction(
                connectionSource, () -> this.deleteAndSaveEntries(periodStringToStatistic)
        );
    }

    private static Map.Entry<String, Statistic> convertEntry(
            Map.Entry<String, com.meldalio.logbook.common.statistics.Statistic> e) {
        return toConvertedEntry(e);
    }

    /**
     * Keeps the period-string key and replaces the value with its database entity form.
     */
    private static Map.Entry<String, Statistic> toConvertedEntry(
            Map.Entry<String, com.meldalio.logbook.common.statistics.Statistic> e) {
        return Map.entry(e.getKey(), ExtensionsKt.convert(e.getValue()));
    }

    /**
     * Loads finer-grained rows whose time string lies between bounds derived from the given
     * statistic, using day rows for day and week spans and week rows for month spans. Only three
     * columns are selected, so other fields of the loaded entities stay unset. Each row becomes a
     * point placed at the middle of its own period.
     */
    public List<StatisticalBloodGlucoseValue> getBloodGlucoseAveragesForGraph(Statistic statistics)
            throws SQLException {
        final List<Statistic> result = queryBuilder()
                .selectColumns(
                        "blood_glucose_average",
                        "time",
                        "period"
                )
                .where()
                .between(
                        "time",
                        readFromStringRepresentation(statistics),
                        readToStringRepresentation(statistics)
                )
                .and()
                .eq("period", readGranularity(statistics))
                .query();
        final List<StatisticalBloodGlucoseValue> resultList = new ArrayList<>();
        for (final Statistic item : result) {
            resultList.add(
                    new StatisticalBloodGlucoseValue(
                            readGlucoseValue(item),
                            readDateTime(item)
                    )
            );
        }
        return resultList;
    }

    // Middle of the period covered by the statistic.
    private static ZonedDateTime readDateTime(Statistic item) {
        final StatsDurationType durationType = item.getDurationType();
        // Parses the row's time with its own duration type and adds half that duration. With a
        // one-day duration, the point lands twelve hours after the parsed time.
        return com.meldalio.android.domain.statistic.StatisticExtensionsKt.parseTimeWith(item, durationType)
                .plus(durationType.getDuration().dividedBy(2));
    }


    /**
     * Chooses which stored period to plot. DAY, WEEK and TWO_WEEK statistics use DAY rows, and
     * MONTH and THREE_MONTH statistics use WEEK rows.
     */
    private static Period readGranularity(Statistic statistic) {
        switch (statistic.getPeriod()) {
            case DAY, WEEK, TWO_WEEK -> {
                return Period.DAY;
            }
            case MONTH, THREE_MONTH -> {
                return Period.WEEK;
            }
        }
        // Any period value not listed above ends here with an IncompatibleClassChangeError.
        throw new IncompatibleClassChangeError();
    }

    /**
     * Lower bound for the graph query: one finer step before the statistic's parsed time,
     * formatted with the finer type. For a ONE_MONTH statistic the finer type is ONE_WEEK, so the
     * bound is the week string for one week before the month's time.
     */
    private static String readFromStringRepresentation(Statistic statistic) {
        final StatsDurationType durationType;
        final StatsDurationType statisticsDurationType = statistic.getDurationType();
        ZonedDateTime dateTime = com.meldalio.android.domain.statistic.StatisticExtensionsKt.parseTimeWith(statistic, statisticsDurationType);
        switch (statisticsDurationType) {
            case DAY, ONE_WEEK, TWO_WEEKS -> durationType = StatsDurationType.DAY;
            case ONE_MONTH, THREE_MONTHS -> durationType = StatsDurationType.ONE_WEEK;
            default -> throw new IncompatibleClassChangeError();
        }
        return StatisticExtensionsKt.getTimeFromDateLocal(durationType, dateTime.minus(durationType.getDuration()));
    }

    /**
     * Upper bound: the statistic's time plus its own duration plus one finer step, formatted with
     * the finer type. A ONE_WEEK statistic yields the day string for its time plus one week plus
     * one day, so the range spans one finer step past each edge.
     */
    private static String readToStringRepresentation(Statistic statistic) {
        final StatsDurationType fromDurationType;
        final StatsDurationType toDurationType;
        final StatsDurationType statisticsDurationType = statistic.getDurationType();
        ZonedDateTime dateTime = com.meldalio.android.domain.statistic.StatisticExtensionsKt.parseTimeWith(statistic, statisticsDurationType);

        fromDurationType = statisticsDurationType;
        switch (statisticsDurationType) {
            case DAY, ONE_WEEK, TWO_WEEKS -> toDurationType = StatsDurationType.DAY;
            case ONE_MONTH, THREE_MONTHS -> toDurationType = StatsDurationType.ONE_WEEK;
            default -> throw new IncompatibleClassChangeError();
        }
        return StatisticExtensionsKt.getTimeFromDateLocal(
                toDurationType,
                dateTime.plus(fromDurationType.getDuration()).plus(toDurationType.getDuration())
        );
    }

    /**
     * A missing average gives a null concentration instead of failing, and the graph point then
     * carries no value.
     */
    private static GlucoseConcentration readGlucoseValue(Statistic statistic) {
        return statistic.getBloodGlucoseAverage() == null
                ? null
                : GlucoseConcentrationKt.getMgdl(statistic.getBloodGlucoseAverage());
    }

    /**
     * Callable body for deleteAndSave. For each non-null, non-empty statistic it deletes any row
     * with the same period and time and then inserts the new one, so saving the same data again
     * does not duplicate rows. Null and empty entries leave their existing rows untouched.
     */
    private Object deleteAndSaveEntries(Map<String, Statistic> periodStringToStatistic) throws Exception {
        for (String s : periodStringToStatistic.keySet()) {
            final Statistic statistic = periodStringToStatistic.get(s);
            if (statistic == null || statistic.isEmpty()) {
                continue;
            }
            deleteStatistic(statistic.getDurationType(), statistic.getTime());
            create(statistic);
        }
        // The null return only satisfies the Callable contract.
        return null;
    }

    /**
     * Inserts each non-empty statistic in one transaction without deleting older rows. A null
     * value throws at the isEmpty check, and the transaction then rolls back.
     */
    public void saveAll(Map<String, Statistic> periodStringToStatistic) throws SQLException {
        TransactionManager.callInTransaction(
                connectionSource,
                new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (String s : periodStringToStatistic.keySet()) {
                            if (periodStringToStatistic.get(s).isEmpty()) {
                                continue;
                            }
                            create(periodStringToStatistic.get(s));
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Inserts every item, empty ones included, in one transaction. A failing create rolls back the
     * whole batch.
     */
    public void saveAll(List<Statistic> statistics) throws SQLException {
        TransactionManager.callInTransaction(
                connectionSource,
                new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (final Statistic item : statistics) {
                            create(item);
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Matches rows on the legacy period for the given type and on an exact time string.
     */
    public void deleteStatistic(StatsDurationType statisticsType, String time)
            throws SQLException {
        DeleteBuilder<Statistic, String> deleteBuilder = deleteBuilder();
        deleteBuilder.where()
                .eq("period", com.meldalio.android.domain.statistic.ExtensionsKt.asLegacyPeriod(statisticsType))
                .and()
                .eq("time", time);
        deleteBuilder.delete();
    }

    /**
     * Pages through statistics of one type that fall before the current period, newest first,
     * skipping offset rows and returning at most limit. The caller must close the returned
     * iterator to release its cursor.
     */
    public CloseableIterator<Statistic> getStatisticIterator(final StatsDurationType statisticsType,
                                                             long offset, long limit) throws SQLException {
        final QueryBuilder<Statistic, String> builder = getRecentStatisticQueryBuilder(statisticsType);
        builder.offset(offset).limit(limit);
        return this.iterator(builder.prepare());
    }

    private QueryBuilder<Statistic, String> getRecentStatisticQueryBuilder(StatsDurationType statisticsType) throws SQLException {
        final QueryBuilder<Statistic, String> queryBuilder = queryBuilder();
        // The cutoff is the current time formatted for the requested type. lt keeps only rows
        // whose time string sorts below it, which leaves out the row for the period containing
        // now.
        final String thisWeek = StatisticExtensionsKt.getTimeFromDateLocal(statisticsType, CurrentTime.getNowZonedDateTime());
        queryBuilder
                .where()
                .eq("period", com.meldalio.android.domain.statistic.ExtensionsKt.asLegacyPeriod(statisticsType))
                .and()
                .lt("time", thisWeek);
        // false orders by the time string in descending order.
        queryBuilder.orderBy("time", false);
        return queryBuilder;
    }

}
