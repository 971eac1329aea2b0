package com.zalledor.renmevik.data;

import java.util.List;

/**
 * A titled block of opening hours, e.g. "Öffnungszeiten" with one line per day. No key
 * annotation: title, lines, text and value use their field names as JSON keys. Each line keeps
 * its text ("Montag") and value ("11:00 - 22:00") as sent.
 */
public class OpeningDetail {

    private String title;
    private List<Line> lines;

    public static class Line {

        private String text;
        private String value;

    }

}
