/*
 * Keeps the bike preference rows in step with a BikeRouteCriterion. It fills the two included
 * choice rows with fixed titles, subtitles and click listeners. It marks the mountain row selected
 * when the criterion's mountain flag is true and the road row otherwise, and a click on a row
 * writes that flag back. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits, updates just the views they cover,
 * then runs the included bindings. Every read and write of the flags happens under the instance
 * lock.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.obrirel.mapy.BR;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.route.data.BikeRouteCriterion;

public class LayoutRouteprefsBikeBindingImpl extends LayoutRouteprefsBikeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root, 1 and 2 are the included choice layouts,
        // and 3 is the header text view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off the root (index 0) and land in slots 1 and 2, which the
        // constructor casts to the mountain and road bindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_route_prefs_choice", "layout_route_prefs_choice"},
            new int[] {1, 2},
            new int[] {R.layout.layout_route_prefs_choice,
                R.layout.layout_route_prefs_choice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routeVariantHeader, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRouteprefsBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRouteprefsBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is the criterion, and 1 and 2 are the included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (LayoutRoutePrefsChoiceBinding) bindings[1]
            , (LayoutRoutePrefsChoiceBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both included bindings to this one as their container.
        setContainedBinding(this.routeVariantMountain);
        setContainedBinding(this.routeVariantRoad);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with flag 3
                // alone. executeBindings treats that as a full refresh: texts and listeners, plus
                // selection, because the 0x9 mask also covers 0x8.
                mDirtyFlags = 0x8L;
        }
        routeVariantMountain.invalidateAll();
        routeVariantRoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routeVariantMountain.hasPendingBindings()) {
            return true;
        }
        if (routeVariantRoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id leaves the state untouched
        // and returns false.
        if (13 == variableId) {
            setCriterion((BikeRouteCriterion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCriterion(@Nullable BikeRouteCriterion Criterion) {
        // Moves the change registration from any previous criterion to this one under local field
        // 0, so its notifications reach onChangeCriterion.
        updateRegistration(0, Criterion);
        this.mCriterion = Criterion;
        synchronized(this) {
            // Flag 0 alone refreshes only the selection. Example: flags go from 0x0 to 0x1, which
            // meets the 0x9 mask but not 0x8, so only setIsSelected runs on the two rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included rows as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        routeVariantMountain.setLifecycleOwner(lifecycleOwner);
        routeVariantRoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCriterion((BikeRouteCriterion) object, fieldId);
            case 1 :
                return onChangeRouteVariantMountain((LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 2 :
                return onChangeRouteVariantRoad((LayoutRoutePrefsChoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCriterion(BikeRouteCriterion Criterion, int fieldId) {
        // Only a whole-object notification (BR._all) marks the criterion dirty; any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteVariantMountain(LayoutRoutePrefsChoiceBinding RouteVariantMountain, int fieldId) {
        // Same rule as onChangeCriterion, recording the change as flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteVariantRoad(LayoutRoutePrefsChoiceBinding RouteVariantRoad, int fieldId) {
        // Same rule as onChangeCriterion, recording the change as flag 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean criterionMountain = false;
        BikeRouteCriterion criterion = mCriterion;
        boolean criterionMountainNot = false;

        // The 0x9 mask covers a new criterion (0x1) and a full refresh (0x8). With a null
        // criterion, criterionMountain stays false, so the road row is selected; when
        // getMountain() returns true, the mountain row is selected and the road row is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (criterion != null) {
                    // read criterion.mountain
                    criterionMountain = criterion.getMountain();
                }
                criterionMountainNot = !(criterionMountain) ;
        }
        // Titles, subtitles and listeners are set only on a full refresh, since they never depend
        // on the criterion.
        if ((dirtyFlags & 0x8L) != 0) {
            this.routeVariantMountain.setOnClick(mCallback147);
            this.routeVariantMountain.setSubtitle(getRoot().getResources().getString(R.string.route_prefs_bike_mountain_desc));
            this.routeVariantMountain.setTitle(getRoot().getResources().getString(R.string.route_prefs_bike_mountain));
            this.routeVariantRoad.setOnClick(mCallback148);
            this.routeVariantRoad.setSubtitle(getRoot().getResources().getString(R.string.route_prefs_bike_road_desc));
            this.routeVariantRoad.setTitle(getRoot().getResources().getString(R.string.route_prefs_bike_road));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.routeVariantMountain.setIsSelected(criterionMountain);
            this.routeVariantRoad.setIsSelected(criterionMountainNot);
        }
        // Runs the rows' own pending bindings after their properties are set above, so new titles
        // and selection show in this same pass.
        executeBindingsOn(routeVariantMountain);
        executeBindingsOn(routeVariantRoad);
    }
    // callback impls
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback147;

    /**
     * Reads mCriterion once into a local, so the null check and the setMountain call act on the
     * same object even if setCriterion runs meanwhile. With no criterion, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // criterion
                BikeRouteCriterion criterion = mCriterion;
                // criterion != null
                boolean criterionJavaLangObjectNull = false;



                criterionJavaLangObjectNull = (criterion) != (null);
                if (criterionJavaLangObjectNull) {



                    criterion.setMountain(false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // criterion
                BikeRouteCriterion criterion = mCriterion;
                // criterion != null
                boolean criterionJavaLangObjectNull = false;



                criterionJavaLangObjectNull = (criterion) != (null);
                if (criterionJavaLangObjectNull) {



                    criterion.setMountain(true);
                }
                break;
            }
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): criterion
        flag 1 (0x2L): routeVariantMountain
        flag 2 (0x4L): routeVariantRoad
        flag 3 (0x8L): null
    flag mapping end*/
}
