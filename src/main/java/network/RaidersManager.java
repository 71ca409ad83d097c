/*
 * Owns the single SocketClient the app talks through and wires its lifecycle into the event
 * system. start replaces any existing client and registers callbacks for connect, message and
 * error. It then queues EventSender.fetchAll, marks ConnectionTracker as connecting, and only
 * after that calls connect. Connection and incoming text messages are broadcast through
 * EventDispatcher as CONNECTED and MESSAGE events. EventSender reaches the client through
 * getClient, and the send, report and sendEvent helpers do nothing until start has created one.
 */
package network;

import callback.ErrorCallback;
import callback.MessageCallback;

import android.util.Log;

import com.appsflyer.hrlJ9xv_raiders_2;

import config.AppConfig;

import event.EventDispatcher;
import event.EventType;

import java.nio.ByteBuffer;

import model.SocketMessage;

import monitor.ConnectionTracker;

import org.json.JSONObject;

import proto.ProtoMessage;

import socket.ConnectListener;
import socket.SocketClient;

import util.Payback;

public class RaidersManager {

    private static final String TAG = Payback.decode(new byte[]{}, "");

    /**
     * Created lazily by getInstance.
     */
    private static RaidersManager instance;

    /**
     * Null until start runs, and replaced each time start is called again.
     */
    private SocketClient client;

    private long startTime = 0;

    public static RaidersManager getInstance() {
        if (instance == null) {
            instance = new RaidersManager();
        }
        return instance;
    }

    /**
     * The constructor is public, so any other instance made with it keeps its own client, separate
     * from the getInstance one.
     */
    public RaidersManager() {

    }

    public void init() {
        EventSender.getInstance().init();
    }

    public SocketClient getClient() {
        return client;
    }

    // Falls back to the current time while no start time is set
    public long getStartTime() {
        // Any value of zero or below counts as unset. For example, with startTime 0 each call
        // returns a fresh System.currentTimeMillis().
        if (startTime > 0) {
            return startTime;
        } else {
            return System.currentTimeMillis();
        }
    }

    // Recreates the socket client, registers its callbacks and connects
    public void start() {

        // The previous client is recycled before it is dropped, so this class holds at most one
        // client.
        if (client != null) {
            client.recycle();
            client = null;
        }

        client = new SocketClient();
        // Verbose logging follows the app's debug setting.
        client.setVerboseLogging(AppConfig.getDebug());
        client.setConnectListener(new ConnectListener() {
            @Override
            public void onConnected(SocketClient sender, JSONObject data) {
                Log.v(Payback.decode(new byte[]{}, ""), Payback.decode(new byte[]{}, ""));

                // This local variable named client is the ConnectionTracker, not the socket field.
                ConnectionTracker client = ConnectionTracker.getInstance();
                client.onConnected();

                // CONNECTED is dispatched with no payload.
                EventDispatcher.getInstance().dispatch(EventType.CONNECTED, null);
            }
        });
        client.setMessageCallback(new MessageCallback() {
            @Override
            public void onMessage(String message) {
                try {
                    // Only data is set, and name is never assigned for pushed messages, unlike the
                    // replies built by EventSender.
                    SocketMessage event = new SocketMessage();
                    event.data = message;
                    EventDispatcher.getInstance().dispatch(EventType.MESSAGE, event);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        client.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError() {
                try {
                    // Failures while reporting are ignored so the error callback itself never
                    // throws.
                    hrlJ9xv_raiders_2.reportError(Payback.decode(new byte[]{}, ""));
                } catch (Exception e) {
                    //ignore
                }
            }
        });

        // Fetches are queued on the new client and ConnectionTracker is told of the attempt, both
        // before connect is called.
        EventSender.getInstance().fetchAll();

        ConnectionTracker tracker = ConnectionTracker.getInstance();
        tracker.onConnecting();

        client.connect();
    }

    public void send(ProtoMessage proto) {
        if (client != null) {
            // Serializes the message with toByteArray and hands the bytes to the client; the
            // message is dropped when no client exists.
            client.sendBytes(ByteBuffer.wrap(proto.toByteArray()));
        }
    }

    public void report(int code, String message) {
        if (client != null) {
            // Ignored when no client exists, like the other senders.
            client.report(code, message);
        }
    }

    public void sendEvent(String event) {
        if (client != null) {
            // Sends the string unchanged as text; it is ignored when no client exists.
            client.sendText(event);
        }
    }
}
