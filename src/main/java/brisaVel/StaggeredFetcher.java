/*
 * Starts source calls one at a time in priority order, posting each next start on the main looper
 * with a longer delay than the last. The first success wins: pending starts are removed, every
 * other started call is cancelled and its slot nulled. The winner's tracker gets a value when it
 * was not the first one started. The listener then gets RNDOpDL_raiders, followed by the response.
 * Failures only run checkAllFailed.
 */
package brisaVel;

import CJtCD7i_raiders.CnIJRRh_raiders_2;
import CJtCD7i_raiders.jPRL8pr_raiders_2;
import CJtCD7i_raiders.nHcsXT9_raiders_2;

import android.os.Handler;
import android.os.Looper;

public class StaggeredFetcher extends SourceFetcher {
    /**
     * Bound to the main looper, so mRunnable's delayed runs happen on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next candidate mRunnable will start; it never goes past the last slot.
     */
    private int nextIndex = 0;

    @Override
    String getName() {
        return QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    StaggeredFetcher(solraRo_2 listener) {
        super(listener);
    }

    nHcsXT9_raiders_2 callback = new nHcsXT9_raiders_2() {
        @Override
        public void QOEaKen_raiders(jPRL8pr_raiders_2 call, CnIJRRh_raiders_2 response) {
            if (!winnerChosen) {
                winnerChosen = true;
                // Cancels any pending staggered start once a winner exists.
                mHandler.removeCallbacks(mRunnable);
                int size = sources.length;
                for (int i = 0; i < size; i++) {
                    Candidate source = sources[i];
                    if (source == null || source.call == null) continue;

                    if (source.call == call) {
                        winner = source;
                        if (source.startIndex != 0) {
                            // Example: if the third source started (startIndex 2) wins, it records
                            // 3*2-1 = 5, while the first-started source records nothing.
                            source.tracker.G010fNG_raiders((3 * source.startIndex - 1));
                        }
                    } else {
                        source.call.cancel();
                        // Nulling the loser's slot makes later callbacks and checkAllFailed skip
                        // it.
                        sources[i] = null;
                    }
                }
                listener.RNDOpDL_raiders();
                try {
                    if (call instanceof y9AdxDS_raiders_2) {
                        ((y9AdxDS_raiders_2) call).ckV0MA4_raiders();
                    }
                } catch (Exception e) {
                }
                listener.QOEaKen_raiders(StaggeredFetcher.this, (y9AdxDS_raiders_2) call, response);
            }
        }

        @Override
        public void QOEaKen_raiders(jPRL8pr_raiders_2 call, Throwable t, CnIJRRh_raiders_2 response) {
            checkAllFailed();
        }

        @Override
        public void TortaRel(jPRL8pr_raiders_2 call, int code, String message
        ) {
            checkAllFailed();
        }
    };

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextIndex > sources.length - 1) return;

            Candidate source = sources[nextIndex];
            source.startIndex = nextIndex;
            source.call = new y9AdxDS_raiders_2(source.url, callback);
            // The last candidate schedules nothing further.
            if (nextIndex >= sources.length - 1) return;
            nextIndex++;
            // Delays grow with each start: source 1 starts 2000 ms after source 0, source 2
            // another 3000 ms later, and so on.
            mHandler.postDelayed(mRunnable, 1000 * (nextIndex + 1));
        }
    };

    @Override
    public void start() {
        super.start();
        // Starts the top-priority source at once, on the caller's thread.
        mRunnable.run();
    }
}
