/*
 * Holds one queued report: its content, its callback, its creation time, and a message id that
 * stays 0 until ReportQueue assigns one.
 */
package report;

import tracking.CallBack;

class ReportEvent {
	private long msgId = 0;
	private String content;
	private int time = 0;
	private int retryCount = 0;
	private CallBack callback = null;

	ReportEvent(String content, CallBack callback) {
		// Stamped at construction; buildPayload later writes this int into the event's JSON.
		this.time = CommonUtils.getCurrentTime();
		this.content = content;
		this.callback = callback;
	}

	long getMsgId() {
		return msgId;
	}

	void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	int getTime() {
		return time;
	}

	String getContent() {
		return content;
	}

	public int getRetryCount() {
		return retryCount;
	}

	CallBack getCallback() {
		return callback;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
