/*
 * InputFilter that lets an edit through only when the resulting text parses as an integer between
 * two bounds, which may be given in either order.
 */
package at.renmevik.gourmet.helper;

import android.text.InputFilter;
import android.text.Spanned;

public class RatingInputFilter implements InputFilter {

    private int min;
    private int max;


    public RatingInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public RatingInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Rebuilds the text as it would read after the edit, then tests it. Example with range
        // 0–100: dest "9" plus "5" typed at position 1 gives "95", which is kept; typing "0" after
        // that gives "950", which is out of range.
        try {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length());
            int input = Integer.parseInt(newVal);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
        }

        // Returning "" drops the typed text, including non-numeric input. For a deletion the
        // source is already empty, so deletions still go through.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Whichever of a and b is larger acts as the upper bound.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
