package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import su.c_2;

/**
 * Keeps the entity of update across suspensions.
 */
public final class UpdateContinuation extends c_2 {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public final DataPointRepository dao;

  public UpdateContinuation(final DataPointRepository dao, final c_2 continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit of label marks this call to update as a resumption.
    label |= Integer.MIN_VALUE;
    return dao.update(null, this);
  }
}
