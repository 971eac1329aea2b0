/*
 * Inflates the rating selection layout and installs the same OK/back custom action bar view as the
 * other selection fragments, with this fragment as the click listener for both buttons.
 */
package at.renmevik.gourmet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.R;

public final class SelectionRatingFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_rating, container, false);
        // The cast requires the host to be an AppCompatActivity.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        // Inflated without a parent; setCustomView supplies its layout params.
        final View cv = inflater.inflate(R.layout.actionbar_custom_view_ok_back, null, false);
        ab.setCustomView(cv, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ab.setDisplayShowCustomEnabled(true);

        final View ok = cv.findViewById(R.id.actionbar_ok);
        final View back = cv.findViewById(R.id.actionbar_back);

        // Both buttons route to this fragment's single onClick.
        ok.setOnClickListener(this);
        back.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
