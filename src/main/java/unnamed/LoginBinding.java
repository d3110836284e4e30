/*
 * Holds the inflated sign-in layout and looks up its three child views once, in the constructor;
 * inflate creates the layout without attaching it to parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of the sign-in screen (fragment_login): the container that holds the form of the
 * chosen sign-in method, and the two buttons that switch between the methods.
 */
public final class LoginBinding {
    public final View root;
    public final View container;
    public final View primaryButton;
    public final View secondaryButton;

    public LoginBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so these fields
        // would then be null.
        this.container = root.findViewById(R.id.login_method_container);
        this.primaryButton = root.findViewById(R.id.login_primary_button);
        this.secondaryButton = root.findViewById(R.id.login_secondary_button);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params; the caller adds root
        // itself, as a fragment does by returning it.
        return new LoginBinding(inflater.inflate(R.layout.fragment_login, parent, false));
    }
}
