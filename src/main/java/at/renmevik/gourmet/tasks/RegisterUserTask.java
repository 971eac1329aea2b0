/*
 * Registers a new account in the background and reduces the server reply to a single status code
 * for the listener. The listener is told on the UI thread when the request starts and again, with
 * the code, when it ends.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonResponse;

@SuppressWarnings("deprecation")
public class RegisterUserTask extends AsyncTask<Context, Void, Integer> {

	public interface RegisterUserListener {
		public void registerUserStarted();

		public void registerUserFinished(Integer statuscode);
	}

	private RegisterUserListener registerUserListener;
	private String mMail;
	private String mPW;
	private String mFName;
	private String mLName;
	private int mGender;
	private boolean newsletterAut;
	private boolean newsletterCh;
	private boolean newsletterGe;

	/**
	 * The newsletter flags arrive in the order Aut, Ge, Ch, the same order registerUser receives
	 * them below, while the fields are declared Aut, Ch, Ge; assignment is by name, so nothing is
	 * swapped.
	 */
	public RegisterUserTask(String mValMail, String mValPW, String mValFName,
			String mValLName, int mValGender, boolean newsletterAut,
			boolean newsletterGe, boolean newsletterCh, RegisterUserListener registerUserListener) {
		super();
		this.mMail = mValMail;
		this.mPW = mValPW;
		this.mFName = mValFName;
		this.mLName = mValLName;
		this.mGender = mValGender;
		this.newsletterAut = newsletterAut;
		this.newsletterCh = newsletterCh;
		this.newsletterGe = newsletterGe;
		this.registerUserListener = registerUserListener;
	}

	@Override
	protected void onPreExecute() {
		registerUserListener.registerUserStarted();
	}

	@Override
	protected Integer doInBackground(Context... context) {
		BaseJsonResponse base = Renmevik.api().registerUser(context[0], 
				mMail, mPW, mFName, mLName, mGender, newsletterAut, newsletterGe, newsletterCh);
		// A null response becomes -1, so the listener always gets a non-null code; otherwise the
		// server's own statuscode is passed on.
		if (base == null) {
			return -1;
		} else {
			return base.statuscode;
		}
	}

	@Override
	protected void onPostExecute(Integer statuscode) {
		registerUserListener.registerUserFinished(statuscode);
	}
}
