/*
 * Binds a place-suggestion row: the title comes from the poi's spanned title and is shown as HTML,
 * along with a subtitle, a distance label and a navigate button whose visibility and content
 * description follow the bound values. Setters record dirty bits, and `executeBindings` reads and
 * clears them to refresh only the affected views. A click on the row, a long click on the row and
 * a click on the navigate button each go through a listener object with its own source id into the
 * `_internalCallback*` methods. Those forward the current poi to `ISuggestionPoiViewCallbacks`.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSuggestionPoiBindingImpl extends ListSuggestionPoiBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener, cz.obrirel.mapy.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots; the image include is slot 5 under the root in slot 0, and the collapse
        // button, barrier and divider take slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {5},
            new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.collapseButton, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.dividerBarrier, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.divider, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback70;
    /**
     * The distance label in slot 2 is kept only here, because the abstract binding does not expose
     * it.
     */
    @NonNull
    private final android.widget.TextView distance;

    public ListSuggestionPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListSuggestionPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers: navigate button 1, title 3, subtitle 4, image 5,
        // collapse button 6, barrier 7, divider 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.distance = (android.widget.TextView) bindings[2];
        this.distance.setTag(null);
        this.navigateButton.setTag(null);
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback70 = new cz.obrirel.mapy.generated.callback.OnLongClickListener(this, 2);
        mCallback71 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, and every mask tested in `executeBindings` contains it, so
                // the next pass rebinds everything.
                mDirtyFlags = 0x80L;
        }
        image.invalidateAll();
        requestRebind();
    }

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
     * Unknown ids return false; a wrong type throws `ClassCastException`, and a null for the
     * boolean ids fails on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setPoi((cz.obrirel.mapy.search.data.OnlineSuggestion) variable);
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

    public void setPoi(@Nullable cz.obrirel.mapy.search.data.OnlineSuggestion Poi) {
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
     * Bit 0x10 is never tested in `executeBindings`; the callbacks are read when a click happens.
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
     * Only stores the value; no dirty bit is set and `executeBindings` does not read it.
     */
    public void setWithDivider(boolean WithDivider) {
        this.mWithDivider = WithDivider;
    }
    public void setRoutePlannerEnabled(boolean RoutePlannerEnabled) {
        this.mRoutePlannerEnabled = RoutePlannerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and asks for a rebind. That bit is in no mask below, so it only
     * keeps pending state until the next pass clears it.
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
     * Flags are captured and cleared under the lock, so setters called meanwhile survive for a
     * later pass. Example: after `setRoutePlannerEnabled` alone the flags are 0x40, so only the
     * 0xc0 block runs and only the navigate button's visibility changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.data.OnlineSuggestion poi = mPoi;
        java.lang.String poiSubtitle = mPoiSubtitle;
        java.lang.String distance = mDistance;
        boolean routePlannerEnabled = mRoutePlannerEnabled;
        java.lang.String poiTitle = null;
        // Accessibility text for the navigate button, built from the distance string.
        java.lang.String dataBindingViewRootGetResourcesGetStringNavigate_distance_cdDistance = null;

        if ((dirtyFlags & 0x82L) != 0) {



                // With a null poi the title stays null and the title view is cleared on this pass.
                if (poi != null) {
                    // read poi.spannedTitle
                    poiTitle = poi.getSpannedTitle();
                }
        }
        // Listeners are fixed for the binding's lifetime, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.navigateButton.setOnClickListener(mCallback71);
            this.root.setOnClickListener(mCallback69);
            this.root.setOnLongClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // Built from the `navigate_distance_cd` string resource with the distance as its
                // format argument. It is computed under the same 0x88 mask as the block that
                // applies it, so the two blocks must keep matching masks.
                dataBindingViewRootGetResourcesGetStringNavigate_distance_cdDistance = ((android.widget.LinearLayout)this.navigateButton).getResources().getString(R.string.navigate_distance_cd, distance);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.navigateButton, routePlannerEnabled);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The same distance value drives both the visible label and the button description, so
            // they change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distance);
                if (android.os.Build.VERSION.SDK_INT >= 4) {
                    this.navigateButton.setContentDescription(dataBindingViewRootGetResourcesGetStringNavigate_distance_cdDistance);
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, poiSubtitle);
        }
        // This mask must match the block that reads `poiTitle`.
        if ((dirtyFlags & 0x82L) != 0) {

            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setHtmlText(this.title, poiTitle);
        }
        // The included image's own pending bindings run on every pass.
        executeBindingsOn(image);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // poi
                cz.obrirel.mapy.search.data.OnlineSuggestion poi = mPoi;
                // callbacks
                cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks != null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onPoiClicked(poi);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // poi
                cz.obrirel.mapy.search.data.OnlineSuggestion poi = mPoi;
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
    /**
     * Only one long-click listener exists, so `sourceId` is not checked. The result of
     * `onPoiLongClicked` is returned, and when no callbacks are set it returns false, so the long
     * click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // poi
        cz.obrirel.mapy.search.data.OnlineSuggestion poi = mPoi;
        // callbacks
        cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        callbacksJavaLangObjectNull = (callbacks != null);
        if (callbacksJavaLangObjectNull) {




            return callbacks.onPoiLongClicked(poi);
        }
        return false;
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
