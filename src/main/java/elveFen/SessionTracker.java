/*
 * Tracks app sessions from activity lifecycle callbacks and a repeating timer, and reports session
 * ends, per-activity visit lengths and periodic heartbeat intervals to a TortaRel_2 listener.
 * start registers a broadcast receiver and lifecycle callbacks on the application, opens the first
 * session and posts the first timer tick, then sets a static flag that makes later calls refuse to
 * run. A resume records a start time for its activity class and may reopen or renew the session. A
 * pause reports that activity's duration and fires a tick, and the stop that brings the started
 * count to zero ends the session. Session and activity timestamps come from getCurrentTimeMillis,
 * a wall-clock baseline advanced by the monotonic clock.
 */
package elveFen;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import aldaNor.zentaTia_2;
import aldaNor.solraRo_2;
import aldaNor.AppUtils;

public class SessionTracker
{
	/**
	 * Static, so it guards across every instance: once any tracker has started, start on another
	 * instance only logs an error and returns.
	 */
	private static boolean started;

	private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

	private boolean DEBUG = false;

	/**
	 * True while a session is open; endSession and the receiver's second action clear it, and
	 * while it is false reportActivity and the tick runnable do nothing.
	 */
	private boolean sessionOpen = true;
	/**
	 * Read by resetSession: only when true is a new sessionId generated and sessionBegin moved;
	 * otherwise a reset keeps the old id and only restarts the tick baseline.
	 */
	private boolean newSession = true;
	private boolean reserved = false;
	private boolean extraFlag = false;

	private long sessionStartTime = 0;
	/**
	 * Paired baselines for getCurrentTimeMillis; resetBaselines refreshes both together.
	 */
	private long elapsedBaseline = SystemClock.elapsedRealtime();
	private long wallBaseline = System.currentTimeMillis();

	private List<Activity> activityStack = null;
	private int startedCount = 0;

	private String sessionId = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
	private long sessionBegin = 0;

	private final Random random = new Random();

	private Activity currentActivity;
	private long lastTickTime = 0;
	private TortaRel_2 listener;
	/**
	 * Tick period in seconds; it also sets the timeout in checkSessionTimeout, which allows
	 * intervalSeconds + 10, so 40 seconds by default.
	 */
	private long intervalSeconds = 30;

	/**
	 * Maps an activity class name to the time it was last resumed; entries are removed on pause,
	 * so a class resumed twice without a pause keeps only the later time.
	 */
	private final Map<String, Long> activityStartTimes = new LinkedHashMap<String, Long>();
	private ActionReceiver receiver;

	/**
	 * Only tick reposts this runnable, so once the session is closed the timer stops until a reset
	 * calls scheduleTick again.
	 */
	private final Runnable tickRunnable = new Runnable()
	{
		public void run()
		{
			if (!sessionOpen)
			{
				return;
			}
			tick();
		}
	};

	public void start(Context context, TortaRel_2 listener)
	{

		if (started)
		{
			Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
			return;
		}

		resetBaselines();

		receiver = new ActionReceiver();
		IntentFilter myFilter = new IntentFilter();
		myFilter.addAction(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		myFilter.addAction(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		myFilter.addAction(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		// Registered on the application context, so the receiver is not tied to any single
		// activity.
		context.getApplicationContext().registerReceiver(receiver, myFilter);

		Application application = (Application) context.getApplicationContext();
		DEBUG = isDebuggable(context);

		if (activityStack != null)
		{
			activityStack.clear();
		}
		activityStack = new LinkedList<Activity>();
		this.listener = listener;
		// Runs before the lifecycle callbacks are registered, so a session is already open when
		// the first resume arrives.
		beginSession();

		registerLifecycle(application);

		solraRo_2.getHandler().postDelayed(tickRunnable, intervalSeconds * 1000);

		started = true;
	}

	private void registerLifecycle(Application application)
	{
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
		{
			public void onActivityCreated(Activity activity, Bundle bundle)
			{
				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getComponentName().getClassName());
			}

			public void onActivityStarted(Activity activity)
			{
				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getComponentName().getClassName());
				// Counts activities started but not yet stopped; onActivityStopped ends the
				// session when it returns to zero.
				startedCount++;
			}

			public void onActivityResumed(Activity activity)
			{
				try
				{
					if (listener != null)
					{
						listener.onActivityResumed(activity);
					}

					Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
					// Reads the time stored by the last pause, defaulting to 0, so with nothing
					// stored the gap is the whole current epoch time and always passes the
					// threshold below.
					long beginTime = AppUtils.getByKey(solraRo_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0L);

					long diffMillisecond = System.currentTimeMillis() - beginTime;// calculate interval
					Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + diffMillisecond);
					newSession = false;

					// A gap over 30000 ms since the last pause is treated as a return after
					// absence: the stored time is refreshed and newSession set so the next reset
					// creates a new id; a shorter gap leaves newSession false and keeps the id.
					if (diffMillisecond > (1000 * 30))// interval greater than 30 seconds
					{
						zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), null, true, false);
						AppUtils.putAndCommitKey(solraRo_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), System.currentTimeMillis());
						try
						{
							dPaX2lR_raiders.QOEaKen_raiders_2.TortaRel(solraRo_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
							Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						newSession = true;// the next session reset generates a new session id
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				String className = activity.getComponentName().getClassName();
				
				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + className);

				// Keyed by class name, so two instances of the same activity share one entry.
				activityStartTimes.put(className, getCurrentTimeMillis());

				// Reopens a session closed by the last stop or by the receiver; then, with the
				// default interval, a resume 45000 ms after the last tick exceeds 40000 and renews
				// the session with a new id.
				if (!sessionOpen)
				{
					beginSession();
				}
				checkSessionTimeout();

				// Clamps the counter back to zero if stops have outnumbered starts.
				if (startedCount < 0)
				{
					startedCount = 0;
				}
			}

			public void onActivityPaused(Activity activity)
			{
				try
				{
					if (listener != null)
					{
						listener.onActivityPaused(activity);
					}

					Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
					// This pause time is what the next onActivityResumed compares against the
					// 30-second threshold; failures here are ignored.
					AppUtils.putAndCommitKey(solraRo_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), System.currentTimeMillis());

				} catch (Exception e)
				{
				}

				String className = activity.getComponentName().getClassName();

				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + className);

				// Reports this activity's duration and fires an extra tick, which also restarts
				// the tick timer.
				recordActivityExit(className);

				if (listener != null)
				{
					listener.nJZ0izx_raiders();
				}
			}

			public void onActivityStopped(Activity activity)
			{
				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getComponentName().getClassName());

				startedCount--;
				// Only the stop that brings the count to exactly zero ends the session; a negative
				// count skips it.
				if (startedCount == 0)
				{
					endSession(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
				}
			}

			public void onActivityDestroyed(Activity activity)
			{
				logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + activity.getComponentName().getClassName());
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
			{

			}
		});
	}

	private boolean isDebuggable(Context context)
	{
		// FLAG_DEBUGGABLE is set for debuggable builds; the result gates logDebug output.
		return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
	}

	private void logDebug(final String message)
	{
		if (!DEBUG)
		{
			return;
		}
		Log.v(TAG, message);
	}

	/**
	 * Returns the last element of activityStack, or null when it is null or empty.
	 */
	private Activity topActivity()
	{
		if (activityStack != null && activityStack.size() > 0)
		{
			return activityStack.get(activityStack.size() - 1);
		}
		return null;
	}

	private boolean removeActivity(Activity activity)
	{
		if (activityStack != null && activityStack.size() > 0)
		{
			return activityStack.remove(activity);
		}
		return false;
	}

	private void resetBaselines()
	{
		elapsedBaseline = SystemClock.elapsedRealtime();
		wallBaseline = System.currentTimeMillis();
	}

	// wall-clock time advanced by the monotonic clock since the last baseline
	private long getCurrentTimeMillis()
	{
		// For example, baselines of wall 1000000 and elapsed 500 with elapsed now 2500 give
		// 1002000, even if the system clock was changed in between.
		return wallBaseline + (SystemClock.elapsedRealtime() - elapsedBaseline);
	}

	private void beginSession()
	{
		logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + sessionStartTime);
		if (listener != null)
		{
			listener.LwtfWPr_raiders();
		}
		resetSession();
	}

	private void resetSession()
	{
		sessionStartTime = getCurrentTimeMillis();
		// Reseeded from both clocks so each reset draws a fresh suffix.
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		if (newSession)
		{
			// The id is the start time followed by a draw from 0 to 999 with no padding: start
			// 5000 with draw 42 gives "500042", with draw 7 gives "50007".
			sessionId = sessionStartTime + "" + random.nextInt(1000);
			sessionBegin = sessionStartTime;
		}
		// Tick intervals are measured from here, so the first tick of a session covers the time
		// since its start.
		lastTickTime = sessionStartTime;
		sessionOpen = true;
		scheduleTick();
	}

	private void checkSessionTimeout()
	{
		long now = getCurrentTimeMillis();
		if (now - lastTickTime > (intervalSeconds + 10) * 1000)
		{
			newSession = true;
			resetSession();
		}
	}

	private void endSession(final String reason)
	{
		// Ending a closed session reports nothing, so repeated stops cannot send a second report.
		if (!sessionOpen)
		{
			return;
		}
		long now = getCurrentTimeMillis();
		if (listener != null)
		{
			// Measured from the latest reset, while the reported begin is sessionBegin, which
			// stays at the reset that created this id.
			long sessionDuration = now - sessionStartTime;
			logDebug(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + reason + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + sessionDuration);
			listener.QOEaKen_raiders(sessionId, sessionBegin, sessionDuration);
		}
		sessionOpen = false;

	}

	private void recordActivityExit(String className)
	{
		try
		{
			String activityName = className;
			if (!TextUtils.isEmpty(activityName))
			{
				// remove returns null for a class with no recorded resume; unboxing it in the
				// subtraction then throws, the catch skips the report, and the tick below still
				// runs.
				Long startTime = activityStartTimes.remove(activityName);
				long endTime = getCurrentTimeMillis();
				long activityDuration = endTime - startTime;
				if (listener != null)
				{
					reportActivity(sessionId, sessionBegin, activityName, startTime, activityDuration);
				}
			}
		} catch (Exception e)
		{

		}
		tick();
	}

	private void reportActivity(String sessionId, long sessionStartTime, String activityName, long startTime, long duration)
	{
		// Visits that end after the session closed are dropped.
		if (!sessionOpen)
		{
			return;
		}
		listener.QOEaKen_raiders(sessionId, sessionStartTime, activityName, startTime, duration);
	}

	private void onIdle()
	{

	}

	private void onApplicationReady(Application application)
	{

	}

	/**
	 * Reports the time since the previous tick as one heartbeat interval, advances lastTickTime
	 * and reschedules; if the listener is null or throws, lastTickTime stays put, so the next tick
	 * also covers the missed span.
	 */
	private void tick()
	{
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		long now = getCurrentTimeMillis();
		try
		{
			if (listener != null)
			{
				long duration = now - lastTickTime;
				listener.QOEaKen_raiders(sessionId, sessionBegin, lastTickTime, duration);
				lastTickTime = now;
				Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + duration);
			}
		} catch (Exception e)
		{
			Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
			e.printStackTrace();
		}
		scheduleTick();
	}

	private void scheduleTick()
	{
		try
		{
			// Removing first leaves a single pending tick when tick is called early by a pause or
			// a broadcast.
			solraRo_2.getHandler().removeCallbacks(tickRunnable);
		} catch (Exception e)
		{
		}
		try
		{
			solraRo_2.getHandler().postDelayed(tickRunnable, intervalSeconds * 1000);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Compares each received action with three strings: the first match only logs, the second
	 * closes the session after a final tick, and the third does nothing.
	 */
	private class ActionReceiver extends BroadcastReceiver
	{
		private String action = null;
		@Override
		public void onReceive(final Context pContext, final Intent pIntent)
		{
			action = pIntent.getAction();
			if (QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "").equals(action))
			{
				Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

			}else if(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "").equals(action))
			{
				Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
				// The final tick runs only if a session was open, so the interval is not reported
				// twice; closing here bypasses endSession, so no session-end report is sent.
				if (sessionOpen)
				{
					tick();
				}
				sessionOpen = false;
			}else if(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "").equals(action))
			{

			}
			
		}
	}

}
