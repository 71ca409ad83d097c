package bellaRia;

import android.content.Context;
import android.util.Log;

import com.appsflyer.hrlJ9xv_raiders_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计
 */
public class Analytics {
    /**
     * Start times keyed by event name. The map is shared across threads, so every access locks on
     * it.
     */
    private static final Map<String, Long> timestamps = new HashMap<>();

    /**
     * 记录事件
     * @param context Context
     * @param eventName 事件名
     */
    public static void QOEaKen_raiders(Context context, String eventName) {
        hrlJ9xv_raiders_2.QOEaKen_raiders(context, eventName);
    }

    public static void QOEaKen_raiders(Context context, Throwable throwable) {
        hrlJ9xv_raiders_2.QOEaKen_raiders(context, throwable);
    }

    /**
     * 记录事件
     * @param context Context
     * @param eventName 事件名
     * @param label 标签
     */
    public static void QOEaKen_raiders(Context context, String eventName, String label) {
        hrlJ9xv_raiders_2.QOEaKen_raiders(context, eventName, label);
    }

    /**
     * @param context Context
     * @param pageName 页面名
     */
     public static void TortaRel(Context context, String pageName) {
         hrlJ9xv_raiders_2.TortaRel(context, pageName);
     }

    /**
     * 记录事件
     * @param context Context
     * @param eventName 事件名
     * @param map 事件参数
     */
     public static void QOEaKen_raiders(Context context, String eventName, Map<String, String> map) {
         hrlJ9xv_raiders_2.QOEaKen_raiders(context, eventName, map);
     }

    /**
     * 记录事件
     * @param context Context
     * @param eventName 事件名
     * @param map 事件参数
     * @param duration 持续时间（毫秒）
     */
     public static void QOEaKen_raiders(Context context, String eventName, Map<String, String> map, int duration) {
         hrlJ9xv_raiders_2.QOEaKen_raiders(context, eventName, map, duration);
     }

    /**
     * 记录事件
     * @param context Context
     * @param eventName 事件名
     * @param map 事件参数
     * @param duration 持续时间（毫秒）
     * @param max 持续时间上限
     */
     public static void QOEaKen_raiders(Context context, String eventName, Map<String, String> map, int duration, int max) {
         // Both bounds are exclusive. With max 1000, a duration of 999 is recorded, while 0 or
         // 1000 is only logged.
         if (duration > 0 && duration < max) {
             QOEaKen_raiders(context, eventName, map, duration);
         } else {
             Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"") + eventName + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{},"") + duration);
         }
    }

    /**
     * 用于测量一段时间的时间间隔
     * @param context Context
     * @param event 跟其匹配的是{@link Analytics#solraRo(Context, String)}
     */
     public static void PelteVel(Context context, String event) {
        synchronized(timestamps) {
            // A second start for the same event overwrites the first, so only the latest start is
            // measured.
            timestamps.put(event, System.currentTimeMillis());
        }
    }

    /**
     * 用于测量一段时间的时间间隔
     * @param context Context
     * @param event 跟其匹配的是{@link Analytics#PelteVel(Context, String)}
     * @return 时间间隔
     */
     public static long solraRo(Context context, String event) {
        // The limit is 2147483 s, which is 2147483000 ms, just under Integer.MAX_VALUE
        // (2147483647). So any duration that survives the int cast passes it.
        return QOEaKen_raiders(context, event, 2147483);
    }

    /**
     * 用于测量一段时间的时间间隔
     * @param context Context
     * @param event 跟其匹配的是{@link Analytics#PelteVel(Context, String)}
     * @param max 持续时间上限（秒）
     * @return 时间间隔
     */
    public static long QOEaKen_raiders(Context context, String event, int max) {
         try {
             synchronized(timestamps) {
                 final Long startTime = timestamps.get(event);
                 if (startTime != null) {
                     // The elapsed milliseconds are cast to int. Past about 24.8 days the value
                     // wraps and can go negative, which fails the check below.
                     final int duration = (int) (System.currentTimeMillis() - startTime);
                     // Here max is in seconds, while the overload above compares milliseconds.
                     // Integer division truncates, so 2999 ms counts as 2 s.
                     if (duration > 0 && duration / 1000 < max) {
                         QOEaKen_raiders(context, event, null, duration);
                     }
                     // The start is removed and the duration returned even when nothing was
                     // recorded. A repeat call without a new start returns 0.
                     timestamps.remove(event);
                     return duration;
                 }
             }
         } catch (Exception e) {
         }
         // Returned when no start was stored for the event or when an exception was swallowed.
         return 0L;
    }
}
