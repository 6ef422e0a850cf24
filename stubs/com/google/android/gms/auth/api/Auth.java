// Stand-in for com.google.android.gms.auth.api.Auth (artifact com.google.android.gms:play-services-auth, served only
// from Google's Maven repository, not here): the Google Sign-In API entry (its client connects while an account is
// signed in, see com.google.android.gms.fitness.PlayServicesStandIn) and the sign-in calls the app makes.
package com.google.android.gms.auth.api;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.PlayServicesStandIn;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = PlayServicesStandIn.api("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        /** The sign-in request that Google Play services' sign-in screen answers (PlayServicesStandIn.signIn). */
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
        }

        /** Signs the account out; that succeeds at once. */
        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            PlayServicesStandIn.signOut();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    private Auth() {}
}
