/*
 * Captures one untyped object whose type depends on classId: a log entry data store for 0, a
 * secure storage repository for 1, and a Function1 for any other value. In that last case the
 * argument is an Integer instead of a Fragment.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.securestorage.SecureStorageRepository;

public final class CgmTestSectionStorageFunction implements Function1 {
    public final int classId;
    public final Object $storage;

    public CgmTestSectionStorageFunction(Object obj, int i) {
        this.classId = i;
        this.$storage = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CgmTestSection.runLogEntryDataStoreAction((LogEntryDataStore) this.$storage, (Fragment) obj);
            case 1:
                return CgmTestSection.runSecureStorageAction((SecureStorageRepository) this.$storage, (Fragment) obj);
            default:
                // The captured function is handed the Integer argument through invokeWithValue.
                return CgmTestSection.invokeWithValue((Function1) this.$storage, (Integer) obj);
        }
    }
}
