/*
 * Binds to Google Play services' advertising-ID service, waits up to ten seconds on a latch for
 * the connection callback to hand over its binder, then makes one raw Binder call carrying the
 * interface token and reads the ID string from the reply. Once the bind succeeds, the binding is
 * released whether the call succeeds, fails or times out.
 */
package com.java.game;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Reads the Google advertising ID from Google Play services' advertising-ID service.
public class AdvertisingIdClient {

    static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    static final String PACKAGE = "com.google.android.gms";
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    // Blocks until the service answers: not to be called on the main thread.
    public static String getGoogleAdId(Context context) throws Exception {
        // A one-slot array lets the anonymous callback hand the binder back, since it can only
        // capture effectively final locals; the latch's countDown-then-await order makes that
        // write visible to the waiting thread.
        final IBinder[] binders = new IBinder[1];
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders[0] = service;
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(ACTION);
        intent.setPackage(PACKAGE);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services' advertising-ID service can't be bound");
        }
        try {
            // await returns false after ten seconds without a callback, which leaves binder null
            // and leads to the timeout below.
            IBinder binder = connected.await(10, TimeUnit.SECONDS) ? binders[0] : null;
            if (binder == null) {
                throw new TimeoutException("Google Play services' advertising-ID service didn't answer");
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } finally {
            context.unbindService(connection);
        }
    }
}
