/*
 * Forwards SDK callback events into the Cocos2d-x JavaScript engine by building a script string
 * and evaluating it on the GL thread. Every override funnels into sendEvent, which logs and
 * returns false until GameSdkContext reports gameInitialized, starts the script with the prefix
 * chosen by resolveScriptPrefix, and dispatches only when the current activity is a
 * Cocos2dxActivity. List payloads are first turned into JSON text by the toJson method of the
 * object returned from selsaVik_2.bY9cLUH_raiders(). Void overrides discard sendEvent's result,
 * while boolean overrides return it to the caller.
 */
package QuavaLix;

import ZalleLia.ScriptGameCallback;
import ZalleLia.GameSdkContext;

import QOEaKen_raiders.QOEaKen_raiders_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PurchaseRight;
import com.appsflyer.pUHxxkQ_raiders_2;
import com.appsflyer.selsaVik_2;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxEvalBridge extends ScriptGameCallback {

    /**
     * Fallback prefix, used when the channel id is not 1 and GameSdkContext supplies no non-empty
     * prefix.
     */
    private final String defaultPrefix = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    /**
     * Prefix used only for channel id 1; it wins over any prefix configured in GameSdkContext.
     */
    private final String alternatePrefix = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");


    /**
     * Checks in priority order: channel id 1 gives alternatePrefix, then a non-empty context
     * prefix, then defaultPrefix. TextUtils.isEmpty treats null and "" alike, so both fall through
     * to the default.
     */
    private String resolveScriptPrefix() {
        if (GameSdkContext.getInstance().getChannelId() == 1) {
            return alternatePrefix;
        }
        if (!TextUtils.isEmpty(GameSdkContext.getInstance().getScriptPrefix())) {
            return GameSdkContext.getInstance().getScriptPrefix();
        }
        return defaultPrefix;
    }


    @Override
    protected boolean sendEvent(String eval, String data) {
        // Events arriving before initialization are dropped, not queued, so callers that ignore
        // the result lose them.
        if (!GameSdkContext.getInstance().gameInitialized) {
            Log.e(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return false;
        }

        // The script is the prefix, then fixed literals wrapped around eval and data; data is
        // concatenated verbatim into the script text.
        final String finalEval = resolveScriptPrefix()
                + QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + eval + QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + data + QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

        // Only a Cocos2dxActivity offers runOnGLThread; any other activity, or null, makes the
        // call return false without evaluating anything.
        if (GameSdkContext.getInstance().getActivity() instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) GameSdkContext.getInstance().getActivity()).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(finalEval);
                }
            });
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void Ou0BxVE_raiders() {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @Override
    public void H0fGzHZ_raiders(String data) {
        // Concatenating with "" turns a null argument into the text "null" instead of passing null
        // on.
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "" + data);
    }

    @Override
    public boolean j3vz5aX_raiders(boolean data) {
        // The boolean becomes the text "true" or "false"; the return value reports whether the
        // event was posted.
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "" + data);
    }

    @Override
    public boolean CwLq5w9_raiders(String data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void dQJRfzs_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void GcpsfEV_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void D0WbXDG_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void onRewardedVideoAdClosed(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void LfZLy1b_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void pVRWlaQ_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public void aHFrOh1_raiders(String data) {
        // The argument is ignored and an empty payload is sent.
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    @Override
    public void yCVZIPq_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    @Override
    public void egweaJN_raiders(String data) {
        sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }


    @Override
    public boolean n2o24ee_raiders(List<pUHxxkQ_raiders_2> data) {
        // The list is serialized to JSON text so the script receives it as a single data string.
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(data));
    }

    @Override
    public boolean e7VbWaQ_raiders(List<com.appsflyer.UnconsumedOrder> data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(data));
    }

    @Override
    public boolean MeltaTro(List<pUHxxkQ_raiders_2> data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(data));
    }

    @Override
    public boolean AllaZa(List<PurchaseRight> data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), selsaVik_2.bY9cLUH_raiders().toJson(data));
    }

    @Override
    public boolean NogPz0F_raiders(String data) {
        // Returns true only if initialized and the script was posted to the GL thread.
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public boolean fZ7qNwN_raiders(String data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }

    @Override
    public boolean dbG1i46_raiders(String data) {
        return sendEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);
    }


}
