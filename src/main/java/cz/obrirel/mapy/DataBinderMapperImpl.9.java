package cz.obrirel.mapy;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for the app package, holding the table that turns binding variable ids back
 * into their names.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps numeric binding variable ids to their binding variable names.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 57 matches the 57 ids, 0 through 56, so the static block fills the
     * array without it having to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every property at once. The
      // remaining ids run without gaps in alphabetical name order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "analyticsPosition");
      sKeys.put(3, "appUi");
      sKeys.put(4, "appUiConstants");
      sKeys.put(5, "bluetoothMode");
      sKeys.put(6, "bluetoothSettings");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "callbacks");
      sKeys.put(9, "cardActions");
      sKeys.put(10, "cardCallbacks");
      sKeys.put(11, "checked");
      sKeys.put(12, "constants");
      sKeys.put(13, "criterion");
      sKeys.put(14, "data");
      sKeys.put(15, "descriptionText");
      sKeys.put(16, "dragged");
      sKeys.put(17, "elevation");
      sKeys.put(18, "favouriteActions");
      sKeys.put(19, "hasChangesToSave");
      sKeys.put(20, "imageSource");
      sKeys.put(21, "isBeta");
      sKeys.put(22, "isNavigationRunning");
      sKeys.put(23, "isSelected");
      sKeys.put(24, "item");
      sKeys.put(25, "linkHandler");
      sKeys.put(26, "map3DEnabled");
      sKeys.put(27, "mapAutoCenter");
      sKeys.put(28, "mapAutoZoom");
      sKeys.put(29, "mapNorthAlwaysUp");
      sKeys.put(30, "minButtonWidth");
      sKeys.put(31, "notificationSoundsEnabled");
      sKeys.put(32, "onClick");
      sKeys.put(33, "poiBooking");
      sKeys.put(34, "poiImageResourcePath");
      sKeys.put(35, "ratingSentLoading");
      sKeys.put(36, "routePartCallbacks");
      sKeys.put(37, "saveAsPathValue");
      sKeys.put(38, "selected");
      sKeys.put(39, "selectedDay");
      sKeys.put(40, "subtitle");
      sKeys.put(41, "text");
      sKeys.put(42, "title");
      sKeys.put(43, "titleText");
      sKeys.put(44, "trackStats");
      sKeys.put(45, "transitionParentId");
      sKeys.put(46, "uiTheme");
      sKeys.put(47, "useTrafficMap");
      sKeys.put(48, "viewActions");
      sKeys.put(49, "viewCallbacks");
      sKeys.put(50, "viewController");
      sKeys.put(51, "viewModel");
      sKeys.put(52, "visible");
      sKeys.put(53, "voiceEnabled");
      sKeys.put(54, "voiceLanguage");
      sKeys.put(55, "weatherOpener");
      sKeys.put(56, "weatherViewModel");
    }
  }
}
