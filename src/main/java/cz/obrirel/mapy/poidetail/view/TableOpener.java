/*
 * Expands and collapses the opening-hours table when it is clicked, and animates the rows below
 * it. Collapsing clips the table from the bottom up to its stored height and slides the later
 * siblings up by the same amount. When that finishes, it hides the content and resets the clip and
 * translations. Expanding shows the content first, then waits for the next pre-draw, when the new
 * layout is known. There it measures the added height and animates the clip and the siblings back
 * to zero. The height measured on opening is the one used by the next close. A flag ignores clicks
 * while sibling animations run.
 */
package cz.obrirel.mapy.poidetail.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;

/**
 * Třída mající na starosti otevírání tabulky otevírací doby.
 */
public class TableOpener implements View.OnClickListener {

    public interface TableOpenerListener {
        void onTableOpened();
        void onTableClosed();
    }

    /**
     * Set and cleared only by sibling animations. If the table is the last child there are none,
     * so clicks are never blocked.
     */
    private boolean mAnimInProgress;
    /**
     * Filled only when the table opens. If the content starts visible, the first close animates
     * over 0 px.
     */
    private int mTableHeight;
    private ViewGroup mTableLayout;
    private ViewGroup mMainLayout;
    private TableOpenerListener mOpenerListener;

    public TableOpener(ViewGroup mainLayout, ViewGroup tableLayout) {
        mMainLayout = mainLayout;
        mTableLayout = tableLayout;
    }

    public void setOpenerListener(TableOpenerListener listener) {
        mOpenerListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mAnimInProgress)
            return;

        final View tableContentLayout = mTableLayout.findViewById(R.id.detailOpeningDays);
        final ImageView expandIcon = (ImageView) mTableLayout.findViewById(R.id.expandIcon);

        // The inner content's visibility is the open/closed state; no separate field tracks it.
        if (tableContentLayout.getVisibility() == View.VISIBLE) {
            // Layout je vidět, schováme ho.
            int indexOfTable = mMainLayout.indexOfChild(mTableLayout);
            final int c = mMainLayout.getChildCount();

            // ObjectAnimator drives the clipFromBottom property of the table layout, so that
            // layout must provide a setter for it, as the cast below assumes.
            ObjectAnimator animMain = ObjectAnimator.ofInt(mTableLayout, "clipFromBottom", 0, mTableHeight);
            animMain.setDuration(250);
            animMain.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // nic
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ((ClipableRelativeLayout) mTableLayout).setClipFromBottom(0);
                    tableContentLayout.setVisibility(View.GONE);
                    // Closed is reported only after the clip animation ends, unlike opened, which
                    // is reported at once.
                    if(mOpenerListener != null)
                        mOpenerListener.onTableClosed();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animMain.start();

            // Only the views after the table move, and by exactly the table's height, so they
            // appear to follow its bottom edge.
            for (int i = indexOfTable + 1; i < c; i++) {
                final View child = mMainLayout.getChildAt(i);
                final ObjectAnimator anim = ObjectAnimator.ofFloat(child, "translationY", 0, -mTableHeight);
                anim.setDuration(250);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mAnimInProgress = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the content is GONE the layout closes the gap, so each sibling's
                        // translation is reset to 0 to avoid shifting it twice.
                        tableContentLayout.setVisibility(View.GONE);
                        child.setTranslationY(0);
                        mAnimInProgress = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                anim.start();
            }

            expandIcon.setImageResource(R.drawable.ic_expand_down);
        } else {
            // Layout je skrytý, zobrazíme.
            final int oldB = mTableLayout.getBottom();

            // Runs after the layout pass that includes the shown content. Example: oldB 400 and a
            // new bottom of 640 give 240. The clip then goes 240→0 while the siblings start 240 px
            // up and slide down.
            final ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public boolean onPreDraw() {
                    int indexOfTable = mMainLayout.indexOfChild(mTableLayout);
                    int c = mMainLayout.getChildCount();
                    mTableHeight = mTableLayout.getBottom() - oldB;

                    ObjectAnimator animMain = ObjectAnimator.ofInt(mTableLayout, "clipFromBottom", mTableHeight, 0);
                    animMain.setDuration(250);
                    animMain.start();

                    for (int i = indexOfTable + 1; i < c; i++) {
                        ObjectAnimator anim = ObjectAnimator.ofFloat(mMainLayout.getChildAt(i), "translationY", -mTableHeight, 0);
                        anim.setDuration(250);
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                mAnimInProgress = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mAnimInProgress = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        anim.start();
                    }

                    // Removed on first call so the measurement and animations run once per open.
                    mMainLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Returning true lets this frame draw; the animations start from their first
                    // values.
                    return true;
                }
            };

            // The listener is added before the content is made visible, so it catches the relayout
            // this triggers.
            mMainLayout.getViewTreeObserver().addOnPreDrawListener(listener);
            tableContentLayout.setVisibility(View.VISIBLE);

            expandIcon.setImageResource(R.drawable.ic_expand_up);
            if(mOpenerListener != null)
                mOpenerListener.onTableOpened();
        }
    }
}
