/*
 * Formats calendar dates as day.month.year and converts between two-letter weekday codes and full
 * German weekday names through one lookup table that is rebuilt on each call.
 * getWeekdayFilterObjectsWithFullName turns a list of codes into FilterObjects named with full
 * names and sorts them Monday first. getShortWeekday is the reverse lookup, which AlgoliaUtil uses
 * to go from a full name back to its code.
 */
package at.renmevik.gourmet.util;

import at.renmevik.gourmet.model.FilterObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DateFormatUtils {
    // This class manages all things regarding date and time related operations.

    private static final String sDATE_FORMAT = "dd.MM.yyyy";

    // Common German date pattern
    private static final SimpleDateFormat sDATEFORMAT = new SimpleDateFormat(sDATE_FORMAT,
            Locale.GERMANY);

    private DateFormatUtils() {
        // No instance
    }

    // This method formats the date according to the SimpleDateFormat
    public static String getFormattedDate(Calendar cal) {
        // The output has a two-digit day, a two-digit month and a four-digit year separated by
        // dots. Only the instant is taken from cal, so the formatter's default time zone applies,
        // not the zone of cal.
        return sDATEFORMAT.format(cal.getTime());
    }

    /**
     * A new map is built on every call, so no caller can change a table that others read. Keys are
     * the two-letter codes and values are the full German names, with HO mapped to the holiday
     * name.
     */
    private static HashMap<String, String> getWeekdayMap () {
        HashMap<String, String> weekdayMap = new HashMap<>();
        weekdayMap.put("MO", "Montag");
        weekdayMap.put("DI", "Dienstag");
        weekdayMap.put("MI", "Mittwoch");
        weekdayMap.put("DO", "Donnerstag");
        weekdayMap.put("FR", "Freitag");
        weekdayMap.put("SA", "Samstag");
        weekdayMap.put("SO", "Sonntag");
        weekdayMap.put("HO", "Feiertag");
        return weekdayMap;
    }

    public static ArrayList<FilterObject> getWeekdayFilterObjectsWithFullName(List<String> weekdays) {
        HashMap<String, String> weekdayMap = getWeekdayMap();
        ArrayList<FilterObject> filterObjects = new ArrayList<>();
        for (String weekday: weekdays) {
            // For a code that is not in the map, get returns null, and that null is passed to
            // FilterObject as the name.
            filterObjects.add(new FilterObject(weekdayMap.get(weekday)));
        }
        Collections.sort(filterObjects , new Comparator<FilterObject>() {
            @Override
            public int compare(FilterObject o1, FilterObject o2) {
                // The order follows the rank from getWeekdayNumber, e.g. Freitag (4) sorts before
                // Samstag (5).
                if (getWeekdayNumber(o1.getName())
                        < getWeekdayNumber(o2.getName())) {
                    return -1;
                }
                return 1;
            }

            private int getWeekdayNumber(String weekday) {
                // The name is lowercased first, so "MONTAG" and "Montag" both rank 0. Any name
                // that matches no case ranks 8, after all matched days.
                switch ( weekday.toLowerCase(Locale.getDefault())) {
                    case "montag":
                        return 0;
                    case "dienstag":
                        return 1;
                    case "mittwoch":
                        return 2;
                    case "donnerstag":
                        return 3;
                    case "freitag":
                        return 4;
                    case "samstag":
                        return 5;
                    case "sonntag":
                        return 6;
                    case "feiertag:":
                        return 7;
                    default:
                        return 8;
                }
            }
        });
        return filterObjects;
    }

    public static String getFullWeekday(String shortWeekday) {
        // Returns null for a code that is not in the map; "MO" gives "Montag".
        return getWeekdayMap().get(shortWeekday);
    }

    public static String getShortWeekday(String fullWeekday) {
        // This is a linear search over the entries, and the match is exact and case-sensitive.
        // "Dienstag" gives "DI", while "dienstag", an unknown name or null falls through to return
        // null.
        for (Map.Entry<String, String> weekdayEntry: getWeekdayMap().entrySet()) {
            if (weekdayEntry.getValue().equals(fullWeekday)) {
                return weekdayEntry.getKey();
            }
        }
        return null;
    }
}
