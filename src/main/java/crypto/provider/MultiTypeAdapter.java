/*
 * Wraps one value whose type depends on the constructor used, and implements several unrelated
 * interfaces around it: a key provider, a call adapter, a JSON body converter, a transaction
 * runner, animation specs, a remote location call and a response type. Each interface method casts
 * value to the type it needs. An instance therefore serves only the interfaces that match the
 * value it was built with, and a mismatched call fails with ClassCastException.
 */
package crypto.provider;

import android.os.Parcel;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.lifecycle.l_2;

import com.google.gson.JsonIOException;
import com.google.gson.z_2;

import app.connection.RemoteCall;

import tasks.SettingsTask;

import body.MediaType;
import body.SourceReader;
import body.FlagHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function2;

import referent.Referent;

import http.AdaptedCall;
import http.AdaptedCallCallback;
import http.Call;
import http.CallAdapter;
import http.Converter;

import app.data.repository.DawnDaoHostAccessor;
import app.data.repository.TransactionRunner;

import encoding.Charsets;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.FloatAnimationSpec;

import zenvolin.ByteSource;

import locationdata.LocationBatch;

import location.LocationClient;
import location.LocationManagerService;
import location.LocationParcels;

import binder.TaskCallbackBinder;

import json.JsonStreamReader;

import runtime.RuntimeChecks;

import text.TextViewHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import keys.KeyProvider;
import holders.ValueHolder;

public final class MultiTypeAdapter implements KeyProvider, CallAdapter, Converter, TransactionRunner, ValueHolder, AnimationSpecs, RemoteCall {

    public final Object value;

    public MultiTypeAdapter(Referent object) {
        // The referent is held through a WeakReference, so this adapter does not keep it
        // reachable.
        this.value = new WeakReference<>(object);
    }

    public MultiTypeAdapter(Object value) {
        this.value = value;
    }

    public MultiTypeAdapter(int i) {
        // The value 11 selects a SparseArray; every other number builds an l_2 with argument 1 and
        // runs the entry check below.
        if (i == 11) {
            this.value = new SparseArray<>();
            return;
        }
        l_2 store = new l_2(1);
        this.value = store;
        // Enter the store only once; a second entry is reported.
        if (!store.b) {
            if (store.c) {
                RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
            }
            store.b();
            store.c = true;
        }
    }

    public MultiTypeAdapter(TextView textView) {
        this.value = new TextViewHelper(textView);
    }

    public MultiTypeAdapter(float f, float f2) {
        this.value = new FloatAnimationSpec(f, f2, 0.01f);
    }

    public MultiTypeAdapter(com.google.gson.j gson, z_2 adapter) {
        this.value = adapter;
    }

    @Override
    public Object runInTransaction(Function2 function2, ContinuationImpl continuation) {
        // The runner is read from the host on every call, so a null runner fails fast with
        // IllegalStateException instead of a NullPointerException.
        TransactionRunner TransactionRunner = ((DawnDaoHostAccessor) this.value).host.runner;
        if (TransactionRunner != null) {
            return TransactionRunner.runInTransaction(function2, continuation);
        }
        throw new IllegalStateException("DawnDaoHost is not set up or already torn down! Call DawnDaoHost.setUp before using this instance!");
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        try {
            SettingsTask settingsTask = (SettingsTask) taskCompletionSource;
            com.google.android.gms.common.internal.a_2 gmsClient = (LocationClient) client;
            LocationBatch batch = (LocationBatch) this.value;
            LocationManagerService service = (LocationManagerService) gmsClient.m();
            TaskCallbackBinder callback = new TaskCallbackBinder(settingsTask);
            Parcel obtain = Parcel.obtain();
            // The parcel is written in this order: interface token, a 1 marking the batch as
            // present, the batch, the callback binder that completes settingsTask, and a null
            // string. Binder parcels are read by position, so this order must stay as it is.
            obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            int marker = LocationParcels.MARKER;
            obtain.writeInt(1);
            batch.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(callback);
            obtain.writeString(null);
            Parcel obtain2 = Parcel.obtain();
            try {
                service.remote.transact(63, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException, propagates unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object adapt(Call call) {
        // Returns at once; the enqueued callback later delivers the outcome into result.
        AdaptedCall result = new AdaptedCall(call);
        call.enqueue(new AdaptedCallCallback(result));
        return result;
    }

    @Override
    public String getKey() {
        return (String) this.value;
    }

    @Override
    public Object convert(Object o2) {
        Charset charset;
        FlagHolder body = (FlagHolder) o2;
        SourceReader reader = body.reader;
        // The reader is created once and stored on the body, so a second convert on the same body
        // reuses it. The charset comes from the media type and falls back to Charsets.DEFAULT when
        // the type or its charset is absent.
        if (reader == null) {
            ByteSource source = body.source();
            MediaType mediaType = body.mediaType();
            if (mediaType == null || (charset = MediaType.charsetOf(mediaType)) == null) {
                charset = Charsets.DEFAULT;
            }
            reader = new SourceReader(source, charset);
            body.reader = reader;
        }
        JsonStreamReader jsonReader = new JsonStreamReader(reader);
        jsonReader.mode = 2;
        try {
            Object read = ((z_2) this.value).read(jsonReader);
            // Only a peek result of 10 returns the value; anything else is reported as a document
            // that was not fully consumed.
            if (jsonReader.peek() == 10) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
    }

    @Override
    public AnimationSpec get(int i) {
        // The index is ignored, so every index returns the same spec.
        return (FloatAnimationSpec) this.value;
    }

    @Override
    public Type responseType() {
        return (Type) this.value;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
