/*
 * Gives each name its own public static final int, used as a numeric key for that name, so callers
 * compare and switch on ints instead of strings. Values run from 0 to 59 with no gap or repeat,
 * and then suggestion takes 61, so no two names share a number. The class holds no state and has
 * no methods.
 */
package cz.obrirel.mapy;

/**
 * Each of these is a compile-time constant that Java copies into every class that reads it, so
 * after changing a number, every class using it must be rebuilt or it keeps the old value.
 */
public class BR {
  /**
   * _all, at 0, sits below every named key and is not part of the alphabetical run that starts
   * with actions at 1.
   */
  public static final int _all = 0;

  /**
   * Values are dense and follow the alphabetical order of the names up to weatherViewModel; the
   * names after it were appended later. Refer to them by constant rather than by raw number.
   */
  public static final int actions = 1;

  public static final int analyticsPosition = 2;

  public static final int appUi = 3;

  public static final int appUiConstants = 4;

  public static final int bluetoothMode = 5;

  public static final int bluetoothSettings = 6;

  public static final int buttonText = 7;

  public static final int callbacks = 8;

  public static final int cardActions = 9;

  public static final int cardCallbacks = 10;

  public static final int checked = 11;

  public static final int constants = 12;

  public static final int criterion = 13;

  public static final int data = 14;

  public static final int descriptionText = 15;

  public static final int dragged = 16;

  public static final int elevation = 17;

  public static final int favouriteActions = 18;

  public static final int hasChangesToSave = 19;

  public static final int imageSource = 20;

  public static final int isBeta = 21;

  public static final int isNavigationRunning = 22;

  public static final int isSelected = 23;

  public static final int item = 24;

  public static final int linkHandler = 25;

  public static final int map3DEnabled = 26;

  public static final int mapAutoCenter = 27;

  public static final int mapAutoZoom = 28;

  public static final int mapNorthAlwaysUp = 29;

  public static final int minButtonWidth = 30;

  public static final int notificationSoundsEnabled = 31;

  public static final int onClick = 32;

  public static final int poiBooking = 33;

  public static final int poiImageResourcePath = 34;

  public static final int ratingSentLoading = 35;

  public static final int routePartCallbacks = 36;

  public static final int saveAsPathValue = 37;

  public static final int selected = 38;

  public static final int selectedDay = 39;

  public static final int subtitle = 40;

  public static final int text = 41;

  public static final int title = 42;

  public static final int titleText = 43;

  public static final int trackStats = 44;

  public static final int transitionParentId = 45;

  public static final int uiTheme = 46;

  public static final int useTrafficMap = 47;

  public static final int viewActions = 48;

  public static final int viewCallbacks = 49;

  public static final int viewController = 50;

  public static final int viewModel = 51;

  public static final int visible = 52;

  public static final int voiceEnabled = 53;

  public static final int voiceLanguage = 54;

  public static final int weatherOpener = 55;

  public static final int weatherViewModel = 56;

  /**
   * The count carries on past weatherViewModel at 56: hasDividerBefore takes 57, viewData 58 and
   * model 59, even though all three sort earlier by letter, so a number no longer shows where its
   * name falls in the alphabet.
   */
  public static final int hasDividerBefore = 57;

  public static final int viewData = 58;

  /**
   * model at 59 and viewModel at 51 are separate numbers, so an int comparison between the two
   * keys is never equal despite the similar names.
   */
  public static final int model = 59;

  /** The home and work chips' suggestion; 60 is written by another binding, so it takes 61. */
  public static final int suggestion = 61;
}
