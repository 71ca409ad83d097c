/*
 * Accumulates positive revenue values from JSON events and reports them to a Facebook app-events
 * logger, both for each event and as totals per time window. handleEvent parses the value and
 * passes it to accumulate. accumulate logs the single amount, adds it to a running total and to up
 * to three tier totals, then sends each finished tier total once. The window a value falls into
 * comes from getHoursSinceStart, which records a start time the first time it runs. Totals, sent
 * flags and the start time are read and written through PelteVel_2 by key, so they are state
 * shared across calls.
 */
package MitaTec;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.ad.TortaRel_2;
import com.appsflyer.zentaTia_2;
import com.appsflyer.x9T6jaj_raiders_2;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.json.JSONObject;

import bellaRia.PelteVel_2;

public class RevenueTierTracker {

  /**
   * Created lazily by getInstance; the private constructor leaves no other way to build the class.
   */
  private static RevenueTierTracker instance;
  private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
  /**
   * Set only by init; until init runs it stays false, so the verbose logs in accumulate are
   * skipped.
   */
  private boolean debugMode = false;
  public static String totalKey;
  private static String startTimeKey, tier1Key, tier1Sent,  tier2Key, tier2Sent, tier3Key, tier3Sent;

  static {
    totalKey = "";
    tier3Key = "";
    tier2Key = "";
    startTimeKey = "";
    tier1Key = "";
    tier1Sent = "";
    tier3Sent = "";
    tier2Sent = "";
    // Storage keys are resolved once when the class loads. Every tier total, sent flag and the
    // start time is stored under one of these keys, so changing a key loses or splits the progress
    // already stored.
    startTimeKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier1Key = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier2Key = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier3Key = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier1Sent = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier2Sent = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    tier3Sent = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
    totalKey = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"");
  }

  private RevenueTierTracker() {
  }






  /**
   * Returns the one shared tracker, creating it on the first call.
   */
  public static RevenueTierTracker getInstance() {
    if (instance == null) instance = new RevenueTierTracker();
    return instance;
  }



  public void init() {


    // A non-zero result of masking the flags with FLAG_DEBUGGABLE means the app is debuggable,
    // which turns on Facebook SDK debug output and app-event logging.
    debugMode = (x9T6jaj_raiders_2.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

    if (debugMode) {
      Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
      FacebookSdk.setIsDebugEnabled(true);
      FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }
  }


  public void handleEvent(String json) {



    try {

      // Unless this check passes the event is dropped, not queued.
      if ( !zentaTia_2.selsaVik() ) return;


      if (TortaRel_2.MeltaTro() == null) { // facebook appEventsLogger
        Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
        return;
      }

      JSONObject obj = new JSONObject(json);

      // getDouble throws if the field is missing or not numeric; the catch below prints the trace
      // and the event is ignored.
      double valueToSum = obj.getDouble(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
      Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"")+  valueToSum);

      // Zero and negative values are skipped, so the totals only grow.
      if (valueToSum > 0) {
        accumulate( (float) valueToSum);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

  }



  /**
   * Each call first sends the single amount as its own event, then updates the totals. Tier totals
   * are reported lazily: a closed tier is sent only when a later revenue call arrives. For
   * example, a value at hour 30 adds to tiers 2 and 3 and, if that has not happened yet, sends
   * tier 1's stored total.
   */
  private void accumulate(float revenue) {
    if (debugMode) Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"") +  revenue);
    sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), revenue);
    // The running total grows only while this stored count is 8 or less; with nothing stored it
    // reads as 0, so counting goes ahead.
    int subscriptionLoadCount = PelteVel_2.getByKey(TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), 0);

    if (subscriptionLoadCount <= 8) {
      float total = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), totalKey, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), totalKey, total);
    }


    // Revenue is summed per tier (first 24, 48 and 72 hours); each tier total is sent once after its window has passed.
    if (getHoursSinceStart() < 24) {
      // During the first day each value goes into all three tiers, because every window covers day
      // one. Each else-if test calls getHoursSinceStart again, which re-reads the stored start
      // time.
      float tier1 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier1Key, tier1);
      float tier2 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier2Key, tier2);
      float tier3 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier3Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier3Key, tier3);
    } else if (getHoursSinceStart() < 48) {
      float tier2 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier2Key, tier2);
      float tier3 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier3Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier3Key, tier3);

      if ( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Key, 0.0f);
        // The sent flag is committed before the event goes out, so an exception in sendEvent
        // leaves the tier marked sent and it is not retried.
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier1Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }
    } else if (getHoursSinceStart() < 72) {

      // From hour 48 to 71 only tier 3 still collects; tiers 1 and 2 are closed and sent if still
      // pending.
      float tier3 = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier3Key, 0.0f) + revenue;
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier3Key, tier3);


      if ( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Key, 0.0f);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier1Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }

      if( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Key, 0.0f);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier2Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }

    } else {

      // From hour 72 on the value adds to no tier; this call only flushes any tier total not yet
      // sent.
      if ( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier1Key, 0.0f);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier1Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }

      if ( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier2Key, 0.0f);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier2Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }


      if ( !PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier3Sent, false)) {
        float tierTotal = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), tier3Key, 0.0f);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), tier3Sent, true);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), tierTotal);
      }
    }
  }




  /**
   * Builds a fixed parameter bundle and adds one extra flag when the name matches either of two
   * event names, ignoring case. It then logs through the logger returned by TortaRel_2.MeltaTro().
   */
  private void sendEvent(String event, float revenue) {
    Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"") + event + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"") + revenue);

    Bundle params = new Bundle();
    params.putString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
    params.putInt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), 1);
    params.putString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
    params.putString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));

    if (QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"").equalsIgnoreCase(event)) params.putInt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), 1);
    else if (QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },"").equalsIgnoreCase(event)) params.putInt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""), 1);

    // The reported amount is scaled by 7.85, so a revenue of 2.0 is logged as 15.7.
    TortaRel_2.MeltaTro().logEvent(event, revenue*7.85f, params);
  }


  /**
   * Counts hour boundaries crossed, not elapsed hours: a start at 10:59 with now at 11:01 gives 1.
   * If no start time is stored, it reads 0, so the method stores the current time and returns 0,
   * and the first revenue lands in tier 1.
   */
  private int getHoursSinceStart() {

    long startTime = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), startTimeKey, 0L);
    long now = System.currentTimeMillis();
    long currentHour = (now / (1000 * 60 * 60));
    long startHour = (startTime / (1000 * 60 * 60 ));
    int hoursSinceStart = (int) (currentHour - startHour);

    // This check comes after the subtraction, so the hour count computed from a zero start is
    // thrown away and replaced by 0.
    if (startTime == 0) {
      Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {  },""));
      PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), startTimeKey, now);
      hoursSinceStart = 0;
    }

    return hoursSinceStart;
  }


}
