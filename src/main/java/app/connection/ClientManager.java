/*
 * Declares what a client connection manager offers: connecting and disconnecting, reporting
 * whether it is connected, connection lifecycle callbacks, and turning client requests and results
 * into PendingTask objects.
 */
package app.connection;

import android.os.Bundle;
import app.clients.ConnectionOptions;
import app.logging.ClientRequest;
import app.results.ConnectionParams;

public interface ClientManager {
   void onConnectionSuspended(int cause);

   boolean isConnected();

   void connect();

   void disconnect();

   PendingTask processResult(PendingTask pendingTask);

   PendingTask createClient(ClientRequest clientRequest);

   void onConnectionResult(ConnectionParams result, ConnectionOptions clientSettings, boolean optional);

   void onConnected(Bundle connectionHint);
}
