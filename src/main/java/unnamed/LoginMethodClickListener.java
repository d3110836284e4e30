package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

/**
 * Kind 0 pops the child back stack. Kind 1 shows the email form and kind 2 the phone form, each
 * swapping which button is visible. The form is the sign-in screen's child, in its container, so it
 * goes with the screen.
 */
public final class LoginMethodClickListener implements View.OnClickListener {
    public final byte kind;
    public final LoginFragment host;

    public LoginMethodClickListener(LoginFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        LoginFragment host = this.host;
        switch (kind) {
            case 0: {
                FragmentManager manager = host.getChildFragmentManager();
                manager.popBackStack();
                return;
            }
            case 1:
                // Looking up the "login_method" tag first keeps a repeat click from replacing the
                // form with a new one of the same kind.
                if (!(host.getChildFragmentManager().findFragmentByTag("login_method") instanceof EmailLoginFragment)) {
                    FragmentManager manager = host.getChildFragmentManager();
                    manager.getClass();
                    BackStackRecord transaction = new BackStackRecord(manager);
                    // Transition 4099 is the fragment fade transition constant.
                    transaction.transition = 4099;
                    LoginBinding binding = host.binding;
                    binding.getClass();
                    transaction.replace(((FragmentContainerView) binding.container).getId(), EmailLoginFragment.class, null, "login_method");
                    transaction.commit();
                    LoginBinding binding1 = host.binding;
                    binding1.getClass();
                    ((Button) binding1.primaryButton).setVisibility(8);
                    LoginBinding binding2 = host.binding;
                    binding2.getClass();
                    ((Button) binding2.secondaryButton).setVisibility(0);
                }
                return;
            default:
                if (!(host.getChildFragmentManager().findFragmentByTag("login_method") instanceof PhoneLoginFragment)) {
                    FragmentManager manager = host.getChildFragmentManager();
                    manager.getClass();
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.transition = 4099;
                    LoginBinding binding = host.binding;
                    binding.getClass();
                    transaction.replace(((FragmentContainerView) binding.container).getId(), PhoneLoginFragment.class, null, "login_method");
                    transaction.commit();
                    LoginBinding binding1 = host.binding;
                    binding1.getClass();
                    ((Button) binding1.primaryButton).setVisibility(0);
                    LoginBinding binding2 = host.binding;
                    binding2.getClass();
                    ((Button) binding2.secondaryButton).setVisibility(8);
                }
                return;
        }
    }
}
