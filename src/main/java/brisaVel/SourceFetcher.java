/*
 * Shared base for fetchers that race several source URLs. start asks the listener for the URL list
 * and, for each URL, a priority and a tracker. It then stores the candidates in sources, sorted by
 * descending priority. Subclasses call super.start() before opening calls on those candidates.
 * winnerChosen, winner and sources are shared state that subclass callbacks update, and
 * checkAllFailed tells the listener when every candidate's call has ended in one of two failure
 * states.
 */
package brisaVel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SourceFetcher {
    /**
     * Set once by a subclass callback on the first success, so later successes are not passed on.
     */
    protected boolean winnerChosen = false;
    protected final solraRo_2 listener;
    protected Candidate[] sources;
    Candidate winner;

    /**
     * finishOrder and startIndex stay 0 until a subclass sets them, and call stays null until the
     * candidate is started.
     */
    class Candidate {
        public int finishOrder;
        public int priority;
        public int startIndex;
        public solraRo_2.QOEaKen_raiders_2 tracker;
        y9AdxDS_raiders_2 call;
        String url;

        Candidate() {
        }
    }

    abstract String getName();

    SourceFetcher(solraRo_2 listener2) {
        this.listener = listener2;
    }

    public void start() {
        String[] sourceURLs = this.listener.wAxGwFI_raiders;
        List<Candidate> tmp = new ArrayList<>();
        for (String url : sourceURLs) {
            Candidate candidate = new Candidate();
            candidate.url = url;
            candidate.priority = this.listener.ucOOX0m_raiders(url);
            candidate.tracker = this.listener.Gz3txcm_raiders(url);
            tmp.add(candidate);
        }
        // Highest priority first
        Collections.sort(tmp, new Comparator<Candidate>() {
            @Override
            public int compare(Candidate first, Candidate second) {
                return compareCandidates(first, second);
            }

            public int compareCandidates(Candidate thiss, Candidate other) {
                // Example: priorities 5 and 3 give a diff of 2, which returns -1 and places the 5
                // first.
                int diff = thiss.priority - other.priority;
                if (diff > 0) {
                    return -1;
                }
                if (diff < 0) {
                    return 1;
                }
                return 0;
            }
        });
        this.sources = new Candidate[sourceURLs.length];
        tmp.toArray(this.sources);
    }

    protected void checkAllFailed() {
        int failCount = 0;
        int i = 0;
        while (true) {
            Candidate[] candidateArr = this.sources;
            if (i >= candidateArr.length) {
                break;
            }
            Candidate c = candidateArr[i];
            // Null entries and candidates not yet started are not counted, so when any exist
            // failCount cannot reach sources.length.
            if (!(c == null || c.call == null)) {
                if (c.call.aM1S9NJ_raiders() == y9AdxDS_raiders_2.QOEaKen_raiders_2.Vex0cXn_raiders || c.call.aM1S9NJ_raiders() == y9AdxDS_raiders_2.QOEaKen_raiders_2.aEWJrnR_raiders) {
                    failCount++;
                }
            }
            i++;
        }
        // The listener is notified only when every slot is counted; one call in another state
        // suppresses it.
        if (failCount == this.sources.length) {
            this.listener.QOEaKen_raiders(this);
        }
    }
}
