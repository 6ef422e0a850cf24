/*
 * Resumable frame for DataPointStore.insert; it stores the delivered value, flags state and
 * re-enters insert with itself.
 */
package app.datapoint3;

import android.database.sqlite.SQLiteConstraintException;

import app.datapoint.DataPointStore;

import com.quanoto.rmf.dawn.InternalStorageException;
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
    public Iterable L$0;
    public SQLiteConstraintException L$1;
    public int I$1;
    public int I$2;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public InsertContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InternalStorageException, IdConstraintViolationException, SourceConstraintViolationException {
        this.result = obj;
        // Adds the sign bit only: state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.dao.insert(null, this);
    }
}
