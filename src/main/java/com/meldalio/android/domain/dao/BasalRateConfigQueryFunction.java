/*
 * Binds a list of pump basal rate configs and their DAO into a one-argument function. The invoke
 * argument is cast to h_2 and passed with the list and DAO to a static Realm helper chosen by
 * caseId: 0 deletes the listed configs, and any other value saves them all.
 */
package com.meldalio.android.domain.dao;

import au.h_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BasalRateConfigQueryFunction implements Function1 {

    // Selects which lambda body this instance runs.
    public final int caseId;
    public final List configs;
    public final RealmPumpBasalRateConfigDAO dao;

    public BasalRateConfigQueryFunction(List list, RealmPumpBasalRateConfigDAO realmPumpBasalRateConfigDAO, int caseId) {
        this.caseId = caseId;
        this.configs = list;
        this.dao = realmPumpBasalRateConfigDAO;
    }

    @Override
    public final Object invoke(Object realm) {
        switch (this.caseId) {
            case 0:
                return RealmPumpBasalRateConfigDAO.deleteInRealm(this.configs, this.dao, (h_2) realm);
            // Any caseId other than 0, including negatives, lands here.
            default:
                return RealmPumpBasalRateConfigDAO.saveAllInRealm(this.configs, this.dao, (h_2) realm);
        }
    }
}
