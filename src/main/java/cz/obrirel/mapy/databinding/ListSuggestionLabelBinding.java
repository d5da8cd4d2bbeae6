/*
 * Declares the view holder for the label suggestion row: one TextView title plus the
 * LabelSuggestion it shows. The static inflate and bind methods resolve the list_suggestion_label
 * layout through ViewDataBinding and cast the result to this type. The concrete subclass
 * implements setLabel and does the view updates.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListSuggestionLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written by the subclass's setLabel; getLabel returns the value as last set, even before a
     * rebind has run.
     */
    @Bindable
    protected cz.obrirel.mapy.search.data.LabelSuggestion mLabel;

    protected ListSuggestionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setLabel(@Nullable cz.obrirel.mapy.search.data.LabelSuggestion Label);
    @Nullable
    public cz.obrirel.mapy.search.data.LabelSuggestion getLabel() {
        return mLabel;
    }
    @NonNull
    public static ListSuggestionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSuggestionLabelBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_label, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return (ListSuggestionLabelBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_label, null, false, component);
    }
    public static ListSuggestionLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListSuggestionLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_suggestion_label layout for the cast to hold.
        return (ListSuggestionLabelBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_label);
    }
}
