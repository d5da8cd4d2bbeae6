/*
 * Declares the view holder for the search-note list row. It exposes the row's text view and the
 * note suggestion that row shows, and its static factories inflate or bind the list_search_note
 * layout through the data binding library. Callers get the concrete subclass back and push data in
 * with setNote, which that subclass implements.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.data.SearchNoteSuggestion;

public abstract class ListSearchNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctionMessage;

  @Bindable
  protected SearchNoteSuggestion mNote;

  protected ListSearchNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctionMessage = correctionMessage;
  }

  /**
   * The subclass supplies the body, which stores the note, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setNote(@Nullable SearchNoteSuggestion note);

  @Nullable
  public SearchNoteSuggestion getNote() {
    return mNote;
  }

  @NonNull
  public static ListSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it gives the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchNoteBinding>inflateInternal(inflater, R.layout.list_search_note, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left unattached for the caller to place.
    return ViewDataBinding.<ListSearchNoteBinding>inflateInternal(inflater, R.layout.list_search_note, null, false, component);
  }

  @NonNull
  public static ListSearchNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the base ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (ListSearchNoteBinding)bind(component, view, R.layout.list_search_note);
  }
}
