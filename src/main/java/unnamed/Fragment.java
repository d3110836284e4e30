/*
 * Adapts androidx's Fragment to short member names. Each lifecycle callback first runs androidx's
 * version and then a short-named hook that subclasses override, and the short getters forward to
 * androidx's accessors. The arguments are mirrored into v, and the view lifecycle owner is wrapped
 * again whenever androidx makes a new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * The files' Fragment (also written fm1): androidx's Fragment under its renamed members. Each
 * lifecycle callback runs androidx's own first and then the renamed hook, so a file may override
 * either name. The hooks set U, the files' name for the "super was called" flag, as their
 * overrides do.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    /** Set by every lifecycle hook; the files' overrides set it instead of calling super. */
    public boolean U;
    /** The arguments, read by the files as a field. */
    public Bundle v;
    /** This fragment's own lifecycle, which the files take their coroutine scopes from. */
    public final Lifecycle f0 = getLifecycle();
    /** The same lifecycle as the session state that the screen hands its actions (live TV's popups). */
    public final SessionState sessionState = new SessionState(f0);

    /** The view's lifecycle owner that the files read, over the one androidx made for this view. */
    private FragmentViewLifecycleOwner viewLifecycleOwner;

    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        // androidx throws IllegalStateException here while the fragment has no view, so this
        // accessor works only between onCreateView and onDestroyView.
        androidx.lifecycle.LifecycleOwner owner = super.getViewLifecycleOwner();
        // A new wrapper is made only when androidx hands out a different owner, as after the view
        // is destroyed and created again. Until then every call returns the same wrapper, so
        // observers registered through it see one object.
        if (viewLifecycleOwner == null || viewLifecycleOwner.owner != owner) {
            viewLifecycleOwner = new FragmentViewLifecycleOwner(owner);
        }
        return viewLifecycleOwner;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        v = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments restored from saved state bypass setArguments.
        v = getArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // androidx's callback runs first and records that super was called. A hook override that
        // never calls super therefore still passes androidx's check, which would otherwise throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        G(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other callbacks, this one does not call super directly: H supplies the view.
        // An override of H replaces androidx's inflation entirely, and returning null leaves the
        // fragment without a view.
        return H(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public void onStop() {
        super.onStop();
        O();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        J();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }

    /** onCreate. */
    public void G(Bundle savedInstanceState) {
        U = true;
    }

    /** onCreateView: androidx's own, which inflates the layout given to the constructor if any. */
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onDestroy. */
    public void I() {
        U = true;
    }

    /** onDestroyView. */
    public void J() {
        U = true;
    }

    /** onPause. */
    public void K() {
        U = true;
    }

    /** onResume. */
    public void L() {
        U = true;
    }

    /** onStart. */
    public void N() {
        U = true;
    }

    /** onStop. */
    public void O() {
        U = true;
    }

    /** onViewCreated. */
    public void P(View view, Bundle savedInstanceState) {
    }

    /** The child fragment manager. */
    public final FragmentManager q() {
        // androidx throws IllegalStateException when the fragment is not attached.
        return getChildFragmentManager();
    }

    /** The context, null while detached. */
    public final Context r() {
        return getContext();
    }

    public final LayoutInflater s() {
        return getLayoutInflater();
    }

    /** The activity, null while detached. */
    public final FragmentActivity p() {
        return getActivity();
    }

    /**
     * Unlike p and r, T and U throw IllegalStateException while detached instead of returning
     * null.
     */
    public final FragmentActivity T() {
        return requireActivity();
    }

    /**
     * The method U and the boolean field U share a name, and Java tells them apart by call syntax;
     * the same holds for v() and the field v.
     */
    public final Context U() {
        return requireContext();
    }

    public final Resources v() {
        // This resolves through requireContext, so it throws while detached; w and x do the same.
        return getResources();
    }

    public final String w(int resId) {
        return getString(resId);
    }

    public final String x(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
