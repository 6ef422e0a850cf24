/*
 * Keeps the suspension state for DataPointRepository.insert; resuming stores the result and
 * re-enters insert with this object.
 */
package data;

import android.database.sqlite.SQLiteConstraintException;

import com.quanoto.rmf.dawn.InternalStorageException;
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.insert.
public final class RoomFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; these keep the items being inserted and a caught
     * SQLiteConstraintException across a suspension.
     */
    public Iterable items;
    public SQLiteConstraintException error;

    public RoomFlowContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
            throws InternalStorageException, IdConstraintViolationException, SourceConstraintViolationException {
        this.result = result;
        // The sign bit marks a resumption, so insert reuses this object and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insert(null, this);
    }
}
