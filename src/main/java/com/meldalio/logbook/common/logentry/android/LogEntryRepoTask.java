/*
 * Defers building a query builder from a LogEntryDao.QueryBuilderFactory until invoke. Tag 0
 * delegates to LogEntryRepoImpl.createNutritionTagQueryBuilder and any other tag to
 * createTagQueryBuilder.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.android.database.dao.LogEntryDao;

import kotlin.jvm.functions.Function0;

public final class LogEntryRepoTask implements Function0 {
    public final int tag;
    public final LogEntryDao.QueryBuilderFactory queryBuilderFactory;

    public LogEntryRepoTask(LogEntryDao.QueryBuilderFactory queryBuilderFactory, int i) {
        this.tag = i;
        this.queryBuilderFactory = queryBuilderFactory;
    }

    @Override
    public final Object invoke() {
        Object queryBuilder;
        // Each invoke calls the builder method again, so no result is kept between calls.
        switch (this.tag) {
            case 0:
                queryBuilder = LogEntryRepoImpl.createNutritionTagQueryBuilder(this.queryBuilderFactory);
                break;
            default:
                queryBuilder = LogEntryRepoImpl.createTagQueryBuilder(this.queryBuilderFactory);
                break;
        }
        return queryBuilder;
    }
}
