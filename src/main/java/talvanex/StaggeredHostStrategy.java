/*
 * Tries hosts one at a time in weight order, starting the first at once and each next one after a
 * growing delay, and takes the first connection to open. On that open it stops scheduling and
 * cancels the other started connections. It rewards the winner if it was not the first host tried,
 * saves the history and reports the winner to the selector.
 */
package talvanex;

import socket_raiders.SocketClient;
import socket_raiders.SocketListener;
import socket_raiders.SocketResponse;

import android.os.Handler;
import android.os.Looper;

public class StaggeredHostStrategy extends HostStrategy {

    @Override
    String getName() {
        return strings_raiders.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Posts to the main looper, so every attempt after the first starts on that thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int staggerIndex = 0;

    StaggeredHostStrategy(HostSelector host) {
        super(host);
    }

    SocketListener listener = new SocketListener() {

        @Override
        public void onOpen(SocketClient _connection, SocketResponse data) {
            if (!finished) {
                finished = true;
                // Removing the pending runnable means hosts that have not started yet are never
                // opened.
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < attempts.length; i++) {
                    Attempt a = attempts[i];
                    if (a == null || a.connection == null) {
                        continue;
                    }
                    if (a.connection == _connection) {
                        winner = a;
                        if (a.delayIndex != 0) {
                            // A win by a host tried later gets a weight that grows with its
                            // position, which lifts it in the next ordering; delayIndex 2 gives 5.
                            // A win by the first host leaves its weight at 0.
                            a.weight.setWeight(a.delayIndex*3 - 1);
                        }
                    } else {
                        a.connection.cancel();
                        // checkAllFailed skips the nulled slots. Attempts that never started keep
                        // their slots but have no connection.
                        attempts[i] = null;
                    }
                }
                selector.saveWeights();
                try {
                    if (_connection instanceof HostConnection) {
                        ((HostConnection) _connection).markSelected();
                    }
                } catch (Exception ignore) {}
                selector.onConnected(StaggeredHostStrategy.this, (HostConnection) _connection, data);
            }
        }

        @Override
        public void onClosed(SocketClient connection, int retryCount, String message) {
            // Attempts that have not started have no connection and are not counted, so all-failed
            // can only be reported after every host has been started.
            checkAllFailed();
        }

        @Override
        public void onFailure(SocketClient connection, Throwable t, SocketResponse data) {
            checkAllFailed();
        }
    };

    // Starts one connection at a time, waiting a little longer before each next host
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (staggerIndex > attempts.length - 1) {
                return;
            }
            Attempt a = attempts[staggerIndex];
            a.delayIndex = staggerIndex;
            a.connection = new HostConnection(a.url, listener);

            if (staggerIndex >= attempts.length - 1) {
                return;
            }

            staggerIndex++;
            // Each delay is one second longer than the one before. The second host starts 2000 ms
            // after the first, and the third starts 3000 ms after the second.
            mHandler.postDelayed(mRunnable, (staggerIndex+1)*1000L);
        }
    };

    @Override
    public void start() {
        super.start();
        // The first attempt runs synchronously on the calling thread; the remaining attempts are
        // posted.
        mRunnable.run();
    }
}
