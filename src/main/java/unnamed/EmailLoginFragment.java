/*
 * Inflates the password form, fills in the user name from the activity's view model, and on a
 * button press signs in with the typed name and password.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.jellyfin.androidtv.ui.startup.StartupActivity;

/**
 * The sign-in screen's password form: user name (the picked stored user's, if any) and password,
 * and the button that signs in with them to the server that the start chose.
 */
public final class EmailLoginFragment extends Fragment {
    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_password, container, false);
        EditText username = view.findViewById(R.id.login_username);
        EditText password = view.findViewById(R.id.login_password);
        // The activity must be a StartupActivity, and the name is read only once when the view is
        // created, so later changes to the view model do not refill the field.
        username.setText(((StartupActivity) requireActivity()).getViewModel().getValue().getUsername());
        // Both fields are read at click time, so any edits made after the prefill are what gets
        // sent.
        view.findViewById(R.id.login_sign_in).setOnClickListener(button ->
                ((StartupActivity) requireActivity()).signIn(new CredentialAuthenticateMethod(username.getText().toString(), password.getText().toString())));
        return view;
    }
}
