// Stand-in for the messaging SDK's forwarding service (its engine-side library can't be had here): it takes
// the forwarded notification intent, as the real one hands it to the scripts' messaging side, and keeps it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MessageForwardingService extends Service {
    public static Intent lastIntent;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastIntent = intent;
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
