/*
 * Saves a text note for a restaurant off the UI thread and reports success or failure to the
 * listener. Any exception during the call counts as failure.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.Restaurant;

public class AddNoteTask extends AsyncTask<Context, Void, Boolean> {

    private AddNoteListener addNoteListener;

    private String mNote;
    private Restaurant mRestaurant;

    public AddNoteTask(Restaurant restaurant, String notice, AddNoteListener listener) {
        this.mNote = notice;
        this.mRestaurant = restaurant;
        this.addNoteListener = listener;
    }

    @Override
    protected void onPreExecute() {
        addNoteListener.addNoteStarted();
    }

    @Override
    protected Boolean doInBackground(final Context... params) {
        Context context = params[0];

        try {
            // The restaurant's type, item id and provider id identify it to the API. A null
            // restaurant throws here, and the catch turns that into false.
            return Renmevik.api().addNote(context, mRestaurant.type, mRestaurant.itemid, mRestaurant.itemproviderid, mNote);
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean erg) {
        addNoteListener.addNoteFinished(erg);

    }

    public interface AddNoteListener {
        void addNoteStarted();
        void addNoteFinished(boolean success);
    }
}
