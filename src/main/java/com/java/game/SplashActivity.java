/*
 * Launcher step that only starts AppActivitySDY and finishes. When it is not the root of its task
 * it finishes without starting another game activity.
 */
package com.java.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {

    public String acceptData = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检查程序是否运行在主任务栈上
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // 跳转到主活动
        goToMainActivity();
    }




    private void goToMainActivity() {
        Intent intent = new Intent(this, AppActivitySDY.class);
        startActivity(intent);
        // Finishing keeps back from returning to this screen.
        finish();
    }


}
