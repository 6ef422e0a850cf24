/*
 * Forwarding source whose mode is fixed by the constructor used. In mode 1, state holds an Editor
 * whose closeable is closed before the delegate. In mode 0, state holds the last exception thrown
 * by read, or null.
 */
package media.cache;

import diskcache.Editor;
import zip.Buffer;
import zip.ForwardingSource;
import zip.Source;

public final class ResponseBodySource extends ForwardingSource {
    public final int mode;
    public Object state;

    public ResponseBodySource(Source delegate, Editor editor) {
        super(delegate);
        this.mode = 1;
        this.state = editor;
    }

    public ResponseBodySource(Source delegate) {
        super(delegate);
        this.mode = 0;
    }

    @Override
    public void close() {
        // In mode 1 the editor's closeable is closed first; if that close throws, super.close is
        // not reached.
        switch (this.mode) {
            case 1:
                ((Editor) this.state).closeable.close();
                super.close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        switch (this.mode) {
            case 0:
                // the exception is kept in state before it is rethrown
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // In mode 0, state starts null, so a non-null value means some read has
                    // failed; a later failure replaces it.
                    this.state = e;
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }
}
