/*
 * Debug logging that is skipped when Config.IS_LOG is false.
 */
package com.java.game;

import android.util.Log;

class Logs {
    static void  d(String s, String s2){
         if (Config.IS_LOG){
             Log.d(s,s2);
         }
    }
}
