/*
 * Binds a DistanceTimeData object to the twelve views of layout_activity_overview. setData stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with
 * 0x2. On the next pass, executeBindings takes and clears the flags under the lock and reads each
 * ValueUnit and show flag from the data. It formats max speed and average pace through string
 * resources, then writes text and visibility to every view. Duration feeds value slot 1, length
 * slot 2 and average speed slot 3.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData;
import cz.obrirel.mapy.utils.unit.ValueUnit;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class LayoutActivityOverviewBindingImpl extends LayoutActivityOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the data changed and bit 0x2 means everything is invalid. The initial -1 sets
   * every bit, so hasPendingBindings is already true before the constructor calls invalidateAll.
   * All reads and writes happen under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public LayoutActivityOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 12 slots with no includes and no id table, so every view is located by
    // its binding tag. The slot number then becomes the array index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutActivityOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The array indices follow slot numbers, not parameter order. For example, value1Title is slot
    // 1 but value1Unit is slot 7, and the two speed views take the last slots, 10 and 11.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        );
    // Clears the tags mapBindings used to find the views, once the references are held in fields.
    this.activitiesOverview.setTag(null);
    this.averagePaceView.setTag(null);
    this.maxSpeedView.setTag(null);
    this.value1Title.setTag(null);
    this.value1Unit.setTag(null);
    this.value1Value.setTag(null);
    this.value2Title.setTag(null);
    this.value2Unit.setTag(null);
    this.value2Value.setTag(null);
    this.value3Title.setTag(null);
    this.value3Unit.setTag(null);
    this.value3Value.setTag(null);
    // Registers this binding on the root view so later bind or lookup calls on that root return
    // this instance.
    setRootTag(root);
    // Schedules a first full pass so the views receive values, null and hidden, even if setData is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x2 alone already causes the full refresh that
        // any pending 0x1 would have caused.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so pending state depends only on the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the same property id that setData passes to notifyPropertyChanged. Any other id
    // returns false, signalling that this layout has no such variable.
    if (14 == variableId) {
      setData((DistanceTimeData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable DistanceTimeData Data) {
    // The field is assigned before the flag is set, so a pass that sees the flag always reads the
    // new value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that the data property changed.
    notifyPropertyChanged(14);
    // requestRebind schedules executeBindings instead of running it now, so several setData calls
    // before the next frame collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed atomically, so a setData arriving during this pass sets 0x1
    // again and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the data once so every value below comes from the same object even if setData runs
    // meanwhile.
    final DistanceTimeData data = mData;
    ValueUnit dataLength = null;
    ValueUnit dataDuration = null;
    ValueUnit dataMaxSpeed = null;
    ValueUnit dataAveragePace = null;
    ValueUnit dataAverageSpeed = null;
    boolean dataShowMaxSpeed = false;
    boolean dataShowAverageSpeed = false;
    boolean dataShowLength = false;
    boolean dataShowAveragePace = false;
    boolean dataShowDuration = false;
    String dataLengthGetUnit = null;
    String dataLengthGetValue = null;
    String dataDurationGetValue = null;
    String dataDurationGetUnit = null;
    String dataMaxSpeedGetValue = null;
    String dataMaxSpeedGetUnit = null;
    String dataAveragePaceGetValue = null;
    String dataAveragePaceGetUnit = null;
    String dataAverageSpeedGetUnit = null;
    String dataAverageSpeedGetValue = null;
    String maxSpeedViewText = null;
    String averagePaceViewText = null;

    // The mask 0x3 makes a data change and a full invalidate do identical work.
    if ((dirtyFlags & 0x3L) != 0) {

        // With null data, all ValueUnit locals stay null and all show flags stay false. Every view
        // then gets null text and setVisible(false), while the two formatted strings are still
        // built from null arguments.
        if (data != null) {
            // read Data.length
            dataLength = data.getLength();
            // read Data.showMaxSpeed
            dataShowMaxSpeed = data.getShowMaxSpeed();
            // read Data.showAverageSpeed
            dataShowAverageSpeed = data.getShowAverageSpeed();
            // read Data.showLength
            dataShowLength = data.getShowLength();
            // read Data.duration
            dataDuration = data.getDuration();
            // read Data.showAveragePace
            dataShowAveragePace = data.getShowAveragePace();
            // read Data.showDuration
            dataShowDuration = data.getShowDuration();
            // read Data.maxSpeed
            dataMaxSpeed = data.getMaxSpeed();
            // read Data.averagePace
            dataAveragePace = data.getAveragePace();
            // read Data.averageSpeed
            dataAverageSpeed = data.getAverageSpeed();
        }


        // Each ValueUnit is checked on its own, so a null length leaves only the value2 texts null
        // while the other slots bind normally.
        if (dataLength != null) {
            // read Data.length.unit
            dataLengthGetUnit = dataLength.getUnit();
            // read Data.length.value
            dataLengthGetValue = dataLength.getValue();
        }


        if (dataDuration != null) {
            // read Data.duration.value
            dataDurationGetValue = dataDuration.getValue();
            // read Data.duration.unit
            dataDurationGetUnit = dataDuration.getUnit();
        }


        if (dataMaxSpeed != null) {
            // read Data.maxSpeed.value
            dataMaxSpeedGetValue = dataMaxSpeed.getValue();
            // read Data.maxSpeed.unit
            dataMaxSpeedGetUnit = dataMaxSpeed.getUnit();
        }


        if (dataAveragePace != null) {
            // read Data.averagePace.value
            dataAveragePaceGetValue = dataAveragePace.getValue();
            // read Data.averagePace.unit
            dataAveragePaceGetUnit = dataAveragePace.getUnit();
        }


        if (dataAverageSpeed != null) {
            // read Data.averageSpeed.unit
            dataAverageSpeedGetUnit = dataAverageSpeed.getUnit();
            // read Data.averageSpeed.value
            dataAverageSpeedGetValue = dataAverageSpeed.getValue();
        }


        // read @string/track_detail_max_speed
        maxSpeedViewText = maxSpeedView.getResources().getString(R.string.track_detail_max_speed, dataMaxSpeedGetValue, dataMaxSpeedGetUnit);
        // read @string/track_detail_average_pace
        averagePaceViewText = averagePaceView.getResources().getString(R.string.track_detail_average_pace, dataAveragePaceGetValue, dataAveragePaceGetUnit);
    }
    // The same mask applies again. The two formatted strings go through setHtmlText, while the raw
    // ValueUnit strings use TextViewBindingAdapter.setText, which leaves a view untouched when its
    // text is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindAdaptersTextViewKt.setHtmlText(this.averagePaceView, averagePaceViewText);
        ViewBindAdaptersViewKt.setVisible(this.averagePaceView, dataShowAveragePace);
        ViewBindAdaptersTextViewKt.setHtmlText(this.maxSpeedView, maxSpeedViewText);
        ViewBindAdaptersViewKt.setVisible(this.maxSpeedView, dataShowMaxSpeed);
        // Each title/unit/value trio shares one show flag. For example, showLength false passes
        // false to setVisible for all three value2 views, yet their texts are still set from the
        // length ValueUnit.
        ViewBindAdaptersViewKt.setVisible(this.value1Title, dataShowDuration);
        TextViewBindingAdapter.setText(this.value1Unit, dataDurationGetUnit);
        ViewBindAdaptersViewKt.setVisible(this.value1Unit, dataShowDuration);
        TextViewBindingAdapter.setText(this.value1Value, dataDurationGetValue);
        ViewBindAdaptersViewKt.setVisible(this.value1Value, dataShowDuration);
        ViewBindAdaptersViewKt.setVisible(this.value2Title, dataShowLength);
        TextViewBindingAdapter.setText(this.value2Unit, dataLengthGetUnit);
        ViewBindAdaptersViewKt.setVisible(this.value2Unit, dataShowLength);
        TextViewBindingAdapter.setText(this.value2Value, dataLengthGetValue);
        ViewBindAdaptersViewKt.setVisible(this.value2Value, dataShowLength);
        ViewBindAdaptersViewKt.setVisible(this.value3Title, dataShowAverageSpeed);
        TextViewBindingAdapter.setText(this.value3Unit, dataAverageSpeedGetUnit);
        ViewBindAdaptersViewKt.setVisible(this.value3Unit, dataShowAverageSpeed);
        TextViewBindingAdapter.setText(this.value3Value, dataAverageSpeedGetValue);
        ViewBindAdaptersViewKt.setVisible(this.value3Value, dataShowAverageSpeed);
    }
  }

}
