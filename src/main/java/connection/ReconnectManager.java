/*
 * Drives automatic reconnection of ConnectionManager from events posted on the EventBus. init
 * registers for four event types and records the current network availability and type, so it must
 * run before those events matter. Network changes, disconnects, explicit connect requests and
 * onResume all lead to tryConnect, which calls ConnectionManager.connect only when
 * x9T6jaj_raiders_2.Rqy9Asm_raiders is set and a network is available. Disconnects schedule
 * retries with a doubling delay on a main-looper Handler. postDelayedConnect can hold off every
 * attempt for a given number of seconds.
 */
package connection;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.x9T6jaj_raiders_2;

import user.UserSession;

public class ReconnectManager
        implements event.EventListener {
    /**
     * Created lazily on the first getInstance call, without locking.
     */
    private static ReconnectManager instance;

    public static ReconnectManager getInstance() {
        if (instance == null)
            instance = new ReconnectManager();
        return instance;
    }

    /**
     * Last observed availability and type, compared in onNetworkChanged to tell a real network
     * change from a repeated notification.
     */
    private boolean networkAvailable;
    private int networkType;
    /**
     * Retry and delay runnables are posted to the main looper, so they run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending = false;
    private int retryCount = 0;
    /**
     * Current retry delay in seconds; starts at 1, doubles on each retry after the first and is
     * capped at 60.
     */
    private int backoffSeconds = 1;
    /**
     * Nonzero while a postDelayedConnect hold is active; isDelayed then blocks both tryConnect and
     * scheduleRetry until delayRunnable clears it.
     */
    private int delaySeconds;

    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * Ends a hold: delaySeconds is cleared first so isDelayed is false, then backoff is reset and
     * a connection is attempted.
     */
    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            resetRetry();
            tryConnect();
        }
    };

    public void init() {
        event.EventBus.getInstance().register(this, event.Event.NETWORK_CHANGED);
        event.EventBus.getInstance().register(this, event.Event.CONNECTION_STATE_CHANGED);
        event.EventBus.getInstance().register(this, event.Event.CONNECT_REQUESTED);
        event.EventBus.getInstance().register(this, event.Event.DISCONNECT_REQUESTED);
        networkAvailable = util.DeviceUtils.isNetworkAvailable(x9T6jaj_raiders_2.getContext());
        networkType = util.DeviceUtils.getNetworkType(x9T6jaj_raiders_2.getContext());

        resetRetry();
    }

    /**
     * Cancels only the pending backoff retry; a posted delayRunnable stays scheduled.
     */
    public void resetRetry() {
        handler.removeCallbacks(connectRunnable);
        pending = false;
        retryCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void onEvent(event.Event state, Object args) {
        switch (state) {
            case NETWORK_CHANGED:
                onNetworkChanged((Boolean) args);
                break;
            case CONNECTION_STATE_CHANGED:
                handleStateEvent((ConnectionManager.State) args);
                break;
            case CONNECT_REQUESTED:
                connectIfNeeded();
                break;
            case DISCONNECT_REQUESTED:
                onUnhandled();
                break;
            default:
                break;
        }
    }


    private void connectIfNeeded() {
        if (!ConnectionManager.getInstance().isLoggedIn()
        ) {
            tryConnect();
        }
    }

    private void handleStateEvent(ConnectionManager.State state) {
        switch (state) {
            case CONNECTED:
                // A successful connection clears backoff and the hold flag, so the next disconnect
                // starts again at a 1 second wait.
                resetRetry();
                delaySeconds = 0;
                break;
            case DISCONNECTED:
                if (config.GameConfig.getInstance().shouldLogoutOnDisconnect()) {
                    UserSession.setLoggedIn(false);
                }
                scheduleRetry();
                break;
            default:
                break;
        }
    }

    private void scheduleRetry() {
        // No retry is scheduled during a hold; delayRunnable makes the attempt when the hold ends.
        if (isDelayed()) {
            return;
        }
        ConnectionManager.State state = ConnectionManager.getInstance().getState();
        // Nothing to retry when the connection is already up or an attempt is in progress.
        switch (state) {
            case LOGGED_IN:
            case CONNECTED:
            case CONNECTING:
                return;
            default:
                break;
        }
        // Exponential backoff, capped at 60 seconds.
        retryCount++;
        // Example: retries 1 to 7 wait 1, 2, 4, 8, 16, 32 and then 60 seconds (64 capped); later
        // retries stay at 60.
        if (retryCount > 1) {
            backoffSeconds *= 2;
            if (backoffSeconds > 60) backoffSeconds = 60;
        }

        // Removing first keeps at most one retry pending, so repeated DISCONNECTED events do not
        // stack attempts.
        handler.removeCallbacks(connectRunnable);
        handler.postDelayed(connectRunnable, backoffSeconds * 1000);
    }

    private void tryConnect() {
        if (isDelayed()) {
            return;
        }
        if (x9T6jaj_raiders_2.Rqy9Asm_raiders &&
                util.DeviceUtils.isNetworkAvailable(x9T6jaj_raiders_2.getContext())) {

            // A connection attempt starts now, so any pending backoff retry is dropped.
            handler.removeCallbacks(connectRunnable);
            ConnectionManager.getInstance().connect();
        }
    }

    private void onNetworkChanged(boolean connected) {
        int activeNetwork = util.DeviceUtils.getNetworkType(x9T6jaj_raiders_2.getContext());

        // Reconnects only when the network is up and either its availability or type changed or
        // ConnectionManager reports needsReconnect; an unchanged network leaves the current state
        // alone.
        if (connected &&
                (connected != networkAvailable || activeNetwork != networkType || ConnectionManager.getInstance().needsReconnect())) {
            resetRetry();
            tryConnect();
        }

        networkAvailable = connected;
        networkType = util.DeviceUtils.getNetworkType(x9T6jaj_raiders_2.getContext());
    }

    /**
     * Replaces any earlier hold, and the new delay counts from this call. With seconds = 0,
     * isDelayed stays false and delayRunnable runs on a later main-loop turn.
     */
    public void postDelayedConnect(int seconds) {
        delaySeconds = seconds;
        handler.removeCallbacks(delayRunnable);
        handler.postDelayed(delayRunnable, delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    /**
     * Uses the availability recorded by init or onNetworkChanged rather than a fresh check;
     * tryConnect still checks the network before connecting.
     */
    public void onResume() {
        if (networkAvailable) {
            resetRetry();
            tryConnect();
        }
    }

    private void onUnhandled() {
    }

}
