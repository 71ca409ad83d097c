/*
 * Base for the host strategies. start() turns the selector's hosts into Attempt records ordered by
 * past weight, and subclasses then open connections and choose a winner. The subclasses set the
 * shared finished flag, the attempts array entries and the winner from their socket callbacks.
 */
package talvanex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class HostStrategy {

    abstract String getName();

    protected boolean finished = false;
    protected final HostSelector selector;

    HostStrategy(HostSelector host) {
        this.selector = host;
    }

    /**
     * One host try: the history total used for ordering, the fresh weight entry from addWeight
     * that the run may set, and the connection once it has been opened.
     */
    class Attempt {
        String url;
        public int delayIndex;
        public int totalWeight;
        public int order;
        public HostSelector.HostWeight weight;

        HostConnection connection;
    }

    protected Attempt[] attempts;

    Attempt winner;

    public void start() {
        String[] hosts = selector.hosts;
        List<Attempt> attemptList = new ArrayList<>();

        for (String host : hosts) {
            Attempt attempt = new Attempt();
            attempt.url = host;
            attempt.totalWeight = selector.getTotalWeight(host);
            // The total is read before addWeight adds the new entry, which starts at 0 and so
            // would not change it.
            attempt.weight = selector.addWeight(host);
            attemptList.add(attempt);
        }
        // Highest total weight first
        Collections.sort(attemptList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByTotalWeight((Attempt) o1, (Attempt) o2);
            }

            public int compareByTotalWeight(Attempt o1, Attempt o2) {
                int v = o1.totalWeight - o2.totalWeight;
                if (v > 0) {
                    return -1;
                } else if (v < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        attempts = new Attempt[hosts.length];
        attemptList.toArray(attempts);
    }

    /**
     * Attempts that are null or have no connection yet are not counted, so onAllFailed fires only
     * when every slot holds a connection in the CLOSED or FAILED state.
     */
    protected void checkAllFailed() {
        int failed = 0;
        for (int i = 0; i < attempts.length; i++) {
            Attempt a = attempts[i];
            if (a == null || a.connection == null) {
                continue;
            }

            if (a.connection.getState() == HostConnection.State.CLOSED
                    || a.connection.getState() == HostConnection.State.FAILED) {
                failed++;
            }
        }

        if (failed == attempts.length) {
            selector.onAllFailed(this);
        }
    }
}
