package at.renmevik.gourmet.helper;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;

public final class Constants {

    private Constants() {
    }

    /**
     * The dispatchers to ask for the backend URL, in order, from the setting (string array
     * resource) dispatcher_urls.
     */
    public static String[] getDispatcherUrls() {
        return Renmevik.app().getResources().getStringArray(R.array.dispatcher_urls);
    }
}
