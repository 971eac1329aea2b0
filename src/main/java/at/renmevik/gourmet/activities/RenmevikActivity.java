package at.renmevik.gourmet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import at.renmevik.gourmet.Renmevik;

/**
 * Base of the app's activities. Each one makes itself the navigator's current activity when it is
 * created and again whenever it comes back to the front, so the navigator calls of the Kotlin
 * fragments and presenters reach the activity that is on the screen.
 */
public class RenmevikActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Renmevik.app().navigator().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Renmevik.app().navigator().setActivity(this);
    }
}
