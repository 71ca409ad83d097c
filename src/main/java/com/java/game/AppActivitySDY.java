/*
 * Main game activity built on the Cocos2d-x activity base. On create it starts the background
 * advertising-ID lookup, sets the GL surface to draw translucently above the window, and stores
 * itself in sInstance. The back key goes to the script side instead of Android, as
 * FNative.onKeyDown() evaluated on the GL thread.
 */
package com.java.game;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivitySDY extends AppActivity {
    public static AppActivitySDY sInstance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns at once because the lookup runs on another thread, so Global.IDFA may still be
        // empty on the first getSystemInfo call.
        Global.getIDFA();
        getGLSurfaceView().setZOrderOnTop(true);
        getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sInstance = this;
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        super.onCreateView();
        // The view built by super.onCreateView() is ignored; this surface, with an explicit EGL
        // config, is returned instead.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGBA 8888 with a 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        glSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        glSurfaceView.setZOrderMediaOverlay(true);
        return glSurfaceView;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("11111", "onKeyDown");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Script evaluation has to happen on the GL thread, so the call is posted there.
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos.send("FNative.onKeyDown()");
                }
            });
            // Returning true consumes back, so the default handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
