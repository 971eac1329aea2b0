package at.renmevik.gourmet.helper;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RenmevikWebViewClientTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RenmevikWebViewClient client = new RenmevikWebViewClient("test", app);

    @Test
    public void webLinksStayInTheWebView() {
        assertFalse(client.shouldOverrideUrlLoading(null, "https://www.publisher.example/apps-kontakt"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mailLinksGoToAnApp() {
        assertTrue(client.shouldOverrideUrlLoading(null, "mailto:office@publisher.example"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("mailto:office@publisher.example", started.getDataString());
    }
}
