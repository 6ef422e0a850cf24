/*
 * Keeps the state of a suspended DataPointRepository.deleteById call, namely the current entity
 * plus an index and a count. On resume it re-enters deleteById with this frame.
 */
package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteByIdContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public int index;
  public int count;
  public final DataPointRepository dao;

  public DeleteByIdContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit flags resumption; null arguments are passed because the saved state travels in
    // this frame.
    label |= Integer.MIN_VALUE;
    return dao.deleteById(null, null, this);
  }
}
