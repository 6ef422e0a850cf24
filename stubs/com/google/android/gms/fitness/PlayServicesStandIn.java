// Part of the Google Fit / Google Sign-In stand-ins (artifacts com.google.android.gms:play-services-fitness and
// play-services-auth, served only from Google's Maven repository, not here). The real APIs talk to Google Play
// services, a host program that is not on this machine; this class stands in for it: it holds the account that
// Google's sign-in screen signed in and the user's step history in Google Fit, and builds the client that
// GoogleApiClient makes for the Fitness and Sign-In Api entries. That client connects while an account is signed in
// and otherwise reports ConnectionResult.SIGN_IN_REQUIRED, as Play services does for an API that needs an account.
package com.google.android.gms.fitness;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PlayServicesStandIn {

    private static String signedInAccount;
    private static final List<DataPoint> stepHistory = new ArrayList<>();

    private PlayServicesStandIn() {}

    /** What Google's sign-in screen does when the user picks an account: the account is signed in. */
    public static synchronized void signIn(String account) {
        signedInAccount = account;
    }

    public static synchronized void signOut() {
        signedInAccount = null;
    }

    public static synchronized boolean isSignedIn() {
        return signedInAccount != null;
    }

    /** Steps that the phone's step counter recorded into Google Fit's history, counted over [start, end). */
    public static synchronized void recordSteps(long startMillis, long endMillis, int steps) {
        DataSource source = new DataSource(DataType.TYPE_STEP_COUNT_DELTA, null);
        stepHistory.add(new DataPoint(source, null, TimeUnit.MILLISECONDS.toNanos(startMillis),
            TimeUnit.MILLISECONDS.toNanos(endMillis), Collections.singletonMap(Field.FIELD_STEPS, new Value(steps))));
    }

    /** The recorded data points of [type] that lie within [start, end]. */
    static synchronized List<DataPoint> history(DataType type, long startMillis, long endMillis) {
        List<DataPoint> points = new ArrayList<>();
        if (type != DataType.TYPE_STEP_COUNT_DELTA) return points;
        for (DataPoint point : stepHistory) {
            if (point.getStartTime(TimeUnit.MILLISECONDS) >= startMillis && point.getEndTime(TimeUnit.MILLISECONDS) <= endMillis) {
                points.add(point);
            }
        }
        return points;
    }

    /** The Api entry of a Play services API whose client is [Client]. */
    public static <O extends Api.ApiOptions> Api<O> api(String name) {
        Api.AbstractClientBuilder<Client, O> builder =
            new Api.AbstractClientBuilder<Client, O>() {
                @Override
                public Client buildClient(
                    android.content.Context context,
                    android.os.Looper looper,
                    com.google.android.gms.common.internal.ClientSettings settings,
                    O options,
                    com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
                    com.google.android.gms.common.api.internal.OnConnectionFailedListener failedListener) {
                    return new Client(looper, connectionCallbacks);
                }
            };
        return new Api<O>(name, builder, new Api.ClientKey<Client>());
    }

    /** A connection to the stand-in service: connected while an account is signed in. */
    public static final class Client implements Api.Client {
        private final Handler handler;
        private final com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks;
        private volatile boolean connected;

        Client(Looper looper, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks) {
            handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        /** The binding is reported on the GoogleApiClient's looper, as a service connection reports it. */
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            handler.post(() -> {
                connected = isSignedIn();
                callbacks.onReportServiceBinding(connected
                    ? ConnectionResult.RESULT_SUCCESS
                    : new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
        /** Once GoogleApiClient asks for the service over a successful binding, the client is connected. */
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
            if (connected) handler.post(() -> connectionCallbacks.onConnected(null));
        }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            signOut();
            connected = false;
            callbacks.onSignOutComplete();
        }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        /** The stand-in is the service itself, so no Google Play services APK is looked for. */
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
