/*
 * Binds a suggestion row for one of the user's own maps: a title, a subtitle, a distance label, an
 * included image layout and a divider. Setters store values and mark dirty bits, and
 * `executeBindings` later reads and clears those bits to decide which views to rewrite. Row clicks
 * reach the host through `ISuggestionPoiViewCallbacks`. Listener objects route each click back
 * into `_internalCallbackOnClick` with a source id, and the current `mPoi` and `mCallbacks` are
 * read at click time. The included image binding gets the same invalidation, pending checks,
 * lifecycle owner and execution as this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSuggestionMymapsBindingImpl extends ListSuggestionMymapsBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; the `layout_list_image` include sits in slot 4 under the root
        // in slot 0, so `bindings[4]` arrives as a `LayoutListImageBinding` rather than a plain
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {4},
            new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        // Views that have ids but no expressions: the barrier lands in slot 5 and the divider in
        // slot 6, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.dividerBarrier, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.divider, 6);
    }
    /**
     * Listener for source id 1, attached to the whole row in `executeBindings`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Listener for source id 2, attached to the distance label.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ListSuggestionMymapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and fills a 7-element array indexed by the
        // slot numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListSuggestionMymapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included image binding is observed as local field 0,
        // which `onFieldChange` relies on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags detaches the layout's binding markers from these views once they have
        // been mapped into fields.
        this.distanceView.setTag(null);
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback57 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, but every mask tested in `executeBindings` includes 0x80, so the next
     * pass rewrites every bound view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included image is invalidated too, so `executeBindingsOn(image)` at the end of the
        // next pass redraws it fully.
        image.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included image binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps numeric variable ids to setters, for example 42 to the poi and 39 to the distance, and
     * returns false for any id it does not know. A value of the wrong type throws
     * `ClassCastException`, and a null passed for either boolean id fails on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setPoi((cz.obrirel.mapy.search.data.IMyMapsSuggestion) variable);
        }
        else if (3 == variableId) {
            setPoiSubtitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks) variable);
        }
        else if (14 == variableId) {
            setWithDivider((boolean) variable);
        }
        else if (9 == variableId) {
            setRoutePlannerEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not touched here: bit 0x2 makes the next `executeBindings` reread the title, and
     * `requestRebind` schedules that pass.
     */
    public void setPoi(@Nullable cz.obrirel.mapy.search.data.IMyMapsSuggestion Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setPoiSubtitle(@Nullable java.lang.String PoiSubtitle) {
        this.mPoiSubtitle = PoiSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in `executeBindings`; the callbacks are only read when a click
     * arrives, so setting them needs no view update.
     */
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit or notification follows, and `executeBindings` never
     * reads it.
     */
    public void setWithDivider(boolean WithDivider) {
        this.mWithDivider = WithDivider;
    }
    /**
     * Bit 0x40 together with the full-invalidation bit forms mask 0xc0, which controls whether the
     * distance label is visible.
     */
    public void setRoutePlannerEnabled(boolean RoutePlannerEnabled) {
        this.mRoutePlannerEnabled = RoutePlannerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the included image binding so that it follows the same lifecycle
     * as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included image binding; any other id is not observed and yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true to request a rebind. No mask below
     * tests 0x1, so it only keeps `hasPendingBindings` true until the next pass clears the flags.
     */
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding Image, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits for a later pass instead of being lost. Example: after only `setDistance`, the
     * flags are 0x8; only the 0x88 block runs, the distance text is rewritten, and the title,
     * subtitle and listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.data.IMyMapsSuggestion poi = mPoi;
        java.lang.String poiSubtitle = mPoiSubtitle;
        java.lang.String distance = mDistance;
        boolean routePlannerEnabled = mRoutePlannerEnabled;
        // Stays null when `poi` is null, so the title is then bound to null rather than keeping
        // old text.
        java.lang.String poiTitle = null;

        if ((dirtyFlags & 0x82L) != 0) {



                if (poi != null) {
                    // read poi.title
                    poiTitle = poi.getTitle();
                }
        }
        // Listeners and the icon tint never change, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.distanceView.setOnClickListener(mCallback57);
            cz.obrirel.mapy.viewbinding.ViewBindAdaptersKt.setDrawableTintThemeAttr(this.distanceView, cz.obrirel.mapy.R.attr.iconTintColor);
            this.root.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, distance);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.distanceView, routePlannerEnabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, poiSubtitle);
        }
        // Must use the same mask as the block that computes `poiTitle`; otherwise the title would
        // be set from an unread null.
        if ((dirtyFlags & 0x82L) != 0) {

            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setHtmlText(this.title, poiTitle);
        }
        // Runs the included image's pending bindings on every pass, whatever the local flags say.
        executeBindingsOn(image);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // poi
                cz.obrirel.mapy.search.data.IMyMapsSuggestion poi = mPoi;
                // callbacks
                cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks != null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onMyMapsItemClicked(poi);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // poi
                cz.obrirel.mapy.search.data.IMyMapsSuggestion poi = mPoi;
                // callbacks
                cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks != null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onRouteClicked(poi);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): poi
        flag 2 (0x4L): poiSubtitle
        flag 3 (0x8L): distance
        flag 4 (0x10L): callbacks
        flag 5 (0x20L): withDivider
        flag 6 (0x40L): routePlannerEnabled
        flag 7 (0x80L): null
    flag mapping end*/
}
