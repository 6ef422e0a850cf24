/*
 * Runs one of two heartbeat jobs on an executor, chosen by kind. Kind 0 reads every stored
 * heartbeat, issues an edit on the store, and returns the entries as gzip-compressed,
 * Base64-encoded JSON. Any other kind formats the current time and stores it under a key built
 * from the agent string, through a HeartBeatUpdater edit. Both paths hold the controller's lock
 * for the whole job and lock the store around each edit, so concurrent tasks on one controller run
 * one at a time.
 */
package app.heartbeat;

import app.continuation.LambdaDispatcher;

import android.util.Base64OutputStream;

import androidx.room.y0_2;

import app.core2.AgentSource;

import app.prefs.PrefKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatCallable implements Callable {
  /**
   * Selects the branch in call: 0 builds the payload, every other value records an entry.
   */
  public final int kind;
  public final HeartBeatController controller;

  public HeartBeatCallable(final HeartBeatController controller, final int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object call() throws IOException, JSONException {
      final HeartBeatController owner;
      // kind 0 builds the encoded payload; any other kind stores a new entry
      switch(this.kind) {
      case 0: {
        synchronized(owner = this.controller) {
          final JelloSizeMapping store = (JelloSizeMapping) owner.store.get();
          final ArrayList all = store.getAllHeartBeats();
          synchronized(store) {
            // Issued under the store lock and only after the entries have been read into all.
            store.dataStore.edit(new LambdaDispatcher(store, 20));
          }
          final JSONArray heartbeatsArray = new JSONArray();

          for(int i = 0; i < all.size(); ++i) {
            final HeartBeatResult result = (HeartBeatResult)all.get(i);
            final JSONObject singleDateJson = new JSONObject();
            singleDateJson.put("agent", result.getUserAgent());
            // Each entry becomes an object such as {"agent":"a","dates":["d1","d2"]}, and these
            // are gathered under "heartbeats" next to "version":"2".
            singleDateJson.put("dates", new JSONArray(result.getUsedDates()));
            heartbeatsArray.put(singleDateJson);
          }

          final JSONObject jsonPayload = new JSONObject();
          jsonPayload.put("heartbeats", heartbeatsArray);
          jsonPayload.put("version", "2");
          final ByteArrayOutputStream bufferedBytes = new ByteArrayOutputStream();
          // Flags 11 combine the android.util.Base64 flags URL_SAFE (8), NO_WRAP (2) and
          // NO_PADDING (1), so the encoded text is a single line without '=' padding.
          final Base64OutputStream base64Out = new Base64OutputStream(bufferedBytes, 11);

          try {
            // JSON bytes flow through gzip, then the Base64 encoder, and end in bufferedBytes.
            final GZIPOutputStream gzipOut = new GZIPOutputStream(base64Out);

            try {
              gzipOut.write(jsonPayload.toString().getBytes("UTF-8"));
            } catch (Throwable writeError) {
              // Mirrors try-with-resources: a failure while closing is attached to the write error
              // instead of replacing it.
              try {
                gzipOut.close();
              } catch (Throwable closeError) {
                writeError.addSuppressed(closeError);
              }

              throw writeError;
            }

            // Closing gzip writes its trailer and flushes it into the encoder; bufferedBytes is
            // only complete after both streams are closed.
            gzipOut.close();
          } catch (Throwable streamError) {
            try {
              base64Out.close();
            } catch (Throwable closeError) {
              streamError.addSuppressed(closeError);
            }

            throw streamError;
          }

          base64Out.close();
          // Base64 output is plain ASCII, so decoding it as UTF-8 gives the exact text.
          return bufferedBytes.toString("UTF-8");
        }
      }
      default: {
        synchronized(owner = this.controller) {
          final JelloSizeMapping store = (JelloSizeMapping) owner.store.get();
          final long currentTimestamp = System.currentTimeMillis();
          final String installationId = ((AgentSource) owner.idProvider.get()).getAgent();

          synchronized(store) {
            // The formatted timestamp is what the updater stores as its entry value, while the
            // agent string names the key it is stored under.
            final String userAgent = store.formatDate(currentTimestamp);
            final PrefKey uaKey = y0_2.V(installationId);
            store.dataStore.edit(new HeartBeatUpdater(store, userAgent, installationId, uaKey));
          }

          // The recording job has no result to return.
          return null;
        }
      }
    }
  }
}
