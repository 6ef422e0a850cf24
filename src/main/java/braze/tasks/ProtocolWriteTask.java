/*
 * Defers either a b_2 call or an HTTP/2 flow-control window update. The constructor used fixes
 * kind at 0 or 1. Both kinds reuse the payload, long and int fields with different meanings. Kind
 * 0 returns the b_2 result, while kind 1 returns Unit.
 */
package braze.tasks;

import java.io.IOException;

import com.braze.requests.framework.b_2;
import com.braze.requests.framework.h_2;

import kotlin.jvm.functions.Function0;
import http2.Connection;
import http2.ErrorCode;
import kotlin.Unit;

public final class ProtocolWriteTask implements Function0 {
    public final int kind;
    public final Object payload;
    /**
     * A delay for kind 0, but the unacknowledged byte count for kind 1.
     */
    public final long delayMillis;
    /**
     * A count for kind 0, but the stream id for kind 1.
     */
    public final int count;

    public ProtocolWriteTask(h_2 httpClient, long delayMillis, int count) {
        this.kind = 0;
        this.payload = httpClient;
        this.delayMillis = delayMillis;
        this.count = count;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return b_2.a((h_2) this.payload, this.delayMillis, this.count);
            }

            default -> {
                Connection connection = (Connection) this.payload;
                int streamId = this.count;
                long unacknowledgedBytesRead = this.delayMillis;
                try {
                    // Sends the peer a window update for this stream, raising its send window by
                    // the byte count given to the constructor.
                    connection.writer.windowUpdate(streamId, unacknowledgedBytesRead);
                } catch (IOException e) {
                    // A failed write ends the whole connection. PROTOCOL_ERROR is used as both
                    // error codes, and the IOException is passed as the cause.
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProtocolWriteTask(Connection connection, int streamId, long unacknowledgedBytesRead) {
        this.kind = 1;
        this.payload = connection;
        this.count = streamId;
        this.delayMillis = unacknowledgedBytesRead;
    }
}
