/*
 * Stand-in for com.melvitra.push.PushFactory of the maker's push library (not served by any
 * registry), written from its caller Renmevik.java: with(...) sets up the one Push of the app,
 * get() returns it afterwards.
 */
package com.melvitra.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class PushFactory {

    private static Push push;

    private PushFactory() {
    }

    public static synchronized Push with(Context context,
            Push.OnDemandRegistrationConfigProvider onDemandConfig,
            Push.PushWebserviceConfiguration webserviceConfig,
            Push.PushRegistrationObserver observer,
            MelvitraCloudMessageParser<RemoteMessage> parser) {
        push = new Push(context, onDemandConfig, webserviceConfig, observer, parser);
        return push;
    }

    /** The Push of the last with() call; with() must have run before. */
    public static synchronized Push get() {
        if (push == null) {
            throw new IllegalStateException("PushFactory.with(...) has not been called");
        }
        return push;
    }
}
