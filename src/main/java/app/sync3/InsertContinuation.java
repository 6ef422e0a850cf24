package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import java.util.List;

import su.c_2;

/**
 * Keeps the entity, the entity list, and the loop's index and count of insert across suspensions.
 */
public final class InsertContinuation extends c_2 {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public List entities;
  public int index;
  public int count;
  public final DataPointRepository dao;

  public InsertContinuation(final DataPointRepository dao, final c_2 continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks this call to insert as a resumption.
    label |= Integer.MIN_VALUE;
    return dao.insert(null, this);
  }
}
