/*
 * Lists FilterObject entries for one filter kind so the user can pick among them, then hands the
 * adapter's data back to the calling activity. newInstance stores the list and the type in the
 * arguments, and onCreate reads them back. onCreateView then sets the header text by type, builds
 * the adapter (in weekday mode only for the weekday type) and replaces the action bar with an
 * OK/back view. OK returns the adapter data under KEY_LIST_W_SELECTION and finishes; back finishes
 * without extras.
 */
package at.renmevik.gourmet.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.FilterObjectAdapter;
import at.renmevik.gourmet.model.FilterObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;

import java.util.ArrayList;

public final class SelectFilterObjectFragment extends Fragment {

    private static final String TAG = SelectFilterObjectFragment.class.getSimpleName();

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_LIST = "KEY_LIST";
    /**
     * Public so the caller can read the returned list from the result intent under this key.
     */
    public static final String KEY_LIST_W_SELECTION = "KEY_LIST_W_SELECTION";

    /**
     * List read from the arguments and passed to the adapter, whose getData supplies the result on
     * OK.
     */
    private ArrayList<FilterObject> filterObjectList;

    public enum FilterType {
        FILTER_TYPE_PRICE,
        FILTER_TYPE_CATEGORY,
        FILTER_TYPE_FEATURES,
        FILTER_TYPE_WEEKDAY,
    }

    private FilterType filterType;
    private FilterObjectAdapter filterObjectAdapter;

    @BindView(R.id.list)
    protected RecyclerView list;

    @BindView(R.id.tv_header)
    protected TextView tvHeder;

    /**
     * Both values are stored as Serializable arguments so they survive fragment recreation.
     * filterType must be non-null, because onCreateView switches on it and calls equals on it.
     */
    public static SelectFilterObjectFragment newInstance(final ArrayList<FilterObject> filterObjectList, final FilterType filterType) {
        SelectFilterObjectFragment fragment = new SelectFilterObjectFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LIST, filterObjectList);
        args.putSerializable(KEY_TYPE, filterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null, so the fragment has to be created through
        // newInstance.
        if (getArguments() != null) {
            filterObjectList = (ArrayList<FilterObject>) getArguments().getSerializable(KEY_LIST);
            filterType = (FilterType) getArguments().getSerializable(KEY_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_filter_object, container, false);
        ButterKnife.bind(this, view);
        // initToolbar runs after binding and before the adapter is built. Its OK listener reads
        // filterObjectAdapter only when clicked, which happens after this method has assigned it.
        initToolbar(inflater);

        switch (filterType) {
            case FILTER_TYPE_CATEGORY:
                tvHeder.setText(getString(R.string.filter_category));
                break;
            case FILTER_TYPE_FEATURES:
                tvHeder.setText(getString(R.string.filter_equipment));
                break;
            case FILTER_TYPE_PRICE:
                tvHeder.setText(getString(R.string.filter_price));
                break;
            case FILTER_TYPE_WEEKDAY:
                tvHeder.setText(getString(R.string.filter_opened_at));
                break;
        }
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new DividerItemDecoration(getActivity()));
        // The adapter's flag is true only for FILTER_TYPE_WEEKDAY; the other three types pass
        // false.
        filterObjectAdapter = new FilterObjectAdapter(filterObjectList, filterType.equals(FilterType.FILTER_TYPE_WEEKDAY));
        list.setAdapter(filterObjectAdapter);
        return view;
    }

    private void initToolbar(LayoutInflater inflater) {
        // The cast requires the host to be an AppCompatActivity.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // With no action bar, no OK/back buttons are installed and the list is shown without them.
        if (ab == null) return;
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        // The view is inflated without a parent because the action bar attaches it with the
        // MATCH_PARENT layout params set on the next line.
        final View cv = inflater.inflate(R.layout.actionbar_custom_view_ok_back, null, false);
        ab.setCustomView(cv, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ab.setDisplayShowCustomEnabled(true);

        final View ok = cv.findViewById(R.id.actionbar_ok);
        final View back = cv.findViewById(R.id.actionbar_back);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                // The result carries whatever the adapter holds when OK is tapped. The result code
                // is the fragment_selection_equipment layout id, so the caller has to compare
                // against that value.
                intent.putExtra(KEY_LIST_W_SELECTION, filterObjectAdapter.getData());
                getActivity().setResult(R.layout.fragment_selection_equipment, intent);
                getActivity().finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns RESULT_OK with no intent data, so the caller receives no list.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

    }
}
