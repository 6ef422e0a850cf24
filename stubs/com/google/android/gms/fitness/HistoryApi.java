// Stand-in for com.google.android.gms.fitness.HistoryApi (artifact com.google.android.gms:play-services-fitness, not
// served here): the one call the app makes. Fitness.HistoryApi implements it.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public interface HistoryApi {
    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
