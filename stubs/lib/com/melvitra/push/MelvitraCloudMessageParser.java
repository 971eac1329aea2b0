/*
 * Stand-in for com.melvitra.push.MelvitraCloudMessageParser of the maker's push library (not
 * served by any registry), written from its caller Renmevik.java. MelvitraMessagingService hands
 * each incoming cloud message to the parser given to PushFactory.with.
 */
package com.melvitra.push;

public abstract class MelvitraCloudMessageParser<T> {

    public MelvitraCloudMessageParser() {
    }

    public abstract void onCloudMessage(String title, String body, T cloudMessage);
}
