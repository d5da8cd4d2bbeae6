package cz.obrirel.mapy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.ClipboardManager;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import cz.obrirel.mapy.R;

/**
 * Custom TextView pridavajici vlastni funkcionalitu
 */
@SuppressLint("NewApi")
public class CustomTextView extends AppCompatTextView implements View.OnLongClickListener
{
    /**
     * Set through setSelectable and also makes the text selectable; either this flag or the
     * long-click flag enables copying.
     */
    private boolean				mSelectableText = false;
    private boolean				mLongClickSelectableText = false;
    private int                 mClipFromTop = 0;
    private int                 mClipFromBottom = 0;

    /**
     * Null means onLayout skips the ellipsis check entirely.
     */
    private OnEllipsizedListener mOnEllipsizedListener;

    /**
     * Listener dostavajici informaci o rozmeru textu. Zda se text vejde nebo nastala elipsa (zkraceni)
     *
     */
    public interface OnEllipsizedListener
    {
        /**
         * Zavolan v pripade, ze text nebyl zobrazen cely, nastala elipsa.
         *
         * @param textView view s informaci
         */
        void onEllipsized(final CustomTextView textView);

        /**
         * Zavolan v pripade, ze text byl zobrazen cely, elipsa nenastala.
         *
         * @param textView view s informaci
         */
        void onNoEllipsized(final CustomTextView textView);
    }

    public CustomTextView(Context context)
    {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("NewApi")
    private void init(final Context context)
    {
        // Long click is on by default, but onLongClick copies only after one of the two flags is
        // turned on.
        setLongClickable(true);
        setOnLongClickListener(this);
    }

    public void setSelectable(boolean selectable)
    {
        setTextIsSelectable(selectable);

        mSelectableText = selectable;
    }

    /**
     * Nastavi, zda text reaguje na dlouhy stisk a umozni tak zkopirovat text. Pouzit v pripade
     * nastaveneho click listeneru, ktery by prebil OnLongClickListener.
     *
     * @param selectable true v pripade ze ma byt umozneno oznaceni, jinak false
     */
    public void setLongClickSelectable(final boolean selectable)
    {
        // Passing false only makes the view not long-clickable; the listener stays attached, so
        // true can turn copying back on.
        if(selectable)
            setOnLongClickListener(this);

        setLongClickable(selectable);

        mLongClickSelectableText = selectable;
    }

    @Override
    public boolean onLongClick(View v) {
        // The whole text goes to the clipboard, not a selection within it.
        if(mSelectableText || mLongClickSelectableText) {
            ClipboardManager clipboard = (ClipboardManager) v.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(getText());
            Toast.makeText(v.getContext(), R.string.txt_string_copy, Toast.LENGTH_LONG).show();
        }

        // Always consumes the long click, even when nothing was copied, so no other long-click
        // handling follows.
        return true;
    }

    /**
     * Reaguje na rozlozeni view a kontroluje, zda nam vznikla elipsa.
     * Pokud nastala, zavola {@link OnEllipsizedListener#onEllipsized(CustomTextView)}, v opacnem pripade
     * {@link OnEllipsizedListener#onNoEllipsized(CustomTextView)}
     *
     * @param changed zda doslo k zmene rozlozeni view
     * @param left new layout left position
     * @param top new layout top position
     * @param right new layout right position
     * @param bottom new layout bottom position
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if(mOnEllipsizedListener != null)
        {
            // Layout is null until the text has been laid out; lines then stays 0 and neither
            // callback fires.
            Layout layout = getLayout();

            int lines = layout != null ? layout.getLineCount() : 0;

            if(lines > 0)
            {
                // The text counts as shortened when it has more lines than allowed or when the
                // last line carries an ellipsis.
                boolean ellipsed = (lines > getMaxLines() || layout.getEllipsisCount(lines - 1) > 0);

                if(ellipsed)
                    mOnEllipsizedListener.onEllipsized(this);
                else
                    mOnEllipsizedListener.onNoEllipsized(this);
            }
        }
    }

    /**
     * Slouzi k zobrazení jen části textu.
     * Proces probíhá ve třech krocích:
     *  - uloží stav a nastaví ořez na souřadnice 0, clipFromTop, width, height - clipFromBottom
     *  - zavolá systémový draw
     *  - zavolá restore a tím se vrátí na uložený stav
     *
     */
    @Override
    protected void onDraw(final Canvas canvas)
    {
        // The clip must sit between save and restore so it affects only this view's text and not
        // whatever the canvas draws next.
        canvas.save();

            // clip the canvas by current rect
            canvas.clipRect(0,
                            mClipFromTop,
                            getWidth(),
                            getHeight() - mClipFromBottom);

            super.onDraw(canvas);

        canvas.restore();
    }

    /**
     * Nastaví informaci od jakého Y se bude text zobrazovat a vyvolá překreslení.
     *
     * @param clip od kterého Y pozice se má text zobrazovat
     */
    public void setClipFromTop(final int clip)
    {
        mClipFromTop = clip;
        // The clip is applied only in onDraw, so a redraw is needed for the new value to show.
        invalidate();
    }

    /**
     * Vrátí informaci od jakého Y se bude text zobrazovat.
     */
    public int getClipFromTop()
    {
        return mClipFromTop;
    }

    /**
     * Nastaví informaci od jakého Y odzdola se bude text zobrazovat a vyvolá překreslení.
     *
     * @param clip od kterého Y pozice odzdola se má text zobrazovat
     */
    public void setClipFromBottom(final int clip)
    {
        mClipFromBottom = clip;
        invalidate();
    }

    /**
     * Vrátí informaci od jakého Y odzdola se bude text zobrazovat.
     */
    public int getClipFromBottom()
    {
        return mClipFromBottom;
    }

    /**
     * Nastavi listenter dostavajici informace o zkraceni textu v textview.
     *
     * @param listener listener s callbackem
     */
    public void setOnEllipsizedListener(final OnEllipsizedListener listener)
    {
        mOnEllipsizedListener = listener;
    }
}
