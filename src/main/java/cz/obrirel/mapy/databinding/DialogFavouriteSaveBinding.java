/*
 * Holds typed references to the views of the favourite-save dialog layout: title, notes and folder
 * inputs with their hints, a folder list, a link-track switch with its texts and a toolbar. It
 * also holds two nested bindings for included radio-option layouts and one bindable
 * ObservableBoolean property. Static factories inflate the layout or bind an existing root. The
 * overloads without a component pass the default one to deprecated twins, which give the layout id
 * to ViewDataBinding so it builds the concrete subclass. That subclass's constructor fills every
 * final field once, and saveAsPathValue starts null and changes only through the abstract setter.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.SelectableLinearLayout;

public abstract class DialogFavouriteSaveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createFolderButton;

  @NonNull
  public final TextView folderHint;

  @NonNull
  public final ConstraintLayout folderInputLayout;

  @NonNull
  public final TextInputEditText folderNameInput;

  @NonNull
  public final TextInputLayout folderNameLayout;

  @NonNull
  public final SelectableLinearLayout folders;

  @NonNull
  public final View linkTrackDivider;

  @NonNull
  public final TextView linkTrackMessage;

  @NonNull
  public final SwitchCompat linkTrackSwitch;

  @NonNull
  public final TextView linkTrackTitle;

  @NonNull
  public final TextView notesHint;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextView saveAsHint;

  /**
   * A nested binding for an included layout, not a view. The views inside the include are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutRadioButtonDescriptionBinding saveAsPath;

  /**
   * Same binding type as saveAsPath, so the dialog includes the same radio-option layout twice.
   * Each include has its own binding instance.
   */
  @NonNull
  public final LayoutRadioButtonDescriptionBinding saveAsTrack;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tracklinkReminderLayout;

  @Bindable
  protected ObservableBoolean mSaveAsPathValue;

  /**
   * Views and nested bindings arrive in alphabetical order of field name, matching the field
   * assignments below. Only the base constructor gets the component, the root and the count of
   * observed local fields.
   */
  protected DialogFavouriteSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createFolderButton, TextView folderHint,
      ConstraintLayout folderInputLayout, TextInputEditText folderNameInput,
      TextInputLayout folderNameLayout, SelectableLinearLayout folders, View linkTrackDivider,
      TextView linkTrackMessage, SwitchCompat linkTrackSwitch, TextView linkTrackTitle,
      TextView notesHint, TextInputEditText notesInput, TextInputLayout notesLayout,
      TextView saveAsHint, LayoutRadioButtonDescriptionBinding saveAsPath,
      LayoutRadioButtonDescriptionBinding saveAsTrack, TextView titleHint,
      TextInputEditText titleInput, TextInputLayout titleLayout, Toolbar toolbar,
      ConstraintLayout tracklinkReminderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFolderButton = createFolderButton;
    this.folderHint = folderHint;
    this.folderInputLayout = folderInputLayout;
    this.folderNameInput = folderNameInput;
    this.folderNameLayout = folderNameLayout;
    this.folders = folders;
    this.linkTrackDivider = linkTrackDivider;
    this.linkTrackMessage = linkTrackMessage;
    this.linkTrackSwitch = linkTrackSwitch;
    this.linkTrackTitle = linkTrackTitle;
    this.notesHint = notesHint;
    this.notesInput = notesInput;
    this.notesLayout = notesLayout;
    this.saveAsHint = saveAsHint;
    this.saveAsPath = saveAsPath;
    this.saveAsTrack = saveAsTrack;
    this.titleHint = titleHint;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tracklinkReminderLayout = tracklinkReminderLayout;
  }

  /**
   * Left abstract, so the concrete binding supplies the storing logic. Null is allowed by the
   * annotation.
   */
  public abstract void setSaveAsPathValue(@Nullable ObservableBoolean saveAsPathValue);

  /**
   * Reads the field directly, so it returns null until a value has been stored in
   * mSaveAsPathValue.
   */
  @Nullable
  public ObservableBoolean getSaveAsPathValue() {
    return mSaveAsPathValue;
  }

  @NonNull
  public static DialogFavouriteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned view itself.
    return ViewDataBinding.<DialogFavouriteSaveBinding>inflateInternal(inflater, R.layout.dialog_favourite_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavouriteSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<DialogFavouriteSaveBinding>inflateInternal(inflater, R.layout.dialog_favourite_save, null, false, component);
  }

  public static DialogFavouriteSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavouriteSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the cast holds only for
    // the root of dialog_favourite_save.
    return (DialogFavouriteSaveBinding)bind(component, view, R.layout.dialog_favourite_save);
  }
}
