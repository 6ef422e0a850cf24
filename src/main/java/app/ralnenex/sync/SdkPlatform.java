/*
 * One class backs many small interfaces, and the constructor's variant number selects behaviour in
 * createCommand and in the switch of getLayoutOffset. The remaining instance members do not read
 * variant: now() reads the wall clock and isSupported reports false. The static getRecordCount
 * performs a raw Binder transaction and returns the integer in the reply.
 */
package app.ralnenex.sync;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apdu.ApduCommand;
import apdu.GenericApduCommand;
import apdu.SelectFileCommand;

import com.google.crypto.tink.shaded.protobuf.s0_2;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider;
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

import commands.CommandFactory;
import commands.SessionPhase;

import healthdata.HealthDataProxy;
import healthdata.HealthDataService;

import layout.LayoutOffsetProvider;

import logging.Logger;

import ralnenex.Clock;

import sessions.Defaults;
import sessions.SessionFactory;
import sessions.TrackedSession;

import source.SessionSource;

import tasks.Cancellable;

import testsection.RealmScope;
import testsection.TestSectionHandler;

import tracking.Tracker;

import unit.LayoutDirection;

public final class SdkPlatform implements Clock, Cancellable, LayoutOffsetProvider, CommandFactory, SessionFactory, Logger, Tracker, SessionPhase, TestSectionHandler {
    public final int variant;

    public SdkPlatform(int i10) {
        this.variant = i10;
    }

    // Direct Binder transaction (code 1) on the health data service proxy.
    public static Integer getRecordCount(IInterface iInterface) throws RemoteException {
        // The cast requires the passed interface to be a HealthDataProxy, or a ClassCastException
        // is thrown before any parcel is obtained. readException rethrows an error reported by the
        // remote side before the int is read, and the finally block recycles both parcels on
        // success and failure alike.
        HealthDataProxy proxy = (HealthDataProxy) (HealthDataService) iInterface;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int iRecordCount;
        try {
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            iRecordCount = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return iRecordCount;
    }

    @Override
    public final ApduCommand createCommand(byte[] apduBits) throws ApduException {
        // Variant 3 yields a plain ApduCommand labelled READ_FILE, 9 a SelectFileCommand, and
        // every other variant, including the 0 that RalneNexSync uses, a GenericApduCommand.
        switch (this.variant) {
            case 3:
                return new ApduCommand(apduBits, "READ_FILE");
            case 9:
                return new SelectFileCommand(apduBits);
            default:
                return new GenericApduCommand(apduBits);
        }
    }

    @Override
    public final TrackedSession createSession(SessionSource sessionSource) {
        return new TrackedSession(sessionSource, Defaults.DEFAULT);
    }

    @Override
    public final int getLayoutOffset(int i10, LayoutDirection layoutDirection) {
        float f10;
        float f11;
        // Both branches compute the same two values: half of i10 as a float, and a sign of -1 for
        // Ltr or +1 for any other direction. For i10 = 101 in a non-Ltr layout, f10 is 50.5 and
        // f11 is 1.0 before both are passed to s0_2.c.
        switch (this.variant) {
            case 4:
                f10 = (i10 + 0) / 2.0f;
                f11 = -1.0f;
                if (layoutDirection != LayoutDirection.Ltr) {
                    f11 = -1.0f * -1;
                }
                break;
            default:
                f10 = i10 / 2.0f;
                f11 = -1.0f;
                if (layoutDirection != LayoutDirection.Ltr) {
                    f11 = -1.0f * -1;
                }
                break;
        }
        return s0_2.c(1, f11, f10);
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void logMessage(String str) {
        MonitoringHttpLoggingInterceptorProvider.logMessage(str);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void startTestSection(RealmScope realm) {
        RealmTestSection.closeRealm(realm);
    }
}
