/*
 * Asks the server to send an SMS verification code to a phone number, reporting the start and the
 * response to a listener on the UI thread.
 */
package at.renmevik.gourmet.tasks;

import android.content.Context;
import android.os.AsyncTask;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

@SuppressWarnings("deprecation")
public class RequestSMSVerificationCodeTask extends AsyncTask<Context, Void, BaseJsonResponse> {

	public interface RequestSMSVerificationCodeListener {
		public void requestSmsCodeStarted();

		public void requestSmsCodeFinished(BaseJsonResponse response);
	}

	private RequestSMSVerificationCodeListener requestSMSVerificationCodeListener;
	private String mNumber;

	public RequestSMSVerificationCodeTask(String newNumber, RequestSMSVerificationCodeListener requestSMSVerificationCodeListener) {
		super();
		this.mNumber = newNumber;
		this.requestSMSVerificationCodeListener = requestSMSVerificationCodeListener;
	}

	@Override
	protected void onPreExecute() {
		requestSMSVerificationCodeListener.requestSmsCodeStarted();
	}

	@Override
	protected BaseJsonResponse doInBackground(Context... context) {
		// The number is saved as the last-used one before the request is made, so it stays stored
		// even if the request fails or throws. Both calls run off the UI thread and both need the
		// Context passed to execute.
		NewUserSettingsHelper.setLastPhoneNumber(context[0], mNumber);
		return Renmevik.api().requestSMSCode(context[0], mNumber);
	}

	@Override
	protected void onPostExecute(BaseJsonResponse response) {
		requestSMSVerificationCodeListener.requestSmsCodeFinished(response);
	}
}
