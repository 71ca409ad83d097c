/*
 * Runs the launch path end to end and prints each step instead of asserting. It signs the app,
 * resolves its launcher intent, starts the splash and follows the intent the splash starts to the
 * game screen. It then prints version and system info, whether back is consumed and the scripts
 * that were sent. If a step yields null, such as a splash that starts nothing, the run fails with
 * an exception.
 */
package com.java.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's start command: launches the game as the launcher does and prints what it did.
// Run on its own: mvn -B -q test -Dtest=LaunchExample
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // Signing comes first, as in the other tests that read system info.
        CocosTest.sign(RuntimeEnvironment.getApplication());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        System.out.println("launcher: " + launch);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(splash.getLocalClassName() + " started " + next.getComponent().getClassName()
                + (splash.isFinishing() ? " and finished" : ""));

        // The class is loaded from the started intent's component, so the printout follows
        // whatever screen the splash picks.
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("game screen: " + AppActivitySDY.sInstance.getLocalClassName()
                + ", GL view " + AppActivitySDY.sInstance.getGLSurfaceView().getClass().getName());
        System.out.println("getVerInfo(): " + Cocos.getVerInfo());
        System.out.println("getSystemInfo(): " + Cocos.getSystemInfo());
        System.out.println("back key consumed: " + game.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        System.out.println("scripts the engine got: " + AppActivitySDYTest.scripts());
    }
}
