/*
 * Opens a connection to every host at once and takes the first one to open as the winner, which it
 * reports to the selector straight away. Each later open is numbered in order of arrival. The run
 * ends when the winner is known and at most one host is still connecting, or when none are
 * connecting. At that point weights are set from the arrival order, the losing connections are
 * cancelled and the history is saved.
 */
package talvanex;

import socket_raiders.SocketClient;
import socket_raiders.SocketListener;
import socket_raiders.SocketResponse;

import androidx.annotation.Nullable;

public class ParallelHostStrategy extends HostStrategy {
    /**
     * Guards updateState so that weights are written and losers cancelled only once.
     */
    private boolean done;
    private int successCount;
    /**
     * Gives each opened attempt its 1-based arrival order; an order of 0 means the attempt never
     * opened.
     */
    private int successOrder = 0;

    @Override
    String getName() {
        return strings_raiders.StringDecoder.decode(new byte[]{}, "");
    }

    ParallelHostStrategy(HostSelector host) {
        super(host);
    }

    SocketListener listener = new SocketListener() {

        @Override
        public void onOpen(SocketClient connection, SocketResponse data) {
            for (int i = 0; i < attempts.length; i++) {
                Attempt a = attempts[i];
                if (a == null || a.connection == null) {
                    continue;
                }

                if (a.connection == connection) {
                    successCount++;
                    a.order = ++successOrder;

                    // The first host to connect wins
                    if (!finished) {
                        finished = true;
                        winner = a;
                        try {
                            ((HostConnection)connection).markSelected();
                        } catch (Exception ignore) {}
                        selector.onConnected(ParallelHostStrategy.this, (HostConnection)connection, data);
                    }
                }
            }
            updateState();
        }

        @Override
        public void onClosed(SocketClient connection, int retryCount, String message) {
            updateState();
            checkAllFailed();
        }

        @Override
        public void onFailure(SocketClient connection, Throwable t, @Nullable SocketResponse data) {
            updateState();
            checkAllFailed();
        }
    };

    private void updateState() {
        if (done) {
            return;
        }
        int activeCount = 0;

        for (Attempt a : attempts) {
            if (a.connection.getState() == HostConnection.State.CONNECTING) {
                activeCount++;
            }
        }
        // Reads as (finished and at most one connecting) or none connecting, so a run in which no
        // host opened also ends here.
        if (finished && activeCount <= 1 || activeCount == 0) {
            done = true;
            for (Attempt a : attempts) {
                // Hosts that connected earlier get a higher weight
                if (a.order != 0 && a.order != attempts.length) {
                    // With 3 hosts of which two opened, order 1 gets 6-1-2-1 = 2 and order 2 gets
                    // 6-2-2-1 = 1. Hosts that never opened, and a host whose order equals the
                    // number of attempts, keep 0.
                    a.weight.setWeight(attempts.length*2 - a.order - successCount - 1);
                }
                if (a != this.winner) {
                    a.connection.cancel();
                }
            }
            selector.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();

        for (Attempt attempt : attempts) {
            // All connections share one listener, which finds the matching attempt by comparing
            // connection identity.
            attempt.connection = new HostConnection(attempt.url, listener);
        }
    }
}
