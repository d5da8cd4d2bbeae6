/*
 * Declares the view holder for a label row with an action button: a TextView title, a
 * CustomMaterialButton and two bindable variables. The variables are the LabelWithActionSuggestion
 * to show and the ISuggestionPoiViewCallbacks that receive the button tap. The static inflate and
 * bind overloads resolve the list_suggestion_label_with_action layout through ViewDataBinding and
 * cast the result. Setters are left to the concrete subclass, which also marks the views for
 * rebinding.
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

public abstract class ListSuggestionLabelWithActionBinding extends ViewDataBinding {
    /**
     * Shows the label's action text and carries the click listener that the subclass sets on it.
     */
    @NonNull
    public final cz.obrirel.mapy.widget.CustomMaterialButton button;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The subclass reads this at tap time, so replacing it needs no view update.
     */
    @Bindable
    protected cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks mCallbacks;
    @Bindable
    protected cz.obrirel.mapy.search.data.LabelWithActionSuggestion mLabel;

    protected ListSuggestionLabelWithActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.obrirel.mapy.widget.CustomMaterialButton button
        , android.widget.TextView title) {
        // The fields are assigned after the base constructor has received the count of locally
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }
    public abstract void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks);
    @Nullable
    public cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks getCallbacks() {
        return mCallbacks;
    }
    public abstract void setLabel(@Nullable cz.obrirel.mapy.search.data.LabelWithActionSuggestion Label);
    @Nullable
    public cz.obrirel.mapy.search.data.LabelWithActionSuggestion getLabel() {
        return mLabel;
    }
    @NonNull
    public static ListSuggestionLabelWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionLabelWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSuggestionLabelWithActionBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_label_with_action, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionLabelWithActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionLabelWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root themselves.
        return (ListSuggestionLabelWithActionBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_label_with_action, null, false, component);
    }
    public static ListSuggestionLabelWithActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListSuggestionLabelWithActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_suggestion_label_with_action layout for the cast to
        // hold.
        return (ListSuggestionLabelWithActionBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_label_with_action);
    }
}
