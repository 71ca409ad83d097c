/*
 * Routes the app's requests through the socket client held by RaidersManager and turns their
 * replies into SocketMessage objects. fetchAll and send first check that a client exists. Without
 * one, nothing is sent and send returns false. Replies to fetch reach listeners through
 * EventDispatcher as a RESPONSE event followed by a DATA_UPDATED event. Replies to send go only to
 * the caller's ResultCallback. RaidersManager.start calls fetchAll on each new client before it
 * calls connect.
 */
package network;

import android.util.Log;

import callback.ResponseCallback;

import com.appsflyer.selsaVik_2;

import event.EventDispatcher;
import event.EventObserver;
import event.EventType;

import model.RequestParams;
import model.SocketMessage;

import packet.Packet;

import privacy.PrivacyManager;

import socket.ResultCallback;

import util.Payback;

public class EventSender implements EventObserver {

    /**
     * Created lazily by getInstance and then reused.
     */
    private static EventSender instance;

    /**
     * Log tag used when send refuses a call on privacy grounds.
     */
    private static String TAG = Payback.decode(new byte[]{}, "");

    public static EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    /**
     * True only while RaidersManager holds a client, which is null until its start method has run.
     */
    private boolean isAvailable() {
        if (RaidersManager.getInstance().getClient() == null) {
            return false;
        }
        return true;
    }

    /**
     * Dropped silently when no client exists, in which case the callback is never called.
     */
    private void request(String action, ResponseCallback callback) {
        if (!isAvailable()) {
            return;
        }
        RaidersManager.getInstance().getClient().request(action, callback);
    }

    // Requests the given type and dispatches the response as two events
    private void fetch(String type) {
        // There is no client check here, so callers must make sure a client exists, as fetchAll
        // does. Otherwise getClient returns null and this line throws.
        RaidersManager.getInstance().getClient().request(type, new ResponseCallback() {
            @Override
            public void onResponse(Packet.Response response) {
                try {
                    // Replies without data are discarded, so listeners only see responses that
                    // carry a payload.
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    String data = response.getData().toString();
                    SocketMessage event = new SocketMessage();
                    event.data = data;
                    // The request type becomes the event name, which lets listeners tell the
                    // replies apart.
                    event.name = type;

                    // Both events carry the same SocketMessage object, and RESPONSE is dispatched
                    // first.
                    EventDispatcher.getInstance().dispatch(EventType.RESPONSE, event);
                    EventDispatcher.getInstance().dispatch(EventType.DATA_UPDATED, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void fetchAll() {
        if (!isAvailable()) {
            return;
        }
        // Four separate requests are issued one after another, and each reply is dispatched on its
        // own when it arrives.
        fetch(Payback.decode(new byte[]{}, ""));
        fetch(Payback.decode(new byte[]{}, ""));
        fetch(Payback.decode(new byte[]{}, ""));
        fetch(Payback.decode(new byte[]{}, ""));
    }

    /**
     * Returns false when no client exists or the privacy check stops the call. Otherwise it
     * returns what postRequest reports, before any reply has arrived.
     */
    public boolean send(final String eventName, RequestParams params, final ResultCallback callback, boolean allowWhenNoAgreePrivacyPolicy) {
        if (!isAvailable()) {
            return false;
        }

        // With the flag set, the call is refused until PrivacyManager reports agreement. Passing
        // false skips this check entirely.
        if (allowWhenNoAgreePrivacyPolicy && !PrivacyManager.getInstance().isAgreed()) {
            Log.v(TAG, Payback.decode(new byte[]{}, ""));
            return false;
        }

        // params is converted to JSON by the toJson of selsaVik_2.bY9cLUH_raiders() before it is
        // posted under eventName.
        boolean success = RaidersManager.getInstance().getClient().postRequest(eventName, selsaVik_2.bY9cLUH_raiders().toJson(params), new ResponseCallback() {
            @Override
            public void onResponse(Packet.Response response) {
                try {
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    String data = response.getData().toString();
                    SocketMessage event = new SocketMessage();
                    event.data = data;
                    event.name = eventName;

                    // Unlike fetch, nothing is dispatched here; the reply goes only to the caller,
                    // and a null callback simply drops it.
                    if (callback != null) {
                        callback.onResult(event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return success;
    }

    public boolean send(final String eventName, RequestParams params, final ResultCallback callback) {
        // Passes true for the flag, so sends made through this overload wait for privacy
        // agreement.
        return send(eventName, params, callback, true);
    }

    /**
     * Implements EventObserver but does nothing with incoming events.
     */
    @Override
    public void onEvent(EventType event, Object param) {

    }

    /**
     * Called from RaidersManager.init and has an empty body.
     */
    public void init() {

    }
}
