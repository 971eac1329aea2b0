/*
 * Click handler tied to a fixed position: a click passes that position to the Expand callback,
 * then sets the clicked view to GONE so it disappears.
 */
package at.renmevik.gourmet.helper;

import android.util.Log;
import android.view.View;

public class OnExpandClickListener implements View.OnClickListener {

    public interface Expand {
        void expand(int i);
    }

    private int mPosition;
    private Expand ex;

    public OnExpandClickListener(int position, Expand ex) {
        this.mPosition = position;
        this.ex = ex;
    }

    @Override
    public void onClick(View view) {
        Log.i("test", "clicked");
        ex.expand(mPosition);
        view.setVisibility(View.GONE);
    }
}
