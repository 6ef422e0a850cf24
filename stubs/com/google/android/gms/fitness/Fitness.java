// Stand-in for com.google.android.gms.fitness.Fitness (artifact com.google.android.gms:play-services-fitness, served
// only from Google's Maven repository, not here). Only the members the app calls: the History API entry (its client
// connects while an account is signed in, see PlayServicesStandIn), the History API and the two read scopes.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Fitness {

    public static final Api<Api.ApiOptions.NotRequiredOptions> HISTORY_API = PlayServicesStandIn.api("Fitness.HISTORY_API");

    /**
     * Reads answer at once: over a connected client, the data sets of the requested types from the user's history
     * within the request's time range; otherwise that the client is not connected.
     */
    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            if (!client.isConnected()) {
                return PendingResults.immediatePendingResult(
                    new DataReadResult(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
            }
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getDataTypes()) {
                dataSets.add(new DataSet(type, PlayServicesStandIn.history(type,
                    request.getStartTime(TimeUnit.MILLISECONDS), request.getEndTime(TimeUnit.MILLISECONDS))));
            }
            return PendingResults.immediatePendingResult(new DataReadResult(Status.RESULT_SUCCESS, dataSets));
        }
    };

    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_LOCATION_READ = new Scope("https://www.googleapis.com/auth/fitness.location.read");

    private Fitness() {}
}
