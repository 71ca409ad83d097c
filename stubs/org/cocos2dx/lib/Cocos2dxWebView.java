// Stand-in for the Cocos2d-x engine's web view (org.cocos2dx.lib), which is not rebuilt here:
// there is no web view, so it logs the edges it is handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxWebView {
    public static void sendWebChange(int top, int right, int bottom, int left) {
        Log.d("Cocos2dxWebView", top + "," + right + "," + bottom + "," + left);
    }
}
