/*
 * Opens a public transport app to navigate to a POI. It asks Pubtran for an intent aimed at the
 * destination and starts it if some activity can handle it; otherwise it shows a dialog offering
 * to install the app. The install path repeats the same check and falls back to a short toast when
 * even the install intent has no handler.
 */
package cz.obrirel.mapy.pubtran;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poi.PoiDescription;
import cz.obrirel.mapy.utils.ContextUtils;

public class PubtranOpener implements IPubtranOpener {

    /**
     * Needs an Activity because it serves both to start activities and as the dialog's context.
     */
    private Activity mContext;
    
    public PubtranOpener(Activity context) {
        mContext = context;
    }
    
    @Override
    public void openPubtran(PoiDescription poiDescription) {
        Intent intent = Pubtran.INSTANCE.createIntentForDestinationPoi(poiDescription);
        // Checked first so that startActivity is never called with an intent that no installed app
        // can resolve.
        if (ContextUtils.INSTANCE.checkActivityForIntent(mContext, intent)) {
            mContext.startActivity(intent);
        } else {
            showInstallDialog();
        }
    }
    
    private void showInstallDialog() {
        new AlertDialog.Builder(mContext)
        .setTitle("")
        .setMessage(R.string.pubtran_install_message)
        .setPositiveButton(R.string.txt_install, (dialog, which) -> {
            Intent intent = Pubtran.INSTANCE.createInstallIntent();
            if (ContextUtils.INSTANCE.checkActivityForIntent(mContext, intent)) {
                mContext.startActivity(intent);
            } else {
                // Reached when neither the target app nor anything able to handle the install
                // intent is present.
                Toast.makeText(mContext, R.string.notification_no_activity, Toast.LENGTH_SHORT).show();
            }
        })
        .setNegativeButton(R.string.dialog_cancel, null)
        .show();
    }
}
