/*
 * Constructing an instance starts a new background thread whose run method has an empty body, so
 * it ends at once.
 */
package at.renmevik.gourmet.tests;

import android.content.Context;

public class AppTest {
    private static final String TAG = AppTest.class.getSimpleName ();

    public AppTest (Context ctx) {
        new Thread () {
            @Override
            public void run () {
            }
        }.start ();
    }
}
