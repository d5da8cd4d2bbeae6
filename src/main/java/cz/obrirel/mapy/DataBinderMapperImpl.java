package cz.obrirel.mapy;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper. It keys every binding layout to a small
 * private int, from 1 to 275, stored in INTERNAL_LAYOUT_ID_LOOKUP. These ints are private and mean
 * nothing outside this class, so they may be renumbered freely as long as every use here changes
 * with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key it doesn't hold, so
   * keeping 0 free means a lookup miss can't be mistaken for a real layout. A new constant must
   * not take 0.
   */
  private static final int LAYOUT_ACTIONSEARCH = 1;

  private static final int LAYOUT_ACTIVITYAUTOSUPPORT = 2;

  private static final int LAYOUT_ACTIVITYMAP = 3;

  private static final int LAYOUT_ACTIVITYMAPDEBUG = 4;

  private static final int LAYOUT_COVIDSETTINGS = 5;

  private static final int LAYOUT_COVIDTRACKERHEADER = 6;

  private static final int LAYOUT_COVIDTRACKERINFECTED = 7;

  private static final int LAYOUT_COVIDTRACKERONBOARDING = 8;

  private static final int LAYOUT_COVIDTRACKERRUNNING = 9;

  private static final int LAYOUT_DATABINDING = 10;

  private static final int LAYOUT_DETAILACTIONBUTTON = 11;

  private static final int LAYOUT_DETAILACTIONBUTTONS = 12;

  private static final int LAYOUT_DETAILADDRESS = 13;

  private static final int LAYOUT_DETAILANONYMOUSCONTACT = 14;

  private static final int LAYOUT_DETAILBOOKINGCATEGORY = 15;

  private static final int LAYOUT_DETAILBUTTON = 16;

  private static final int LAYOUT_DETAILCOMPACTHEADER = 17;

  private static final int LAYOUT_DETAILCONTACTS = 18;

  private static final int LAYOUT_DETAILDESCRIPTION = 19;

  private static final int LAYOUT_DETAILEMPTYPLACEHOLDER = 20;

  private static final int LAYOUT_DETAILFAVOURITEINFO = 21;

  private static final int LAYOUT_DETAILFAVOURITEOWNERINFO = 22;

  private static final int LAYOUT_DETAILGALLERY = 23;

  private static final int LAYOUT_DETAILGENERICLINK = 24;

  private static final int LAYOUT_DETAILGENERICROW = 25;

  private static final int LAYOUT_DETAILGENERICTABLE = 26;

  private static final int LAYOUT_DETAILGENERICTEXT = 27;

  private static final int LAYOUT_DETAILHEADER = 28;

  private static final int LAYOUT_DETAILHEADERPHOTOUPLOAD = 29;

  private static final int LAYOUT_DETAILICONBUTTON = 30;

  private static final int LAYOUT_DETAILINACTIVE = 31;

  private static final int LAYOUT_DETAILINACTIVELAYOUT = 32;

  private static final int LAYOUT_DETAILLEAFLETOFFER = 33;

  private static final int LAYOUT_DETAILLEAFLETOFFERS = 34;

  private static final int LAYOUT_DETAILLOADINGERROR = 35;

  private static final int LAYOUT_DETAILLOADINGINDICATOR = 36;

  private static final int LAYOUT_DETAILLOCATION = 37;

  private static final int LAYOUT_DETAILLOCATIONROW = 38;

  private static final int LAYOUT_DETAILNAVIGATIONCONTROLS = 39;

  private static final int LAYOUT_DETAILOFFERROW = 40;

  private static final int LAYOUT_DETAILOFFERS = 41;

  private static final int LAYOUT_DETAILOPENSEASON = 42;

  private static final int LAYOUT_DETAILOPENING = 43;

  private static final int LAYOUT_DETAILOPENINGDAY = 44;

  private static final int LAYOUT_DETAILOPENINGLAYOUT = 45;

  private static final int LAYOUT_DETAILPARTNERS = 46;

  private static final int LAYOUT_DETAILRATINGADDRATINGBUTTON = 47;

  private static final int LAYOUT_DETAILRATINGADDRATINGSTARS = 48;

  private static final int LAYOUT_DETAILRATINGBUTTON = 49;

  private static final int LAYOUT_DETAILRATINGCONTAINERBOTTOM = 50;

  private static final int LAYOUT_DETAILRATINGCONTAINERTOP = 51;

  private static final int LAYOUT_DETAILRATINGHEADERBOOKING = 52;

  private static final int LAYOUT_DETAILRATINGHEADERCOLLAPSABLE = 53;

  private static final int LAYOUT_DETAILRATINGHEADERFIXED = 54;

  private static final int LAYOUT_DETAILRATINGHEADERPRICEANDAVAILABILITY = 55;

  private static final int LAYOUT_DETAILRATINGMYRATINGOUTDATED = 56;

  private static final int LAYOUT_DETAILRATINGMYRATINGSUMMARY = 57;

  private static final int LAYOUT_DETAILRATINGNOTMANYREVIEWS = 58;

  private static final int LAYOUT_DETAILRATINGSUMMARY = 59;

  private static final int LAYOUT_DETAILREVIEWLIST = 60;

  private static final int LAYOUT_DETAILSECTIONTITLE = 61;

  private static final int LAYOUT_DETAILSIMPLEDESCRIPTION = 62;

  private static final int LAYOUT_DETAILSIMPLEHEADER = 63;

  private static final int LAYOUT_DETAILSOURCES = 64;

  private static final int LAYOUT_DETAILTABLERESERVATION = 65;

  private static final int LAYOUT_DETAILTRAFFICBUTTONS = 66;

  private static final int LAYOUT_DETAILTRAFFICCLOSURE = 67;

  private static final int LAYOUT_DETAILTRAFFICSEASONCLOSURE = 68;

  private static final int LAYOUT_DETAILTRAFFICTITLE = 69;

  private static final int LAYOUT_DETAILTRANSPORT = 70;

  private static final int LAYOUT_DETAILTRANSPORTDEPARTURE = 71;

  private static final int LAYOUT_DETAILTRANSPORTLINE = 72;

  private static final int LAYOUT_DETAILTRANSPORTLINEWIDE = 73;

  private static final int LAYOUT_DETAILTRANSPORTNOLINES = 74;

  private static final int LAYOUT_DETAILTRANSPORTTYPE = 75;

  private static final int LAYOUT_DETAILWEATHER = 76;

  private static final int LAYOUT_DETAILWEATHERTAB = 77;

  private static final int LAYOUT_DETAILWHITETRAIL = 78;

  private static final int LAYOUT_DETAILWHITETRAILTITLE = 79;

  private static final int LAYOUT_DIALOGAPPNEWS = 80;

  private static final int LAYOUT_DIALOGCARD = 81;

  private static final int LAYOUT_DIALOGCHANGESTORAGE = 82;

  private static final int LAYOUT_DIALOGCHANGESTORAGELISTITEM = 83;

  private static final int LAYOUT_DIALOGFAVOURITESAVE = 84;

  private static final int LAYOUT_DIALOGGPXEXPORT = 85;

  private static final int LAYOUT_DIALOGKILLSWITCHINFO = 86;

  private static final int LAYOUT_DIALOGLANGUAGESETTINGS = 87;

  private static final int LAYOUT_DIALOGMYMAPSFOLDERS = 88;

  private static final int LAYOUT_DIALOGMYMAPSPUBLICSETTINGS = 89;

  private static final int LAYOUT_DIALOGNAVIGATIONBLUETOOTH = 90;

  private static final int LAYOUT_DIALOGNAVIGATIONVOICE = 91;

  private static final int LAYOUT_DIALOGPROMORATINGS = 92;

  private static final int LAYOUT_DIALOGPROMORATINGSFOOTER = 93;

  private static final int LAYOUT_DIALOGROUTEDEPARTURETIME = 94;

  private static final int LAYOUT_DIALOGROUTESETTINGS = 95;

  private static final int LAYOUT_DIALOGTRACKSAVE = 96;

  private static final int LAYOUT_DIALOGTRAFFICREPORT = 97;

  /**
   * Part of the same 1..275 sequence as every other constant here. Its number follows its position
   * in the list, not anything about the layout it names.
   */
  private static final int LAYOUT_DUMMYLAYOUT = 98;

  private static final int LAYOUT_FAVOURITETRACKTYPEPICKER = 99;

  private static final int LAYOUT_FRAGMENTACTIONSHEET = 100;

  private static final int LAYOUT_FRAGMENTAPPLICATIONWINDOW = 101;

  private static final int LAYOUT_FRAGMENTBOTTOMAPPMENU = 102;

  private static final int LAYOUT_FRAGMENTCOVIDTRACKER = 103;

  private static final int LAYOUT_FRAGMENTCUSTOMPOINTS = 104;

  private static final int LAYOUT_FRAGMENTDEBUG = 105;

  private static final int LAYOUT_FRAGMENTMAPCARDLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTMAPLOCATIONPICK = 107;

  private static final int LAYOUT_FRAGMENTMAPNAVIGATION = 108;

  private static final int LAYOUT_FRAGMENTMAPSCREENSHOTER = 109;

  private static final int LAYOUT_FRAGMENTMAPSTYLESWITCH = 110;

  private static final int LAYOUT_FRAGMENTMENUDRAWER = 111;

  private static final int LAYOUT_FRAGMENTMYMAPS = 112;

  private static final int LAYOUT_FRAGMENTMYMAPSACTIVITIES = 113;

  private static final int LAYOUT_FRAGMENTMYMAPSACTIVITY = 114;

  private static final int LAYOUT_FRAGMENTMYMAPSFOLDER = 115;

  private static final int LAYOUT_FRAGMENTMYMAPSFOLDERLOADING = 116;

  private static final int LAYOUT_FRAGMENTMYMAPSMULTISELECTION = 117;

  private static final int LAYOUT_FRAGMENTMYMAPSPATH = 118;

  private static final int LAYOUT_FRAGMENTMYMAPSPLACES = 119;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 120;

  private static final int LAYOUT_FRAGMENTNAVIGATIONPREFERENCES = 121;

  private static final int LAYOUT_FRAGMENTOFFLINECATALOGUE = 122;

  private static final int LAYOUT_FRAGMENTONBOARDING = 123;

  private static final int LAYOUT_FRAGMENTPANORAMA3D = 124;

  private static final int LAYOUT_FRAGMENTPHOTOUPLOADER = 125;

  private static final int LAYOUT_FRAGMENTPOIREVIEWS = 126;

  private static final int LAYOUT_FRAGMENTPOIDETAIL = 127;

  private static final int LAYOUT_FRAGMENTPOIPICKER = 128;

  private static final int LAYOUT_FRAGMENTREVIEWARCHIVE = 129;

  private static final int LAYOUT_FRAGMENTREVIEWREACTION = 130;

  private static final int LAYOUT_FRAGMENTREVIEWREPORT = 131;

  private static final int LAYOUT_FRAGMENTROUTEPLANNER = 132;

  private static final int LAYOUT_FRAGMENTSEARCH = 133;

  private static final int LAYOUT_FRAGMENTSEARCHMAP = 134;

  private static final int LAYOUT_FRAGMENTSETTINGSAPP = 135;

  private static final int LAYOUT_FRAGMENTSETTINGSCONTENT = 136;

  private static final int LAYOUT_FRAGMENTSETTINGSMAP = 137;

  private static final int LAYOUT_FRAGMENTSETTINGSUNITSYSTEM = 138;

  private static final int LAYOUT_FRAGMENTSYSTEMREPORT = 139;

  private static final int LAYOUT_FRAGMENTTRACKERDEBUGGER = 140;

  private static final int LAYOUT_FRAGMENTTRACKEROVERVIEW = 141;

  private static final int LAYOUT_FRAGMENTTRACKERPRESTART = 142;

  private static final int LAYOUT_FRAGMENTTRIPPLANNER = 143;

  private static final int LAYOUT_FRAGMENTUSERLICENCE = 144;

  private static final int LAYOUT_FRAGMENTWINDYWEBVIEW = 145;

  private static final int LAYOUT_ITEMRATINGBOOKINGSUMMARY = 146;

  private static final int LAYOUT_LAYOUTACTIVITIESHEADER = 147;

  private static final int LAYOUT_LAYOUTACTIVITIESOVERVIEW = 148;

  private static final int LAYOUT_LAYOUTACTIVITYOVERVIEW = 149;

  private static final int LAYOUT_LAYOUTAGEINDICATOR = 150;

  private static final int LAYOUT_LAYOUTCARDACTIONS = 151;

  private static final int LAYOUT_LAYOUTCARDHEADER = 152;

  private static final int LAYOUT_LAYOUTCATALOGUEHEADER = 153;

  private static final int LAYOUT_LAYOUTCATALOGUEUPDATE = 154;

  private static final int LAYOUT_LAYOUTCRITERION = 155;

  private static final int LAYOUT_LAYOUTDIALOGRATELATER = 156;

  private static final int LAYOUT_LAYOUTELEVATION = 157;

  private static final int LAYOUT_LAYOUTEXPORTGPX = 158;

  private static final int LAYOUT_LAYOUTIMAGEATTACHMENT = 159;

  private static final int LAYOUT_LAYOUTLISTIMAGE = 160;

  private static final int LAYOUT_LAYOUTMENUHEADER = 161;

  private static final int LAYOUT_LAYOUTMYRATINGFULL = 162;

  private static final int LAYOUT_LAYOUTMYMAPSOFFLINE = 163;

  private static final int LAYOUT_LAYOUTMYMAPSSHOWLIST = 164;

  private static final int LAYOUT_LAYOUTMYMAPSTOOLBAR = 165;

  private static final int LAYOUT_LAYOUTNAVIPREFS = 166;

  private static final int LAYOUT_LAYOUTNAVIGATIONBETTERROUTEOFFER = 167;

  private static final int LAYOUT_LAYOUTNAVIGATIONCOMMANDCARD = 168;

  private static final int LAYOUT_LAYOUTNAVIGATIONCOMMANDPANEL = 169;

  private static final int LAYOUT_LAYOUTNAVIGATIONLANE = 170;

  private static final int LAYOUT_LAYOUTNAVIGATIONMENU = 171;

  private static final int LAYOUT_LAYOUTNAVIGATIONPANEL = 172;

  private static final int LAYOUT_LAYOUTNAVIGATIONPANELLANES = 173;

  private static final int LAYOUT_LAYOUTNAVIGATIONSPEED = 174;

  private static final int LAYOUT_LAYOUTOFFLINESPACE = 175;

  private static final int LAYOUT_LAYOUTPLANNERACTIONPANEL = 176;

  private static final int LAYOUT_LAYOUTPLANNERCLOSUREINFO = 177;

  private static final int LAYOUT_LAYOUTPLANNERSAVEINFO = 178;

  private static final int LAYOUT_LAYOUTRADIOBUTTONDESCRIPTION = 179;

  private static final int LAYOUT_LAYOUTROUTEDESTINATION = 180;

  private static final int LAYOUT_LAYOUTROUTEPART = 181;

  private static final int LAYOUT_LAYOUTROUTEPOPUP = 182;

  private static final int LAYOUT_LAYOUTROUTEPREFSCHOICE = 183;

  private static final int LAYOUT_LAYOUTROUTESUMMARY = 184;

  private static final int LAYOUT_LAYOUTROUTEPLANNERFOOTER = 185;

  private static final int LAYOUT_LAYOUTROUTEPLANNERHEADER = 186;

  private static final int LAYOUT_LAYOUTROUTEPLANNERWEATHER = 187;

  private static final int LAYOUT_LAYOUTROUTEPLANNERWEATHERMAP = 188;

  private static final int LAYOUT_LAYOUTROUTEPREFSBIKE = 189;

  private static final int LAYOUT_LAYOUTROUTEPREFSBOAT = 190;

  private static final int LAYOUT_LAYOUTROUTEPREFSCAR = 191;

  private static final int LAYOUT_LAYOUTROUTEPREFSSKI = 192;

  private static final int LAYOUT_LAYOUTROUTEPREFSWALK = 193;

  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 194;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYFILTERS = 195;

  private static final int LAYOUT_LAYOUTSEARCHERROR = 196;

  private static final int LAYOUT_LAYOUTSEARCHFILTERSELECTBOX = 197;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 198;

  private static final int LAYOUT_LAYOUTSETTINGSITEMTONEXTSCREEN = 199;

  private static final int LAYOUT_LAYOUTTOOLTIP = 200;

  private static final int LAYOUT_LAYOUTTRACKPLACE = 201;

  private static final int LAYOUT_LAYOUTTRIPPLANNERPANEL = 202;

  private static final int LAYOUT_LAYOUTTRIPPOINTNEARBY = 203;

  private static final int LAYOUT_LAYOUTTRIPSTART = 204;

  private static final int LAYOUT_LISTACTIVITY = 205;

  private static final int LAYOUT_LISTCATALOGUEHEADER = 206;

  private static final int LAYOUT_LISTCUSTOMPOINT = 207;

  private static final int LAYOUT_LISTDEBUGEVENT = 208;

  private static final int LAYOUT_LISTDEBUGTRACK = 209;

  private static final int LAYOUT_LISTDONOTLINK = 210;

  private static final int LAYOUT_LISTFOLDER = 211;

  private static final int LAYOUT_LISTMYMAPSACTION = 212;

  private static final int LAYOUT_LISTMYMAPSACTIVITY = 213;

  private static final int LAYOUT_LISTMYMAPSFOLDER = 214;

  private static final int LAYOUT_LISTMYMAPSFOLDERHEADER = 215;

  private static final int LAYOUT_LISTMYMAPSHOMEWORK = 216;

  private static final int LAYOUT_LISTMYMAPSITEM = 217;

  private static final int LAYOUT_LISTMYMAPSLABEL = 218;

  private static final int LAYOUT_LISTMYMAPSLOADING = 219;

  private static final int LAYOUT_LISTMYMAPSMULTISELECTION = 220;

  private static final int LAYOUT_LISTNAVIGATIONVOICE = 221;

  private static final int LAYOUT_LISTPOI = 222;

  private static final int LAYOUT_LISTREGION = 223;

  private static final int LAYOUT_LISTREVIEWSLOADING = 224;

  private static final int LAYOUT_LISTREVIEWSMYRATINGTITLE = 225;

  private static final int LAYOUT_LISTREVIEWSNOTRATED = 226;

  private static final int LAYOUT_LISTREVIEWSOTHER = 227;

  private static final int LAYOUT_LISTREVIEWSOTHERTITLE = 228;

  private static final int LAYOUT_LISTROUTECOUNTRY = 229;

  private static final int LAYOUT_LISTSEARCHACTIONHEADER = 230;

  private static final int LAYOUT_LISTSEARCHCATEGORYCAROUSEL = 231;

  private static final int LAYOUT_LISTSEARCHCATEGORYCHIP = 232;

  private static final int LAYOUT_LISTSEARCHCATEGORYSUGGESTION = 233;

  private static final int LAYOUT_LISTSEARCHCORRECTED = 234;

  private static final int LAYOUT_LISTSEARCHCORRECTEDRESULTORIGINALEMPTY = 235;

  private static final int LAYOUT_LISTSEARCHCORRECTION = 236;

  private static final int LAYOUT_LISTSEARCHEMPTYSUGGESTIONS = 237;

  private static final int LAYOUT_LISTSEARCHFILTERBUTTON = 238;

  private static final int LAYOUT_LISTSEARCHFILTERSELECTBOX = 239;

  private static final int LAYOUT_LISTSEARCHFILTERS = 240;

  private static final int LAYOUT_LISTSEARCHHISTORY = 241;

  private static final int LAYOUT_LISTSEARCHHISTORYQUERYSUGGESTION = 242;

  private static final int LAYOUT_LISTSEARCHHISTORYHEADER = 243;

  private static final int LAYOUT_LISTSEARCHHOMEWORKRICH = 244;

  private static final int LAYOUT_LISTSEARCHHOMEWORKSIMPLE = 245;

  private static final int LAYOUT_LISTSEARCHLABELSUGGESTION = 246;

  private static final int LAYOUT_LISTSEARCHLOCATIONMAPSEARCH = 247;

  private static final int LAYOUT_LISTSEARCHLOGIN = 248;

  private static final int LAYOUT_LISTSEARCHMYMAPSCHIP = 249;

  private static final int LAYOUT_LISTSEARCHMYMAPSSUGGESTION = 250;

  private static final int LAYOUT_LISTSEARCHONLINESTATUS = 251;

  private static final int LAYOUT_LISTSEARCHPOISUGGESTION = 252;

  private static final int LAYOUT_LISTSEARCHREPORT = 253;

  private static final int LAYOUT_LISTSEARCHSEARCHPOI = 254;

  private static final int LAYOUT_LISTSETTINGSLANGUAGE = 255;

  private static final int LAYOUT_LISTSTORAGE = 256;

  private static final int LAYOUT_LISTTRACKTYPE = 257;

  private static final int LAYOUT_LISTUSERLICENCE = 258;

  private static final int LAYOUT_MOODSWITCHERLAYOUT = 259;

  private static final int LAYOUT_NAVIGATIONFINISHPANEL = 260;

  private static final int LAYOUT_NAVIGATIONTRAFFICPANEL = 261;

  private static final int LAYOUT_PAGEMYMAPSITEM = 262;

  private static final int LAYOUT_PAGEMYMAPSREVIEW = 263;

  private static final int LAYOUT_TOPMENUEMPTYSPACE = 264;

  private static final int LAYOUT_TOPMENUEMPTYSPACELARGE = 265;

  private static final int LAYOUT_TOPMENUTRACKERDETAIL = 266;

  private static final int LAYOUT_TOPMENUTRACKEROVERVIEW = 267;

  private static final int LAYOUT_TOPMENUWIDGETBASELAYOUT = 268;

  private static final int LAYOUT_TRACKTYPESWITCHERLAYOUT = 269;

  private static final int LAYOUT_TRACKERACTIONSPANEL = 270;

  private static final int LAYOUT_TRACKEROVERVIEWPANELCOLLAPSED = 271;

  private static final int LAYOUT_TRACKEROVERVIEWPANELEXPANDED = 272;

  private static final int LAYOUT_WIDGETMAPSTYLE = 273;

  private static final int LAYOUT_WIDGETROUTETIMEPICKER = 274;

  /**
   * The highest id, 275, equals the number of constants declared above. It also equals the initial
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below. Adding a layout means raising both, though
   * a capacity that is too small only costs a regrowth, not a failure.
   */
  private static final int LAYOUT_WIDGETROUTETIMEPICKERITEM = 275;

  /**
   * Maps keys to the private LAYOUT_* ids above, one entry per binding layout. Because a missing
   * key returns 0, a caller can test the result against 0 to detect a layout this mapper does not
   * handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

}
