/*
 * Keeps a header row's title text, action button text, button visibility and button click in step
 * with a CatalogueHeader and an IHeaderCallbacks. Each setter stores its value, sets one dirty bit
 * (0x1 for callbacks, 0x2 for data), notifies the property id and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes only the views
 * those bits cover. The value 0x4 marks a full refresh and is the only state in which the click
 * listener is attached. Clicks come back through mCallback98 into _internalCallbackOnClick, which
 * reads both variables at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListCatalogueHeaderBindingImpl extends ListCatalogueHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListCatalogueHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three bound views into an array by binding index: 0 is the root
        // ConstraintLayout, 1 the TextView, 2 the MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCatalogueHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so the views show the current, initially null,
        // variables and the button receives its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes executeBindings refresh every view
                // and attach the listener, so pending 0x1 or 0x2 bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 8 and 14 match the ones each setter passes to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.offlinemanager.catalogue.view.IHeaderCallbacks) variable);
        }
        else if (14 == variableId) {
            setData((cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable cz.obrirel.mapy.offlinemanager.catalogue.view.IHeaderCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 is never tested alone in executeBindings, because the click handler reads
            // mCallbacks when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a setter running during this pass sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String actionTitle = null;
        java.lang.String title = null;
        cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader data = mData;
        boolean withActionButton = false;

        // Mask 0x6 covers data (0x2) and full refresh (0x4). After only setData the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the views refresh. After only setCallbacks, 0x1 & 0x6 = 0 and
        // nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With null data the defaults stay: both texts are null and false is passed to
                    // setVisible for the button.
                    if (data != null) {
                        // read data.getActionTitle()
                        actionTitle = data.getActionTitle();
                        // read data.getTitle()
                        title = data.getTitle();
                        // read data.getWithActionButton()
                        withActionButton = data.getWithActionButton();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, withActionButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actionTitle);
        }
        // Set only on a full refresh, since the listener object never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // callbacks
        cz.obrirel.mapy.offlinemanager.catalogue.view.IHeaderCallbacks callbacks = mCallbacks;
        // data
        cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader data = mData;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // A click is dropped unless both callbacks and data are set; the action id is read from
        // the current data at click time.
        if ((callbacksJavaLangObjectNull) && (dataJavaLangObjectNull)) {


            callbacks.onHeaderActionClicked(data.getActionId());
        }
    }
}
