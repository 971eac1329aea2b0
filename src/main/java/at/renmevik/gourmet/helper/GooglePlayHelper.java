package at.renmevik.gourmet.helper;

/**
 * Only its name is used: Settings keeps the push registration in the preferences named after this
 * class, the name the app has always used for them.
 */
public final class GooglePlayHelper {

    private GooglePlayHelper() {
    }
}
