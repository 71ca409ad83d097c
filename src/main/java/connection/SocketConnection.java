/*
 * Owns the single live WebSocket used by ConnectionManager and turns its callbacks into EventBus
 * events. connect builds and caches one URL per configured socket host, recycles the previous
 * socket and hands the URL list to SocketConnector. The socket that connects becomes current and
 * gets this object as its listener. Every listener callback ignores sockets other than the current
 * one, so a recycled or stale socket cannot post events. Outgoing messages are serialized to JSON,
 * and before login only HelloRequest and LoginRequest are sent.
 */
package connection;

import websocket.SocketChannel;
import websocket.SocketListener;
import websocket.SocketResponse;

import message.IncomingMessage;
import message.OutgoingMessage;

import request.HelloRequest;
import request.LoginRequest;

import net.PlayableSocket;
import net.SocketConnector;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.DebugLogger;
import com.appsflyer.selsaVik_2;

import user.UserInfo;

public class SocketConnection extends SocketListener {
    private static SocketConnection instance;
    private String url = "";
    private static String TAG = codec.StringCodec.decode(new byte[] {}, "");
    private PlayableSocket socket;
    /**
     * Set by setOverrideUid. It forces connect to rebuild the URLs and lets resolveUid fall back
     * to overrideUid. Both are cleared after a successful connect.
     */
    private boolean uidOverridden;
    private String overrideUid;

    public String getUrl() {
        return url;
    }

    public static SocketConnection getInstance() {
        if (instance == null)
            instance = new SocketConnection();
        return instance;
    }

    public SocketConnection() {
        uidOverridden = false;
        overrideUid = null;
    }

    /**
     * Picks the uid in this order: the stored user uid reduced by extractUid, then overrideUid,
     * then the device id. A non-empty stored uid that fails extraction yields an empty string
     * instead of moving on to the next source.
     */
    private String resolveUid() {
        String uid = UserInfo.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = extractUid(uid);
            Log.v(TAG, codec.StringCodec.decode(new byte[] {}, "") + uid);
        } else if (overrideUid != null) {
            uid = overrideUid;
            Log.v(TAG, codec.StringCodec.decode(new byte[] {}, "") + uid);
        } else {
            uid = util.DeviceUtils.getDeviceId();
            Log.v(TAG, codec.StringCodec.decode(new byte[] {}, "") + uid);
        }

        return uid;
    }

    // Returns the last segment of the uid when it is valid, otherwise an empty string.
    private String extractUid(String uid) {
        if (TextUtils.isEmpty(uid)) return "";
        if (!TextUtils.isEmpty(uid) && uid.contains(codec.StringCodec.decode(new byte[] {}, ""))) {
            String[] arr = uid.split(codec.StringCodec.decode(new byte[] {}, ""));
            if (arr.length > 1) {
                uid = arr[arr.length - 1];
                if (util.DeviceUtils.isValidUid(uid))
                    return uid;
            }
        }
        return "";
    }

    /**
     * URL list cached across connect calls; null until the first connect and rebuilt whenever an
     * override uid is pending.
     */
    String[] urls;

    public void connect() {
        if (uidOverridden) {
            urls = null;
        }

        if (urls == null) {
            // One URL per socket host, in host order. Each is the host plus a path chosen by
            // useAlternatePath, then the uid parameter when isUidInUrl, then an extra parameter
            // whose separator depends on whether a uid already precedes it.
            urls = new String[server.ServerConfig.getInstance().getSocketHosts().length];
            String uri = util.AppUtils.useAlternatePath(com.appsflyer.x9T6jaj_raiders_2.getContext()) ? codec.StringCodec.decode(new byte[] {}, "") : codec.StringCodec.decode(new byte[] {}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = server.ServerConfig.getInstance().getSocketHosts()[i] +
                        uri;
                if (config.GameConfig.getInstance().isUidInUrl()) {
                    urls[i] = urls[i] + codec.StringCodec.decode(new byte[] {}, "") + resolveUid();
                }

                if (config.GameConfig.getInstance().hasExtraUrlParam()) {
                    if (config.GameConfig.getInstance().isUidInUrl()) {
                        urls[i] = urls[i] + codec.StringCodec.decode(new byte[] {}, "");
                    } else {
                        urls[i] = urls[i] + codec.StringCodec.decode(new byte[] {}, "");
                    }
                }
            }
        }


        // The field is cleared before recycling, so callbacks from the old socket fail the
        // identity check in the listener methods.
        PlayableSocket oldSocket = socket;
        socket = null;
        if (oldSocket != null)
            oldSocket.recycle();

        tracking.ConnectionTracker.getInstance().onConnectStarted();

        SocketConnector.getInstance().open(urls, new SocketConnector.ConnectCallback() {

            @Override
            public void onConnected(PlayableSocket playableSocket, SocketResponse response) {

                Log.v(codec.StringCodec.decode(new byte[] {}, ""),
                        codec.StringCodec.decode(new byte[] {}, ""));
                tracking.ConnectionTracker.getInstance().onConnectSucceeded();

                // Clearing the override here means later connects reuse the cached urls instead of
                // rebuilding them.
                uidOverridden = false;
                overrideUid = null;
                url = playableSocket.getUrl();
                socket = playableSocket;
                playableSocket.setListener(SocketConnection.this);
                // onOpen is called directly because the socket is already open when it is handed
                // over; it passes the identity check since socket was just assigned.
                SocketConnection.this.onOpen(playableSocket, response);
            }

            @Override
            public void onFailed() {
                // socket is still null from the reset before open, so passing null passes the
                // identity check and SOCKET_CLOSED is posted.
                SocketConnection.this.onSocketClosed(null, 0, "");
            }
        });
    }


    boolean send(String msg) {
        // The field is read once so a close on another thread cannot null it between the check and
        // the send; returns false when there is no socket.
        SocketChannel _socket = socket;
        if (_socket == null) return false;
        return _socket.send(msg);
    }

    public boolean sendObject(OutgoingMessage msg) {
        // Only HelloRequest and LoginRequest go out before isLoggedIn is true; any other message
        // returns false without being sent.
        if (msg instanceof HelloRequest
                || msg instanceof LoginRequest
                || ConnectionManager.getInstance().isLoggedIn()
        ) {
            String data = selsaVik_2.bY9cLUH_raiders().toJson(msg);
            return send(data);
        }
        return false;
    }

    @Override
    public void onOpen(SocketChannel _socket, SocketResponse response) {
        if (socket != _socket) return;
        DebugLogger.d(TAG, codec.StringCodec.decode(new byte[] {}, ""));
        event.EventBus.getInstance().post(event.Event.SOCKET_OPENED, null);
    }

    @Override
    public void onMessage(SocketChannel _socket, String msg) {
        if (socket != _socket) return;
        DebugLogger.d(TAG, codec.StringCodec.decode(new byte[] {}, ""));
        IncomingMessage m = selsaVik_2.bY9cLUH_raiders().fromJson(msg, IncomingMessage.class);
        // The unparsed text is kept on the message as raw for listeners of SOCKET_MESSAGE.
        m.raw = msg;
        event.EventBus.getInstance().post(event.Event.SOCKET_MESSAGE, m);
    }

    @Override
    public void onClosing(SocketChannel _socket, int code, String reason) {
        if (socket != _socket) return;
        DebugLogger.d(TAG, codec.StringCodec.decode(new byte[] {}, ""));
    }

    @Override
    public void onSocketClosed(SocketChannel _socket, int code, String reason) {
        if (socket != _socket) return;
        // Clearing the socket before posting makes send return false for listeners reacting to
        // SOCKET_CLOSED.
        onClosed();
        DebugLogger.d(TAG, codec.StringCodec.decode(new byte[] {}, ""));
        event.EventBus.getInstance().post(event.Event.SOCKET_CLOSED, null);
    }

    private void onClosed() {
        socket = null;
    }

    @Override
    public void onFailure(SocketChannel _socket, Throwable ex, @Nullable SocketResponse response) {
        if (socket != _socket) return;
        // Handled like a close except that SOCKET_FAILED is posted; both clear the current socket
        // first.
        onClosed();
        DebugLogger.d(TAG, codec.StringCodec.decode(new byte[] {}, ""));
        event.EventBus.getInstance().post(event.Event.SOCKET_FAILED, null);
    }

    public void init() {

    }

    /**
     * Takes effect on the next connect, which rebuilds the URLs; resolveUid still prefers the
     * stored user uid when it is non-empty.
     */
    public void setOverrideUid(String uid) {
        uidOverridden = true;
        overrideUid = uid;
    }
}
