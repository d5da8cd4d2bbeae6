/*
 * Holds the track save dialog's views and two bindable values, track statistics and an elevation
 * view model, and provides the static factories that inflate or bind dialog_track_save. Three
 * fields are nested bindings for included layouts rather than views. A subclass passes every view
 * into the protected constructor and implements the two abstract setters; the getters only return
 * the protected fields those setters are expected to fill. Factory overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which do the work.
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

import cz.obrirel.mapy.R;

/**
 * Binding for dialog_track_save, the dialog that saves a recorded track: title, notes, mood,
 * activity type, the track overview and the link reminder.
 */
public abstract class DialogTrackSaveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.HorizontalScrollView activityTypesScroll;

  /**
   * A nested binding object, not a view: the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding activityTypesSwitcherLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBarActions;

  @NonNull
  public final android.view.View bottomBarShadow;

  @NonNull
  public final android.widget.LinearLayout dialogContent;

  @NonNull
  public final android.view.View licenceDivider;

  @NonNull
  public final android.view.View linkTrackDivider;

  @NonNull
  public final android.widget.TextView linkTrackMessage;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat linkTrackSwitch;

  @NonNull
  public final android.widget.TextView linkTrackTitle;

  @NonNull
  public final android.widget.TextView logInButton;

  @NonNull
  public final android.widget.FrameLayout logInButtonWrapper;

  @NonNull
  public final android.widget.TextView logInRationale;

  @NonNull
  public final android.view.View logInRationaleDivider;

  /**
   * Also a nested binding; it owns its layout's views and bindings.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.MoodSwitcherLayoutBinding moodSwitcher;

  @NonNull
  public final android.widget.TextView notesHint;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText notesInput;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView titleHint;

  /**
   * titleInput and titleLayout are separate fields: the typed text lives in the TextInputEditText,
   * while hint and error display belong to the TextInputLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText titleInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout titleLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView trackMoodHint;

  /**
   * Third nested binding; call its own methods to reach or update the included views.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding trackOverview;

  @NonNull
  public final android.view.View trackOverviewDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tracklinkReminderLayout;

  @Bindable
  protected cz.obrirel.mapy.favourite.track.TrackStats mTrackStats;

  /**
   * Same for the elevation view model, read back by getElevation.
   */
  @Bindable
  protected cz.obrirel.mapy.elevation.ElevationViewModel mElevation;

  /**
   * Parameters follow the field names in sorted order, and several neighbours share a type, such
   * as licenceDivider and linkTrackDivider or linkTrackTitle and logInButton, so swapping two of
   * them compiles yet binds the wrong view.
   */
  protected DialogTrackSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.HorizontalScrollView activityTypesScroll, cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding activityTypesSwitcherLayout, androidx.constraintlayout.widget.ConstraintLayout bottomBarActions, android.view.View bottomBarShadow, android.widget.LinearLayout dialogContent, android.view.View licenceDivider, android.view.View linkTrackDivider, android.widget.TextView linkTrackMessage, androidx.appcompat.widget.SwitchCompat linkTrackSwitch, android.widget.TextView linkTrackTitle, android.widget.TextView logInButton, android.widget.FrameLayout logInButtonWrapper, android.widget.TextView logInRationale, android.view.View logInRationaleDivider, cz.obrirel.mapy.databinding.MoodSwitcherLayoutBinding moodSwitcher, android.widget.TextView notesHint, com.google.android.material.textfield.TextInputEditText notesInput, android.widget.ScrollView scrollView, android.widget.TextView titleHint, com.google.android.material.textfield.TextInputEditText titleInput, com.google.android.material.textfield.TextInputLayout titleLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView trackMoodHint, cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding trackOverview, android.view.View trackOverviewDivider, androidx.constraintlayout.widget.ConstraintLayout tracklinkReminderLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypesScroll = activityTypesScroll;
    this.activityTypesSwitcherLayout = activityTypesSwitcherLayout;
    this.bottomBarActions = bottomBarActions;
    this.bottomBarShadow = bottomBarShadow;
    this.dialogContent = dialogContent;
    this.licenceDivider = licenceDivider;
    this.linkTrackDivider = linkTrackDivider;
    this.linkTrackMessage = linkTrackMessage;
    this.linkTrackSwitch = linkTrackSwitch;
    this.linkTrackTitle = linkTrackTitle;
    this.logInButton = logInButton;
    this.logInButtonWrapper = logInButtonWrapper;
    this.logInRationale = logInRationale;
    this.logInRationaleDivider = logInRationaleDivider;
    this.moodSwitcher = moodSwitcher;
    this.notesHint = notesHint;
    this.notesInput = notesInput;
    this.scrollView = scrollView;
    this.titleHint = titleHint;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.trackMoodHint = trackMoodHint;
    this.trackOverview = trackOverview;
    this.trackOverviewDivider = trackOverviewDivider;
    this.tracklinkReminderLayout = tracklinkReminderLayout;
  }

  /**
   * Nullable, so whatever the subclass binds from it has to handle null; getTrackStats returns
   * whatever was last stored in mTrackStats.
   */
  public abstract void setTrackStats(@Nullable cz.obrirel.mapy.favourite.track.TrackStats trackStats);

  @Nullable
  public cz.obrirel.mapy.favourite.track.TrackStats getTrackStats() {
    return mTrackStats;
  }

  /**
   * Like setTrackStats, it accepts null; getElevation reflects the value only once the subclass
   * stores it in mElevation.
   */
  public abstract void setElevation(@Nullable cz.obrirel.mapy.elevation.ElevationViewModel elevation);

  @Nullable
  public cz.obrirel.mapy.elevation.ElevationViewModel getElevation() {
    return mElevation;
  }

  @NonNull
  public static DialogTrackSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view takes root's layout params and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrackSaveBinding>inflateInternal(inflater, R.layout.dialog_track_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrackSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller is responsible for adding the returned root.
    return ViewDataBinding.<DialogTrackSaveBinding>inflateInternal(inflater, R.layout.dialog_track_save, null, false, component);
  }

  public static DialogTrackSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class made for the view, so the view has to be a
    // dialog_track_save root for the cast to hold.
    return (DialogTrackSaveBinding)bind(component, view, R.layout.dialog_track_save);
  }
}
