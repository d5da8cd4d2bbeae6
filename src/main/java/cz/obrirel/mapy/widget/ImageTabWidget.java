/*
 * A TabWidget whose direct children act as tabs. Each added child gets one shared click listener
 * and starts unselected. A click selects that child by index and tells the listener its index and
 * tag. Selection is only the children's selected flag plus mCurrentTabIndex. Selecting by id or
 * tag resolves to an index and goes through setCurrentTab, which does not notify the listener.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TabWidget;

/**
 * ImageTabWidget zjednodusuje praci s vnorenymi view jako taby.
 * Stara se totiz o selectovani jednoho z nich, umoznuje tak zjednodusit nastaveni vybraneho tabu
 * pouze na cislo pozice kliknuteho view.
 */
public class ImageTabWidget extends TabWidget {

    public interface OnTabSelectedListener{
        void onTabSelected(int position, Object tag);
    }

    /**
     * Index of the selected child; it is -1 after selectAll and can be out of range when
     * setCurrentTab gets such an index.
     */
    private int                 mCurrentTabIndex = 0;
    private OnTabClickListener  mOnTabClickListener = new OnTabClickListener();
    private OnTabSelectedListener mOnTabSelectedListener;

    public ImageTabWidget(Context context) {
        super(context);
        // The three constructors apply the same setup: no strip, centred children and no dividers.
        setStripEnabled(false);
        setHorizontalGravity(Gravity.CENTER);
        setDividerDrawable(null);
    }

    public ImageTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStripEnabled(false);
        setHorizontalGravity(Gravity.CENTER);
        setDividerDrawable(null);
    }

    public ImageTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStripEnabled(false);
        setHorizontalGravity(Gravity.CENTER);
        setDividerDrawable(null);
    }

    @Override
    public void setCurrentTab(int index) {

        // Only the child at index is selected, so an out-of-range index such as -1 deselects every
        // child; the superclass method is not called.
        int childCount = getChildCount();

        for(int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);

            if(index == i)
                child.setSelected(true);
            else
                child.setSelected(false);
        }

        mCurrentTabIndex = index;
    }

    /**
     * Vybere tab na zaklade vybraneho id layoutu.
     *
     * @param id id layoutu tabu
     */
    public void selectTabById(int id)
    {
        int childCount = getChildCount();
        // findViewById also searches nested views, so an id inside a tab matches no direct child
        // and the selection stays as it was.
        View viewById = findViewById(id);

        for(int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);

            if(child == viewById) {
                setCurrentTab(i);
                break;
            }
        }
    }

    public void selectTabByTag(Object tag)
    {
        int childCount = getChildCount();

        for(int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);

            // tag must be non-null; the first child whose tag equals it is selected, and children
            // with null tags never match.
            if(tag.equals(child.getTag())) {
                setCurrentTab(i);
                break;
            }
        }
    }

    public void selectAll()
    {
        int childCount = getChildCount();

        // -1 marks that no single tab is current while all are selected.
        mCurrentTabIndex = -1;
        for(int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            child.setSelected(true);
        }
    }

    public void hideTab(int id)
    {
        View viewById = findViewById(id);
        // The id must exist, or the null result throws. The selection and index are left
        // unchanged.
        viewById.setVisibility(View.GONE);
    }

    public int getCurrentTab() {
        return mCurrentTabIndex;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    @Override
    public void addView(View child) {
        // The listener is set after super.addView, so it replaces any listener attached during
        // that call.
        super.addView(child);
        child.setOnClickListener(mOnTabClickListener);
        child.setSelected(false);
    }

    @Override
    public void onViewAdded(View child) {
        // Children added by other paths, such as inflation, are wired here as well.
        super.onViewAdded(child);
        child.setOnClickListener(mOnTabClickListener);
        child.setSelected(false);
    }

    /**
     * Listener zjistovajici click na tab a vyvolavajici callbacky
     *
     */
    private class OnTabClickListener implements OnClickListener{

        @Override
        public void onClick(View v) {

            // The click gives the child's position, which is then both selected and passed to the
            // listener with the child's tag.
            int index = indexOfChild(v);

            setCurrentTab(index);

            if(mOnTabSelectedListener != null)
                mOnTabSelectedListener.onTabSelected(index, v.getTag());
        }
    }
}
