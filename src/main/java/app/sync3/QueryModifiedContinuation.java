/*
 * Resumption frame for DataPointRepository.queryModifiedSince_8MuNJWY that keeps the current
 * entity. invokeSuspend re-enters the query with this frame after storing the step result.
 */
package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryModifiedContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public final DataPointRepository dao;

  public QueryModifiedContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Zero and null arguments are placeholders; the flagged label tells the call it is resuming.
    label |= Integer.MIN_VALUE;
    return dao.queryModifiedSince_8MuNJWY(null, 0L, 0L, null, this);
  }
}
