/*
 * Drives the device vibrator through one cached Vibrator service. It uses VibrationEffect on API
 * 26 and later and the direct vibrate calls before that. One-shot, pattern and JSON-described
 * vibrations all lead into a few overloads. These look up the service, check hasVibrator and
 * swallow any exception, so a failed vibration is silent. The first Context passed fixes the
 * cached service for the process.
 */
package utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

@SuppressWarnings("deprecation")
public class VibratorUtils {
    /**
     * Taken from the application context, so caching it does not keep an Activity alive.
     */
    private static Vibrator cachedVibrator;

    private static Vibrator getVibrator(Context context) {
        if (cachedVibrator == null) {
            Context appContext = context.getApplicationContext();
            cachedVibrator = (Vibrator) appContext.getSystemService((StringDecoder.decode(new byte[]{}, "")));
        }
        return cachedVibrator;
    }


    public static void vibrate(Context context, long milliseconds) {
        // Passing -1 selects the default amplitude in the overload below.
        vibrate(context, milliseconds, -1);
    }


    public static void vibrate(Context context, long milliseconds, int amplitude) {
        try {
            Vibrator vibrator = getVibrator(context);

            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {

                    // createOneShot accepts 1 to 255 or DEFAULT_AMPLITUDE, so -1 is mapped to
                    // DEFAULT_AMPLITUDE. Any other out-of-range value throws, and the catch
                    // swallows it.
                    vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude));
                } else {
                    // Before API 26 there is no amplitude control, so the amplitude argument has
                    // no effect.
                    vibrator.vibrate(milliseconds);
                }
            }
        } catch (Exception ignored) {
        }
    }


    public static void vibrate(Context context, long[] pattern) {
        // A repeat of -1 plays the pattern once without looping.
        vibrate(context, pattern, -1);
    }


    public static void vibrateFromJson(Context context, String hapticEvents, int repeat) {
        try {
            JSONObject object = new JSONObject(hapticEvents);
            // The JSON must hold an array under a decoded key. Each element is parsed with
            // Long.parseLong, so a non-numeric entry throws NumberFormatException, which this
            // catch of JSONException does not handle.
            JSONArray array = object.getJSONArray((StringDecoder.decode(new byte[]{0x13, 0x04, 0x17, 0x41, 0x01, 0x13, 0x0d}, "")));

            long[] times = new long[array.length()];
            for (int i = 0;i < array.length();i++) {
                times[i] = Long.parseLong(array.get(i).toString());
            }

            vibrate(context, times, repeat);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public static void vibrate(Context context, int[] pattern, int repeat) {
        if (pattern == null || pattern.length <= 0) {
            return;
        }

        // Widens each int duration to long, so {100, 50} becomes {100L, 50L}, because the platform
        // waveform calls take long arrays.
        long[] rp = new long[pattern.length];
        for (int i = 0;i < pattern.length;i++) {
            rp[i] = pattern[i];
        }

        vibrate(context, rp, repeat);
    }


    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {

                    // The pattern alternates off and on durations, starting with a delay. repeat
                    // is the index to loop back to, or -1 to play once.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
                } else {
                    vibrator.vibrate(pattern, repeat);

                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void vibrate(Context context, long[] pattern, int[] amplitudes, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);

            if (vibrator != null && vibrator.hasVibrator()) {

                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : repeat));
                } else {
                    // Before API 26 amplitudes cannot be set, so only pattern and repeat are
                    // passed on.
                    vibrator.vibrate(pattern, repeat);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void cancel(Context context) {

        try {
            // If no vibrator was obtained, cancel throws NullPointerException, and the catch turns
            // that into a no-op.
            getVibrator(context).cancel();
        } catch (Exception ignored) {
        }
    }
}
