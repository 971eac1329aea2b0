/*
 * Shows opening times for several entries: a spinner lists each OpeningTimes title, and choosing
 * one loads that entry's lines into the RecyclerView's adapter. Entries reach the fragment through
 * setItem and collect in mItem, which both the spinner adapter and the selection listener read by
 * index. onCreateView must bind the views through ButterKnife before setupSpinner uses the
 * spinner.
 */
package at.renmevik.gourmet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.OpeningTimesAdapter;
import at.renmevik.gourmet.api.models.OpeningTimes;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class OpeningTimesFragment extends Fragment {
    /**
     * Backing list shared by SpinnerAdapter and the selection listener; it is only ever appended
     * to, so repeated setItem calls build up entries, duplicates included.
     */
    private final List<OpeningTimes> mItem = new ArrayList<>();
    private final OpeningTimesAdapter adapter;
    @BindView(R.id.spinner) protected Spinner spinner;
    @BindView(R.id.list) protected RecyclerView list;

    public OpeningTimesFragment() {
        this.adapter = new OpeningTimesAdapter();
    }

    public static OpeningTimesFragment newInstance() {
        return new OpeningTimesFragment();
    }

    /**
     * Appends rather than replaces; a null list leaves mItem unchanged.
     */
    public void setItem(List<OpeningTimes> openingTimesList) {
        if (openingTimesList != null) {
            mItem.addAll(openingTimesList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_opening_times, container, false);
        // Fills spinner and list from the inflated view; both are used just below, so this has to
        // come first.
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        setupSpinner();
        return view;
    }

    /**
     * Selection drives the list: choosing spinner position i passes the lines of mItem entry i to
     * the RecyclerView adapter.
     */
    private void setupSpinner() {
        spinner.setAdapter(new SpinnerAdapter());

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int i, long id) {
                adapter.update(mItem.get(i).getLines());
            }

            @Override
            public void onNothingSelected(AdapterView<?> spinner) {

            }
        });
    }

    /**
     * Spinner rows map one to one onto mItem indices, which is why the listener can use its
     * position directly as an mItem index.
     */
    class SpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItem.size();
        }

        @Override
        public OpeningTimes getItem(int position) {
            return mItem.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the entry's hashCode widened to long, so two entries may share an id.
            return mItem.get(position).hashCode();
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            // Inflates a new row on every call and does not reuse the view passed in.
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_opening, container, false);
            TextView title = (TextView)root.findViewById(R.id.text);
            title.setText(mItem.get(position).getTitle());
            return root;
        }
    }
}
