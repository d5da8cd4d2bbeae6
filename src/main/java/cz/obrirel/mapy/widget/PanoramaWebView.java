/*
 * WebView that shows content without scrolling, scrollbars or long-press handling. Each
 * constructor hides both scrollbars and sets JavaScript on and file and content access off. The
 * overrides of scrollTo and computeScroll do nothing, so neither direct nor animated scrolling
 * moves the view.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PanoramaWebView extends WebView {

    public PanoramaWebView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        prepareWebView();
    }

    public PanoramaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        prepareWebView();
    }

    public PanoramaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        prepareWebView();
    }

    @Override
    public void scrollTo(int x, int y) {
        //Prevents scrolling
    }

    @Override
    public void computeScroll() {
        //Prevents scrolling
    }

    /**
     * Skips the base implementation, which would hand new offsets to onOverScrolled, and reports
     * that no clamping happened.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        //Prevents overscroll
        return false;
    }

    private void prepareWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        // Consuming every long click stops the WebView's default long-press handling, such as text
        // selection.
        setOnLongClickListener(v -> true);
    }

}
