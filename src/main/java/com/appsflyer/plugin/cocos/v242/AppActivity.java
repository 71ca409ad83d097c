package com.appsflyer.plugin.cocos.v242;

import org.cocos2dx.lib.Cocos2dxActivity;

// The game's Cocos activity: the game screen extends it.
public class AppActivity extends Cocos2dxActivity {
}
