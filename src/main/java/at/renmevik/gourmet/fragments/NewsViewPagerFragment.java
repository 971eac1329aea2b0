/*
 * Shows one page of the news header pager: the item at mPosition in a list that all instances
 * share. Only ad items fill the title and background image; items of other types keep the layout's
 * defaults. A tap anywhere on the page opens DetailsActivity for that item, and clicks on
 * restaurants are tracked.
 */
package at.renmevik.gourmet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import com.squareup.picasso.Picasso;
import com.zalledor.ItemTypes;

import java.util.List;

public class NewsViewPagerFragment extends Fragment {

	private final static String TAG = ImageGalleryViewPagerFragment.class.getSimpleName();

	/**
	 * Static, so every page reads whichever list the most recent setPosition call stored.
	 */
	private static List<BaseJsonItem> mData;
	private TitleTextView mTitle;
	private SubtitleTextView mDate;

	private ImageView mBackground;

	private TextView mHeader;
	private View mContainer;

	private int mPosition;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.viewpager_newslist, container, false);
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Looked up at tap time, so the tap uses the shared list as it is now, not as it
				// was when the page was built.
				BaseJsonItem item = mData.get(mPosition);
				if(item != null) {
					DetailsActivity.setItem(item);
					
					final Intent intent = new Intent(getActivity(), DetailsActivity.class);
					
					// Only restaurant clicks are tracked; ads open without an event.
					if(item.type == ItemTypes.TYPE_RENMEVIK_RESTAURANT)
						TrackingHelper.trackEvent(getActivity(), "Empfehlung", "Click", ((Restaurant)item).itemid);
					startActivity(intent);
				}
			}
		});

		mTitle = (TitleTextView) view.findViewById(R.id.title);
		mContainer = view.findViewById(R.id.relativeLayout1);
		mDate = (SubtitleTextView) view.findViewById(R.id.date);
		mBackground = (ImageView) view.findViewById(R.id.image);
		mHeader = (TextView) view.findViewById(R.id.header);

		try {
			final BaseJsonItem item = mData.get(mPosition);

			if(item.type == ItemTypes.TYPE_AD_DATA) {
				final Ad ad = (Ad) item;
				mHeader.setVisibility(View.GONE);
				// An ad without a title hides the whole text block. Otherwise the date is hidden
				// and the title is limited to two lines.
				if(TextUtils.isEmpty(ad.title)) {
					mContainer.setVisibility(View.GONE);
				} else {
					mDate.setVisibility(View.GONE);
					mTitle.setText(ad.title);
					mTitle.setMaxLines(2);
				}
				// fit() scales the image to the ImageView's measured size.
				if(!TextUtils.isEmpty(ad.imageurl))
					Picasso.get().load(ad.imageurl).fit().into(mBackground);
			}
			
		} catch (NullPointerException e) {
			Log.i(TAG, "item is null");
		}

		return view;
	}

	/**
	 * Must run before the view is created, because onCreateView reads both values.
	 */
	public void setPosition(int mPosition, List<BaseJsonItem> data) {
		this.mPosition = mPosition;
		mData = data;
	}
}
