/*
 * Loads the notes list in pages of 50 on a worker thread. The listener is told through
 * getNotesStarted before the request, and getNotesFinished receives the list and the reload flag
 * after it.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.adapter.NotesAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import java.util.List;

public class GetNotesTask extends AsyncTask<Context, Void, List<BaseJsonItem>> {

    private boolean mReload;
    private NotesAdapter mAdapter;
    private GetNotesListener getNotesListener;

    public GetNotesTask(boolean reload, NotesAdapter adapter, GetNotesListener getNotesListener){
        mReload = reload;
        mAdapter = adapter;
        this.getNotesListener = getNotesListener;
    }

    @Override
    protected void onPreExecute() {
        getNotesListener.getNotesStarted();
    }

    @Override
    protected List<BaseJsonItem> doInBackground(Context... params) {
        List<BaseJsonItem> favs;
        try {
            if(mReload){
                favs = Renmevik.api().getMyNotesList(params[0],0, 50);
            }else{
                // The paging offset comes from the adapter's item count rather than its data list
                // size; for example, 100 items gives offset 100, size 50.
                int offset = mAdapter.getItemCount();
                favs = Renmevik.api().getMyNotesList(params[0],offset,50);
            }
        } catch (Exception e) {
            // A failed request yields null, which getNotesFinished receives as the list.
            e.printStackTrace();
            return null;
        }
        return favs;
    }

    @Override
    protected void onPostExecute(List<BaseJsonItem> result) {
        getNotesListener.getNotesFinished(result, mReload);
    }

    public interface GetNotesListener {

        void getNotesFinished (List<BaseJsonItem> list, boolean reload);
        void getNotesStarted ();

    }
}
