/*
 * Shows a modal, untitled dialog built from the postinstall layout, whose map button closes it.
 * Touches outside the dialog do not cancel it.
 */
package cz.obrirel.mapy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cz.obrirel.mapy.widget.guard.GuardedClickListener;

/**
 * Modal dialog fragment that is shown after install.
 */
public class PostInstallDialogFragment extends DialogFragment {

    private View mFragmentView;
    private View mMapButton;

    /**
     * This factory takes no arguments, so nothing is put in the fragment's argument bundle.
     */
    public static PostInstallDialogFragment createInstance() {
        return new PostInstallDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, and keeps the current theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_dialog_postinstall, null);
        mMapButton = mFragmentView.findViewById(R.id.postinstallMapButton);
        // The click goes through GuardedClickListener bound to this fragment, and its only action
        // is to dismiss the dialog.
        mMapButton.setOnClickListener(GuardedClickListener.create(this, view -> dismiss()));
        return mFragmentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only cancelling by outside touch is turned off here, and other ways to cancel are left
        // as the fragment sets them.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
