package at.renmevik.gourmet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.activities.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command:
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * It starts the stand-in servers of stubs/, then the app as Android does under Robolectric: the
 * Application of the manifest (Renmevik) and its launcher activity, followed by each screen that
 * the one before opens (the first start's intro tour is closed as a user would), until home
 * shows. It prints the visible texts of each screen and the drawer's items, and writes a PNG of
 * the home screen to target/screen.png. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        StubServers.start();

        Activity splash = AppDriver.launch();
        show(splash);
        Intent nextIntent = AppDriver.nextStarted();
        Activity screen = AppDriver.start(nextIntent);
        if (screen instanceof IntroActivity) {
            IntroActivity intro = (IntroActivity) screen;
            show(intro);
            TextView first = intro.findViewById(R.id.stButton);
            first.performClick(); // "Überspringen": to the last page
            AppDriver.idleUntil("the intro's last page", () -> intro.mPager.getCurrentItem() == 3);
            first.performClick(); // "Schließen"
            ShadowActivity shadowIntro = shadowOf(intro);
            shadowOf(splash).receiveResult(nextIntent, shadowIntro.getResultCode(), shadowIntro.getResultIntent());
            screen = AppDriver.follow();
        }
        while (!(screen instanceof HomeActivity)) {
            show(screen);
            screen = AppDriver.follow();
        }
        AppDriver.idle();
        show(screen);

        ListView drawer = screen.findViewById(R.id.drawer_list);
        System.out.println("Drawer:");
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            printTexts(drawer.getAdapter().getView(i, null, drawer), "  ");
        }

        File png = new File(System.getProperty("user.dir"), "target/screen.png");
        writePng(screen.getWindow().getDecorView(), png);
        System.out.println("Screen image: " + png.getAbsolutePath());
    }

    private void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  Dialog:");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void writePng(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
