package at.renmevik.gourmet.helper;

import android.app.Application;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FormatHelperTest {

    @Test
    public void formatsMetersBelowOneKilometer() {
        assertEquals("850 m", FormatHelper.formatDist(850.4f));
    }

    @Test
    public void roundsUpToKilometersAtTheBorder() {
        assertEquals("1,0 km", FormatHelper.formatDist(999.6f));
    }

    @Test
    public void formatsKilometersWithOneDecimalBelowTen() {
        assertEquals("2,4 km", FormatHelper.formatDist(2449f));
    }

    @Test
    public void formatsWholeKilometersFromTen() {
        assertEquals("37 km", FormatHelper.formatDist(37400f));
    }

    @Test
    public void distanceBetweenIsInMeters() {
        Location here = new Location("test");
        here.setLatitude(48.0);
        here.setLongitude(16.0);

        // One degree of latitude is about 111.2 km.
        assertEquals(111200f, FormatHelper.distanceBetween(here, 49.0, 16.0), 500f);
    }
}
