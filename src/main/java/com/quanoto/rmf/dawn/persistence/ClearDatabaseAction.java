/*
 * Suspend action that resets a DawnDaoHost: it closes and forgets the database, drops both cached
 * DAOs and deletes the stored database by name. invoke builds a fresh copy through create and runs
 * its body at once. The body has no suspension point and returns Unit.
 */
package com.quanoto.rmf.dawn.persistence;

import com.meldalio.dawn.persistence.DawnDaoHost;

import ah.w1_2;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.coroutines2.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearDatabaseAction extends SuspendLambda implements Function1 {
    public final DawnDaoHost $daoHost;

    public ClearDatabaseAction(DawnDaoHost dawnDaoHost, d_2 continuation) {
        super(1, continuation);
        this.$daoHost = dawnDaoHost;
    }

    @Override
    public final d_2 create(d_2 continuation) {
        return new ClearDatabaseAction(this.$daoHost, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ClearDatabaseAction) create((d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ru.a_2 coroutineSingletons = ru.a_2.COROUTINE_SUSPENDED;
        w1_2.n0(obj);
        DawnDaoHost daoHost = this.$daoHost;
        // Close the open database, drop the cached DAOs and delete the database file.
        RoomDatabase database = daoHost.database;
        if (database != null) {
            database.close();
        }
        // Fields are cleared even when database was already null, so a second run only reassigns
        // nulls.
        daoHost.database = null;
        daoHost.primaryDao = null;
        daoHost.secondaryDao = null;
        // The name is read after closing, and deleteDatabase is skipped when the name is null.
        String databaseName = daoHost.databaseName;
        if (databaseName != null) {
            daoHost.context.deleteDatabase(databaseName);
        }
        daoHost.databaseName = null;
        return Unit.INSTANCE;
    }
}
