/*
 * Checks RatingInputFilter on an EditText. Each edit that would take the field's number out of its
 * bounds is dropped. The bounds may be given as ints or as strings, in either order.
 */
package at.renmevik.gourmet.helper;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A score field takes only what keeps its number within the bounds, given in either order.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingInputFilterTest {

    @Test
    public void typingIsKeptOnlyWhileTheNumberStaysInRange() {
        EditText eat = field(new RatingInputFilter(0, 50));
        eat.append("4");
        eat.append("5");
        assertEquals("45", eat.getText().toString());
        // 450 would exceed 50, so the appended 0 is dropped.
        eat.append("0");
        assertEquals("45", eat.getText().toString());
        // -45 falls below 0, so the minus sign is dropped as well.
        eat.getText().insert(0, "-");
        assertEquals("45", eat.getText().toString());
    }

    @Test
    public void boundsInReverseOrderAndAsTextWorkAlike() {
        EditText atmosphere = field(new RatingInputFilter("10", "1"));
        // With bounds of 1 and 10, a lone 0 is below the range and rejected, leaving the field
        // empty.
        atmosphere.append("0");
        assertEquals("", atmosphere.getText().toString());
        // 1 and then 10 both lie within the bounds and are kept.
        atmosphere.append("1");
        atmosphere.append("0");
        assertEquals("10", atmosphere.getText().toString());
    }

    private static EditText field(InputFilter filter) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{filter});
        return field;
    }
}
