/*
 * Checks that getWeekdayFilterObjectsWithFullName gives the German names sorted from Monday on,
 * whatever the input order, with HO named Feiertag and placed after Sunday.
 */
package at.renmevik.gourmet.util;

import at.renmevik.gourmet.model.FilterObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DateFormatUtilsTest {

    @Test
    public void weekdayCodesBecomeGermanNamesFromMondayWithTheHolidayLast() {
        List<String> names = new ArrayList<>();
        for (FilterObject day : DateFormatUtils.getWeekdayFilterObjectsWithFullName(Arrays.asList("HO", "SO", "MI", "MO"))) {
            names.add(day.getName());
        }
        assertEquals(Arrays.asList("Montag", "Mittwoch", "Sonntag", "Feiertag"), names);
    }
}
