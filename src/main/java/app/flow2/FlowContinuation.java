package app.flow2;

import app.cache.Editor;

import cv.l_2;

import su.c_2;

public final class FlowContinuation extends c_2 {
    public Block model;
    public Object value;
    public Object result;
    public int state;
    public l_2 transform;
    public final Editor owner;

    public FlowContinuation(Editor editor, c_2 continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit flags a resumption before readBlock is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readBlock(null, null, this);
    }
}
