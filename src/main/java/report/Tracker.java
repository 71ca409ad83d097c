/*
 * Event tracker contract: track with a callback and urgency flag, an enable switch, and lifecycle
 * hooks.
 */
package report;

import tracking.CallBack;

public interface Tracker {
	void track(String eventName, CallBack callback, boolean isUrgent);
	void setEnabled(boolean enabled);
	void onDestroy();
	void onStart();
	void onPause();
	void onResume();
	void onStop();
}
