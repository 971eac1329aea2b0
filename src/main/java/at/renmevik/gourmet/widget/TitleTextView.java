/*
 * A final text view that always uses a medium-weight Roboto font loaded from the app assets. All
 * three constructors call init after the superclass constructor. In the layout editor init returns
 * early, so the font is not loaded there.
 */
package at.renmevik.gourmet.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleTextView extends AppCompatTextView {

    private static Typeface sTypeFace;

    public TitleTextView (Context context,
                          AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleTextView(Context context) {
        super(context);
        init();
    }

    private void init()  {
        if (isInEditMode()) {
            return;
        }

        // The first instance loads the font into the static field, and every later instance reuses
        // that same Typeface.
        if (sTypeFace == null) {
            sTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        }
        setTypeface(sTypeFace);
    }
}
