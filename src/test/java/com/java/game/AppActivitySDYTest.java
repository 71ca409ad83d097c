/*
 * Checks the game screen. After setup it is the static instance and the one Global returns, and
 * its GL view is the first child of the content view. Only the back key is consumed, and it
 * reaches the script engine as FNative.onKeyDown(), which the test reads back from the log.
 */
package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivitySDYTest {

    /**
     * Collects every script passed to the engine bridge, which logs each one under its class name
     * tag, in the order they were logged.
     */
    static List<String> scripts() {
        List<String> scripts = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void theGameScreenRunsWithItsOwnGlView() {
        AppActivitySDY activity = Robolectric.buildActivity(AppActivitySDY.class).setup().get();

        assertSame(activity, AppActivitySDY.sInstance);
        assertSame(activity, Global.getActivity());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.getGLSurfaceView(), content.getChildAt(0));
    }

    @Test
    public void theBackKeyGoesToTheScriptAndOtherKeysDoNot() {
        AppActivitySDY activity = Robolectric.buildActivity(AppActivitySDY.class).setup().get();

        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(scripts().isEmpty());

        // Back is consumed and produces exactly one script, whereas the A key above returned false
        // and sent nothing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("[FNative.onKeyDown()]", scripts().toString());
    }
}
