/*
 * Covers the e-mail login, the registration form with its field checks, the registration link and
 * the login screen after recreation. StubServers and a home screen are started for every test in
 * @Before. Login flows move between activities with AppDriver.follow and nextStarted. Registration
 * screens are built directly with Robolectric's ActivityController, so a test can pause, resume or
 * destroy them. The registration test then requests a token from the API with the new credentials,
 * which shows what the form sent.
 */
package at.renmevik.gourmet.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.activities.WebViewActivity;
import at.renmevik.gourmet.activities.drawer.DrawerItem;
import at.renmevik.gourmet.activities.login.LoginActivity;
import at.renmevik.gourmet.activities.userregistration.UserRegistrationActivity;
import at.renmevik.gourmet.api.JsonItemFactory;
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.api.models.UserAuthData;
import at.renmevik.gourmet.fragments.login.forgotpw.ForgotPwFragment;
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment;
import at.renmevik.gourmet.fragments.login.userlogin.UserLoginFragment;
import at.renmevik.gourmet.fragments.login.userregistration.UserRegistrationFragment;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.util.LoginRegistrationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The e-mail login, the registration with its field checks, and their web pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class UserLoginTest {

    private HomeActivity home;

    @Before
    public void startHome() throws IOException {
        StubServers.start();
        home = AppDriver.startHome();
    }

    @Test
    public void theEmailLoginStoresTheUserAndTheDrawerThenOffersLogout() {
        // The login selection page is opened from the drawer item at DRAWER_RENMEVIK_LOGIN; its
        // login button starts LoginActivity.
        UserPages.openDrawerItem(home, HomeActivity.DRAWER_RENMEVIK_LOGIN, LoginSelectionFragment.class)
                .getView().findViewById(R.id.login).performClick();
        Activity login = AppDriver.follow();
        assertTrue(login instanceof LoginActivity);
        View form = LoginScreens.page(login, UserLoginFragment.class).getView();
        this.<EditText>field(form, R.id.mail).setText(UserPages.EMAIL);
        this.<EditText>field(form, R.id.password).setText(UserPages.PASSWORD);

        // The user flag is asserted after the welcome dialog appears but before it is confirmed.
        AlertDialog welcome = LoginScreens.clickForDialog(form.findViewById(R.id.login));
        assertEquals(home.getString(R.string.user_login_welcome_msg, "Max Muster"), shadowOf(welcome).getMessage().toString());
        assertTrue(NewUserSettingsHelper.isUser(AppDriver.app()));

        LoginScreens.confirm(welcome);
        // Confirming the welcome gives the login activity result code 1111 and starts a new
        // HomeActivity. That new home's drawer, not the old one's, must then offer logout at
        // DRAWER_RENMEVIK_LOGIN.
        assertEquals(1111, shadowOf(login).getResultCode());
        HomeActivity newHome = (HomeActivity) AppDriver.follow();
        ListView drawer = newHome.findViewById(R.id.drawer_list);
        assertEquals(home.getString(R.string.drawer_logout),
                ((DrawerItem) drawer.getAdapter().getItem(HomeActivity.DRAWER_RENMEVIK_LOGIN)).getTitle());
    }

    @Test
    public void theRegistrationNamesAWrongFieldOrRegistersTheUser() {
        // setup() takes the activity through create, start and resume. Keeping the controller lets
        // the test pause and resume the activity around the terms page.
        ActivityController<UserRegistrationActivity> screen = Robolectric.buildActivity(UserRegistrationActivity.class).setup();
        Activity registration = screen.get();
        View form = LoginScreens.page(registration, UserRegistrationFragment.class).getView();
        // The form is filled so that only the first name and the mail are wrong. The first commit
        // must then report the first name, and once that is filled, the second commit must report
        // the mail.
        form.findViewById(R.id.female).performClick();
        this.<EditText>field(form, R.id.fName).setText("");
        this.<EditText>field(form, R.id.lName).setText("Muster");
        this.<EditText>field(form, R.id.mail).setText("erika@muster");
        this.<EditText>field(form, R.id.password).setText("Sommer2024");
        form.findViewById(R.id.terms).performClick();

        form.findViewById(R.id.commit).performClick();
        // A failed check marks the field itself with setError rather than opening a dialog, so the
        // message is read from the field.
        assertEquals(home.getString(R.string.registration_error_enter_first_name), field(form, R.id.fName).getError().toString());

        this.<EditText>field(form, R.id.fName).setText("Erika");
        form.findViewById(R.id.commit).performClick();
        assertEquals(home.getString(R.string.registration_error_enter_valid_email), field(form, R.id.mail).getError().toString());

        // The terms page, and back: the success dialog shows on the registration, and its OK closes it.
        form.findViewById(R.id.terms_description).performClick();
        // Clicking the terms description started another activity. The registration is paused
        // while that activity is in front, the activity is finished, and the registration resumes
        // as if the user came back.
        screen.pause();
        AppDriver.follow().finish();
        screen.resume();
        this.<EditText>field(form, R.id.mail).setText("erika@muster.example");
        // The dialog after a successful commit shows the text that getErrorMessage returns for
        // code 11.
        AlertDialog registered = LoginScreens.clickForDialog(form.findViewById(R.id.commit));
        assertEquals(LoginRegistrationUtils.getErrorMessage(11), shadowOf(registered).getMessage().toString());
        LoginScreens.confirm(registered);
        // Confirming that dialog finishes the registration activity.
        assertTrue(registration.isFinishing());

        // The backend got mail, password and names in their places: the user logs in once verified.
        assertTrue(StubServers.backend().verifyEmail("erika@muster.example"));
        // The token request succeeds with the new mail and password, and the user's name comes
        // back as first name, a space and last name. Together these show the backend received each
        // field in its place.
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("email", "erika@muster.example");
        credentials.put("password", "Sommer2024");
        BaseJsonResponse answer = Renmevik.api().getAuthToken(AppDriver.app(), credentials);
        // The API answers with a detail response, whose detail part JsonItemFactory turns into
        // UserAuthData.
        UserAuthData user = (UserAuthData) JsonItemFactory.parseJsonItem(((BaseJsonDetailResponse) answer).detailresponse);
        assertEquals("Erika Muster", user.user.name);
    }

    @Test
    public void aNewRegistrationScreenSendsNothingOfAnEarlierForm() {
        // A first screen is filled in completely, terms included, and then destroyed without a
        // commit.
        ActivityController<UserRegistrationActivity> left = Robolectric.buildActivity(UserRegistrationActivity.class).setup();
        View filled = LoginScreens.page(left.get(), UserRegistrationFragment.class).getView();
        this.<EditText>field(filled, R.id.fName).setText("Anna");
        this.<EditText>field(filled, R.id.lName).setText("Muster");
        this.<EditText>field(filled, R.id.mail).setText("anna@muster.example");
        this.<EditText>field(filled, R.id.password).setText("Winter2024");
        filled.findViewById(R.id.terms).performClick();
        left.pause().stop().destroy();

        // A freshly built screen is committed at once; it must fail on the empty first name, so
        // nothing typed on the destroyed screen has carried over.
        Activity registration = Robolectric.buildActivity(UserRegistrationActivity.class).setup().get();
        View form = LoginScreens.page(registration, UserRegistrationFragment.class).getView();
        form.findViewById(R.id.commit).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails instead of
        // throwing a NullPointerException.
        assertEquals(home.getString(R.string.registration_error_enter_first_name), String.valueOf(field(form, R.id.fName).getError()));
    }

    @Test
    public void theRegisterLinkOpensItsPageInTheWebView() {
        // The link on the login page starts WebViewActivity. That activity shows the page in a
        // ForgotPwFragment's web view, whose last loaded URL must equal the registration URL
        // resource.
        Activity login = AppDriver.start(new Intent(AppDriver.app(), LoginActivity.class));
        LoginScreens.page(login, UserLoginFragment.class).getView().findViewById(R.id.link).performClick();

        Activity web = AppDriver.follow();
        assertTrue(web instanceof WebViewActivity);
        WebView page = LoginScreens.page(web, ForgotPwFragment.class).getView().findViewById(R.id.webView);
        assertEquals(home.getString(R.string.user_login_registration_url), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aTurnedLoginScreenKeepsOneForm() {
        // recreate rebuilds the activity the way a configuration change does. The idle that
        // follows lets pending fragment transactions run before the count.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        screen.recreate();
        AppDriver.idle();
        // Exactly one UserLoginFragment must remain: a restored fragment next to a newly added one
        // would count two.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserLoginFragment).count());
    }

    /**
     * The unchecked cast lets each call site pick the view type it needs, such as EditText for
     * setText. A wrong type fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends TextView> T field(View form, int id) {
        return (T) form.findViewById(id);
    }
}
