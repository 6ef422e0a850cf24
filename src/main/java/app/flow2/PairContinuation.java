package app.flow2;

import app.cache.Editor;

import cv.l_2;

import su.c_2;

public final class PairContinuation extends c_2 {
    public Object input;
    public int count;
    public Block model;
    public Object result;
    public int state;
    public l_2 transform;

    public PairContinuation(Editor editor, c_2 continuation) {
        super(continuation);
        this.owner = editor;
    }

    public final Editor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit flags a resumption before writeBlock is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeBlock(null, null, this);
    }
}
