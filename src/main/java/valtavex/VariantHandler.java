/*
 * Implements many small callback interfaces in one class, with the int variant picking the
 * behavior where methods differ. parse builds an APDU response object from raw bytes, and f
 * computes a rounded offset from a size and a layout direction. The other overrides delegate to
 * realm population, a logging hook or a fixed text wrapper, or do nothing. A static helper makes
 * one binder call on the androidx health data service.
 */
package valtavex;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.flow.CommonHelpers;
import app.nfc.apdu.ResponseParser;
import apdu.response.CapabilitiesResponse;
import apdu.response.FileLengthResponse;
import apdu.response.ResponseBase;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider;
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

import h0.m_2;

import app.dispatch6.q2_2;

import io.realm.z_2;

import m3.e0_2;
import m3.g0_2;
import m3.p_2;

import of.y_2;

public final class VariantHandler implements ResponseParser, m_2, h1.f_2, g0_2, yz.b_2, y_2, q2_2, io.realm.y_2 {
    public final int variant;

    public VariantHandler(int i) {
        this.variant = i;
    }

    public static Integer getNumberFromHealthDataService(IInterface service) throws RemoteException {
        // The service must be a b7.a_2 or the cast throws. Transaction code 1 is sent with only
        // the interface token, and the int in the reply is boxed.
        b7.a_2 proxy = (b7.a_2) service;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            proxy.d.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception that the remote side wrote, before the int is
            // read.
            obtain2.readException();
            return Integer.valueOf(obtain2.readInt());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public ResponseBase parse(byte[] bArr) throws ApduException {
        // Variant 2 wraps the bytes as a plain READ_FILE response, and variant 8 parses a file
        // length. Every other variant parses a capabilities response.
        switch (this.variant) {
            case 2:
                return new ResponseBase(bArr, "READ_FILE");
            case 8:
                return new FileLengthResponse(bArr);
            default:
                return new CapabilitiesResponse(bArr);
        }
    }

    @Override
    public void b(z_2 realm) {
        RealmTestSection.populateRealm(realm);
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void cancel() {}

    @Override
    public e0_2 d(h3.g_2 text) {
        return new e0_2(text, p_2.a);
    }

    @Override
    public void e(String s) {
        MonitoringHttpLoggingInterceptorProvider.logMessage(s);
    }

    @Override
    public int f(int i, u3.m_2 direction) {
        float center;
        float bias;
        // Variant 3 and every other variant alike use half of i as the center. The bias is -1 for
        // Ltr and +1 for any other direction, null included. For i = 10 and Ltr, roundedOffset
        // receives 1, -1 and 5.
        switch (this.variant) {
            case 3:
                center = (i + 0) / 2.0F;
                bias = -1.0F;
                if (direction != u3.m_2.Ltr) {
                    bias = -1.0F * -1;
                }
                break;
            default:
                center = i / 2.0F;
                bias = -1.0F;
                if (direction != u3.m_2.Ltr) {
                    bias = -1.0F * -1;
                }
                break;
        }
        return CommonHelpers.roundedOffset(1, bias, center);
    }
}
