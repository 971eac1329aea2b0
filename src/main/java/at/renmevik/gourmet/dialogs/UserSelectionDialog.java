/*
 * Shows the two login choices and dismisses itself before starting the chosen login activity. The
 * club login is started from the fragment with the extra "rate" set, while the standard login is
 * started by the hosting activity for a result.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.GourmetClubLoginActivity;
import at.renmevik.gourmet.activities.userlogin.UserLoginActivity;

public class UserSelectionDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = inflater.inflate(R.layout.dialog_user_selection, null, false);
        v.findViewById(R.id.gcLogin).setOnClickListener(this);
        v.findViewById(R.id.standardLogin).setOnClickListener(this);

        builder.setView(v);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gcLogin:
                // getActivity is still usable after dismiss, since the dismissal is committed as a
                // fragment transaction rather than at once.
                dismiss();
                Intent intent = new Intent(getActivity(), GourmetClubLoginActivity.class);
                intent.putExtra("rate", true);
                startActivity(intent);
                break;
            case R.id.standardLogin:
                dismiss();
                Intent intentStandard = new Intent(getActivity(), UserLoginActivity.class);
                intentStandard.putExtra("backIsHome", false);
                intentStandard.putExtra("intro", false);
                // Because the activity, not the fragment, starts this request, the result with
                // request code 1 goes to the activity's onActivityResult, not to the override
                // below.
                getActivity().startActivityForResult(intentStandard, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
