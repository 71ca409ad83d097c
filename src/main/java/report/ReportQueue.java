/*
 * Buffers report events and uploads them in batches on its own HandlerThread. enqueue appends to
 * pending and posts a flush message; on the handler thread flush snapshots pending, buildPayload
 * numbers events from a persisted message id, and send posts the batch. init must run before
 * enqueue, which uses the handler it creates. Failed attempts put events back at the front of
 * pending.
 */
package report;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLogger;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;
import tracking.CallBack;

class ReportQueue {
	private static String TAG = StringDecoder.decode(new byte[]{}, "");
	private HandlerThread handlerThread;
	private Handler handler;

	/**
	 * Shared between the calling thread and the handler thread, so every access in this class is
	 * synchronized on this list.
	 */
	private final List<ReportEvent> pending = new LinkedList<>();
	private Context mContext = AppContext.getContext();

	public void init() {
		handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, ""));
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what == Constants.REPORT_FLAG) {
					flush();
				}
			}
		};
	}

	void close() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(handler);
		}
		if (handlerThread != null) {
			handlerThread.quit();
		}
	}


	void enqueue(String content, CallBack callback) {
		synchronized (pending) {
			pending.add(new ReportEvent(content, callback));
		}
		DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, ""));
		scheduleMessage(Constants.REPORT_FLAG);
	}

	void scheduleMessage(int flag) {
		// Removing any queued flush before sending folds several enqueue calls made before the
		// thread runs into one flush.
		handler.removeMessages(flag);
		handler.sendEmptyMessage(flag);
	}

	private void flush() {

		// Without network or a user id the events stay in pending; nothing retries them until the
		// next scheduleMessage.
		if (!NetworkUtils.isNetworkAvailable(mContext) || TextUtils.isEmpty(UserSession.getUid())) {
			DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, ""));
			return;
		}

		List<ReportEvent> myPending;
		synchronized (pending) {
			if (pending.size() == 0) return;
			myPending = new LinkedList<>(pending);
			pending.clear();
		}
		send(myPending);
	}

	private void send(List<ReportEvent> events) {

		// Remembers which events had no id before buildPayload assigns some, so those can be reset
		// and resent if ids must be reissued.
		List<ReportEvent> zeroMsgId = new LinkedList<>();
		for (ReportEvent event : events) {
			if (event.getMsgId() == 0) {
				zeroMsgId.add(event);
			}
		}

		JSONObject msg = buildPayload(events);
		if(msg == null) {
			DebugLogger.e(TAG, StringDecoder.decode(new byte[]{}, ""));
			// Undoes ids given during this attempt so they are numbered afresh on the next try.
			for (ReportEvent event : zeroMsgId) {
				event.setMsgId(0);
			}
			synchronized (pending) {
				// Index 0 keeps these older events ahead of any enqueued meanwhile.
				pending.addAll(0,events);
			}
			return;
		}
		String payload = msg.toString();
		DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + payload);
		String response = CommonUtils.postHttp(buildUrl(StringDecoder.decode(new byte[]{}, "")), payload);

		if (response == null) {
			DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + payload);
			synchronized (pending) {
				pending.addAll(0, events);
			}
		} else {
			try {
				JSONObject resJson = new JSONObject(response);
				int code = resJson.getInt(StringDecoder.decode(new byte[]{}, ""));
				DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + response);
				if (code != 0) {
					Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + response);
				}

				// A code of -1 resets the stored id to 0 so the next buildPayload fetches a new
				// base, and requeues only events first numbered in this batch; events that already
				// had an id are not requeued.
				if (code == -1) { //clear msgid
					saveLastMsgId(0);
					for (ReportEvent event : zeroMsgId) {
						event.setMsgId(0);
					}
					synchronized (pending) {
						pending.addAll(0, zeroMsgId);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private JSONObject buildPayload(List<ReportEvent> events) {
		String uid = UserSession.getUid();
		int ts = CommonUtils.getCurrentTime();

		JSONArray array = new JSONArray();
		JSONObject payload = new JSONObject();
		try {
			long lastMsgId = getLastMsgId();

			// A stored id of 0 means no base is known, so one is requested from the server with
			// the uid; a null response or nonzero code aborts with null.
			if (lastMsgId == 0) {
				// get first msg id
				JSONObject data = new JSONObject();
				data.put(StringDecoder.decode(new byte[]{}, ""), uid);
				DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, ""));
				String res = CommonUtils.postHttp(buildUrl(StringDecoder.decode(new byte[]{}, "")), data.toString());
				if(res == null) {
					DebugLogger.e(TAG, StringDecoder.decode(new byte[]{}, ""));
					return null;
				}
				JSONObject resJson = new JSONObject(res);
				int code = resJson.optInt(StringDecoder.decode(new byte[]{}, ""));
				if(code != 0) {
					DebugLogger.e(TAG, StringDecoder.decode(new byte[]{}, "") + code);
					return null;
				}

				lastMsgId = resJson.optLong(StringDecoder.decode(new byte[]{}, ""));
			}
			// The batch's first id is one past the base; for example base 41 gives 42, and three
			// unnumbered events get 42, 43 and 44, leaving lastMsgId at 44.
			payload.put(StringDecoder.decode(new byte[]{}, ""), lastMsgId + 1);
			DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + (lastMsgId + 1) + StringDecoder.decode(new byte[]{}, "") + events.size());

			for (ReportEvent event : events) {
				if(event.getMsgId() == 0) {
					event.setMsgId(++lastMsgId);
				}

				JSONObject evtJson = new JSONObject();
				evtJson.put(StringDecoder.decode(new byte[]{}, ""), event.getMsgId());
				evtJson.put(StringDecoder.decode(new byte[]{}, ""), event.getTime());
				evtJson.put(StringDecoder.decode(new byte[]{}, ""), event.getContent());
				evtJson.put(StringDecoder.decode(new byte[]{}, ""), event.getCallback().toJSONObject());

				array.put(evtJson);
			}
			// Saved before the upload, so new events never reuse these ids even if the post fails.
			saveLastMsgId(lastMsgId);
			payload.put(StringDecoder.decode(new byte[]{}, ""), ts);
			payload.put(StringDecoder.decode(new byte[]{}, ""), uid);
			payload.put(StringDecoder.decode(new byte[]{}, ""), array);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return payload;
	}


	private long getLastMsgId() {
		return CommonUtils.getByKey(mContext, StringDecoder.decode(new byte[]{}, ""), 0L);
	}

	private void saveLastMsgId(long msgId) {
		CommonUtils.putAndCommitKey(mContext, StringDecoder.decode(new byte[]{}, ""), msgId);
	}

	private String buildUrl(String path) {
		// Prefixes the path with a base URL read from storage, defaulting to empty when none is
		// saved.
		return CommonUtils.getByKey(mContext, StringDecoder.decode(new byte[]{}, ""), "") + path;
	}
}
