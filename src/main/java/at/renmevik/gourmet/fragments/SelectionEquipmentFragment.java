/*
 * Shows a list backed by a TagDataAdapter and replaces the action bar with an OK/back custom view.
 * newInstance stores the feature list in the arguments and onCreate reads it back into
 * featureList. OK finishes the activity with an empty result intent, and back finishes it with
 * RESULT_OK. The adapter is created together with the fragment, so every view this fragment
 * creates is attached to the same adapter instance.
 */
package at.renmevik.gourmet.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.TagDataAdapter;
import at.renmevik.gourmet.model.FilterObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;

import java.util.ArrayList;

public final class SelectionEquipmentFragment extends Fragment {

    private static final String TAG = SelectionEquipmentFragment.class.getSimpleName();

    private static final String KEY_FEATURE_LIST = "KEY_FEATURE_LIST";

    private ArrayList<FilterObject> featureList;

    /**
     * Created once per fragment instance and reused if onCreateView runs again.
     */
    private final TagDataAdapter adapter = new TagDataAdapter();

    @BindView(R.id.list)
    protected RecyclerView list;

    public static SelectionEquipmentFragment newInstance(final ArrayList<FilterObject> featureList) {
        SelectionEquipmentFragment fragment = new SelectionEquipmentFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_FEATURE_LIST, featureList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments featureList stays null; newInstance always sets them.
        if (getArguments() != null) {
            featureList = (ArrayList<FilterObject>) getArguments().getSerializable(KEY_FEATURE_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_equipment, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the host to be an AppCompatActivity.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        // Inflated without a parent; the action bar attaches it below with MATCH_PARENT params.
        final View cv = inflater.inflate(R.layout.actionbar_custom_view_ok_back, null, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new DividerItemDecoration(getActivity()));
        list.setAdapter(adapter);
        ab.setCustomView(cv, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ab.setDisplayShowCustomEnabled(true);

        final View ok = cv.findViewById(R.id.actionbar_ok);
        final View back = cv.findViewById(R.id.actionbar_back);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                // The result code is the fragment_selection_equipment layout id, and the intent
                // carries no extras.
                getActivity().setResult(R.layout.fragment_selection_equipment, intent);
                getActivity().finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back ends with RESULT_OK and no data intent.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        return view;
    }
}
