/*
 * Holds the web address of a membership information page as a constant; the class cannot be
 * instantiated.
 */
package at.renmevik.gourmet.util;

public final class UrlUtils {

    private UrlUtils() {
        // Prohibit instantiation
    }

    public static final String HOW_TO_GET_GC_MEMBER = "https://www.publisher.example/gourmet-club/mitgliedschaft/";
}
