package at.renmevik.gourmet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Comment;
import at.renmevik.gourmet.api.models.Event;
import at.renmevik.gourmet.api.models.News;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.fragments.BaseRestaurantDetailsFragment;
import at.renmevik.gourmet.fragments.ImageGalleryViewPagerFragment;
import at.renmevik.gourmet.fragments.RestaurantDetailsFragment;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.GetCommentsTask;
import at.renmevik.gourmet.util.DateFormatUtils;

import com.zalledor.renmevik.data.ImageGallery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Details of one item of a list, handed over with setItem before the activity starts. A restaurant
 * is shown in a BaseRestaurantDetailsFragment (the class in the "fragment" extra, else a
 * RestaurantDetailsFragment) that gets the intent's extras as its arguments ("open_note"); a news
 * item or an event is shown as plain text with its image.
 */
public class DetailsActivity extends RenmevikActivity implements ImageGalleryViewPagerFragment.PagerItemHasBeenClicked,
        GetCommentsTask.GetCommentsListener {

    public static final String EXTRA_FRAGMENT = "fragment";

    /**
     * The details show only the newest comments; the rest are behind "show all comments".
     */
    private static final int PREVIEW_COMMENTS = 2;

    private static BaseJsonItem sItem;

    private BaseJsonItem mItem;
    private BaseRestaurantDetailsFragment mFragment;

    /**
     * Must be called before the activity starts; the item is read in onCreate.
     */
    public static void setItem(BaseJsonItem item) {
        sItem = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItem = sItem;

        if (mItem instanceof Restaurant) {
            setContentViewWithToolbar(R.layout.activity_container);
            showRestaurant((Restaurant) mItem);
        } else if (mItem instanceof News || mItem instanceof Event) {
            setContentViewWithToolbar(R.layout.activity_details);
            showArticle();
        } else {
            // Nothing to show, e.g. after the process was restarted.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a comment written meanwhile shows up.
        if (mFragment != null) {
            Compat.executeAsyncTask(new GetCommentsTask((Restaurant) mItem, this), this);
        }
    }

    private void showRestaurant(Restaurant restaurant) {
        mFragment = newRestaurantFragment();
        mFragment.setData(restaurant);
        // The fragment shows these photos when its view is created.
        if (restaurant.getUserImages() != null) {
            mFragment.userGallery.addAll(restaurant.getUserImages());
        }
        mFragment.setArguments(getIntent().getExtras());
        // A fragment restored after a recreation has lost its item, so it is always replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment)
                .commit();
    }

    private BaseRestaurantDetailsFragment newRestaurantFragment() {
        Object fragmentClass = getIntent().getSerializableExtra(EXTRA_FRAGMENT);
        if (fragmentClass instanceof Class && BaseRestaurantDetailsFragment.class.isAssignableFrom((Class<?>) fragmentClass)) {
            try {
                return (BaseRestaurantDetailsFragment) ((Class<?>) fragmentClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return new RestaurantDetailsFragment();
    }

    private void showArticle() {
        final String title;
        final String subtitle;
        final String body;
        final String imageUrl;
        final List<ImageGallery> gallery;
        final String date;
        final String additionalInfos;
        if (mItem instanceof News) {
            News news = (News) mItem;
            title = news.getTitle();
            subtitle = news.getSubtitle();
            body = news.getBody();
            imageUrl = news.getImageURL();
            gallery = news.getImageGallery();
            date = join(news.getAuthor(), formatDate(news.getDateTime()), " // ");
            additionalInfos = null;
        } else {
            Event event = (Event) mItem;
            title = event.getTitle();
            subtitle = event.getSubtitle();
            body = event.getBody();
            imageUrl = event.getImageURL();
            gallery = event.getImageGallery();
            // A one-day event has no end date, or the same one.
            String to = event.getToDate() > 0 ? formatDate(event.getToDate()) : null;
            String from = formatDate(event.getFromDate());
            date = from != null && from.equals(to) ? from : join(from, to, " - ");
            additionalInfos = event.getAdditionalInfos();
        }

        setText(R.id.details_title, title, false);
        setText(R.id.details_subtitle, subtitle, false);
        setText(R.id.details_date, date, false);
        setText(R.id.details_body, body, true);
        setText(R.id.details_additional_infos, additionalInfos, true);

        ImageView image = findViewById(R.id.details_image);
        String url = imageUrl;
        if (TextUtils.isEmpty(url) && gallery != null && !gallery.isEmpty()) {
            url = gallery.get(0).getImageURL();
        }
        if (TextUtils.isEmpty(url)) {
            image.setVisibility(View.GONE);
        } else {
            Renmevik.picasso().load(url).into(image);
        }
    }

    /**
     * Hides the view for an empty text; HTML texts keep their formatting and links.
     */
    private void setText(int viewId, String text, boolean html) {
        TextView view = findViewById(viewId);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else if (html) {
            view.setText(Html.fromHtml(text));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            view.setText(text);
        }
    }

    /**
     * Null for a missing (0) time.
     */
    private static String formatDate(long time) {
        if (time <= 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return DateFormatUtils.getFormattedDate(calendar);
    }

    private static String join(String first, String second, String separator) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + separator + second;
    }

    /**
     * A tap on a page of the restaurant's image pager opens the gallery in the photo viewer.
     */
    @Override
    public boolean clickOn(int position) {
        if (mFragment == null || mFragment.mImageGallery == null || mFragment.mImageGallery.isEmpty()) {
            return false;
        }
        String[] urls = new String[mFragment.mImageGallery.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = mFragment.mImageGallery.get(i).getImageURL();
        }
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra(PhotoViewActivity.EXTRA_URLS, urls);
        intent.putExtra(PhotoViewActivity.EXTRA_SELECTED_IMAGE_ID, position);
        startActivity(intent);
        return true;
    }

    /**
     * Fills the fragment's comment preview with the newest comments, hides it without comments and
     * offers the full list only when there are more than the preview shows.
     */
    @Override
    public void getCommentsFinished(List<BaseJsonItem> items) {
        if (isFinishing() || mFragment == null || mFragment.getView() == null) {
            return;
        }
        List<Comment> comments = new ArrayList<>();
        if (items != null) {
            for (BaseJsonItem item : items) {
                if (item instanceof Comment) {
                    comments.add((Comment) item);
                }
            }
        }
        if (comments.isEmpty()) {
            mFragment.mCommentRoot.setVisibility(View.GONE);
            return;
        }
        mFragment.mCommentRoot.setVisibility(View.VISIBLE);
        showComment(comments.get(0), mFragment.mAuthor1, mFragment.mDate1, mFragment.mContent1);
        if (comments.size() > 1) {
            showComment(comments.get(1), mFragment.mAuthor2, mFragment.mDate2, mFragment.mContent2);
            mFragment.mSecondComment.setVisibility(View.VISIBLE);
        } else {
            mFragment.mSecondComment.setVisibility(View.GONE);
        }
        mFragment.mShowAllComments.setVisibility(comments.size() > PREVIEW_COMMENTS ? View.VISIBLE : View.GONE);
    }

    private static void showComment(Comment comment, TextView author, TextView date, TextView content) {
        author.setText(comment.getAuthor());
        // The fragment's shared calendar: set and formatted right away, on the main thread.
        BaseRestaurantDetailsFragment.sCALENDAR.setTimeInMillis(comment.getCommentTime());
        date.setText(DateFormatUtils.getFormattedDate(BaseRestaurantDetailsFragment.sCALENDAR));
        content.setText(comment.getContent());
    }
}
