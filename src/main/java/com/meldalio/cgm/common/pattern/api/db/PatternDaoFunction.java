/*
 * Runs a DaoTransaction against a PatternDao_Impl. Both go to runConnectionBlock when the index is
 * 0 and to runConnectionTask for any other index. The DAO is fixed at construction, and the
 * transaction arrives with each call.
 */
package com.meldalio.cgm.common.pattern.api.db;

import kotlin.jvm.functions.Function1;

import v7.DaoTransaction;

public final class PatternDaoFunction implements Function1 {
    public final int index;
    public final PatternDao_Impl patternDao;

    public PatternDaoFunction(PatternDao_Impl patternDao, int index) {
        this.index = index;
        this.patternDao = patternDao;
    }

    @Override
    public final Object invoke(Object connection) {
        PatternDao_Impl dao = this.patternDao;
        DaoTransaction operation = (DaoTransaction) connection;
        switch (this.index) {
            case 0:
                return PatternDao_Impl.runConnectionBlock(dao, operation);
            default:
                return PatternDao_Impl.runConnectionTask(dao, operation);
        }
    }
}
