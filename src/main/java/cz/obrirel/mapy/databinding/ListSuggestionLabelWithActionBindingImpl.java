/*
 * Fills the label-with-action row from a LabelWithActionSuggestion and forwards button taps to an
 * ISuggestionPoiViewCallbacks as the suggestion's action type. Setters record a dirty bit and
 * request a rebind. executeBindings takes the flags under the lock and copies the label and action
 * text into the title and button when the label bit or the full-invalidate bit is set. It attaches
 * the click listener only on a full invalidation. The tap handler reads both variables at tap time
 * and calls back only when both are present.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSuggestionLabelWithActionBindingImpl extends ListSuggestionLabelWithActionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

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
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    public ListSuggestionLabelWithActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, with slot 0 the root, 1 the title and 2 the button; the casts
        // below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSuggestionLabelWithActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.CustomMaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback63 exists, since the first bind sets it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, which is in both masks of executeBindings, so texts and
                // listener are all reapplied.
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
        // Any id other than the two handled here returns false.
        if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks) variable);
        }
        else if (57 == variableId) {
            setLabel((cz.obrirel.mapy.search.data.LabelWithActionSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // The callbacks bit 0x2 is outside both masks in executeBindings, so no view changes;
            // the next tap reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable cz.obrirel.mapy.search.data.LabelWithActionSuggestion Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen inside the lock, so a setter that runs during the pass keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelActionText = null;
        java.lang.String labelLabel = null;
        cz.obrirel.mapy.search.data.LabelWithActionSuggestion label = mLabel;

        // 0x5 is label changed (0x1) or full invalidate (0x4); with a null label both strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (label != null) {
                    // read label.ActionText
                    labelActionText = label.getActionText();
                    // read label.Label
                    labelLabel = label.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are set in the same pass, so a label change updates the button and the
            // title together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, labelActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, labelLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only under 0x4, which in this class only invalidateAll sets, so the listener is
            // attached after construction or after a full invalidate.
            this.button.setOnClickListener(mCallback63);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // label
        cz.obrirel.mapy.search.data.LabelWithActionSuggestion label = mLabel;
        // callbacks == null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks != null
        boolean callbacksJavaLangObjectNotNull = false;
        // label != null
        boolean labelJavaLangObjectNotNull = false;
        // callbacks != null && label != null
        boolean callbacksJavaLangObjectNotNull_labelJavaLangObjectNotNull = false;
        // callbacks.onActionClicked(label.ActionType)
        cz.obrirel.mapy.search.data.LabelWithActionSuggestion.Companion.ActionType labelActionType = null;
        // callbacks
        cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;



        // The checks and the call below use the local copies taken above, so all of them see the
        // same values even if a setter runs meanwhile.
        callbacksJavaLangObjectNull = (callbacks) == (null);
        // callbacks != null
        callbacksJavaLangObjectNotNull = !callbacksJavaLangObjectNull;
        labelJavaLangObjectNotNull = (label) != (null);
        // callbacks != null && label != null
        callbacksJavaLangObjectNotNull_labelJavaLangObjectNotNull = callbacksJavaLangObjectNotNull && labelJavaLangObjectNotNull;
        // A tap is dropped unless both callbacks and label are non-null; with callbacks set but no
        // label yet, nothing is called.
        if (callbacksJavaLangObjectNotNull_labelJavaLangObjectNotNull) {



            // read label.ActionType
            labelActionType = label.getActionType();

            // Only the action type reaches the callback; the label object itself is not passed.
            callbacks.onActionClicked(labelActionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
