// Stand-in for com.google.android.gms.fitness.Fitness (artifact com.google.android.gms:play-services-fitness, served
// only from Google's Maven repository, not here). Only the members the app calls: the History API entry (its client
// never connects, see UnavailableServiceClient), the History API and the two read scopes.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public final class Fitness {

    public static final Api<Api.ApiOptions.NotRequiredOptions> HISTORY_API = UnavailableServiceClient.api("Fitness.HISTORY_API");

    /** Reads answer at once that the client is not connected, as the client never connects here. */
    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            return PendingResults.immediatePendingResult(
                new DataReadResult(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
    };

    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_LOCATION_READ = new Scope("https://www.googleapis.com/auth/fitness.location.read");

    private Fitness() {}
}
