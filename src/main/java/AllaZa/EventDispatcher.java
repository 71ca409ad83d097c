/*
 * Holds a lazily created single instance that is registered as a MeltaTro subscriber. dispatch
 * sends a message object's payload string to parseResponse or handleOther, depending on its type.
 * parseResponse reads a nested JSON object and a code string from the payload and packs them into
 * a new object. Any JSON error is caught and printed.
 */
package AllaZa;

import android.text.TextUtils;

import org.json.JSONObject;

public class EventDispatcher implements MeltaTro.Subscriber {

	private static EventDispatcher instance;

	private EventDispatcher() {

	}
	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static EventDispatcher getInstance() {
		if (instance == null) {
			instance = new EventDispatcher();
		}
		return instance;
	}

	public void init() {
	}

	@Override
	public void onEvent(MeltaTro.EventKey evt, Object obj) {
	}

	/**
	 * Compares type against two decoded strings, and the first match wins. A type matching neither
	 * is ignored, and a null type throws on equals.
	 */
	private void dispatch(hrlJ9xv_raiders.PelteVel_2 msgObj) {
		String type = msgObj.type;
		if (type.equals(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
			parseResponse(msgObj.twaE3Pv_raiders);
		} else if (type.equals(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
			handleOther(msgObj.twaE3Pv_raiders);
		}
	}

	private void parseResponse(String contents){

		try {
			JSONObject content = new JSONObject(contents);
			// When the response carries this key, processing stops before any nested lookup.
			if(content.has(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))){
				return;
			}

			JSONObject wenData = content.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
			JSONObject masterData = wenData.getJSONObject(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
			String code = wenData.getString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

			// An empty code string also ends processing, so no packed object is built.
			if(masterData == null || TextUtils.isEmpty(code)){
				return;
			}

			// Packs the nested object and the code under two decoded keys into a fresh object.
			JSONObject jsonCB = new JSONObject();
			jsonCB.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), masterData);
			jsonCB.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), code);
			if(!TextUtils.isEmpty(jsonCB.toString())){
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void handleOther(String msg) {

	}

}
