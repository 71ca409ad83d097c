/*
 * Forwards events into the Cocos JavaScript engine through the com.cocos.lib bridge. sendEvent
 * refuses with a log and false until GameSdkContext reports gameInitialized, wraps eval and data
 * in fixed literals, and posts the script with CocosHelper.runOnGameThread only when the current
 * activity is a CocosActivity.
 */
package QuavaLix;

import ZalleLia.ScriptGameCallback;
import ZalleLia.GameSdkContext;

import QOEaKen_raiders.QOEaKen_raiders_2;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosEvalBridge extends ScriptGameCallback {

    private final String defaultPrefix = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");


    @Override
    protected boolean sendEvent(String eval, String data) {
        if (!GameSdkContext.getInstance().gameInitialized) {
            Log.e(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return false;
        }
        // No prefix is resolved here, so the channel id and context prefix do not affect the
        // script.
        final String finalEval = QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
                + eval + QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + data + QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

        // A non-CocosActivity, or null, returns false; true only means the script was queued.
        if (GameSdkContext.getInstance().getActivity() instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable()  {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(finalEval);
                }
            });
            return true;
        } else {
            return false;
        }
    }




}
