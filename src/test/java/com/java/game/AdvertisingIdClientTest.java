/*
 * Tests how the advertising id reaches system info. When a bindable service answers the id call,
 * starting the game screen fills Global.IDFA, and getSystemInfo reports it as idfa. When no
 * service can be bound, getGoogleAdId throws IOException, and the screen still starts with idfa
 * empty. Each test signs the app and clears Global.IDFA first, because the value is static and
 * would carry over between tests.
 */
package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdClientTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedAndNoIdYet() {
        CocosTest.sign(app);
        // Reset the shared static so one test's id cannot make the other test pass.
        Global.IDFA = "";
    }

    @Test
    public void theIdThatTheServiceAnswersIsReportedAsIdfa() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The call fails unless the client wrote the expected interface descriptor first.
                data.enforceInterface(AdvertisingIdClient.DESCRIPTOR);
                reply.writeNoException();
                // Only transaction code 1 gets the id, so a client that uses another code reads
                // the wrong string and the assertion fails.
                reply.writeString(code == 1 ? "38400000-8cf0-11bd-b23e-10b96e40000d" : "wrong call");
                return true;
            }
        };
        Intent bind = new Intent(AdvertisingIdClient.ACTION).setPackage(AdvertisingIdClient.PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(AdvertisingIdClient.PACKAGE, "AdvertisingIdService"), service);

        Robolectric.buildActivity(AppActivitySDY.class).setup();
        long end = System.currentTimeMillis() + 10000;
        // The test waits for the id by draining the main looper and polling until IDFA is set or
        // ten seconds pass.
        while (Global.IDFA.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d",
                new JSONObject(Cocos.getSystemInfo()).getString("idfa"));
    }

    @Test
    public void withoutTheServiceIdfaStaysEmptyAndTheGameStillStarts() throws Exception {
        shadowOf(app).declareActionUnbindable(AdvertisingIdClient.ACTION);
        try {
            AdvertisingIdClient.getGoogleAdId(app);
            fail("bound a service that can't be bound");
        } catch (IOException expected) {
        }

        AppActivitySDY activity = Robolectric.buildActivity(AppActivitySDY.class).setup().get();

        assertSame(activity, AppActivitySDY.sInstance);
        assertEquals("", new JSONObject(Cocos.getSystemInfo()).getString("idfa"));
    }
}
