/*
 * Callback contract for an action sheet: an item was chosen, or it was cancelled.
 */
package cz.obrirel.mapy.widget.actionsheet;

import android.view.MenuItem;

public interface IActionSheetListenerFragment {
    void onActionItemSelected(MenuItem item);
    void onCancel();
}
