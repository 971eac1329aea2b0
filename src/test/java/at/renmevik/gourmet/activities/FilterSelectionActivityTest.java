/*
 * Drives the filter picker through Robolectric. The test starts FilterSelectionActivity with the
 * weekday type and a two-day list whose first day is preselected. It then taps the second row,
 * confirms with the action bar's OK button and reads the list back out of the result intent. The
 * static helpers tapRow and pickedList accept any Activity: tapRow needs the activity already
 * started, and pickedList only works once the activity has set a result.
 */
package at.renmevik.gourmet.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.SelectFilterObjectFragment;
import at.renmevik.gourmet.model.FilterObject;
import at.renmevik.gourmet.util.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picker screen of the search filter: it shows the values of the type it is started with and
 * hands back the edited list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class FilterSelectionActivityTest {

    @Test
    public void theWeekdayPickerKeepsOnlyTheLastDayTapped() {
        // Builds the filter objects from the two day codes; the row tapped below must show
        // "Dienstag" for the second one.
        ArrayList<FilterObject> days = DateFormatUtils.getWeekdayFilterObjectsWithFullName(Arrays.asList("MO", "DI"));
        // With Monday preselected, the test can show that tapping Tuesday replaces the selection
        // rather than adding to it.
        days.get(0).setSelected(true);
        Intent intent = new Intent(AppDriver.app(), FilterSelectionActivity.class)
                .putExtra("KEY_FILTER_TYPE", SelectFilterObjectFragment.FilterType.FILTER_TYPE_WEEKDAY)
                .putExtra("KEY_FILTER_LIST", days);
        FilterSelectionActivity selection = (FilterSelectionActivity) AppDriver.start(intent);

        assertEquals("Dienstag", tapRow(selection, 1));
        selection.findViewById(R.id.actionbar_ok).performClick();

        int resultCode = shadowOf(selection).getResultCode();
        // The picker answers with a result code of its own, so the test only requires that it is
        // neither of the two standard codes.
        assertTrue(resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED);
        ArrayList<FilterObject> picked = pickedList(selection);
        // Index 0, the preselected day, was cleared when row 1 was tapped.
        assertFalse(picked.get(0).isSelected());
        assertTrue(picked.get(1).isSelected());
        assertTrue(selection.isFinishing());
    }

    /**
     * Taps the row at the position once the list shows it, and returns the row's name.
     */
    public static String tapRow(Activity selection, int position) {
        // RecyclerView binds rows only after layout, so the main looper is idled until the row's
        // view holder exists; the null check covers a list not yet inflated.
        AppDriver.idleUntil("row " + position, () -> {
            RecyclerView list = selection.findViewById(R.id.list);
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        // The wait above makes both the list and the holder non-null here.
        RecyclerView list = selection.findViewById(R.id.list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        return ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<FilterObject> pickedList(Activity selection) {
        // getSerializableExtra returns Serializable, hence the unchecked cast; if no result intent
        // was set, the call chain fails with a NullPointerException.
        return (ArrayList<FilterObject>) shadowOf(selection).getResultIntent()
                .getSerializableExtra(SelectFilterObjectFragment.KEY_LIST_W_SELECTION);
    }
}
