/*
 * Supplies a LogEntryDao query builder through the QueryBuilderFactory interface, chosen by kind:
 * 0 gives the nutritional constituent builder, and every other value gives the log entry builder,
 * both built from target.
 */
package com.meldalio.android.database.dao;

import com.j256.ormlite.stmt.QueryBuilder;

public final class QueryBuilderFactoryDispatcher implements LogEntryDao.QueryBuilderFactory {
    public final int kind;
    public final LogEntryDao target;

    public QueryBuilderFactoryDispatcher(LogEntryDao target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public QueryBuilder queryBuilder() {
        switch (kind) {
            case 0:
                return LogEntryDao.createNutritionalConstituentQueryBuilder(target);
            default:
                return LogEntryDao.createLogEntryQueryBuilder(target);
        }
    }
}
