/*
 * Keeps the entity of a suspended DataPointRepository.update call. invokeSuspend saves the
 * completed step's result and re-enters update with this frame.
 */
package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public final DataPointRepository dao;

  public UpdateContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit distinguishes this re-entry from an ordinary first call.
    label |= Integer.MIN_VALUE;
    return dao.update(null, this);
  }
}
