/*
 * H inflates the binding and wires each switch button to a LoginMethodClickListener with its own
 * kind. P then clicks the primary button on a first start. The binding lives only from H until
 * onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The sign-in screen: the form of one sign-in method and the buttons that switch to the other
 * (LoginMethodClickListener: the primary button shows the password form, the secondary one the
 * Quick Connect form, each hiding itself). It opens on the password form.
 */
public final class LoginFragment extends Fragment {
    public LoginBinding binding;

    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginBinding binding = LoginBinding.inflate(inflater, container);
        this.binding = binding;
        binding.primaryButton.setOnClickListener(new LoginMethodClickListener(this, (byte) 1));
        binding.secondaryButton.setOnClickListener(new LoginMethodClickListener(this, (byte) 2));
        return binding.root;
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {
        // performClick runs the primary button's listener as a tap would, so the first form is
        // shown by the same code a user's tap runs.
        if (savedInstanceState == null) {
            this.binding.primaryButton.performClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the destroyed views aren't kept; binding stays null until the next H and
        // must not be read in between.
        this.binding = null;
    }
}
