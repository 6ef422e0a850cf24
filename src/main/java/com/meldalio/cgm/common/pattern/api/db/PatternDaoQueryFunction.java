/*
 * Runs one of three related-data fetches on a PatternDao_Impl, combining the DaoTransaction stored
 * at construction with the PatternQuery given to invoke. The index selects fetchRelatedRows for 0,
 * fetchRelatedEntries for 1 and fetchRelatedItems for any other value.
 */
package com.meldalio.cgm.common.pattern.api.db;

import kotlin.jvm.functions.Function1;

import v7.DaoTransaction;

import query.PatternQuery;

public final class PatternDaoQueryFunction implements Function1 {
    public final int index;
    public final PatternDao_Impl patternDao;
    /**
     * Holds the DaoTransaction, not a PatternQuery. The PatternQuery comes in through invoke, and
     * each fetch receives the DAO, this transaction and then the query, in that order.
     */
    public final DaoTransaction query;

    public PatternDaoQueryFunction(PatternDao_Impl patternDao, DaoTransaction daoTransaction, int index) {
        this.index = index;
        this.patternDao = patternDao;
        this.query = daoTransaction;
    }

    @Override
    public final Object invoke(Object input) {
        PatternDao_Impl dao = this.patternDao;
        switch (this.index) {
            case 0:
                {
                    PatternQuery query = (PatternQuery) input;
                    return PatternDao_Impl.fetchRelatedRows(dao, this.query, query);
                }
            case 1:
                {
                    PatternQuery query2 = (PatternQuery) input;
                    return PatternDao_Impl.fetchRelatedEntries(dao, this.query, query2);
                }
            default:
                {
                    PatternQuery query3 = (PatternQuery) input;
                    return PatternDao_Impl.fetchRelatedItems(dao, this.query, query3);
                }
        }
    }
}
