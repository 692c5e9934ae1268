/*
 * Relays the outcome of a GSDK member operation to Unity. Initialize stores a game object name and
 * two method names. Each callback then calls the matching method on that object through
 * UnitySendMessage.
 */
package com.braronex.gapplibrary;

import com.unity3d.player.UnityPlayer;

import jp.symetix.gsdk.protocol.GiantsMemberCallback;

public class CustomGiantsMemberCallback implements GiantsMemberCallback
{
    String gameObjectName, failureHandler, successHandler;

    public static CustomGiantsMemberCallback Initialize(String gameObjectName, String failureHandler, String successHandler)
    {
        CustomGiantsMemberCallback callback = new CustomGiantsMemberCallback();
        callback.gameObjectName = gameObjectName;
        callback.failureHandler = failureHandler;
        callback.successHandler = successHandler;
        return callback;
    }

    @Override
    public void onFailed(String s)
    {
        UnityPlayer.UnitySendMessage(this.gameObjectName, this.failureHandler, s);
    }

    @Override
    public void onSuccess() {
        // UnitySendMessage always takes a string argument, so on success an empty string is
        // passed.
        UnityPlayer.UnitySendMessage(this.gameObjectName, this.successHandler,"");
    }
}
