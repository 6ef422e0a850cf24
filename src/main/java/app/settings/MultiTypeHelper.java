/*
 * Bundles several helpers in one class that implements four interfaces, with an int kind fixed at
 * construction selecting behaviour in provideSummary and toString. The static methods do not
 * depend on any instance: they bind Realm object keys to a query, open an HTTP GET connection, and
 * build a two-point line Path. The instance method a passes a value to a listener chosen by its
 * runtime type.
 */
package app.settings;

import android.graphics.Path;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.meldalio.android.companion.R;

import app.flow.CommonHelpers;

import app.delegates.ConnectionDelegate;

import io.realm.b0_2;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.TableQuery;
import io.realm.internal.k;
import io.realm.internal.l_2;
import io.realm.internal.m_2;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.j0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.IdentityHashMap;

import k8.f_2;

public final class MultiTypeHelper implements h8.b_2, i.b_2, m_2, f_2 {
    public static MultiTypeHelper firstInstance;
    public static MultiTypeHelper secondInstance;
    public static volatile MultiTypeHelper cachedInstance;
    /**
     * Read by provideSummary (22 against any other value) and toString (27); the two special
     * constructors fix it at 18 and 25.
     */
    public final int kind;

    public MultiTypeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Collects each object's key from a() into an array in argument order, then passes them with
     * the mapping and string to tableQuery.k in one call; with no objects an empty array is
     * passed.
     */
    public static void bindQueryArgs(TableQuery tableQuery, OsKeyPathMapping osKeyPathMapping, String str, b0_2... objects) {
        long[] keys = new long[objects.length];
        int index = 0;
        try {
            while (index < objects.length) {
                keys[index] = objects[index].a();
                index++;
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        tableQuery.k(osKeyPathMapping, str, keys);
    }

    /**
     * connect() runs before returning, so a malformed URL or a connection failure surfaces here as
     * IOException; a non-HTTP scheme fails the cast, and the returned connection is not
     * disconnected here.
     */
    public static ConnectionDelegate openGetConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionDelegate(httpURLConnection, 0);
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public void a(n_2 pair, Object obj) {
        // The pair must be a k, otherwise the cast throws ClassCastException; its field b holds
        // the listener.
        Object listener = ((k) pair).b;
        if (listener instanceof l_2) {
            ((l_2) listener).a.a(obj);
        } else if (listener instanceof j0_2) {
            ((j0_2) listener).a(obj);
        } else {
            // A listener that is neither l_2 nor j0_2 fails with a RuntimeException whose message
            // names it.
            throw new RuntimeException(CommonHelpers.joinWithObject(listener, "Unsupported listener type: "));
        }
    }

    public CharSequence provideSummary(Preference preference) {
        // Kind 22 casts the preference to EditTextPreference and every other kind to
        // ListPreference, so a preference of the other type throws ClassCastException.
        switch (this.kind) {
            case 22:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // TextUtils.isEmpty returns true for null, so both branches return the not_set
                // string and neither returns null.
                return TextUtils.isEmpty((CharSequence) null) ? editTextPreference.a.getString(R.string.not_set) : null;
            default:
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty((CharSequence) null) ? listPreference.a.getString(R.string.not_set) : null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 27:
                // Only kind 27 has its own label; every other kind uses Object's default.
                return "PlatformTimeSource";
            default:
                return super.toString();
        }
    }

    /**
     * The change set argument is not read; only the kind is set.
     */
    public MultiTypeHelper(OsCollectionChangeSet osCollectionChangeSet) {
        this.kind = 18;
    }

    public MultiTypeHelper() {
        this.kind = 25;
        new IdentityHashMap();
    }
}
