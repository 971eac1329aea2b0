/*
 * Shows the user selection layout with a caller-set title and the info text hidden. A tap on
 * either login choice becomes an OK result for the hosting activity, which it then finishes.
 * setTitle must run before the dialog is created, because onCreateDialog copies mTitle into the
 * first text view and the field is not restored if the system recreates the fragment.
 */
package at.renmevik.gourmet.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.R;

public class IntroUserSelectionDialog extends DialogFragment implements View.OnClickListener {

    private String mTitle;

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = inflater.inflate(R.layout.dialog_user_selection, null, false);
        TextView title = (TextView) v.findViewById(R.id.textView1);
        title.setText(mTitle);
        TextView info = (TextView) v.findViewById(R.id.textView2);
        info.setVisibility(View.GONE);
        v.findViewById(R.id.gcLogin).setOnClickListener(this);
        v.findViewById(R.id.standardLogin).setOnClickListener(this);

        builder.setView(v);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        // The hosting activity is finished after the switch, so it would close even for a view id
        // that matches neither case; only the two login views get this listener, though.
        Intent i;
        switch (v.getId()) {
            case R.id.gcLogin:
                dismiss();
                i = new Intent();
                // The caller reads the "action" extra: "GC" for the gourmet club login and
                // "Renmevik" for the standard login.
                i.putExtra("action", "GC");
                getActivity().setResult(Activity.RESULT_OK, i);
                break;
            case R.id.standardLogin:
                dismiss();
                i = new Intent();
                i.putExtra("action", "Renmevik");
                getActivity().setResult(Activity.RESULT_OK, i);
                break;
        }

        getActivity().finish();
    }
}
