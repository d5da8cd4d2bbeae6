/*
 * Declares a binding for a layout that holds one `ChipView` and two bindable values, a my-maps
 * suggestion and the callbacks object. A concrete subclass implements the setters, which write the
 * protected fields, and the getters return them. Static `inflate` and `bind` methods create the
 * binding for `list_suggestion_work_chip`; the variants without a component use the default
 * component from `DataBindingUtil`.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListSuggestionWorkChipBinding extends ViewDataBinding {

    /**
     * The only mapped view, assigned once in the constructor and never null.
     */
    @NonNull
    public final cz.obrirel.mapy.widget.ChipView workChip;
    /**
     * Written by the subclass setters; reading or writing the field directly updates no view.
     */
    @Bindable
    protected cz.obrirel.mapy.search.data.IMyMapsSuggestion mSuggestion;
    @Bindable
    protected cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks mCallbacks;


    /**
     * The subclass supplies the base-class arguments and the chip it found in the inflated tree.
     */
    protected ListSuggestionWorkChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.obrirel.mapy.widget.ChipView workChip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workChip = workChip;
    }
    /**
     * The implementation is expected to store the value and schedule a rebind of the chip.
     */
    public abstract void setSuggestion(@Nullable cz.obrirel.mapy.search.data.IMyMapsSuggestion suggestion);
    @Nullable
    public cz.obrirel.mapy.search.data.IMyMapsSuggestion getSuggestion() {
        return mSuggestion;
    }
    public abstract void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks);
    @Nullable
    public cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks getCallbacks() {
        return mCallbacks;
    }

    /**
     * Inflates `list_suggestion_work_chip` with the default component, attaching to `root` only
     * when `attachToRoot` is true.
     */
    @NonNull
    public static ListSuggestionWorkChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionWorkChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListSuggestionWorkChipBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_work_chip, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionWorkChipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionWorkChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and the view is not attached, so the caller adds the root itself.
        return androidx.databinding.ViewDataBinding.<ListSuggestionWorkChipBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_work_chip, null, false, component);
    }
    /**
     * Binds a view that was already inflated from `list_suggestion_work_chip`, using the default
     * component.
     */
    @NonNull
    public static ListSuggestionWorkChipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionWorkChipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListSuggestionWorkChipBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_work_chip);
    }
}
