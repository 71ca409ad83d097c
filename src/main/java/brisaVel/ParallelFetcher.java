/*
 * Races every source URL at once: start builds the sorted candidates, then opens a
 * y9AdxDS_raiders_2 call for each, all sharing one callback. The first success whose call matches
 * a candidate becomes the winner, and the listener gets it. updateState then waits until, after a
 * winner, at most one call is left in the counted state, or until none is. At that point it
 * records a value on each finisher's tracker, cancels the other calls and calls RNDOpDL_raiders
 * once. Error and code callbacks also run updateState and report total failure through
 * checkAllFailed.
 */
package brisaVel;

import CJtCD7i_raiders.CnIJRRh_raiders_2;
import CJtCD7i_raiders.jPRL8pr_raiders_2;
import CJtCD7i_raiders.nHcsXT9_raiders_2;

import androidx.annotation.Nullable;

public class ParallelFetcher extends SourceFetcher {
    /**
     * Incremented on each matched success, so each finisher gets a 1-based rank in finishOrder.
     */
    private int finishCount = 0;
    /**
     * Set once in updateState, so the cleanup and RNDOpDL_raiders run at most once.
     */
    private boolean done;
    private int matchedCount;

    @Override
    String getName() {
        return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    ParallelFetcher(solraRo_2 listener) {
        super(listener);
    }

    nHcsXT9_raiders_2 callback = new nHcsXT9_raiders_2() {
        @Override
        public void QOEaKen_raiders(jPRL8pr_raiders_2 call, CnIJRRh_raiders_2 response) {
            int size = sources.length;
            for (int i = 0; i < size; i++) {
                Candidate source = sources[i];
                if (source != null && source.call != null) {
                    // Calls are matched by identity, so a response from a call not in sources
                    // changes neither counter.
                    if (source.call == call) {
                        matchedCount++;
                        source.finishOrder = ++finishCount;
                        if (!winnerChosen) {
                            winnerChosen = true;
                            winner = source;
                            try {
                                ((y9AdxDS_raiders_2) call).ckV0MA4_raiders();
                            } catch (Exception e) {
                            }
                            listener.QOEaKen_raiders(ParallelFetcher.this, (y9AdxDS_raiders_2) call, response);
                        }
                    }
                }
            }
            updateState();
        }

        @Override
        public void QOEaKen_raiders(jPRL8pr_raiders_2 call, Throwable t, @Nullable CnIJRRh_raiders_2 response) {
            updateState();
            checkAllFailed();
        }

        @Override
        public void TortaRel(jPRL8pr_raiders_2 call, int code, String message
        ) {
            updateState();
            checkAllFailed();
        }
    };

    private void updateState() {
        if (done) return;
        int running = 0;
        for (Candidate src : sources) {
            if (src.call.aM1S9NJ_raiders() == y9AdxDS_raiders_2.QOEaKen_raiders_2.JYicCkn_raiders) {
                running++;
            }
        }
        // Because && binds tighter than ||, this reads: (winner found and at most one call still
        // in that state) or no call left in it.
        if (winnerChosen && running <= 1 || running == 0) {
            done = true;
            for (Candidate src : sources) {
                if (src.finishOrder != 0 && src.finishOrder != sources.length) {
                    // Example: with three sources and a winner that finished first, finishOrder is
                    // 1 and matchedCount is 1, giving 2*3-1-1-1 = 3. Finishers ranked last
                    // (finishOrder 3) and unfinished ones (finishOrder 0) are skipped.
                    src.tracker.G010fNG_raiders(2 * sources.length - src.finishOrder - matchedCount - 1);
                }
                // The winner's call is left running, and every other candidate's call is
                // cancelled.
                if (src != winner) {
                    src.call.cancel();
                }
            }
            listener.RNDOpDL_raiders();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Candidate source : sources) {
            source.call = new y9AdxDS_raiders_2(source.url, callback);
        }
    }
}
