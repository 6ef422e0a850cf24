/*
 * Continuation for TreeReader.readObject. Its fields hold the current key, a key map, a parse
 * state, a decoder and an index. invokeSuspend stores the resumed value, sets the sign bit of
 * suspendFlags, and re-enters readObject with this object.
 */
package app.json;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final TreeReader outerDecoder;

    public ResumeContinuation(TreeReader treeReader, qu.a_2 completion) {
        super(completion);
        this.outerDecoder = treeReader;
    }

    public String currentKey;
    public LinkedHashMap keyMap;
    public ju.b_2 parseState;
    public TreeReader jsonDecoder;
    public int index;

    public Object resultValue;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return TreeReader.readObject(this.outerDecoder, null, this);
    }
}
