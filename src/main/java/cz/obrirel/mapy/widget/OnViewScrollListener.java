/*
 * Callback that receives a view's new and previous scroll offsets.
 */
package cz.obrirel.mapy.widget;

public interface OnViewScrollListener {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
