/*
 * Keeps the pending list across a suspension of the static DataPointRepository.markClientDeleted.
 * On resume it calls that method again, passing the repository explicitly as its first argument.
 */
package app.sync3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public ArrayList pending;
  public final DataPointRepository dao;

  public PendingContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit records that this is a resumed call with its step preserved.
    label |= Integer.MIN_VALUE;
    return DataPointRepository.markClientDeleted(dao, null, null, this);
  }
}
