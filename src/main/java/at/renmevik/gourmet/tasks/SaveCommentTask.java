/*
 * Posts a comment on an item in the background and tells a listener whether it was saved; there is
 * no start callback.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;

@SuppressWarnings("deprecation")
public class SaveCommentTask extends AsyncTask<Context, Void, Boolean>{
	
	public interface SaveCommentListener {
		public void saveCommentFinished(boolean result);
	}

	private SaveCommentListener saveCommentListener;
	private String mValComment;
	private String mItemId;

	public SaveCommentTask(String newValComment, String newItemId, SaveCommentListener saveCommentListener) {
		super();
		this.mValComment = newValComment;
		this.mItemId = newItemId;
		this.saveCommentListener = saveCommentListener;
	}

	@Override
	protected Boolean doInBackground(Context... context) {
		try {
			// The timestamp is taken when the background work runs, not when the task was built;
			// any exception is printed and reported as false.
			return Renmevik.api().addComment(context[0], mValComment, System.currentTimeMillis(), mItemId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		saveCommentListener.saveCommentFinished(result);
	}
}
