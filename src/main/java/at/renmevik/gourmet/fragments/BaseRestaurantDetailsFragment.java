/*
 * Shows one restaurant on a detail screen and turns taps on that screen into dialogs, browser,
 * phone, mail, map, photo-viewer and image-upload flows. The host must hand over the restaurant
 * with setData before onCreateView, which binds the views, runs the subclass hooks and fills every
 * section from that one Restaurant. onResume refills the general text each time the screen
 * returns. Adding a photo runs from a chooser dialog through a permission check or the camera,
 * then onActivityResult, to the crop screen, and imagePath carries the file between those steps.
 * The distance text and the header page count live in static fields, so all instances share them.
 */
package at.renmevik.gourmet.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.AboutUsActivity;
import at.renmevik.gourmet.activities.CropImageActivity;
import at.renmevik.gourmet.activities.OpeningTimesActivity;
import at.renmevik.gourmet.activities.PhotoViewActivity;
import at.renmevik.gourmet.activities.RestaurantCommentsActivity;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Note;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.TagData;
import at.renmevik.gourmet.dialogs.AddNoteDialog;
import at.renmevik.gourmet.dialogs.EquipmentDescriptionDialog;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.dialogs.SelectImageDialog;
import at.renmevik.gourmet.dialogs.ShareDialog;
import at.renmevik.gourmet.dialogs.UserSelectionDialog;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.FileUtil;
import at.renmevik.gourmet.helper.FormatHelper;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.DistanceCalculationTask;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalledor.renmevik.data.ImageGallery;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apmem.tools.layouts.FlowLayout;

public abstract class BaseRestaurantDetailsFragment extends Fragment implements FavoriteListDialogTask.FavListDialogListener, DistanceCalculationTask.DistanceCalculationListener {

    /**
     * Boolean argument key; when true, onStart opens the note dialog at once, and it does so on
     * each start for as long as the arguments carry it.
     */
    public static final String EXTRA_OPEN_NOTE = "open_note";
    /**
     * Matches a lowercase opening tag, its attributes, and then either content with the same
     * closing tag or whitespace followed by "/>". setDescription uses it to drop such elements
     * whole, text included.
     */
    public static final String htmlPattern = "<([a-z]+)([^>]+)*(?:>(.*)<\\/\\1>|\\s+\\/>)";
    public static final Calendar sCALENDAR = Calendar.getInstance();
    @BindView(R.id.address1)
    public TextView mAdress;
    @BindView(R.id.address2)
    public TextView mTown;
    @BindView(R.id.textViewDistance)
    public TextView mDistance;
    /**
     * The restaurant shown; null until setData is called, and most handlers below read it without
     * a null check.
     */
    protected Restaurant mItem;
    @BindView(R.id.aboutUsText)
    public TextView mAboutUs;
    @BindView(R.id.textViewCategory)
    public TextView mCategory;
    @BindView(R.id.textViewPriceRange)
    public TextView mPriceRange;
    @BindView(R.id.openingTimes)
    public TextView openingTimes;
    @BindView(R.id.openingTimesHeader)
    public TextView openingTimesHeader;
    @BindView(R.id.openWeb)
    public TextView mWeb;
    @BindView(R.id.call)
    public ViewGroup mCall;
    @BindView(R.id.mail_text)
    public TextView mMailText;
    @BindView(R.id.mail_icon)
    public ImageView mMailIcon;
    @BindView(R.id.addToFavoritesDescription)
    public TextView mFavoriteDescription;
    @BindView(R.id.textViewTitle)
    public TextView mTitle;
    @BindView(R.id.addNoteDescription)
    public TextView mNoteDesctiption;
    @BindView(R.id.restaurantDescription)
    public TextView mDescripion;
    @BindView(R.id.descriptionMore)
    public View mDescriptionReadMore;
    @BindView(R.id.comment1Date)
    public TextView mDate1;
    @BindView(R.id.comment1Author)
    public TextView mAuthor1;
    @BindView(R.id.comment1Content)
    public TextView mContent1;
    @BindView(R.id.comment2Date)
    public TextView mDate2;
    @BindView(R.id.comment2Author)
    public TextView mAuthor2;
    @BindView(R.id.comment2Content)
    public TextView mContent2;
    @BindView(R.id.secondComment)
    public ViewGroup mSecondComment;
    @BindView(R.id.userPhotosRoot)
    public ViewGroup mUserImagesRoot;
    @BindView(R.id.aboutUsRoot)
    public ViewGroup mAboutUsRoot;
    @BindView(R.id.addToFavoritesIcon)
    public ImageView mFavoritIcon;
    @BindView(R.id.addNoteIcon)
    public ImageView mNoteIcon;
    @BindView(R.id.restaurantImage)
    public ImageView mImage;

    @BindView(R.id.addRatingDescription)
    protected TextView mAddRatingDescription;

    @BindView(R.id.equipments_flow_layout)
    public FlowLayout equipmentsLayout;
    @BindView(R.id.equipment_div)
    protected View mEquipmentDiv;

    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.indicators)
    public CirclePageIndicator mIndicators;
    @BindView(R.id.pagerRoot)
    public ViewGroup mPagerGroup;
    @BindView(R.id.trendImage)
    public ImageView mTrendImage;
    @BindView(R.id.showAllComments)
    public TextView mShowAllComments;
    @BindView(R.id.mail)
    public ViewGroup mMail;
    @BindView(R.id.map)
    public ViewGroup mMap;
    @BindView(R.id.commentRoot)
    public ViewGroup mCommentRoot;
    @BindView(R.id.userFoto1)
    public ImageView mUserImage1;
    @BindView(R.id.userFoto2)
    public ImageView mUserImage2;
    @BindView(R.id.userFoto3)
    public ImageView mUserImage3;
    @BindView(R.id.userFoto4)
    public ImageView   mUserImage4;

    @BindView(R.id.rating)
    public View ratingContainer;

    @BindView(R.id.ratingDetails)
    protected View ratingDetails;

    @BindView(R.id.plus)
    protected View openingTimesBtn;

    @BindView(R.id.separatorRatingDetails)
    protected View separatorRatingDetails;

    @BindView(R.id.rating_details_publication)
    public TextView mDetailRatingPublication;

    @BindView(R.id.imageRating)
    protected ImageView ratingImage;

    /**
     * Static, so the last computed distance is shared by every instance; it stays null until
     * distanceCalculationFinished has run once, and the share dialog passes it along as it is.
     */
    public static String mDistanceString;

    /**
     * Starts empty and is never replaced; displayUserPhotos and onClickUserImage read whatever has
     * been added to it by the time they run.
     */
    public final List<ImageGallery> userGallery = new ArrayList<>();
    /**
     * The header gallery, taken from the item in showHeaderImage; every pager page gets the whole
     * list plus its own position.
     */
    public List<ImageGallery> mImageGallery;
    public Uri mImageUri;
    /**
     * Page count read by RestaurantPagerAdapter.getCount; it is static, so the latest
     * showHeaderImage call sets it for all instances.
     */
    public static int mNumberPages;

    public Restaurant getItem() {
        return mItem;
    }

    /**
     * Static accessor for the shared distance text; returns null before any distance has been
     * calculated.
     */
    public static String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the camera and share actions appear.
        setHasOptionsMenu(true);
        TrackingHelper.trackScreen(getActivity(), "Restaurantdetail");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_restaurant_detail, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        showHeaderImage();
        if (mItem != null) {

            // Shows the publication line only when rating data exists and names one; otherwise the
            // line is removed from layout.
            if (mItem.getRatingData() != null &&
                    !TextUtils.isEmpty(mItem.getRatingData().getPublication())) {
                mDetailRatingPublication.setText(mItem.getRatingData().getPublication());
            } else {
                mDetailRatingPublication.setVisibility(View.GONE);
            }
            // The first three calls are subclass hooks, run in this order; the rest fill the
            // shared sections from mItem.
            setRating();
            setRatingImage();
            setRatingDetails();
            setDistance();
            setAboutUs();
            setEquipmentIcons();
            changeColorOfFavIcon();
            changeColorOfNoteIcon();
            displayUserPhotos();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mItem != null) {
            // Runs on every resume, not only the first, so title, address, description and contact
            // rows show current item data after returning from another screen.
            setGeneralInfos();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null && getArguments().getBoolean(EXTRA_OPEN_NOTE)) {
            onClickNote();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_restaurant_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Adding a photo is allowed only for club users or registered users; anyone else gets
            // the user selection dialog. Any exception is printed and the action still counts as
            // handled.
            case R.id.camera:
                try {
                    if (NewUserSettingsHelper.isGourmetClubUser(getActivity()) || NewUserSettingsHelper.isUser(getActivity()))
                        onClickAddImage();
                    else {
                        UserSelectionDialog dialog = new UserSelectionDialog();
                        dialog.show(getFragmentManager(), "user_selection");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.share:
                ShareDialog dialog = new ShareDialog();
                // Passes the static distance text, which is null if no calculation has finished
                // yet.
                dialog.setData(mItem, mDistanceString);
                dialog.show(getFragmentManager(), "share_dialog");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private View getEquipmentView(TagData tag) {
        // Inflated with no parent, so the caller must supply the layout params. The icon is loaded
        // only when the tag has a non-empty URL; otherwise the view stays blank.
        final ImageView equipmentImageView = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.equipment_image_view, null, false);
        if (!TextUtils.isEmpty(tag.getIconUrl())) {
            Renmevik.picasso().load(tag.getIconUrl()).into(equipmentImageView);
        }
        return equipmentImageView;
    }

    /**
     * Adds one fixed-size icon per tag to the flow layout and hides the equipment section when the
     * item has no tags. Tapping the layout opens the description dialog for all tags.
     */
    public void setEquipmentIcons() {
        boolean isEmpty = true;
        if (mItem.getTags() == null || mItem.getTags().isEmpty()) {
            mEquipmentDiv.setVisibility(View.GONE);
            return;
        }
        for (final TagData tag : mItem.getTags()) {
            // Dimensions are read as floats and cast to int, so fractional pixel sizes are
            // truncated.
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.restaurant_detail_equipment_icon_width),
                    (int) getResources().getDimension(R.dimen.restaurant_detail_equipment_icon_height));
            final View image = getEquipmentView(tag);
            equipmentsLayout.addView(image, layoutParams);
            isEmpty = false;
        }
        if (isEmpty) {
            mEquipmentDiv.setVisibility(View.GONE);
        }
    }

    public void displayUserPhotos() {

        // At most four thumbnails are shown; the slots past the image count are hidden. For
        // example, three images fill slots 1 to 3 and hide slot 4, and six images fill all four.
        // onClickUserImage still opens the viewer with all six.
        if (userGallery != null && userGallery.size() > 0) {

            int numberOfUserImages = userGallery.size();
            if (numberOfUserImages == 1) {
                String imageUrl1 = userGallery.get(0).getImageURL();
                Picasso.get().load(imageUrl1).fit().into(mUserImage1);
                mUserImage2.setVisibility(View.GONE);
                mUserImage3.setVisibility(View.GONE);
                mUserImage4.setVisibility(View.GONE);
            }
            else if (numberOfUserImages == 2) {
                String imageUrl1 = userGallery.get(0).getImageURL();
                String imageUrl2 = userGallery.get(1).getImageURL();
                Picasso.get().load(imageUrl1).fit().into(mUserImage1);
                Picasso.get().load(imageUrl2).fit().into(mUserImage2);
                mUserImage3.setVisibility(View.GONE);
                mUserImage4.setVisibility(View.GONE);
            }
            else if (numberOfUserImages == 3) {
                String imageUrl1 = userGallery.get(0).getImageURL();
                String imageUrl2 = userGallery.get(1).getImageURL();
                String imageUrl3 = userGallery.get(2).getImageURL();
                Picasso.get().load(imageUrl1).fit().into(mUserImage1);
                Picasso.get().load(imageUrl2).fit().into(mUserImage2);
                Picasso.get().load(imageUrl3).fit().into(mUserImage3);
                mUserImage4.setVisibility(View.GONE);
            }
            else if (numberOfUserImages >= 4) {
                String imageUrl1 = userGallery.get(0).getImageURL();
                String imageUrl2 = userGallery.get(1).getImageURL();
                String imageUrl3 = userGallery.get(2).getImageURL();
                String imageUrl4 = userGallery.get(3).getImageURL();
                Picasso.get().load(imageUrl1).fit().into(mUserImage1);
                Picasso.get().load(imageUrl2).fit().into(mUserImage2);
                Picasso.get().load(imageUrl3).fit().into(mUserImage3);
                Picasso.get().load(imageUrl4).fit().into(mUserImage4);
            }

        } else {
            // With no user images, the whole photo row is hidden, not just the four slots.
            mUserImagesRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Fills title, address, category, price, description, opening times, web and mail; called from
     * onResume, so it may run many times for the same item.
     */
    public void setGeneralInfos() {
        mTitle.setText(mItem.getTitle());
        mAdress.setText(mItem.getAdress());
        mTown.setText(mItem.getTownWithPostCode());

        // Without a usable location, the map row is made invisible but keeps its space in the
        // layout.
        if (mItem.location == null || mItem.location.getLatitude() == 0.0 && mItem.location.getLatitude() == 0.0) {
            mMap.setVisibility(View.INVISIBLE);
        }

        mCategory.setText(mItem.getCategory());
        if (mItem.getPriceRange() != null && !mItem.getPriceRange().isEmpty()) {
            // The price is shown only when present, after a bullet built from the HTML entity,
            // inside the price_range_placeholder format.
            CharSequence priceRange = getContext().getString(R.string.price_range_placeholder, Html.fromHtml(" &bull; "), mItem.getPriceRange());
            mPriceRange.setText(priceRange);
        }
        setDescription();
        setOpeningTimes();
        // A missing or empty web address, or the literal placeholder text, shows the not_available
        // string in gray; a real address is underlined so it reads as a link for onClickedWeb.
        if (mItem.getWeb() == null || mItem.getWeb().length() <= 0 || mItem.getWeb().equals("nicht verfügbar")) {
            mWeb.setText(getContext().getString(R.string.not_available));
            mWeb.setTextColor(getResources().getColor(R.color.gray));
        } else {
            mWeb.setText(mItem.getWeb());
            mWeb.setPaintFlags(mWeb.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Only the unavailable case changes the mail row, swapping the icon and graying the text;
        // onClickMail checks the same null and placeholder values.
        if (mItem.getMail() == null || mItem.getMail().length() <= 0 || mItem.getMail().equals("nicht verfügbar")) {
            mMailIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_content_email_not_available));
            mMailText.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    private void setOpeningTimes() {
        // The plus button opens the detailed opening list, so it is hidden when that list is
        // missing or empty.
        if (mItem.openingList == null || mItem.openingList.isEmpty()) {
            openingTimesBtn.setVisibility(View.GONE);
        }

        // openingHours wins over dailyopening. Its "; " separators become line breaks, so "Mo
        // 10-22; Di 10-22" shows on two lines. With neither field, the header says there are no
        // times and the text view is removed.
        if (!TextUtils.isEmpty(mItem.openingHours)) {
            openingTimesHeader.setText(getString(R.string.detail_opening_times));
            openingTimes.setText(mItem.openingHours.replace("; ", "\n"));
        } else if (!TextUtils.isEmpty(mItem.dailyopening)) {
            openingTimesHeader.setText(getString(R.string.detail_opening_times));
            openingTimes.setText(mItem.dailyopening);
        } else {
            openingTimesHeader.setText(getString(R.string.detail_no_opening_times));
            openingTimes.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.plus)
    public void onClickedOpeningTimesDetail() {
        // Same empty check as setOpeningTimes, since the plus view may still receive taps.
        if (mItem.openingList == null || mItem.openingList.isEmpty()) {
            return;
        }
        // The item reaches OpeningTimesActivity through a static setter rather than intent extras,
        // so it must be set before the activity starts.
        OpeningTimesActivity.setItem(mItem);
        Intent intent = new Intent(new Intent(getActivity(), OpeningTimesActivity.class));
        startActivity(intent);
    }

    public void setDescription() {
        // A null description becomes an empty string, so the matcher and the text view always get
        // a value.
        String description = mItem.getDescription() != null ? mItem.getDescription() : "";
        description.length();

        // Strip embedded HTML elements, keep line breaks as newlines
        Matcher mat = Pattern.compile(htmlPattern, Pattern.DOTALL).matcher(description);

        // The matcher scans the original text while replace works on the copy, and each replace
        // removes every occurrence of that match. A bare "<br/>" has neither a closing tag nor
        // whitespace before "/>", so it survives to the next step.
        while (mat.find()) {
            description = description.replace(mat.group(), "");
        }
        description = description.replace("<br/>", "\n");
        mDescripion.setText(description);
        mDescripion.getText().toString().length();

        // The line count is only known after layout, so the check waits for the next global layout
        // pass.
        mDescripion.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so it runs once per setDescription call; setMaxLines below
                        // causes another layout pass, which would otherwise call it again.
                        mDescripion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mDescripion.getLayout();
                        int lineCount = mDescripion.getLineCount();
                        // Text longer than five lines is cut to five and the "more" link appears;
                        // that link opens the full text in AboutUsActivity.
                        if (lineCount > 5) {
                            mDescripion.setMaxLines(5);
                            mDescriptionReadMore.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Only recommendations get a header. A non-empty gallery wins and uses the pager with
     * indicators; otherwise a single image URL fills the plain image view. Every other case falls
     * through and hides all header views.
     */
    public void showHeaderImage() {

        if (mItem != null) {
            mImageGallery = mItem.getImageGalery();
            if (mImageGallery != null) {
                // Must be set before the adapter is attached, because getCount reads this static
                // value.
                mNumberPages = mImageGallery.size();
            } else {
                mNumberPages = 0;
            }
            if (mItem.getIsRecommendation()) {
                if(mNumberPages > 0){
                    // Uses the child fragment manager so the page fragments belong to this
                    // fragment.
                    mPager.setAdapter(new RestaurantPagerAdapter(getChildFragmentManager()));
                    mPager.setVisibility(View.VISIBLE);
                    mPagerGroup.setVisibility(View.VISIBLE);
                    mIndicators.setViewPager(mPager);
                    mImage.setVisibility(View.GONE);
                    return;
                }
                else  if (mItem.getImageURL() != null && mItem.getImageURL().length() != 0) {
                    Picasso.get().load(mItem.getImageURL()).fit().into(mImage);
                    mImage.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        mImage.setVisibility(View.GONE);
        mPagerGroup.setVisibility(View.GONE);
        mPager.setVisibility(View.GONE);
    }

    public void setDistance() {
        // Without a last known location, the distance field shows the formatted address. Otherwise
        // a background task computes the distance and reports to distanceCalculationFinished.
        if (Renmevik.location().lastLocationAvailable) {
            mDistance.setVisibility(View.VISIBLE);
            final DistanceCalculationTask task = new DistanceCalculationTask(mItem, this);
            Compat.executeAsyncTask(task);
        } else {
            mDistance.setText(mItem.getFormattedAdress());
        }
    }

    public void setData(final Restaurant item) {
        // Must be called before the view is created; onCreateView, onResume and all click handlers
        // read mItem.
        mItem = item;
    }

    @Override
    public void distanceCalculationFinished(float distance) {
        // The task may finish after the view or context is gone, and then the result is dropped. A
        // distance of 0 or less shows "-", for example 0.0 gives "-" inside distance_placeholder.
        if (mDistance != null && getContext() != null) {
            mDistanceString = distance <= 0.0f ? "-" : FormatHelper.formatDist(distance);
            mDistance.setText(getContext().getString(R.string.distance_placeholder, mDistanceString));
        }
    }

    public void changeColorOfNoteIcon() {
        // A note counts only if its text is non-empty. Such a note gets the selected icon and gray
        // label; otherwise the plain icon and white label are used. An empty note therefore looks
        // the same as no note.
        if (mItem.getNote() != null && !mItem.getNote().text.equals("")) {
            mNoteIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_actionbar_notiz_selected));
            mNoteDesctiption.setTextColor(getActivity().getResources().getColor(R.color.gray_bar));
        } else {
            mNoteIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_actionbar_notiz));
            mNoteDesctiption.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    public void changeColorOfFavIcon() {
        // A null or empty favorite-list array means the item is in no list and gets the plain
        // icon; membership in any list shows the selected icon.
        if (mItem.getFavLists() == null || mItem.getFavLists().length == 0) {
            mFavoritIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_actionbar_favorite));
            mFavoriteDescription.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            mFavoritIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.fav_selected));
            mFavoriteDescription.setTextColor(getActivity().getResources().getColor(R.color.gray_bar));
        }
    }

    /**
     * Subclass hooks; setRating, setRatingImage and setRatingDetails run in that order from
     * onCreateView, and only when an item is set.
     */
    public abstract void setRating();

    public abstract void setRatingImage();

    public abstract void setRatingDetails();

    /**
     * Called right after binding and before any section is filled, with or without an item.
     */
    public abstract void setupViews();

    public abstract void setAboutUs();

    public abstract void onClickRateComment();

    @OnClick(R.id.equipments_flow_layout)
    public void onClickedEquipmentsFlowLayout() {
        showEquipmentDescription();
    }

    @OnClick(R.id.descriptionMore)
    public void onMoreDescriptionClicked() {
        // Passes the raw description, HTML included, prefixed with the css_tag string, so
        // AboutUsActivity gets markup rather than the stripped text shown here.
        if (!TextUtils.isEmpty(mItem.getDescription())) {
            AboutUsActivity.setText(getString(R.string.css_tag) + mItem.getDescription());
            Intent intent = new Intent(new Intent(getActivity(), AboutUsActivity.class));
            startActivity(intent);
        }
    }

    @OnClick(R.id.openWeb)
    public void onClickedWeb() {
        // Opens only a real address; the second check repeats the null test and adds the length
        // test.
        if (mItem.getWeb() != null && !mItem.getWeb().equals("nicht verfügbar")) {
            if (mItem.getWeb() != null && mItem.getWeb().length() > 0) {
                String restaurantUrl = mItem.getWeb();
                if (!(restaurantUrl.contains("http://")) && !(restaurantUrl.contains("https://"))) {
                    restaurantUrl = "http://" + restaurantUrl;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(restaurantUrl));
                startActivity(Intent.createChooser(intent, "Browser auswählen"));
            }
        }
    }

    @OnClick(R.id.call)
    public void onClickCall() {
        // Parentheses and spaces are stripped only for the check; "(01) 234 56" is tested as
        // "0123456", but the intent dials the original getTelefon value.
        String number = mItem.getTelefon();
        if (!number.isEmpty()) {
            number = number.replace("(", "")
                    .replace(")", "")
                    .replace(" ", "");
        }
        // Tracks and dials only numbers that PhoneNumberUtils accepts as global numbers; anything
        // else is ignored without feedback.
        if (PhoneNumberUtils.isGlobalPhoneNumber(number)) {
            TrackingHelper.trackEvent(getActivity(), "Restaurantdetail", "Call contact", mItem.itemid);
            getActivity().startActivity(IntentHelper.call(mItem.getTelefon()));
        }
    }

    @OnClick(R.id.aboutUsText)
    public void onClickedMoreAboutUs() {
        // Shows the additional text only when present, again handing it over through the static
        // setter.
        if (!TextUtils.isEmpty(mItem.getAdditionalText())) {
            AboutUsActivity.setText(mItem.getAdditionalText());
            Intent intent = new Intent(new Intent(getActivity(), AboutUsActivity.class));
            startActivity(intent);
        }
    }

    /**
     * Path of the template file the chosen or captured photo ends up in. Set before either intent
     * starts, it is read again in onActivityResult and passed to the crop screen.
     */
    public String imagePath;

    @OnClick(R.id.addPhotoDescription)
    public void onClickAddImage() {
        // Offers gallery or camera. Gallery returns with request code 3 and camera with 2, and
        // both codes route through onActivityResult.
        SelectImageDialog.newInstance(new SelectImageDialog.SelectImageDialogCallback() {
            @Override
            public void onClickedGallery() {
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(final MultiplePermissionsReport report) {
                                // Proceeds only when every requested storage permission is
                                // granted. The template path is recorded before the picker starts,
                                // so onActivityResult knows where to copy the picked image.
                                if (report.getGrantedPermissionResponses() != null && report.areAllPermissionsGranted()) {
                                    File imageFile = FileUtil.getTemplatePhotoFile(Renmevik.app());
                                    imagePath = imageFile.getPath();
                                    final Intent pickImageIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    pickImageIntent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                                    if (IntentHelper.canHandleIntent(pickImageIntent, Renmevik.app().getPackageManager())) {
                                        startActivityForResult(pickImageIntent, 3);
                                    } else {
                                        // Display dialog
                                        new AlertDialog.Builder(getActivity())
                                                .setMessage(getString(R.string.error_no_app_for_intent_message))
                                                .setPositiveButton(getString(R.string.error_no_app_for_intent_btn), null)
                                                .show();
                                    }
                                } else {
                                    List<PermissionDeniedResponse> deniedPermissionResponses = report.getDeniedPermissionResponses();
                                    if (deniedPermissionResponses != null && !deniedPermissionResponses.isEmpty()) {
                                        // Only a permanent denial of any permission shows the
                                        // dialog that leads to app settings; an ordinary denial
                                        // ends silently.
                                        boolean isPermantlyDenied = false;
                                        for (PermissionDeniedResponse permission : deniedPermissionResponses) {
                                            if (permission.isPermanentlyDenied()) {
                                                isPermantlyDenied = true;
                                            }
                                        }
                                        if (isPermantlyDenied) {
                                            // Init the dialog
                                            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                                    .setTitle(R.string.permission_gallery_denied_title)
                                                    .setMessage(R.string.permission_gallery_permanently_denied_message)
                                                    .setPositiveButton(R.string.permission_gallery_permanently_denied_btn_settings, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            startActivity(IntentHelper.getApplicationSettingsIntent(Renmevik.app()));
                                                        }
                                                    }).setNegativeButton(R.string.permission_gallery_btn_cancel, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface dialog, final int which) {
                                                            // do nothing => dismiss
                                                        }
                                                    }).create();

                                            // Show dialog
                                            dialog.show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
                                // Create a dialog and set the PermissiontToken to allow the continuing of the request
                                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                        .setTitle(R.string.permission_gallery_denied_title)
                                        .setMessage(R.string.permission_gallery_denied_message)
                                        .setPositiveButton(R.string.permission_gallery_denied_btn_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                token.continuePermissionRequest();
                                            }
                                        })
                                        .setNegativeButton(R.string.permission_gallery_btn_cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                // Cancel the permission request
                                                token.cancelPermissionRequest();
                                            }
                                        })
                                        .create();

                                // Show the dialog
                                dialog.show();
                            }
                        }).check();
            }

            @Override
            public void onClickedCamera() {
                // A null template file means no place to store the photo, so the flow stops with a
                // toast.
                File file = FileUtil.getTemplatePhotoFile(getActivity());
                if (file == null) {
                    Toast.makeText(getActivity(), R.string.general_error_message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any old file is deleted first so the camera writes a fresh image to that path,
                // and the crop screen never picks up a previous photo.
                file.delete();
                imagePath = file.getPath();
                Intent intent = IntentHelper.getTakePictureIntent(FileUtil.getUriFromFileName(getActivity(), file));

                if (IntentHelper.canHandleIntent(intent, getActivity().getPackageManager())) {
                    startActivityForResult(intent, 2);
                } else {
                    // Display dialog
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.error_no_app_for_intent_message))
                            .setPositiveButton(getString(R.string.error_no_app_for_intent_btn), null)
                            .show();
                }
            }
        }).show(getFragmentManager(), "select_image_dialog");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Canceled or failed results skip both branches; the super call still runs for every
        // result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3: {
                    // Ensures the template file exists, turns the picked content URI into a local
                    // file with FileUtil.handleFile, and copies that file over the template. Any
                    // failure shows the general error toast and returns before the crop screen
                    // opens.
                    File templateImageFile = new File(imagePath);
                    try {
                        if (!templateImageFile.exists()) {
                            // If the template is gone, a new one is requested and imagePath
                            // updated, so the crop screen reads the same file the copy writes.
                            templateImageFile = FileUtil.getTemplatePhotoFile(getActivity());
                            if (templateImageFile == null) {
                                Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            imagePath = templateImageFile.getPath();
                        }
                        if (!templateImageFile.exists() || data == null || data.getData() == null) {
                            Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        final String location = FileUtil.handleFile(getActivity(), data.getData());
                        if (location == null) {
                            Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        final File pickedImageFile = new File(location);
                        if (!pickedImageFile.exists()) {
                            Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FileUtil.copyFile(pickedImageFile, templateImageFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // falls through to open the crop screen
                }
                // Both branches end with the image at imagePath, which is why the gallery branch
                // continues into this one.
                case 2: {
                    openCropActivity();
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the item's type, id, provider id and title along with imagePath in one bundle under
     * the "bundle" key.
     */
    protected final void openCropActivity() {
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        Bundle arguments = new Bundle();
        arguments.putInt("itemType", mItem.type);
        arguments.putString("itemId", mItem.itemid);
        arguments.putInt("itemProviderId", mItem.itemproviderid);
        arguments.putString("title", mItem.getTitle());
        arguments.putString("imagePath", imagePath);
        intent.putExtra("bundle", arguments);
        startActivity(intent);
    }

    @OnClick(R.id.showAllComments)
    public void onClickShowAllComments() {
        // The comments screen also gets its item through a static setter before it starts.
        RestaurantCommentsActivity.setData(mItem);
        startActivity(new Intent(getActivity(), RestaurantCommentsActivity.class));
    }

    @OnClick(R.id.restaurantImage)
    public void onClickImage() {
        // The viewer gets a one-element array holding only the main image URL.
        String[] images = {mItem.getImageURL()};
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("urls", images);
        startActivity(intent);
    }

    @OnClick(R.id.addToFavoritesDescription)
    public void onClickFavorites() {
        // Users for whom isNewUser is true start the background task that loads favorite lists,
        // which reports back through favListDialogStarted and favListDialogFinished. Everyone else
        // gets the user selection dialog.
        if (NewUserSettingsHelper.isNewUser(getActivity())) {
            Compat.executeAsyncTask(new FavoriteListDialogTask(this), getContext());
        } else {
            UserSelectionDialog dialog = new UserSelectionDialog();
            dialog.show(getFragmentManager(), "user_selection");
        }
    }

    @OnClick(R.id.map)
    public void onClickMap() {
        // With no location or a non-positive latitude, nothing happens; otherwise navigation
        // starts, and any failure to start it is only printed.
        if (mItem.location == null || mItem.location.getLatitude() <= 0.0 || mItem.location.getLatitude() <= 0.0) {
            return;
        }
        TrackingHelper.trackEvent(getActivity(), "Restaurantdetail", "Navigate to", mItem.itemid);
        try {
            startActivity(IntentHelper.openNavigation(mItem.location.getLatitude(), mItem.location.getLongitude()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.mail)
    public void onClickMail() {
        // Opens only a real address. The message/rfc822 type limits the chooser to mail apps, and
        // the address goes in as the single recipient.
        if (mItem.getMail() != null && !mItem.getMail().equals("nicht verfügbar")) {
            Intent restaurantMailIntent = new Intent(Intent.ACTION_SEND);
            restaurantMailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mItem.getMail()});
            restaurantMailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(restaurantMailIntent, "Email client auswählen"));
        }
    }

    @OnClick(R.id.addNoteIcon)
    public void onClickNote() {
        // Creating the dialog is all the handler does. The callback stores only the text, in a
        // fresh Note, and recolors the icon; an empty changed text turns the icon back to its
        // plain state.
        new AddNoteDialog(getActivity(), mItem) {

            @Override
            protected void onNoteChanged(final boolean changed, final String changedNote) {
                if (changed) {
                    BaseRestaurantDetailsFragment.this.mItem.note = new Note();
                    BaseRestaurantDetailsFragment.this.mItem.note.text = changedNote;
                    changeColorOfNoteIcon();
                }
            }
        };
    }

    @OnClick(R.id.addRatingDescription)
    public final void onClickFeedback() {
        Intent feedbackIntent = new Intent(Intent.ACTION_VIEW);
        feedbackIntent.setData(Uri.parse(getString(R.string.restaurantFeedbackUrl)));
        startActivity(feedbackIntent);
    }

    @OnClick(R.id.userFoto1)
    public void onClickedUserImage1() {
        onClickUserImage(0);
    }

    @OnClick(R.id.userFoto2)
    public void onClickedUserImage2() {
        onClickUserImage(1);
    }

    @OnClick(R.id.userFoto3)
    public void onClickedUserImage3() {
        onClickUserImage(2);
    }

    @OnClick(R.id.userFoto4)
    public void onClickedUserImage4() {
        onClickUserImage(3);
    }

    /**
     * Hands the viewer every gallery URL, not just the four shown, plus the tapped slot index. For
     * example, tapping slot 2 of six images sends six URLs and position 1. With an empty gallery
     * nothing opens.
     */
    public void onClickUserImage(int position) {
        int arraySize = 0;
        String[] images = null;
        if (userGallery != null) {
            arraySize = userGallery.size();
            images = new String[arraySize];
        }
        if (userGallery != null && images.length > 0) {
            for (int i = 0; i < arraySize; ++i) {
                images[i] = userGallery.get(i).getImageURL();
            }
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("urls", images);
            intent.putExtra("selecded_image_id", position);
            startActivity(intent);
        }
    }

    public void rootFavChanged() {
        // Favorite callbacks may arrive after the fragment has left its activity, and recoloring
        // then would need getActivity, so they are dropped.
        if (getActivity() == null) {
            return;
        }
        changeColorOfFavIcon();
    }

    /**
     * Created in favListDialogStarted and dismissed in favListDialogFinished, so those calls must
     * come in that order.
     */
    ProgressDialog progressDialog;

    @Override
    public void favListDialogStarted() {
        progressDialog = ProgressDialog.show(getContext(), null, "Listen werden geladen", true);
    }

    @Override
    public void favListDialogFinished(final List<BaseJsonItem> lists) {
        // A result arriving after detach is dropped before the dialog is dismissed.
        if (getActivity() == null) {
            return;
        }
        progressDialog.dismiss();

        List<BaseJsonItem> baseJsonItems = lists;

        // A null result is treated as no lists, so the favorites dialog still opens.
        if (baseJsonItems == null) {
            baseJsonItems = new ArrayList<>();
        }
        // The callback recolors the icon after each change made in the dialog, and the call after
        // show updates it once right away.
        FavoritesDialog.newInstance(mItem, baseJsonItems, new FavoritesDialog.FavoritesListDialogCallback() {
            @Override
            public void onFavChanged() {
                rootFavChanged();
            }
        }).show(getFragmentManager(), "favorites_dialog");
        rootFavChanged();
    }

    public void showEquipmentDescription() {
        EquipmentDescriptionDialog dialog = new EquipmentDescriptionDialog();
        // Tags go to the dialog through a static setter before it is shown.
        EquipmentDescriptionDialog.setData(mItem.getTags());
        dialog.show(getFragmentManager(), "equipment_descriotion_dialog");
    }

    /**
     * Builds one gallery fragment per page on demand; the pager and indicators get their size from
     * the static mNumberPages.
     */
    public class RestaurantPagerAdapter extends FragmentStatePagerAdapter {

        RestaurantPagerAdapter(final FragmentManager fragmentManager) {
            // With this behavior, only the visible page fragment is resumed; neighbouring pages
            // stay started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives the whole gallery and its own position. If creating or filling
            // the fragment throws, the error is printed and null is returned.
            Fragment fragment = null;
            try {
                fragment = new ImageGalleryViewPagerFragment();
                ((ImageGalleryViewPagerFragment) fragment).setData(mImageGallery, position);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mNumberPages;
        }
    }
}
