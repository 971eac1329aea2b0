/*
 * Converts an existing user through the API off the UI thread. The resulting auth data goes to the
 * listener together with the registration id the task was created with.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.UserAuthData;

public class ConvertOldUserTask extends AsyncTask<Context, Void, UserAuthData> {
    private final String TAG = "ConvertOldUserTask";

    private ConvertOldUserListener convertOldUserListener;

    /**
     * The conversion itself does not use this value; it is only carried through, unchanged, to
     * convertOldUserFinished.
     */
    private String registrationID;

    public ConvertOldUserTask(String registrationID, ConvertOldUserListener listener) {
        this.registrationID = registrationID;
        this.convertOldUserListener = listener;
    }

    @Override
    protected UserAuthData doInBackground(Context... params) {
        Context context = params[0];
        Log.d(TAG, "[convertUser]");
        return Renmevik.api().convertUser(context);
    }

    @Override
    protected void onPostExecute(UserAuthData auth) {
        convertOldUserListener.convertOldUserFinished(auth, registrationID);
    }

    public interface ConvertOldUserListener {
        void convertOldUserFinished(UserAuthData auth, String registrationID);
    }
}
