/*
 * Exercises the static Cocos methods against a game screen created fresh before each test: system
 * and version info, vibration, installed-app lookup and launch, links, the store, share, email,
 * clipboard, and script and web view forwarding. Results are read back through Robolectric
 * shadows: started intents, the vibrator, the package manager, the clipboard and the engine log
 * tags. sign is shared with the other test classes so that the app has a signing certificate for
 * pg_hash and Global.getHex.
 */
package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class CocosTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * started() reads the intents recorded by this screen's shadow.
     */
    private AppActivitySDY game;

    // the host's part: an installed app is signed
    static Signature sign(Application app) {
        // The certificate is built from this hex string, and the tests only compare values derived
        // from its bytes.
        Signature certificate = new Signature("308201a2a0030201020204");
        // Writes into the package manager's stored package info, so later lookups of this package
        // see exactly this one signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {certificate};
        return certificate;
    }

    @Before
    public void runTheGame() {
        game = Robolectric.buildActivity(AppActivitySDY.class).setup().get();
    }

    /**
     * Pops the next recorded started activity, or null when none is left, so each call consumes
     * one intent.
     */
    private Intent started() {
        return shadowOf(game).getNextStartedActivity();
    }

    private void setNetwork(Integer type) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null clears the active network, which is the case reported as NONE; any other value
        // installs a connected network of that type.
        shadowOf(connectivity).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void systemInfoReportsTheDeviceTheAppAndItsSignature() throws Exception {
        Signature certificate = sign(app);
        setNetwork(ConnectivityManager.TYPE_WIFI);

        JSONObject info = new JSONObject(Cocos.getSystemInfo());

        // Every key must be present; only the values checked below are asserted.
        for (String key : new String[] {"sdk_ver", "os_ver", "lang", "mrf", "model", "network", "resolution", "root",
                "tz", "imsi", "network_config", "aid", "uid", "ver", "ver_code", "pg_hash", "idfa", "isLog", "cheack"}) {
            assertTrue(key, info.has(key));
        }
        // Builds the expected pg_hash as the SHA-1 of the certificate bytes in uppercase hex, two
        // digits per byte, so 20 digest bytes give 40 characters.
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(certificate.toByteArray())) {
            sha1.append(String.format("%02X", b));
        }
        assertEquals(40, info.getString("pg_hash").length());
        assertEquals(sha1.toString(), info.getString("pg_hash"));
        assertEquals("WIFI", info.getString("network"));
        JSONObject ver = new JSONObject(Cocos.getVerInfo());
        assertEquals(ver.getString("ver"), info.getString("ver"));
        assertEquals(ver.getInt("ver_code"), info.getInt("ver_code"));
        // Global.getHex holds the certificate's toCharsString form, the hex of its raw bytes, not
        // the hash.
        assertEquals(certificate.toCharsString(), Global.getHex());
    }

    @Test
    public void networkFollowsTheActiveNetwork() throws Exception {
        sign(app);
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        assertEquals("MOBILE", new JSONObject(Cocos.getSystemInfo()).getString("network"));
        // The reply changes when the network changes between calls, so the network type is read on
        // each call.
        setNetwork(null);
        assertEquals("NONE", new JSONObject(Cocos.getSystemInfo()).getString("network"));
    }

    @Test
    public void shakeVibratesForThatLong() {
        Cocos.shake(300);

        // The shadow vibrator records the duration of the last vibrate call.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void installedAppsAreFoundListedAndOpened() {
        // A package plus an activity with a MAIN/LAUNCHER filter, which is what a launch intent
        // for the package resolves to.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        shadowOf(app.getPackageManager()).installPackage(other);
        ComponentName main = new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        assertEquals(1, Cocos.isAvilible("com.other.app"));
        assertEquals(0, Cocos.isAvilible("com.not.installed"));
        // Global.getAvilible lists the found package followed by a slash; on failure the assertion
        // message shows the whole value.
        assertTrue(Global.getAvilible(), Global.getAvilible().contains("com.other.app/"));

        Cocos.openApp("com.other.app");
        assertEquals(main, started().getComponent());
        // An uninstalled package starts nothing and does not throw.
        Cocos.openApp("com.not.installed");
        assertNull(started());
    }

    @Test
    public void linksOpenInAViewerAndTheStore() {
        Cocos.openUrl("https://example.com/news");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());

        // The store link uses the market scheme and is pinned to the com.android.vending package.
        Cocos.jumpShop("com.other.app");
        Intent shop = started();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("market://details?id=com.other.app", shop.getDataString());
        assertEquals("com.android.vending", shop.getPackage());

        // An empty package name opens nothing.
        Cocos.jumpShop("");
        assertNull(started());
    }

    @Test
    public void shareAndEmailCarryTheText() {
        Cocos.openShare("Play with me");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent, and that inner intent carries the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));

        Cocos.sendEmail("help@example.com", "Hello", "A question");
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A question", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        Cocos.copy("invite code 42");

        // The clip may appear only after the call returns, so the test polls for up to five
        // seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!clipboard.hasPrimaryClip() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void scriptsAndWebViewEdgesReachTheEngine() {
        Cocos.send("cc.log('hi')");
        Cocos.sendWebChange(10, 20, 30, 40);

        // Both checks read the engine classes' logs: the bridge logs the script verbatim, and the
        // web view joins the four edges with commas in top, right, bottom, left order.
        assertEquals("[cc.log('hi')]", AppActivitySDYTest.scripts().toString());
        assertEquals("10,20,30,40", ShadowLog.getLogsForTag("Cocos2dxWebView").get(0).msg);
    }
}
