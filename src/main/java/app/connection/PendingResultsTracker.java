/*
 * Gathers connection results for a set of clients and settles one SettingsTask once all of them
 * have reported. The constructor adds each client's key with no result, and remaining counts how
 * many results are still owed. Each recordResult call fills in one entry.
 */
package app.connection;

import app.clients.ClientKey;
import app.collection.ResultMap;
import app.results.ConnectionParams;
import app.tasks.SettingsTask;
import com.google.android.gms.common.api.AvailabilityException;
import java.util.ArrayList;

public final class PendingResultsTracker {
    public final ResultMap errorMessages = new ResultMap(0);
    public final SettingsTask taskSource = new SettingsTask();
    public boolean failed = false;
    public final ResultMap results;
    public int remaining;

    public PendingResultsTracker(ArrayList clients) {
        this.results = new ResultMap(0);

        // Register each client's key with no result yet
        for (ClientKey client : (ArrayList<ClientKey>) clients) {
            this.results.put(client.apiKey, null);
        }
        this.remaining = this.results.size;
    }

    public final void recordResult(ApiKey key, ConnectionParams result, String message) {
        results.put(key, result);
        errorMessages.put(key, message);

        // Every call lowers the count, even for a key that was already recorded, so the task
        // settles after that many calls. Later calls push the count below zero and settle nothing.
        remaining--;
        if (!result.isSuccess()) {
            failed = true;
        }

        if (remaining == 0) {
            // A single failed result fails the whole task with the full result map; otherwise the
            // task gets the message map.
            if (failed) {
                taskSource.setException(new AvailabilityException(results));
            } else {
                taskSource.setResult(errorMessages);
            }
        }
    }
}
