/*
 * Connects the views of an inflated restaurant details layout to a BaseRestaurantDetailsFragment.
 * The constructor looks up each view by id in the source view and writes it into a field of the
 * fragment. For clickable views it also installs a DebouncingOnClickListener that calls the
 * matching handler method on the fragment, and it keeps its own reference to each of those views.
 * unbind is meant for when the fragment no longer uses these views: it clears every bound fragment
 * field, detaches each listener and drops its own references, and a second call throws.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Implements ButterKnife's Unbinder so that callers can release the bindings through that
 * interface type.
 */
public class BaseRestaurantDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof that it
   * already ran.
   */
  private BaseRestaurantDetailsFragment target;

  /**
   * This field and the ones below hold each view that received a click listener, so that unbind
   * can remove the listener again; views that are only assigned to fragment fields are not kept
   * here.
   */
  private View descriptionMoreView;

  private View openWebView;

  private View showAllCommentsView;

  private View restaurantImageView;

  private View mapView;

  private View callView;

  private View mailView;

  private View userFoto1View;

  private View userFoto2View;

  private View userFoto3View;

  private View userFoto4View;

  private View equipmentsFlowLayoutView;

  private View plusView;

  private View aboutUsMoreView;

  private View addImageView;

  private View addToFavoritesRootView;

  private View addNoteRootView;

  private View restaurantFeedbackView;

  /**
   * source is the root of the inflated layout. The fragment's fields are assigned directly, so
   * they must be visible from this package. Every lookup is required, so the constructor throws at
   * the first id that is missing from source or whose view has the wrong type, and the fields
   * assigned before it stay set.
   */
  public BaseRestaurantDetailsFragment_ViewBinding(final BaseRestaurantDetailsFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it; the quoted description only names the
    // field in the exception message when the lookup or cast fails.
    target.mPagerGroup = Utils.findRequiredViewAsType(source, R.id.pagerRoot, "field 'mPagerGroup'", ViewGroup.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTitle'", TextView.class);
    // mDescriptionReadMore is typed as a plain View, so the found view is assigned without a cast;
    // the description names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.descriptionMore, "field 'mDescriptionReadMore' and method 'onMoreDescriptionClicked'");
    target.mDescriptionReadMore = view;
    descriptionMoreView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps
    // calling the fragment until unbind removes the listener from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreDescriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.openWeb, "field 'mWeb' and method 'onClickedWeb'");
    // castView checks the view that was already found against TextView; the untyped reference is
    // the one that gets the listener and is kept for unbind.
    target.mWeb = Utils.castView(view, R.id.openWeb, "field 'mWeb'", TextView.class);
    openWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedWeb();
      }
    });
    // The header and address texts are bound here without listeners; the fragment only fills them.
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.textViewDistance, "field 'mDistance'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'mCategory'", TextView.class);
    target.mPriceRange = Utils.findRequiredViewAsType(source, R.id.textViewPriceRange, "field 'mPriceRange'", TextView.class);
    target.mDescripion = Utils.findRequiredViewAsType(source, R.id.restaurantDescription, "field 'mDescripion'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.address1, "field 'mAdress'", TextView.class);
    target.mTown = Utils.findRequiredViewAsType(source, R.id.address2, "field 'mTown'", TextView.class);
    target.mAboutUs = Utils.findRequiredViewAsType(source, R.id.aboutUsText, "field 'mAboutUs'", TextView.class);
    // Favorite and note each get an icon and a description here, while their clickable roots
    // addToFavoritesRoot and addNoteRoot are bound further down with listeners only.
    target.mFavoritIcon = Utils.findRequiredViewAsType(source, R.id.addToFavoritesIcon, "field 'mFavoritIcon'", ImageView.class);
    target.mNoteIcon = Utils.findRequiredViewAsType(source, R.id.addNoteIcon, "field 'mNoteIcon'", ImageView.class);
    target.mFavoriteDescription = Utils.findRequiredViewAsType(source, R.id.addToFavoritesDescription, "field 'mFavoriteDescription'", TextView.class);
    target.mNoteDesctiption = Utils.findRequiredViewAsType(source, R.id.addNoteDescription, "field 'mNoteDesctiption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showAllComments, "field 'mShowAllComments' and method 'onClickShowAllComments'");
    target.mShowAllComments = Utils.castView(view, R.id.showAllComments, "field 'mShowAllComments'", TextView.class);
    showAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAllComments();
      }
    });
    target.mUserImagesRoot = Utils.findRequiredViewAsType(source, R.id.userPhotosRoot, "field 'mUserImagesRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.restaurantImage, "field 'mImage' and method 'onClickImage'");
    target.mImage = Utils.castView(view, R.id.restaurantImage, "field 'mImage'", ImageView.class);
    restaurantImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    target.mTrendImage = Utils.findRequiredViewAsType(source, R.id.trendImage, "field 'mTrendImage'", ImageView.class);
    target.mIndicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'mIndicators'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.map, "field 'mMap' and method 'onClickMap'");
    // The map, call and mail entries are bound as ViewGroup containers, so a click anywhere inside
    // one reaches its handler unless a child consumes it.
    target.mMap = Utils.castView(view, R.id.map, "field 'mMap'", ViewGroup.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onClickCall'");
    target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", ViewGroup.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail, "field 'mMail' and method 'onClickMail'");
    target.mMail = Utils.castView(view, R.id.mail, "field 'mMail'", ViewGroup.class);
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMail();
      }
    });
    target.mMailIcon = Utils.findRequiredViewAsType(source, R.id.mail_icon, "field 'mMailIcon'", ImageView.class);
    target.mMailText = Utils.findRequiredViewAsType(source, R.id.mail_text, "field 'mMailText'", TextView.class);
    // Two comment slots are bound, each with content, date and author TextViews.
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.comment1Content, "field 'mContent1'", TextView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.comment2Content, "field 'mContent2'", TextView.class);
    target.mDate1 = Utils.findRequiredViewAsType(source, R.id.comment1Date, "field 'mDate1'", TextView.class);
    target.mDate2 = Utils.findRequiredViewAsType(source, R.id.comment2Date, "field 'mDate2'", TextView.class);
    target.mAuthor1 = Utils.findRequiredViewAsType(source, R.id.comment1Author, "field 'mAuthor1'", TextView.class);
    target.mAuthor2 = Utils.findRequiredViewAsType(source, R.id.comment2Author, "field 'mAuthor2'", TextView.class);
    target.mSecondComment = Utils.findRequiredViewAsType(source, R.id.secondComment, "field 'mSecondComment'", ViewGroup.class);
    target.mCommentRoot = Utils.findRequiredViewAsType(source, R.id.commentRoot, "field 'mCommentRoot'", ViewGroup.class);
    target.mAboutUsRoot = Utils.findRequiredViewAsType(source, R.id.aboutUsRoot, "field 'mAboutUsRoot'", ViewGroup.class);
    // Each of the four user photo slots gets its own handler, onClickedUserImage1 to
    // onClickedUserImage4. The fragment learns which slot was tapped from the method that runs,
    // because every listener here ignores its view argument p0.
    view = Utils.findRequiredView(source, R.id.userFoto1, "field 'mUserImage1' and method 'onClickedUserImage1'");
    target.mUserImage1 = Utils.castView(view, R.id.userFoto1, "field 'mUserImage1'", ImageView.class);
    userFoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedUserImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.userFoto2, "field 'mUserImage2' and method 'onClickedUserImage2'");
    target.mUserImage2 = Utils.castView(view, R.id.userFoto2, "field 'mUserImage2'", ImageView.class);
    userFoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedUserImage2();
      }
    });
    view = Utils.findRequiredView(source, R.id.userFoto3, "field 'mUserImage3' and method 'onClickedUserImage3'");
    target.mUserImage3 = Utils.castView(view, R.id.userFoto3, "field 'mUserImage3'", ImageView.class);
    userFoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedUserImage3();
      }
    });
    view = Utils.findRequiredView(source, R.id.userFoto4, "field 'mUserImage4' and method 'onClickedUserImage4'");
    target.mUserImage4 = Utils.castView(view, R.id.userFoto4, "field 'mUserImage4'", ImageView.class);
    userFoto4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedUserImage4();
      }
    });
    target.mDetailRatingPublication = Utils.findRequiredViewAsType(source, R.id.rating_details_publication, "field 'mDetailRatingPublication'", TextView.class);
    // ratingContainer, mEquipmentDiv, ratingDetails and separatorRatingDetails are bound as plain
    // Views with findRequiredView, so the fragment can use only View methods on them without a
    // cast.
    target.ratingContainer = Utils.findRequiredView(source, R.id.rating, "field 'ratingContainer'");
    view = Utils.findRequiredView(source, R.id.equipments_flow_layout, "field 'equipmentsLayout' and method 'onClickedEquipmentsFlowLayout'");
    // A click on the equipment flow layout is handled as one target, whichever item inside it was
    // hit, unless that item consumes the click.
    target.equipmentsLayout = Utils.castView(view, R.id.equipments_flow_layout, "field 'equipmentsLayout'", FlowLayout.class);
    equipmentsFlowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedEquipmentsFlowLayout();
      }
    });
    target.ratingImage = Utils.findRequiredViewAsType(source, R.id.imageRating, "field 'ratingImage'", ImageView.class);
    target.mEquipmentDiv = Utils.findRequiredView(source, R.id.equipment_div, "field 'mEquipmentDiv'");
    target.ratingDetails = Utils.findRequiredView(source, R.id.ratingDetails, "field 'ratingDetails'");
    target.separatorRatingDetails = Utils.findRequiredView(source, R.id.separatorRatingDetails, "field 'separatorRatingDetails'");
    target.mAddRatingDescription = Utils.findRequiredViewAsType(source, R.id.addRatingDescription, "field 'mAddRatingDescription'", TextView.class);
    target.openingTimes = Utils.findRequiredViewAsType(source, R.id.openingTimes, "field 'openingTimes'", TextView.class);
    target.openingTimesHeader = Utils.findRequiredViewAsType(source, R.id.openingTimesHeader, "field 'openingTimesHeader'", TextView.class);
    // The view with id plus is bound to openingTimesBtn and routes clicks to
    // onClickedOpeningTimesDetail; the reference kept for unbind is plusView, named after the id.
    view = Utils.findRequiredView(source, R.id.plus, "field 'openingTimesBtn' and method 'onClickedOpeningTimesDetail'");
    target.openingTimesBtn = view;
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedOpeningTimesDetail();
      }
    });
    // From here on the views have no fragment field: they only carry a listener, so the reference
    // kept here is the only one unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.aboutUsMore, "method 'onClickedMoreAboutUs'");
    aboutUsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedMoreAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.addImage, "method 'onClickAddImage'");
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.addToFavoritesRoot, "method 'onClickFavorites'");
    addToFavoritesRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.addNoteRoot, "method 'onClickNote'");
    addNoteRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.restaurantFeedback, "method 'onClickFeedback'");
    restaurantFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before this.target is cleared, so the rest of the method
    // still reaches the fragment while a repeat call finds null and throws IllegalStateException.
    BaseRestaurantDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to the old view hierarchy while the
    // fragment instance lives on. Any later use of a stale field then fails with
    // NullPointerException instead of acting on a detached view.
    target.mPagerGroup = null;
    target.mPager = null;
    target.mTitle = null;
    target.mDescriptionReadMore = null;
    target.mWeb = null;
    target.mDistance = null;
    target.mCategory = null;
    target.mPriceRange = null;
    target.mDescripion = null;
    target.mAdress = null;
    target.mTown = null;
    target.mAboutUs = null;
    target.mFavoritIcon = null;
    target.mNoteIcon = null;
    target.mFavoriteDescription = null;
    target.mNoteDesctiption = null;
    target.mShowAllComments = null;
    target.mUserImagesRoot = null;
    target.mImage = null;
    target.mTrendImage = null;
    target.mIndicators = null;
    target.mMap = null;
    target.mCall = null;
    target.mMail = null;
    target.mMailIcon = null;
    target.mMailText = null;
    target.mContent1 = null;
    target.mContent2 = null;
    target.mDate1 = null;
    target.mDate2 = null;
    target.mAuthor1 = null;
    target.mAuthor2 = null;
    target.mSecondComment = null;
    target.mCommentRoot = null;
    target.mAboutUsRoot = null;
    target.mUserImage1 = null;
    target.mUserImage2 = null;
    target.mUserImage3 = null;
    target.mUserImage4 = null;
    target.mDetailRatingPublication = null;
    target.ratingContainer = null;
    target.equipmentsLayout = null;
    target.ratingImage = null;
    target.mEquipmentDiv = null;
    target.ratingDetails = null;
    target.separatorRatingDetails = null;
    target.mAddRatingDescription = null;
    target.openingTimes = null;
    target.openingTimesHeader = null;
    target.openingTimesBtn = null;

    // Each listener is removed before its reference is dropped. The listeners capture the
    // fragment, so a view that outlived this binding would otherwise keep the fragment reachable
    // and still call its handlers.
    descriptionMoreView.setOnClickListener(null);
    descriptionMoreView = null;
    openWebView.setOnClickListener(null);
    openWebView = null;
    showAllCommentsView.setOnClickListener(null);
    showAllCommentsView = null;
    restaurantImageView.setOnClickListener(null);
    restaurantImageView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    callView.setOnClickListener(null);
    callView = null;
    mailView.setOnClickListener(null);
    mailView = null;
    userFoto1View.setOnClickListener(null);
    userFoto1View = null;
    userFoto2View.setOnClickListener(null);
    userFoto2View = null;
    userFoto3View.setOnClickListener(null);
    userFoto3View = null;
    userFoto4View.setOnClickListener(null);
    userFoto4View = null;
    equipmentsFlowLayoutView.setOnClickListener(null);
    equipmentsFlowLayoutView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    aboutUsMoreView.setOnClickListener(null);
    aboutUsMoreView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    addToFavoritesRootView.setOnClickListener(null);
    addToFavoritesRootView = null;
    addNoteRootView.setOnClickListener(null);
    addNoteRootView = null;
    restaurantFeedbackView.setOnClickListener(null);
    restaurantFeedbackView = null;
  }
}
