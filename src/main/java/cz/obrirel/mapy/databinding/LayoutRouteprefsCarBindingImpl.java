/*
 * Binds a CarRouteCriterion to a car route-preferences layout that holds an avoid-paid switch and
 * three included choice rows: fast, fast with traffic, and short. setCriterion registers the
 * criterion for change notifications and sets dirty bit 0x8. invalidateAll sets bit 0x10. Both
 * bits lead executeBindings to read withTraffic, avoidPaid and fast and push the switch state and
 * each row's selection. The 0x10 pass also installs listeners and texts once. User input comes
 * back through the two _internalCallback methods, which change the criterion directly. All dirty
 * bits live in mDirtyFlags, guarded by synchronized(this).
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class LayoutRouteprefsCarBindingImpl extends LayoutRouteprefsCarBinding implements cz.obrirel.mapy.generated.callback.OnCheckedChangeListener.Listener, cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Sized for the 10-slot bindings array; slot 0, the root, includes three
     * layout_route_prefs_choice layouts that land in slots 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_route_prefs_choice", "layout_route_prefs_choice", "layout_route_prefs_choice"},
            new int[] {2, 3, 4},
            new int[] {cz.obrirel.mapy.R.layout.layout_route_prefs_choice,
                cz.obrirel.mapy.R.layout.layout_route_prefs_choice,
                cz.obrirel.mapy.R.layout.layout_route_prefs_choice});
        // Views that have an id but no binding expression go to slots 5 to 9; slots 0 and 1 (root
        // and switch) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.routeVariantHeader, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.routeVariantDivider, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.countries, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.previousCountries, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.previousCountriesTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 4 sends switch changes to _internalCallbackOnCheckedChanged, which ignores the id.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback194;
    /**
     * Source id 2 selects fast without traffic in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Source id 3 selects the short route.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Source id 1 selects fast with traffic.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback191;

    /**
     * mapBindings walks the inflated tree and fills a 10-entry array using sIncludes and
     * sViewsWithIds.
     */
    public LayoutRouteprefsCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 local fields: slots 0 to 2 for the included bindings and slot 3 for the criterion,
     * matching the cases in onFieldChange.
     */
    private LayoutRouteprefsCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.avoidAllSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the included bindings as children, so their whole-object changes reach
        // onFieldChange slots 0 to 2.
        setContainedBinding(this.routeVariantFast);
        setContainedBinding(this.routeVariantFastTraffic);
        setContainedBinding(this.routeVariantShort);
        setRootTag(root);
        // listeners
        mCallback194 = new cz.obrirel.mapy.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback192 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback193 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback191 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits collapse to 0x10, which still satisfies both
     * the 0x18 and 0x10 checks in executeBindings. Children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        routeVariantFastTraffic.invalidateAll();
        routeVariantFast.invalidateAll();
        routeVariantShort.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three child bindings has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routeVariantFastTraffic.hasPendingBindings()) {
            return true;
        }
        if (routeVariantFast.hasPendingBindings()) {
            return true;
        }
        if (routeVariantShort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 13 is the variable id for criterion; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCriterion((cz.obrirel.mapy.route.data.CarRouteCriterion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation to the new object in slot 3, so its notifications reach
     * onChangeCriterion. Then the method marks bit 0x8, announces id 13 and schedules a rebind.
     */
    public void setCriterion(@Nullable cz.obrirel.mapy.route.data.CarRouteCriterion Criterion) {
        updateRegistration(3, Criterion);
        this.mCriterion = Criterion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so the included rows follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        routeVariantFastTraffic.setLifecycleOwner(lifecycleOwner);
        routeVariantFast.setLifecycleOwner(lifecycleOwner);
        routeVariantShort.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot; returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRouteVariantFast((cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 1 :
                return onChangeRouteVariantFastTraffic((cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 2 :
                return onChangeRouteVariantShort((cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 3 :
                return onChangeCriterion((cz.obrirel.mapy.route.data.CarRouteCriterion) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set the bit; notifications for a single property
     * return false and trigger no rebind.
     */
    private boolean onChangeRouteVariantFast(cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding RouteVariantFast, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteVariantFastTraffic(cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding RouteVariantFastTraffic, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteVariantShort(cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding RouteVariantShort, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the rows: only a BR._all notification from the criterion marks bit 0x8.
     */
    private boolean onChangeCriterion(cz.obrirel.mapy.route.data.CarRouteCriterion Criterion, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes that arrive while binding set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.route.data.CarRouteCriterion criterion = mCriterion;
        boolean withTraffic = false;
        boolean avoidPaid = false;
        boolean criterionFast = false;
        boolean criterionFastNot = false;
        boolean criterionWithTrafficNot = false;
        boolean criterionFastCriterionWithTrafficNotFalse = false;

        // 0x18 covers a new or changed criterion (0x8) and a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null criterion all three values stay false, so the switch is unchecked,
                // both fast rows are unselected and the short row is selected.
                if (criterion != null) {
                    // read criterion.withTraffic
                    withTraffic = criterion.getWithTraffic();
                    // read criterion.avoidPaid
                    avoidPaid = criterion.getAvoidPaid();
                    // read criterion.fast
                    criterionFast = criterion.getFast();
                }


                // Bit 0x40 records fast and 0x20 records not fast; only 0x40 is tested below.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(criterionFast) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read !criterion.fast
            criterionFastNot = !criterionFast;
        }
        // The negation of withTraffic is only needed when fast is true; otherwise it stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !criterion.withTraffic
                criterionWithTrafficNot = !withTraffic;
        }
        // Example: fast=true and withTraffic=false selects the fast row. fast=true and
        // withTraffic=true leaves it unselected while the traffic row is selected. fast=false
        // selects only the short row.
        if ((dirtyFlags & 0x18L) != 0) {

            // read (criterion.fast) ? (!criterion.withTraffic) : (false)
            criterionFastCriterionWithTrafficNotFalse = ((criterionFast) ? (criterionWithTrafficNot) : (false));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The switch mirrors avoidPaid, and the row selections follow the values worked out
            // above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.avoidAllSwitch, avoidPaid);
            this.routeVariantFast.setIsSelected(criterionFastCriterionWithTrafficNotFalse);
            this.routeVariantFastTraffic.setIsSelected(withTraffic);
            this.routeVariantShort.setIsSelected(criterionFastNot);
        }
        // Bit 0x10 comes only from invalidateAll, so listeners, titles and subtitles are applied
        // once per full invalidation, not on every criterion change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No inverse listener is given; a user toggle reaches the model only through
            // mCallback194 calling setAvoidPaid.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.avoidAllSwitch, mCallback194, (androidx.databinding.InverseBindingListener)null);
            this.routeVariantFast.setOnClick(mCallback192);
            this.routeVariantFast.setSubtitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_planner_prefs_notraffic));
            this.routeVariantFast.setTitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_prefs_fast));
            this.routeVariantFastTraffic.setOnClick(mCallback191);
            this.routeVariantFastTraffic.setIsBeta(true);
            this.routeVariantFastTraffic.setSubtitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_planner_prefs_withtraffic));
            this.routeVariantFastTraffic.setTitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_prefs_fasttraffic));
            // The fast-with-traffic row is hidden, yet its selection is still bound from
            // withTraffic.
            ViewBindAdaptersViewKt.setVisible(this.routeVariantFastTraffic.getRoot(), false);
            this.routeVariantShort.setOnClick(mCallback193);
            this.routeVariantShort.setSubtitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_planner_prefs_notraffic));
            this.routeVariantShort.setTitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_prefs_short));
        }
        // Children apply their own pending bindings after this pass has set their variables.
        executeBindingsOn(routeVariantFastTraffic);
        executeBindingsOn(routeVariantFast);
        executeBindingsOn(routeVariantShort);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // criterion
        cz.obrirel.mapy.route.data.CarRouteCriterion criterion = mCriterion;
        // criterion != null
        boolean criterionJavaLangObjectNull = false;



        criterionJavaLangObjectNull = (criterion) != (null);
        if (criterionJavaLangObjectNull) {

            criterion.setAvoidPaid(callbackArg_1);
        }
    }
    /**
     * Maps the click's sourceId to a criterion mutator: 1 is fast with traffic, 2 is fast without
     * traffic, 3 is short. A null criterion or any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
                case 1: {
                    // criterion
                    cz.obrirel.mapy.route.data.CarRouteCriterion criterion = mCriterion;
                    // criterion != null
                    boolean criterionJavaLangObjectNull = false;



                    criterionJavaLangObjectNull = (criterion) != (null);
                    if (criterionJavaLangObjectNull) {


                        criterion.setFastWithTraffic();
                    }
                    break;
                }
                case 2: {
                    // criterion
                    cz.obrirel.mapy.route.data.CarRouteCriterion criterion = mCriterion;
                    // criterion != null
                    boolean criterionJavaLangObjectNull = false;



                    criterionJavaLangObjectNull = (criterion) != (null);
                    if (criterionJavaLangObjectNull) {


                        criterion.setFastWithoutTraffic();
                    }
                    break;
                }
                case 3: {
                    // criterion
                    cz.obrirel.mapy.route.data.CarRouteCriterion criterion = mCriterion;
                    // criterion != null
                    boolean criterionJavaLangObjectNull = false;



                    criterionJavaLangObjectNull = (criterion) != (null);
                    if (criterionJavaLangObjectNull) {


                        criterion.setShort();
                    }
                    break;
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeVariantFast
        flag 1 (0x2L): routeVariantFastTraffic
        flag 2 (0x4L): routeVariantShort
        flag 3 (0x8L): criterion
        flag 4 (0x10L): null
        flag 5 (0x20L): !criterion.fast
        flag 6 (0x40L): criterion.fast
    flag mapping end*/
}
