/*
 * Runs a four-page intro tour in a ViewPager with a circle indicator and two text buttons. What
 * each button does depends on the text it currently shows. onPageSelected sets that text on the
 * first and last page and hides both buttons on the two middle pages. onClick reads the text back
 * to decide whether to skip to the last page, start the tour, close, or open the login choice
 * dialog through done. IntroAdapter creates each page from a list of fragment classes by
 * reflection.
 */
package at.renmevik.gourmet.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.dialogs.IntroUserSelectionDialog;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends RenmevikActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final String TAG = IntroActivity.class.getSimpleName();

    public ViewPager mPager;
    private TextView mSTButton;
    private TextView mNDButton;
    private CirclePageIndicator mIndicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        setTitle("");

        mPager = findViewById(R.id.intro_pager);
        mPager.setAdapter(new IntroAdapter(this, getSupportFragmentManager()));

        mIndicators = findViewById(R.id.indicators);
        // Snap makes the indicator jump between circles instead of sliding along with the scroll.
        mIndicators.setSnap(true);
        mIndicators.setViewPager(mPager);
        // Page changes are heard through the indicator, which takes over as the pager's listener
        // once setViewPager has been called.
        mIndicators.setOnPageChangeListener(this);

        mSTButton = findViewById(R.id.stButton);
        mNDButton = findViewById(R.id.ndButton);

        mSTButton.setOnClickListener(this);
        mNDButton.setOnClickListener(this);
    }

    /**
     * Opens the dialog for choosing a login; the intro activity itself stays open behind it.
     */
    public void done() {
        IntroUserSelectionDialog dialog = new IntroUserSelectionDialog();
        dialog.setTitle("Um alle Funktionen der App nutzen zu können, melden Sie sich bitte an");
        dialog.show(getSupportFragmentManager(), "user_selection");
    }

    @Override
    public void onClick(View view) {
        // The literal texts checked here must match the ones onPageSelected sets, because any
        // other text leads to no action.
        switch (view.getId()) {
            case R.id.stButton:
                String first = ((TextView) view).getText().toString();
                // Skipping jumps to index 3, the last of the four pages, which then shows the
                // close and login labels.
                if (first.equals("Überspringen"))
                    mPager.setCurrentItem(3);
                else if (first.equals("Schließen")) {
                    finish();
                }
                break;
            case R.id.ndButton:
                String second = ((TextView) view).getText().toString();
                // Starting the tour moves to page 1, where both buttons stay hidden until the user
                // swipes to page 3 or back to page 0.
                if (second.equals("Tour starten"))
                    mPager.setCurrentItem(1);
                else if (second.equals("Anmelden"))
                    done();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        Log.i(TAG, "scrolled");
    }

    @Override
    public void onPageSelected(int i) {
        Log.i(TAG, "selected");
        // Pages 0 and 3 are hard-coded as the first and last page, which ties them to the four
        // classes added in IntroAdapter.
        if (0 == i) {
            mSTButton.setVisibility(View.VISIBLE);
            mNDButton.setVisibility(View.VISIBLE);
            mSTButton.setText("Überspringen");
            mNDButton.setText("Tour starten");
        } else if (3 == i) {
            mSTButton.setVisibility(View.VISIBLE);
            mNDButton.setVisibility(View.VISIBLE);
            mSTButton.setText("Schließen");
            mNDButton.setText("Anmelden");
        } else {
            mSTButton.setVisibility(View.GONE);
            mNDButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.i(TAG, "stateChanged");
    }

    class IntroAdapter extends FragmentStatePagerAdapter {

        private final List<Class<? extends Fragment>> mIntroFragments = new ArrayList<>();

        public IntroAdapter(Context context, FragmentManager fm) {
            // With this behavior only the visible page is resumed, and the other pages go no
            // further than started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mIntroFragments.add(Intro1Fragment.class);
            mIntroFragments.add(Intro2Fragment.class);
            mIntroFragments.add(Intro3Fragment.class);
            mIntroFragments.add(Intro4Fragment.class);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                return mIntroFragments.get(position).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public int getCount() {
            return mIntroFragments.size();
        }


    }

    /**
     * Every page fragment inflates the shared fragment_intro layout and differs only in the two
     * drawables it puts into intro_image and text.
     */
    public static final class Intro1Fragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);

            ((ImageView) rootView.findViewById(R.id.intro_image)).setImageResource(R.drawable.intro_screen_0);
            ((ImageView) rootView.findViewById(R.id.text)).setImageDrawable(getResources().getDrawable(R.drawable.intro_btm_0));
            return rootView;
        }
    }

    public static final class Intro2Fragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);

            ((ImageView) rootView.findViewById(R.id.intro_image)).setImageResource(R.drawable.intro_screen_1);
            ((ImageView) rootView.findViewById(R.id.text)).setImageDrawable(getResources().getDrawable(R.drawable.intro_btm_1));
            return rootView;
        }
    }

    /**
     * Catches OutOfMemoryError while decoding this page's images, so the page is still returned,
     * possibly without them.
     */
    public static final class Intro3Fragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);

            try {
                ((ImageView) rootView.findViewById(R.id.intro_image)).setImageResource(R.drawable.intro_screen_2);
                ((ImageView) rootView.findViewById(R.id.text)).setImageDrawable(getResources().getDrawable(R.drawable.intro_btm_2));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            return rootView;
        }
    }

    public static final class Intro4Fragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);

            ((ImageView) rootView.findViewById(R.id.intro_image)).setImageResource(R.drawable.intro_screen_3);
            ((ImageView) rootView.findViewById(R.id.text)).setImageDrawable(getResources().getDrawable(R.drawable.intro_btm_3));
            return rootView;
        }
    }
}
