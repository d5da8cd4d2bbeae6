/*
 * Vertical bar showing a message and an optional action button, built by inflating a layout into
 * itself. Every constructor runs the same init, which finds the message and button views and sets
 * the background. Callers then fill it with setMessage and setAction using string resource ids.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.obrirel.mapy.R;

@Deprecated
public class SnackBarView extends LinearLayout {

    private Button mActionButton;
    private TextView mMessage;

    public SnackBarView(Context context) {
        super(context);
        init(context);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SnackBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SnackBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated views as children of this view, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_snackbar, this, true);
        mMessage = findViewById(R.id.snackbarMessage);
        mActionButton = findViewById(R.id.snackbarButton);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.color_snackbar_background);
    }

    public void setMessage(int textId) {
        mMessage.setText(textId);
    }

    public void setAction(int textId, View.OnClickListener clickListener) {
        // Resource ids are positive, so 0 or a negative id means no action: the button is hidden
        // and its listener cleared.
        if (textId > 0) {
            mActionButton.setText(textId);
            mActionButton.setVisibility(VISIBLE);
            mActionButton.setOnClickListener(clickListener);
        } else {
            mActionButton.setText("");
            mActionButton.setVisibility(GONE);
            mActionButton.setOnClickListener(null);
        }
    }

}
