// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge (org.cocos2dx.lib), which is not rebuilt here:
// there is no script engine, so it logs the script that would be evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
