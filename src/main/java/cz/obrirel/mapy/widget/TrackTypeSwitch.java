/*
 * Tab switch that translates between integer track types 1 to 6 and the child tabs with matching
 * ids. setSelectedTrackType picks a tab from a type, and getTrackType reads the type back from the
 * current tab. Each constructor registers this view as its own tab listener, so onTabSelected
 * converts every selection to a type before passing it to the optional
 * OnTrackTypeSelectedListener.
 */
package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;

import cz.obrirel.mapy.R;

public class TrackTypeSwitch extends ImageTabWidget implements ImageTabWidget.OnTabSelectedListener {

    private OnTrackTypeSelectedListener mOnTrackTypeSelectedListener;

    public TrackTypeSwitch(Context context) {
        super(context);
        setOnTabSelectedListener(this);
    }

    public TrackTypeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnTabSelectedListener(this);
    }

    /**
     * A type outside 1 to 6 matches no case and leaves the selection unchanged.
     */
    public void setSelectedTrackType(int type) {
        switch (type) {
            case 1:
                selectTabById(R.id.trackTypeAutoMoto);
                break;
            case 2:
                selectTabById(R.id.trackTypeCycling);
                break;
            case 3:
                selectTabById(R.id.trackTypeWalk);
                break;
            case 4:
                selectTabById(R.id.trackTypeRun);
                break;
            case 5:
                selectTabById(R.id.trackTypeSlopeSki);
                break;
            case 6:
                selectTabById(R.id.trackTypeSki);
                break;
        }
    }

    public int getTrackType() {
        return getTrackType(getCurrentTab());
    }

    /*
     * @param tabId Id of the selected tab.
     *
     * @return Track type of the track selected by tab id
     */
    private int getTrackType(int tabId) {

        // The walk tab has no case and falls to this default of 3, the same number
        // setSelectedTrackType maps to walk; any other unlisted child id also yields 3.
        int type = 3;
        switch (getChildAt(tabId).getId()) {
            case R.id.trackTypeAutoMoto:
                type = 1;
                break;
            case R.id.trackTypeCycling:
                type = 2;
                break;
            case R.id.trackTypeSki:
                type = 6;
                break;
            case R.id.trackTypeSlopeSki:
                type = 5;
                break;
            case R.id.trackTypeRun:
                type = 4;
                break;
        }
        return type;
    }

    public void setOnTrackTypeSelectedListener(OnTrackTypeSelectedListener listener) {
        mOnTrackTypeSelectedListener = listener;
    }

    @Override
    public void onTabSelected(int selectedTab, Object source) {
        // A child with id trackTypeRun at the selected index yields type 4, which the listener
        // receives if one is set.
        int type = getTrackType(selectedTab);
        if (mOnTrackTypeSelectedListener != null) {
            mOnTrackTypeSelectedListener.onTrackTypeSelected(type);
        }
    }

    public interface OnTrackTypeSelectedListener {
        void onTrackTypeSelected(int type);
    }

}
