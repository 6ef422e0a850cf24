// Part of the Google Fit / Google Sign-In stand-ins (artifacts com.google.android.gms:play-services-fitness and
// play-services-auth, served only from Google's Maven repository, not here). The real APIs talk to Google Play
// services; here that service is absent, so the client GoogleApiClient builds for their Api entries never connects:
// every connect attempt reports ConnectionResult.SERVICE_MISSING, which GoogleApiClient hands to the caller's
// OnConnectionFailedListener.
package com.google.android.gms.fitness;

import android.content.Intent;
import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class UnavailableServiceClient implements Api.Client {

    /** The Api entry of a Play services API that is not on this device. */
    public static <O extends Api.ApiOptions> Api<O> api(String name) {
        Api.AbstractClientBuilder<UnavailableServiceClient, O> builder =
            new Api.AbstractClientBuilder<UnavailableServiceClient, O>() {
                @Override
                public UnavailableServiceClient buildClient(
                    android.content.Context context,
                    android.os.Looper looper,
                    com.google.android.gms.common.internal.ClientSettings settings,
                    O options,
                    com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
                    com.google.android.gms.common.api.internal.OnConnectionFailedListener failedListener) {
                    return new UnavailableServiceClient();
                }
            };
        return new Api<O>(name, builder, new Api.ClientKey<UnavailableServiceClient>());
    }

    @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }
    @Override public void disconnect() {}
    @Override public void disconnect(String reason) {}
    @Override public boolean isConnected() { return false; }
    @Override public boolean isConnecting() { return false; }
    @Override public int getMinApkVersion() { return 0; }
    @Override public Intent getSignInIntent() { return null; }
    @Override public IBinder getServiceBrokerBinder() { return null; }
    @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
    @Override public String getLastDisconnectMessage() { return null; }
    @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
    @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
    @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
    @Override public boolean providesSignIn() { return false; }
    @Override public boolean requiresAccount() { return false; }
    @Override public boolean requiresGooglePlayServices() { return true; }
    @Override public boolean requiresSignIn() { return false; }
    @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
    @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
}
