/*
 * Turns an inflated layout into its binding object and answers the reverse lookups that a data
 * binding mapper must serve. getDataBinder converts the R.layout value into a private id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then passes the id and the tag
 * to one of seven block methods, which accept only the exact tag recorded for that id. getLayoutId
 * maps a tag string back to an R.layout value through InnerLayoutIdLookup, and convertBrIdToString
 * maps a variable id to its name through InnerBrLookup. All three tables are static, filled once
 * at class initialization and only read afterwards.
 */
package cz.obrirel.mapy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.databinding.ActionSearchBindingImpl;
import cz.obrirel.mapy.databinding.ActivityAutoSupportBindingImpl;
import cz.obrirel.mapy.databinding.ActivityMapBindingImpl;
import cz.obrirel.mapy.databinding.ActivityMapDebugBindingImpl;
import cz.obrirel.mapy.databinding.CovidSettingsBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerHeaderBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerInfectedBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerOnboardingBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerRunningBindingImpl;
import cz.obrirel.mapy.databinding.DatabindingBindingImpl;
import cz.obrirel.mapy.databinding.DetailActionButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailActionButtonsBindingImpl;
import cz.obrirel.mapy.databinding.DetailAddressBindingImpl;
import cz.obrirel.mapy.databinding.DetailAnonymousContactBindingImpl;
import cz.obrirel.mapy.databinding.DetailBookingCategoryBindingImpl;
import cz.obrirel.mapy.databinding.DetailBookingHotelStarsBindingImpl;
import cz.obrirel.mapy.databinding.DetailBookingMainActionBindingImpl;
import cz.obrirel.mapy.databinding.DetailBookingRatingBindingImpl;
import cz.obrirel.mapy.databinding.DetailButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailCompactHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailContactsBindingImpl;
import cz.obrirel.mapy.databinding.DetailDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.DetailEmptyPlaceholderBindingImpl;
import cz.obrirel.mapy.databinding.DetailFavouriteInfoBindingImpl;
import cz.obrirel.mapy.databinding.DetailFavouriteOwnerInfoBindingImpl;
import cz.obrirel.mapy.databinding.DetailGalleryBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericLinkBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericTableBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericTextBindingImpl;
import cz.obrirel.mapy.databinding.DetailGpsBindingImpl;
import cz.obrirel.mapy.databinding.DetailGpsRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailHeaderLoadingBindingImpl;
import cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBindingImpl;
import cz.obrirel.mapy.databinding.DetailIconButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailInactiveBindingImpl;
import cz.obrirel.mapy.databinding.DetailInactiveLayoutBindingImpl;
import cz.obrirel.mapy.databinding.DetailLeafletOfferBindingImpl;
import cz.obrirel.mapy.databinding.DetailLeafletOffersBindingImpl;
import cz.obrirel.mapy.databinding.DetailLoadingErrorBindingImpl;
import cz.obrirel.mapy.databinding.DetailLoadingIndicatorBindingImpl;
import cz.obrirel.mapy.databinding.DetailLocationBindingImpl;
import cz.obrirel.mapy.databinding.DetailLocationRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailNavigationControlsBindingImpl;
import cz.obrirel.mapy.databinding.DetailOfferRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailOffersBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpenSeasonBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningDayBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBindingImpl;
import cz.obrirel.mapy.databinding.DetailPartnersBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingAddRatingButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingAddRatingStarsBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingContainerBottomBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingContainerTopBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderBookingBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderCollapsableBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderFixedBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderPriceAndAvailabilityBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingMyRatingOutdatedBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingMyRatingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingNotManyReviewsBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.DetailReviewListBindingImpl;
import cz.obrirel.mapy.databinding.DetailSectionAdvertTitleBindingImpl;
import cz.obrirel.mapy.databinding.DetailSectionTitleBindingImpl;
import cz.obrirel.mapy.databinding.DetailSimpleDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.DetailSimpleHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailSourcesBindingImpl;
import cz.obrirel.mapy.databinding.DetailTableReservationBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficButtonsBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficClosureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficSeasonClosureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficTitleBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportDepartureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportLineBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportLineWideBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportNoLinesBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportTypeBindingImpl;
import cz.obrirel.mapy.databinding.DetailWeatherBindingImpl;
import cz.obrirel.mapy.databinding.DetailWeatherTabBindingImpl;
import cz.obrirel.mapy.databinding.DetailWhiteTrailBindingImpl;
import cz.obrirel.mapy.databinding.DetailWhiteTrailTitleBindingImpl;
import cz.obrirel.mapy.databinding.DialogAppNewsBindingImpl;
import cz.obrirel.mapy.databinding.DialogCardBindingImpl;
import cz.obrirel.mapy.databinding.DialogChangeStorageBindingImpl;
import cz.obrirel.mapy.databinding.DialogChangeStorageListItemBindingImpl;
import cz.obrirel.mapy.databinding.DialogFavouriteSaveBindingImpl;
import cz.obrirel.mapy.databinding.DialogGpxExportBindingImpl;
import cz.obrirel.mapy.databinding.DialogKillswitchInfoBindingImpl;
import cz.obrirel.mapy.databinding.DialogLanguageSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogMymapsFoldersBindingImpl;
import cz.obrirel.mapy.databinding.DialogMymapsPublicSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogNavigationBluetoothBindingImpl;
import cz.obrirel.mapy.databinding.DialogNavigationVoiceBindingImpl;
import cz.obrirel.mapy.databinding.DialogPromoRatingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogPromoRatingsFooterBindingImpl;
import cz.obrirel.mapy.databinding.DialogRouteDepartureTimeBindingImpl;
import cz.obrirel.mapy.databinding.DialogRouteSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogTrackSaveBindingImpl;
import cz.obrirel.mapy.databinding.DialogTrafficReportBindingImpl;
import cz.obrirel.mapy.databinding.DummyLayoutBindingImpl;
import cz.obrirel.mapy.databinding.FavouriteTrackTypePickerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentActionsheetBindingImpl;
import cz.obrirel.mapy.databinding.FragmentApplicationwindowBindingImpl;
import cz.obrirel.mapy.databinding.FragmentBottomAppMenuBindingImpl;
import cz.obrirel.mapy.databinding.FragmentCovidTrackerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentCustompointsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentDebugBindingImpl;
import cz.obrirel.mapy.databinding.FragmentDetailRatingBindingImpl;
import cz.obrirel.mapy.databinding.FragmentFirstaidBindingImpl;
import cz.obrirel.mapy.databinding.FragmentFirstaidListBindingImpl;
import cz.obrirel.mapy.databinding.FragmentHistoryDetailBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapCardlayoutBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapLocationpickBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapNavigationBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapNavigationBindingLandImpl;
import cz.obrirel.mapy.databinding.FragmentMapScreenshoterBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapstyleswitchBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMeasurementBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsActivitiesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsActivityBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsFolderBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsFolderLoadingBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsMultiselectionBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsPathBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsPlacesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsTrackBindingImpl;
import cz.obrirel.mapy.databinding.FragmentNavigationBindingImpl;
import cz.obrirel.mapy.databinding.FragmentNavigationPreferencesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentNewPoidetailBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOfflinecatalogueBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOnboardingBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOnboardingBindingLandImpl;
import cz.obrirel.mapy.databinding.FragmentPhotodetailBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPhotouploaderBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoiReviewsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoidetailBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoipickerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentRatingEditBindingImpl;
import cz.obrirel.mapy.databinding.FragmentRatingNewBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewArchiveBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewReactionBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewReportBindingImpl;
import cz.obrirel.mapy.databinding.FragmentRoutePlannerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSearchBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSearchMapBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSearchPickBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsAppBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsContentBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsMapBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsUnitSystemBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSystemReportBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerDebuggerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerOverviewBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerPrestartBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTripPlannerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentUserLicenceBindingImpl;
import cz.obrirel.mapy.databinding.FragmentWebViewBindingImpl;
import cz.obrirel.mapy.databinding.FragmentWindyLoginBindingImpl;
import cz.obrirel.mapy.databinding.FragmentWindyWebViewBindingImpl;
import cz.obrirel.mapy.databinding.ItemRatingBookingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivitiesHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivityOverviewBindingImpl;
import cz.obrirel.mapy.databinding.LayoutAgeIndicatorBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCardActionsBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCardHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCriterionBindingImpl;
import cz.obrirel.mapy.databinding.LayoutDetailDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.LayoutDialogRateLaterBindingImpl;
import cz.obrirel.mapy.databinding.LayoutElevationBindingImpl;
import cz.obrirel.mapy.databinding.LayoutExportGpxBindingImpl;
import cz.obrirel.mapy.databinding.LayoutFirstaidImageBindingImpl;
import cz.obrirel.mapy.databinding.LayoutFirstaidTextBindingImpl;
import cz.obrirel.mapy.databinding.LayoutImageattachmentBindingImpl;
import cz.obrirel.mapy.databinding.LayoutListImageBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMenuHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMyRatingFullBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsOfflineBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsShowListBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsToolbarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNaviPrefsBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationBetterRouteOfferBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationCommandCardBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationLaneBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationMenuBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationPanelLanesBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationSpeedBindingImpl;
import cz.obrirel.mapy.databinding.LayoutOfflineSpaceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteDestinationBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePartBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePopupBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteSummaryBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerFooterBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherMapBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsBikeBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsBoatBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsCarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsSkiBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsWalkBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchEmptyBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchErrorBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchFilterSelectboxBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchToolbarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTooltipBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTrackPlaceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripPlannerPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripPointNearbyBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripStartBindingImpl;
import cz.obrirel.mapy.databinding.ListActivityBindingImpl;
import cz.obrirel.mapy.databinding.ListCatalogueHeaderBindingImpl;
import cz.obrirel.mapy.databinding.ListCustomPointBindingImpl;
import cz.obrirel.mapy.databinding.ListDebugEventBindingImpl;
import cz.obrirel.mapy.databinding.ListDebugTrackBindingImpl;
import cz.obrirel.mapy.databinding.ListDoNotLinkBindingImpl;
import cz.obrirel.mapy.databinding.ListFirstaidBindingImpl;
import cz.obrirel.mapy.databinding.ListFolderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsActionBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsActivityBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsFolderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsFolderHeaderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsHomeWorkBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsItemBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsLabelBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsLoadingBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsMultiselectionBindingImpl;
import cz.obrirel.mapy.databinding.ListNavigationVoiceBindingImpl;
import cz.obrirel.mapy.databinding.ListPhotodetailBindingImpl;
import cz.obrirel.mapy.databinding.ListPoiBindingImpl;
import cz.obrirel.mapy.databinding.ListRegionBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsLoadingBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsMyRatingTitleBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsNotRatedBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsOtherBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsOtherTitleBindingImpl;
import cz.obrirel.mapy.databinding.ListRouteCountryBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchActionheaderBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategoryCarouselBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategoryChipBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategorysuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectedBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectedResultOriginalEmptyBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchEmptySuggestionsBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFilterButtonBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFilterSelectboxBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFiltersBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryQuerySuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryheaderBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHomeWorkRichBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHomeWorkSimpleBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLabelsuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLocationMapSearchBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLoginBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchMymapsChipBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchMymapssuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchOnlinestatusBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchPoisuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchReportBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchSearchpoiBindingImpl;
import cz.obrirel.mapy.databinding.ListSettingsLanguageBindingImpl;
import cz.obrirel.mapy.databinding.ListStorageBindingImpl;
import cz.obrirel.mapy.databinding.ListTracktypeBindingImpl;
import cz.obrirel.mapy.databinding.ListUserLicenceBindingImpl;
import cz.obrirel.mapy.databinding.MenuDrawerBindingImpl;
import cz.obrirel.mapy.databinding.MoodSwitcherLayoutBindingImpl;
import cz.obrirel.mapy.databinding.NavigationFinishPanelBindingImpl;
import cz.obrirel.mapy.databinding.NavigationTrafficPanelBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailGenericTableBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailHeaderBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailLoadingErrorBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailLoadingIndicatorBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailOpeningBindingImpl;
import cz.obrirel.mapy.databinding.NewDetailSimpleHeaderBindingImpl;
import cz.obrirel.mapy.databinding.PageMymapsItemBindingImpl;
import cz.obrirel.mapy.databinding.PageMymapsReviewBindingImpl;
import cz.obrirel.mapy.databinding.Panorama3dBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuEmptySpaceBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuEmptySpaceLargeBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuTrackerDetailBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuTrackerOverviewBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuwidgetBaseLayoutBindingImpl;
import cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBindingImpl;
import cz.obrirel.mapy.databinding.TrackerActionsPanelBindingImpl;
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBindingImpl;
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBindingImpl;
import cz.obrirel.mapy.databinding.WidgetMapStyleBindingImpl;
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerBindingImpl;
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It keys every binding layout to a small
 * private int, from 1 to 307, stored in INTERNAL_LAYOUT_ID_LOOKUP. These ints are private and mean
 * nothing outside this class, so they may be renumbered freely as long as every use here changes
 * with them.
 *
 * Data binder mapper. The lookup below maps a layout id to the matching generated
 * binding implementation, checking the layout tag first.
 *
 * Maps a layout's numeric id and its root view's tag to a binding instance. Each case pairs one id
 * with one layout name, and the id and the tag literal in that case must name the same layout. If
 * they drift apart, every inflation of that layout throws instead of binding.
 *
 * Resolves the generated binding class for a view from two inputs: the internal layout id and the
 * tag found on the view. Each id selects one layout name. The tag must then match one of that
 * layout's tag strings exactly, or the call throws. Adding a layout means adding a case whose id,
 * tag string and binding class all agree.
 *
 * Maps a layout id and the tag found on its root view to the binding class for that layout. The
 * range 151 to 200 is held in internalGetViewDataBinding3, one case per layout.
 *
 * Each id is paired with exactly one tag literal and one binding class. The tag is the layout name
 * with a "layout/" prefix and a "_0" suffix, and the error text repeats the bare layout name. When
 * a layout is renamed, all three in its case must change together, or a view carrying the new tag
 * will be rejected with an IllegalArgumentException.
 *
 * Data-binding mapper for this module. The nested class InnerLayoutIdLookup holds the table that
 * resolves a layout key to its layout resource id.
 *
 * Data binding mapper for the app package, holding the table (InnerBrLookup) that turns binding
 * variable ids back into their names.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids begin at 1, not 0, because SparseIntArray.get answers 0 for a missing key. A layout
   * numbered 0 here would look unknown to getDataBinder, which would return null for it without
   * ever reading its tag. The case labels in the block methods are bare numbers, not these names,
   * so the value here and the matching case label must always be changed together.
   */
  private static final int LAYOUT_ACTIONSEARCH = 1;

  /**
   * With value 2 the dispatch computes (2 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0. Ids 1 through 50 all share that method, and within it only the
   * case label decides which tag is expected.
   */
  private static final int LAYOUT_ACTIVITYAUTOSUPPORT = 2;

  /**
   * The static block pairs this value with R.layout.activity_map, and case 3 of the first block
   * method expects "layout/activity_map_0". If only the constant were renumbered, say to 4, the
   * layout would land on case 4. That case expects the activity_map_debug tag, so every inflation
   * of activity_map would throw there.
   */
  private static final int LAYOUT_ACTIVITYMAP = 3;

  /**
   * The switch cases use the literal 4, not this name. Renumbering the constant without editing
   * the case moves this layout onto whatever case now carries its new value, and the tag check in
   * that case then rejects it.
   */
  private static final int LAYOUT_ACTIVITYMAPDEBUG = 4;

  private static final int LAYOUT_COVIDSETTINGS = 5;

  private static final int LAYOUT_COVIDTRACKERHEADER = 6;

  private static final int LAYOUT_COVIDTRACKERINFECTED = 7;

  private static final int LAYOUT_COVIDTRACKERONBOARDING = 8;

  private static final int LAYOUT_COVIDTRACKERRUNNING = 9;

  /**
   * The layout here is literally named databinding, so its expected tag is "layout/databinding_0"
   * and its binding class is DatabindingBindingImpl. The value 10 still follows the same rules as
   * every other entry: positive, unique, and equal to its case label.
   */
  private static final int LAYOUT_DATABINDING = 10;

  /**
   * Ids 11 and 12 differ only by a trailing s in the layout name. Every case compares with equals
   * on the whole string, so "layout/detail_action_buttons_0" can never satisfy case 11, and the
   * singular tag can never satisfy case 12.
   */
  private static final int LAYOUT_DETAILACTIONBUTTON = 11;

  private static final int LAYOUT_DETAILACTIONBUTTONS = 12;

  private static final int LAYOUT_DETAILADDRESS = 13;

  private static final int LAYOUT_DETAILANONYMOUSCONTACT = 14;

  private static final int LAYOUT_DETAILBOOKINGCATEGORY = 15;

  /**
   * detail_button (16) is a separate layout from detail_action_button (11), detail_icon_button
   * (30) and detail_rating_button (49). Because each case tests the full tag rather than a suffix,
   * these four button layouts never accept each other's views.
   */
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

  /**
   * detail_header (28) and detail_header_loading (281) are separate ids that sit in different
   * blocks, 0 and 5. Their tags share a prefix, but the equals test keeps them apart, so neither
   * case ever builds the other's class.
   */
  private static final int LAYOUT_DETAILHEADER = 28;

  private static final int LAYOUT_DETAILHEADERPHOTOUPLOAD = 29;

  private static final int LAYOUT_DETAILICONBUTTON = 30;

  private static final int LAYOUT_DETAILINACTIVE = 31;

  private static final int LAYOUT_DETAILINACTIVELAYOUT = 32;

  private static final int LAYOUT_DETAILLEAFLETOFFER = 33;

  /**
   * Ids 33 and 34 are the singular and plural leaflet offer layouts. They sit next to each other
   * because ids 1 to 275 follow name order, and the trailing s alone decides which case accepts a
   * tag.
   */
  private static final int LAYOUT_DETAILLEAFLETOFFERS = 34;

  /**
   * detail_loading_error keeps id 35, while new_detail_loading_error has 304. They are distinct
   * layouts, each with its own tag and its own binding class, and they are served by different
   * block methods, 0 and 6.
   */
  private static final int LAYOUT_DETAILLOADINGERROR = 35;

  private static final int LAYOUT_DETAILLOADINGINDICATOR = 36;

  private static final int LAYOUT_DETAILLOCATION = 37;

  private static final int LAYOUT_DETAILLOCATIONROW = 38;

  private static final int LAYOUT_DETAILNAVIGATIONCONTROLS = 39;

  private static final int LAYOUT_DETAILOFFERROW = 40;

  private static final int LAYOUT_DETAILOFFERS = 41;

  private static final int LAYOUT_DETAILOPENSEASON = 42;

  /**
   * detail_opening (43) and new_detail_opening (306) stay apart in the same way. A view tagged
   * "layout/new_detail_opening_0" that reached case 43 would be rejected with an
   * IllegalArgumentException naming detail_opening.
   */
  private static final int LAYOUT_DETAILOPENING = 43;

  private static final int LAYOUT_DETAILOPENINGDAY = 44;

  private static final int LAYOUT_DETAILOPENINGLAYOUT = 45;

  private static final int LAYOUT_DETAILPARTNERS = 46;

  private static final int LAYOUT_DETAILRATINGADDRATINGBUTTON = 47;

  private static final int LAYOUT_DETAILRATINGADDRATINGSTARS = 48;

  private static final int LAYOUT_DETAILRATINGBUTTON = 49;

  /**
   * 50 is the last id of the first block, because (50 - 1) / 50 = 0. The next id, 51, gives 1, so
   * this layout and the one after it are served by different methods.
   */
  private static final int LAYOUT_DETAILRATINGCONTAINERBOTTOM = 50;

  /**
   * First id of block 1. (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which starts
   * its switch at case 51.
   */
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

  /**
   * detail_simple_header at 63 has a counterpart, new_detail_simple_header, at 307, the highest
   * id. The two build different classes, and a view from one would throw in the other's case.
   */
  private static final int LAYOUT_DETAILSIMPLEHEADER = 63;

  private static final int LAYOUT_DETAILSOURCES = 64;

  private static final int LAYOUT_DETAILTABLERESERVATION = 65;

  private static final int LAYOUT_DETAILTRAFFICBUTTONS = 66;

  private static final int LAYOUT_DETAILTRAFFICCLOSURE = 67;

  private static final int LAYOUT_DETAILTRAFFICSEASONCLOSURE = 68;

  private static final int LAYOUT_DETAILTRAFFICTITLE = 69;

  /**
   * Ids 70 to 75 are the detail_transport layouts. 72 and 73, line and line_wide, are separate
   * layouts with separate classes, so the wide variant needs its own exact tag.
   */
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

  /**
   * Ids 80 to 97 hold the dialog_ layouts. (80 - 1) / 50 and (97 - 1) / 50 both give 1, so
   * internalGetViewDataBinding1 serves the whole group.
   */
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
   * Part of the same 1..307 sequence as every other constant here. Its number follows its position
   * in the list, not anything about the layout it names.
   */
  private static final int LAYOUT_DUMMYLAYOUT = 98;

  /**
   * 99 and 100 are the last two ids of block 1. The dummy_layout id 98 just before them is handled
   * by the same rule as every other layout: an exact tag or an exception.
   */
  private static final int LAYOUT_FAVOURITETRACKTYPEPICKER = 99;

  /**
   * (100 - 1) / 50 = 1, so even the round number 100 still belongs to block 1. Block 2 starts at
   * 101.
   */
  private static final int LAYOUT_FRAGMENTACTIONSHEET = 100;

  /**
   * First id of block 2. The minus one in (id - 1) / 50 is what keeps each multiple of 50 at the
   * end of its own block rather than at the start of the next one.
   */
  private static final int LAYOUT_FRAGMENTAPPLICATIONWINDOW = 101;

  private static final int LAYOUT_FRAGMENTBOTTOMAPPMENU = 102;

  private static final int LAYOUT_FRAGMENTCOVIDTRACKER = 103;

  private static final int LAYOUT_FRAGMENTCUSTOMPOINTS = 104;

  private static final int LAYOUT_FRAGMENTDEBUG = 105;

  private static final int LAYOUT_FRAGMENTMAPCARDLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTMAPLOCATIONPICK = 107;

  /**
   * One id covers two tag variants. Case 108 accepts both the default tag and the layout-land tag
   * and builds a different binding class for each, while INTERNAL_LAYOUT_ID_LOOKUP holds a single
   * entry for the layout, since both variants share one R.layout value.
   */
  private static final int LAYOUT_FRAGMENTMAPNAVIGATION = 108;

  private static final int LAYOUT_FRAGMENTMAPSCREENSHOTER = 109;

  private static final int LAYOUT_FRAGMENTMAPSTYLESWITCH = 110;

  /**
   * The layout is fragment_menudrawer, but case 111 builds MenuDrawerBindingImpl, a class without
   * the Fragment prefix. The tag and the error text still use the layout name.
   */
  private static final int LAYOUT_FRAGMENTMENUDRAWER = 111;

  /**
   * Ids 112 to 119 are the fragment_mymaps layouts, all in block 2. The later
   * fragment_mymaps_track sits at 288, in block 5, so that group is not contiguous.
   */
  private static final int LAYOUT_FRAGMENTMYMAPS = 112;

  private static final int LAYOUT_FRAGMENTMYMAPSACTIVITIES = 113;

  private static final int LAYOUT_FRAGMENTMYMAPSACTIVITY = 114;

  private static final int LAYOUT_FRAGMENTMYMAPSFOLDER = 115;

  private static final int LAYOUT_FRAGMENTMYMAPSFOLDERLOADING = 116;

  private static final int LAYOUT_FRAGMENTMYMAPSMULTISELECTION = 117;

  private static final int LAYOUT_FRAGMENTMYMAPSPATH = 118;

  private static final int LAYOUT_FRAGMENTMYMAPSPLACES = 119;

  /**
   * fragment_navigation (120) and fragment_map_navigation (108) are unrelated ids. Only 108 has a
   * landscape variant, so only its case tests two tags.
   */
  private static final int LAYOUT_FRAGMENTNAVIGATION = 120;

  private static final int LAYOUT_FRAGMENTNAVIGATIONPREFERENCES = 121;

  private static final int LAYOUT_FRAGMENTOFFLINECATALOGUE = 122;

  /**
   * Like 108, this id stands for a layout with two tag variants. Case 123 checks the default tag
   * before the landscape one.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 123;

  /**
   * The layout fragment_panorama_3d maps to Panorama3dBindingImpl, a class name without the
   * Fragment prefix. The constant also drops the underscore before 3d, but only the value 124 has
   * to match its case.
   */
  private static final int LAYOUT_FRAGMENTPANORAMA3D = 124;

  private static final int LAYOUT_FRAGMENTPHOTOUPLOADER = 125;

  private static final int LAYOUT_FRAGMENTPOIREVIEWS = 126;

  /**
   * fragment_poidetail keeps 127, and fragment_new_poidetail has 289. Both are plain
   * single-variant layouts, handled in blocks 2 and 5 respectively.
   */
  private static final int LAYOUT_FRAGMENTPOIDETAIL = 127;

  private static final int LAYOUT_FRAGMENTPOIPICKER = 128;

  private static final int LAYOUT_FRAGMENTREVIEWARCHIVE = 129;

  private static final int LAYOUT_FRAGMENTREVIEWREACTION = 130;

  private static final int LAYOUT_FRAGMENTREVIEWREPORT = 131;

  private static final int LAYOUT_FRAGMENTROUTEPLANNER = 132;

  /**
   * fragment_search (133), fragment_search_map (134) and fragment_search_pick (293) each need
   * their own exact tag. A shorter tag is never accepted as a prefix of a longer one.
   */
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

  /**
   * Last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTAGEINDICATOR = 150;

  /**
   * (151 - 1) / 50 = 3 sends this id and the next 49 to internalGetViewDataBinding3, the one block
   * method whose id parameter is named localizedLayoutId.
   */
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

  /**
   * layout_navi_prefs (166) sits before the layout_navigation_ group because its name is compared
   * as written, and "navi_" sorts before "navig": the underscore comes before the letter g.
   */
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

  /**
   * Ids 189 to 193 are the five layout_routeprefs_ layouts, one per suffix, all in block 3. Each
   * suffix is part of its tag, so each layout binds only in its own case.
   */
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

  /**
   * 200 closes block 3. It is the last case that internalGetViewDataBinding3 handles, since (200 -
   * 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTTOOLTIP = 200;

  /**
   * (201 - 1) / 50 = 4, so this is the first id served by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTTRACKPLACE = 201;

  private static final int LAYOUT_LAYOUTTRIPPLANNERPANEL = 202;

  private static final int LAYOUT_LAYOUTTRIPPOINTNEARBY = 203;

  private static final int LAYOUT_LAYOUTTRIPSTART = 204;

  /**
   * The list_ layouts of the name-ordered run start here and end at 258. 205 to 250 are in block 4
   * and 251 to 258 in block 5, so one group spans two methods.
   */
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

  /**
   * Worked path: the static block stores R.layout.list_poi against 222, (222 - 1) / 50 = 4, and
   * case 222 of internalGetViewDataBinding4 builds ListPoiBindingImpl when the view's tag is
   * "layout/list_poi_0".
   */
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

  /**
   * Last id of block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTSEARCHMYMAPSSUGGESTION = 250;

  /**
   * (251 - 1) / 50 = 5, so block 5 begins here.
   */
  private static final int LAYOUT_LISTSEARCHONLINESTATUS = 251;

  private static final int LAYOUT_LISTSEARCHPOISUGGESTION = 252;

  private static final int LAYOUT_LISTSEARCHREPORT = 253;

  private static final int LAYOUT_LISTSEARCHSEARCHPOI = 254;

  private static final int LAYOUT_LISTSETTINGSLANGUAGE = 255;

  private static final int LAYOUT_LISTSTORAGE = 256;

  private static final int LAYOUT_LISTTRACKTYPE = 257;

  private static final int LAYOUT_LISTUSERLICENCE = 258;

  /**
   * mood_switcher_layout (259) and track_type_switcher_layout (269) both end in _layout. That
   * suffix is part of the tag each case checks, so it cannot be dropped from the view's tag.
   */
  private static final int LAYOUT_MOODSWITCHERLAYOUT = 259;

  private static final int LAYOUT_NAVIGATIONFINISHPANEL = 260;

  private static final int LAYOUT_NAVIGATIONTRAFFICPANEL = 261;

  private static final int LAYOUT_PAGEMYMAPSITEM = 262;

  private static final int LAYOUT_PAGEMYMAPSREVIEW = 263;

  /**
   * topmenu_empty_space (264) and topmenu_empty_space_large (265) differ only by the _large
   * suffix. Each has its own class, and the exact tag test decides which one is built.
   */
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

  /**
   * 274 and 275, the picker and the picker item, are adjacent. The item is the last id of the
   * name-ordered run.
   */
  private static final int LAYOUT_WIDGETROUTETIMEPICKER = 274;

  /**
   * Last of the alphabetical run. The layouts after it were appended from 276 on; the highest id,
   * 307, equals the number of constants declared here. It also equals the initial
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below. Adding a layout means raising both, though
   * a capacity that is too small only costs a regrowth, not a failure.
   */
  private static final int LAYOUT_WIDGETROUTETIMEPICKERITEM = 275;

  /**
   * First id after the name-ordered run. Its name would sort among the detail_ layouts near 15,
   * but it takes the next free number instead, so from here on the ids no longer follow names.
   */
  private static final int LAYOUT_DETAILBOOKINGHOTELSTARS = 276;

  private static final int LAYOUT_DETAILBOOKINGMAINACTION = 277;

  private static final int LAYOUT_DETAILBOOKINGRATING = 278;

  /**
   * detail_gps (279) and detail_gps_row (280) are consecutive ids. Both fall in block 5, since
   * (279 - 1) / 50 = 5 and (280 - 1) / 50 = 5.
   */
  private static final int LAYOUT_DETAILGPS = 279;

  private static final int LAYOUT_DETAILGPSROW = 280;

  /**
   * detail_header_loading has 281, far from detail_header at 28. The two are handled by different
   * block methods and never share a case.
   */
  private static final int LAYOUT_DETAILHEADERLOADING = 281;

  private static final int LAYOUT_DETAILSECTIONADVERTTITLE = 282;

  private static final int LAYOUT_FRAGMENTDETAILRATING = 283;

  private static final int LAYOUT_FRAGMENTFIRSTAID = 284;

  private static final int LAYOUT_FRAGMENTFIRSTAIDLIST = 285;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 286;

  private static final int LAYOUT_FRAGMENTMEASUREMENT = 287;

  private static final int LAYOUT_FRAGMENTMYMAPSTRACK = 288;

  private static final int LAYOUT_FRAGMENTNEWPOIDETAIL = 289;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 290;

  private static final int LAYOUT_FRAGMENTRATINGEDIT = 291;

  private static final int LAYOUT_FRAGMENTRATINGNEW = 292;

  private static final int LAYOUT_FRAGMENTSEARCHPICK = 293;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 294;

  private static final int LAYOUT_FRAGMENTWINDYLOGIN = 295;

  private static final int LAYOUT_LAYOUTDETAILDESCRIPTION = 296;

  /**
   * The firstaid layouts are spread over 284, 285, 297, 298 and 299. All of them are in block 5,
   * yet their ids are not contiguous.
   */
  private static final int LAYOUT_LAYOUTFIRSTAIDIMAGE = 297;

  private static final int LAYOUT_LAYOUTFIRSTAIDTEXT = 298;

  private static final int LAYOUT_LISTFIRSTAID = 299;

  /**
   * Last id of block 5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LISTPHOTODETAIL = 300;

  /**
   * (301 - 1) / 50 = 6, so the seven new_detail_ layouts, 301 to 307, are the only ones that
   * internalGetViewDataBinding6 serves.
   */
  private static final int LAYOUT_NEWDETAILDESCRIPTION = 301;

  private static final int LAYOUT_NEWDETAILGENERICTABLE = 302;

  private static final int LAYOUT_NEWDETAILHEADER = 303;

  private static final int LAYOUT_NEWDETAILLOADINGERROR = 304;

  private static final int LAYOUT_NEWDETAILLOADINGINDICATOR = 305;

  private static final int LAYOUT_NEWDETAILOPENING = 306;

  /**
   * Block 6 is the last case in getDataBinder's switch. An id above 350 would compute 7 or more
   * and get a null binding even with a correct tag. Ids up to 350 only need a new case in
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_NEWDETAILSIMPLEHEADER = 307;

  /**
   * Maps keys to the private LAYOUT_* ids above, one entry per binding layout. Because a missing
   * key returns 0, a caller can test the result against 0 to detect a layout this mapper does not
   * handle.
   *
   * It maps layout resource ids to this mapper's internal ids, which the dispatch below splits into
   * blocks of 50. It is sized for the 307 internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(307);

  static {
    // SparseIntArray keeps its keys sorted and places each put by binary search, so the order of
    // these puts has no effect on lookups. This first put maps the R.layout value for
    // action_search to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.action_search, LAYOUT_ACTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.activity_auto_support, LAYOUT_ACTIVITYAUTOSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.activity_map_debug, LAYOUT_ACTIVITYMAPDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.covid_settings, LAYOUT_COVIDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.covid_tracker_header, LAYOUT_COVIDTRACKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.covid_tracker_infected, LAYOUT_COVIDTRACKERINFECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.covid_tracker_onboarding, LAYOUT_COVIDTRACKERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.covid_tracker_running, LAYOUT_COVIDTRACKERRUNNING);
    // An R.layout value that appears in no put here reads back as 0. getDataBinder then returns
    // null for that layout without reading the view's tag, so leaving a layout out fails quietly
    // rather than with an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.databinding, LAYOUT_DATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_action_button, LAYOUT_DETAILACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_action_buttons, LAYOUT_DETAILACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_address, LAYOUT_DETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_anonymous_contact, LAYOUT_DETAILANONYMOUSCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_booking_category, LAYOUT_DETAILBOOKINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_button, LAYOUT_DETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_compact_header, LAYOUT_DETAILCOMPACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_contacts, LAYOUT_DETAILCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_description, LAYOUT_DETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_empty_placeholder, LAYOUT_DETAILEMPTYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_favourite_info, LAYOUT_DETAILFAVOURITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_favourite_owner_info, LAYOUT_DETAILFAVOURITEOWNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_gallery, LAYOUT_DETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_generic_link, LAYOUT_DETAILGENERICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_generic_row, LAYOUT_DETAILGENERICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_generic_table, LAYOUT_DETAILGENERICTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_generic_text, LAYOUT_DETAILGENERICTEXT);
    // Maps detail_header to 28. A second put with the same key would replace the first, so each
    // layout can hold only one internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_header, LAYOUT_DETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_header_photoupload, LAYOUT_DETAILHEADERPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_icon_button, LAYOUT_DETAILICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_inactive, LAYOUT_DETAILINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_inactive_layout, LAYOUT_DETAILINACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_leaflet_offer, LAYOUT_DETAILLEAFLETOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_leaflet_offers, LAYOUT_DETAILLEAFLETOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_loading_error, LAYOUT_DETAILLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_loading_indicator, LAYOUT_DETAILLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_location, LAYOUT_DETAILLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_location_row, LAYOUT_DETAILLOCATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_navigation_controls, LAYOUT_DETAILNAVIGATIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_offer_row, LAYOUT_DETAILOFFERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_offers, LAYOUT_DETAILOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_open_season, LAYOUT_DETAILOPENSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_opening, LAYOUT_DETAILOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_opening_day, LAYOUT_DETAILOPENINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_opening_layout, LAYOUT_DETAILOPENINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_partners, LAYOUT_DETAILPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_add_rating_button, LAYOUT_DETAILRATINGADDRATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_add_rating_stars, LAYOUT_DETAILRATINGADDRATINGSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_button, LAYOUT_DETAILRATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_container_bottom, LAYOUT_DETAILRATINGCONTAINERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_container_top, LAYOUT_DETAILRATINGCONTAINERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_header_booking, LAYOUT_DETAILRATINGHEADERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_header_collapsable, LAYOUT_DETAILRATINGHEADERCOLLAPSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_header_fixed, LAYOUT_DETAILRATINGHEADERFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_header_price_and_availability, LAYOUT_DETAILRATINGHEADERPRICEANDAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_my_rating_outdated, LAYOUT_DETAILRATINGMYRATINGOUTDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_my_rating_summary, LAYOUT_DETAILRATINGMYRATINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_not_many_reviews, LAYOUT_DETAILRATINGNOTMANYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_rating_summary, LAYOUT_DETAILRATINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_review_list, LAYOUT_DETAILREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_section_title, LAYOUT_DETAILSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_simple_description, LAYOUT_DETAILSIMPLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_simple_header, LAYOUT_DETAILSIMPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_sources, LAYOUT_DETAILSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_table_reservation, LAYOUT_DETAILTABLERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_traffic_buttons, LAYOUT_DETAILTRAFFICBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_traffic_closure, LAYOUT_DETAILTRAFFICCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_traffic_season_closure, LAYOUT_DETAILTRAFFICSEASONCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_traffic_title, LAYOUT_DETAILTRAFFICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport, LAYOUT_DETAILTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport_departure, LAYOUT_DETAILTRANSPORTDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport_line, LAYOUT_DETAILTRANSPORTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport_line_wide, LAYOUT_DETAILTRANSPORTLINEWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport_no_lines, LAYOUT_DETAILTRANSPORTNOLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_transport_type, LAYOUT_DETAILTRANSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_weather, LAYOUT_DETAILWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_weather_tab, LAYOUT_DETAILWEATHERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_white_trail, LAYOUT_DETAILWHITETRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_white_trail_title, LAYOUT_DETAILWHITETRAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_app_news, LAYOUT_DIALOGAPPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_card, LAYOUT_DIALOGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_change_storage, LAYOUT_DIALOGCHANGESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_change_storage_list_item, LAYOUT_DIALOGCHANGESTORAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_favourite_save, LAYOUT_DIALOGFAVOURITESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_gpx_export, LAYOUT_DIALOGGPXEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_killswitch_info, LAYOUT_DIALOGKILLSWITCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_language_settings, LAYOUT_DIALOGLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_mymaps_folders, LAYOUT_DIALOGMYMAPSFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_mymaps_public_settings, LAYOUT_DIALOGMYMAPSPUBLICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_navigation_bluetooth, LAYOUT_DIALOGNAVIGATIONBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_navigation_voice, LAYOUT_DIALOGNAVIGATIONVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_promo_ratings, LAYOUT_DIALOGPROMORATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_promo_ratings_footer, LAYOUT_DIALOGPROMORATINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_route_departure_time, LAYOUT_DIALOGROUTEDEPARTURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_route_settings, LAYOUT_DIALOGROUTESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_track_save, LAYOUT_DIALOGTRACKSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dialog_traffic_report, LAYOUT_DIALOGTRAFFICREPORT);
    // dummy_layout is entered like any other layout, so it goes through the same tag check in case
    // 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.favourite_track_type_picker, LAYOUT_FAVOURITETRACKTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_actionsheet, LAYOUT_FRAGMENTACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_applicationwindow, LAYOUT_FRAGMENTAPPLICATIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_bottom_app_menu, LAYOUT_FRAGMENTBOTTOMAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_covid_tracker, LAYOUT_FRAGMENTCOVIDTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_custompoints, LAYOUT_FRAGMENTCUSTOMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_map_cardlayout, LAYOUT_FRAGMENTMAPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_map_locationpick, LAYOUT_FRAGMENTMAPLOCATIONPICK);
    // There is one entry for fragment_map_navigation even though two tags exist for it. The table
    // is keyed by R.layout value, which both variants share, and case 108 later uses the tag to
    // pick the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_map_navigation, LAYOUT_FRAGMENTMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_map_screenshoter, LAYOUT_FRAGMENTMAPSCREENSHOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mapstyleswitch, LAYOUT_FRAGMENTMAPSTYLESWITCH);
    // The key and the constant both carry the menudrawer name. The binding class that case 111
    // chooses later is MenuDrawerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_menudrawer, LAYOUT_FRAGMENTMENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps, LAYOUT_FRAGMENTMYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_activities, LAYOUT_FRAGMENTMYMAPSACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_activity, LAYOUT_FRAGMENTMYMAPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_folder, LAYOUT_FRAGMENTMYMAPSFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_folder_loading, LAYOUT_FRAGMENTMYMAPSFOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_multiselection, LAYOUT_FRAGMENTMYMAPSMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_path, LAYOUT_FRAGMENTMYMAPSPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_places, LAYOUT_FRAGMENTMYMAPSPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_navigation_preferences, LAYOUT_FRAGMENTNAVIGATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_offlinecatalogue, LAYOUT_FRAGMENTOFFLINECATALOGUE);
    // As with the navigation layout, this one entry serves both the default and the landscape tags
    // of fragment_onboarding. Case 123 tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    // The R.layout name has panorama_3d with an underscore, and the constant has PANORAMA3D
    // without one. Only the value 124 must match the case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_panorama_3d, LAYOUT_FRAGMENTPANORAMA3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_photouploader, LAYOUT_FRAGMENTPHOTOUPLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_poi_reviews, LAYOUT_FRAGMENTPOIREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_poidetail, LAYOUT_FRAGMENTPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_poipicker, LAYOUT_FRAGMENTPOIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_review_archive, LAYOUT_FRAGMENTREVIEWARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_review_reaction, LAYOUT_FRAGMENTREVIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_review_report, LAYOUT_FRAGMENTREVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_route_planner, LAYOUT_FRAGMENTROUTEPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_settings_app, LAYOUT_FRAGMENTSETTINGSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_settings_content, LAYOUT_FRAGMENTSETTINGSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_settings_map, LAYOUT_FRAGMENTSETTINGSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_settings_unit_system, LAYOUT_FRAGMENTSETTINGSUNITSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_system_report, LAYOUT_FRAGMENTSYSTEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_tracker_debugger, LAYOUT_FRAGMENTTRACKERDEBUGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_tracker_overview, LAYOUT_FRAGMENTTRACKEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_tracker_prestart, LAYOUT_FRAGMENTTRACKERPRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_trip_planner, LAYOUT_FRAGMENTTRIPPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_user_licence, LAYOUT_FRAGMENTUSERLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_windy_web_view, LAYOUT_FRAGMENTWINDYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.item_rating_booking_summary, LAYOUT_ITEMRATINGBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_activities_header, LAYOUT_LAYOUTACTIVITIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_activities_overview, LAYOUT_LAYOUTACTIVITIESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_activity_overview, LAYOUT_LAYOUTACTIVITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_age_indicator, LAYOUT_LAYOUTAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_card_actions, LAYOUT_LAYOUTCARDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_card_header, LAYOUT_LAYOUTCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_catalogue_header, LAYOUT_LAYOUTCATALOGUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_catalogue_update, LAYOUT_LAYOUTCATALOGUEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_criterion, LAYOUT_LAYOUTCRITERION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_dialog_rate_later, LAYOUT_LAYOUTDIALOGRATELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_elevation, LAYOUT_LAYOUTELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_export_gpx, LAYOUT_LAYOUTEXPORTGPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_imageattachment, LAYOUT_LAYOUTIMAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_list_image, LAYOUT_LAYOUTLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_menu_header, LAYOUT_LAYOUTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_my_rating_full, LAYOUT_LAYOUTMYRATINGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_mymaps_offline, LAYOUT_LAYOUTMYMAPSOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_mymaps_show_list, LAYOUT_LAYOUTMYMAPSSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_mymaps_toolbar, LAYOUT_LAYOUTMYMAPSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navi_prefs, LAYOUT_LAYOUTNAVIPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_better_route_offer, LAYOUT_LAYOUTNAVIGATIONBETTERROUTEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_command_card, LAYOUT_LAYOUTNAVIGATIONCOMMANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_command_panel, LAYOUT_LAYOUTNAVIGATIONCOMMANDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_lane, LAYOUT_LAYOUTNAVIGATIONLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_menu, LAYOUT_LAYOUTNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_panel, LAYOUT_LAYOUTNAVIGATIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_panel_lanes, LAYOUT_LAYOUTNAVIGATIONPANELLANES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_navigation_speed, LAYOUT_LAYOUTNAVIGATIONSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_offline_space, LAYOUT_LAYOUTOFFLINESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_planner_actionpanel, LAYOUT_LAYOUTPLANNERACTIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_planner_closure_info, LAYOUT_LAYOUTPLANNERCLOSUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_planner_save_info, LAYOUT_LAYOUTPLANNERSAVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_radio_button_description, LAYOUT_LAYOUTRADIOBUTTONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_route_destination, LAYOUT_LAYOUTROUTEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_route_part, LAYOUT_LAYOUTROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_route_popup, LAYOUT_LAYOUTROUTEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_route_prefs_choice, LAYOUT_LAYOUTROUTEPREFSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_route_summary, LAYOUT_LAYOUTROUTESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeplanner_footer, LAYOUT_LAYOUTROUTEPLANNERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeplanner_header, LAYOUT_LAYOUTROUTEPLANNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeplanner_weather, LAYOUT_LAYOUTROUTEPLANNERWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeplanner_weather_map, LAYOUT_LAYOUTROUTEPLANNERWEATHERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeprefs_bike, LAYOUT_LAYOUTROUTEPREFSBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeprefs_boat, LAYOUT_LAYOUTROUTEPREFSBOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeprefs_car, LAYOUT_LAYOUTROUTEPREFSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeprefs_ski, LAYOUT_LAYOUTROUTEPREFSSKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_routeprefs_walk, LAYOUT_LAYOUTROUTEPREFSWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_search_empty_filters, LAYOUT_LAYOUTSEARCHEMPTYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_search_error, LAYOUT_LAYOUTSEARCHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_search_filter_selectbox, LAYOUT_LAYOUTSEARCHFILTERSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_settings_item_to_next_screen, LAYOUT_LAYOUTSETTINGSITEMTONEXTSCREEN);
    // layout_tooltip takes 200, the last id of block 3. The next put starts block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_tooltip, LAYOUT_LAYOUTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_track_place, LAYOUT_LAYOUTTRACKPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_trip_planner_panel, LAYOUT_LAYOUTTRIPPLANNERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_trip_point_nearby, LAYOUT_LAYOUTTRIPPOINTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_trip_start, LAYOUT_LAYOUTTRIPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_activity, LAYOUT_LISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_catalogue_header, LAYOUT_LISTCATALOGUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_custom_point, LAYOUT_LISTCUSTOMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_debug_event, LAYOUT_LISTDEBUGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_debug_track, LAYOUT_LISTDEBUGTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_do_not_link, LAYOUT_LISTDONOTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_folder, LAYOUT_LISTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_action, LAYOUT_LISTMYMAPSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_activity, LAYOUT_LISTMYMAPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_folder, LAYOUT_LISTMYMAPSFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_folder_header, LAYOUT_LISTMYMAPSFOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_home_work, LAYOUT_LISTMYMAPSHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_item, LAYOUT_LISTMYMAPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_label, LAYOUT_LISTMYMAPSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_loading, LAYOUT_LISTMYMAPSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_mymaps_multiselection, LAYOUT_LISTMYMAPSMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_navigation_voice, LAYOUT_LISTNAVIGATIONVOICE);
    // list_poi gets 222, the value used in the worked path through block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_poi, LAYOUT_LISTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_region, LAYOUT_LISTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_reviews_loading, LAYOUT_LISTREVIEWSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_reviews_my_rating_title, LAYOUT_LISTREVIEWSMYRATINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_reviews_not_rated, LAYOUT_LISTREVIEWSNOTRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_reviews_other, LAYOUT_LISTREVIEWSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_reviews_other_title, LAYOUT_LISTREVIEWSOTHERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_route_country, LAYOUT_LISTROUTECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_actionheader, LAYOUT_LISTSEARCHACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_category_carousel, LAYOUT_LISTSEARCHCATEGORYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_category_chip, LAYOUT_LISTSEARCHCATEGORYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_categorysuggestion, LAYOUT_LISTSEARCHCATEGORYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_corrected, LAYOUT_LISTSEARCHCORRECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_corrected_result_original_empty, LAYOUT_LISTSEARCHCORRECTEDRESULTORIGINALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_correction, LAYOUT_LISTSEARCHCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_empty_suggestions, LAYOUT_LISTSEARCHEMPTYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_filter_button, LAYOUT_LISTSEARCHFILTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_filter_selectbox, LAYOUT_LISTSEARCHFILTERSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_filters, LAYOUT_LISTSEARCHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_history, LAYOUT_LISTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_history_query_suggestion, LAYOUT_LISTSEARCHHISTORYQUERYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_historyheader, LAYOUT_LISTSEARCHHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_home_work_rich, LAYOUT_LISTSEARCHHOMEWORKRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_home_work_simple, LAYOUT_LISTSEARCHHOMEWORKSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_labelsuggestion, LAYOUT_LISTSEARCHLABELSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_location_map_search, LAYOUT_LISTSEARCHLOCATIONMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_login, LAYOUT_LISTSEARCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_mymaps_chip, LAYOUT_LISTSEARCHMYMAPSCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_mymapssuggestion, LAYOUT_LISTSEARCHMYMAPSSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_onlinestatus, LAYOUT_LISTSEARCHONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_poisuggestion, LAYOUT_LISTSEARCHPOISUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_report, LAYOUT_LISTSEARCHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_search_searchpoi, LAYOUT_LISTSEARCHSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_settings_language, LAYOUT_LISTSETTINGSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_storage, LAYOUT_LISTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_tracktype, LAYOUT_LISTTRACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_user_licence, LAYOUT_LISTUSERLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.mood_switcher_layout, LAYOUT_MOODSWITCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.navigation_finish_panel, LAYOUT_NAVIGATIONFINISHPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.navigation_traffic_panel, LAYOUT_NAVIGATIONTRAFFICPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.page_mymaps_item, LAYOUT_PAGEMYMAPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.page_mymaps_review, LAYOUT_PAGEMYMAPSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.topmenu_empty_space, LAYOUT_TOPMENUEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.topmenu_empty_space_large, LAYOUT_TOPMENUEMPTYSPACELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.topmenu_tracker_detail, LAYOUT_TOPMENUTRACKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.topmenu_tracker_overview, LAYOUT_TOPMENUTRACKEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.topmenuwidget_base_layout, LAYOUT_TOPMENUWIDGETBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.track_type_switcher_layout, LAYOUT_TRACKTYPESWITCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.tracker_actions_panel, LAYOUT_TRACKERACTIONSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.tracker_overview_panel_collapsed, LAYOUT_TRACKEROVERVIEWPANELCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.tracker_overview_panel_expanded, LAYOUT_TRACKEROVERVIEWPANELEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.widget_map_style, LAYOUT_WIDGETMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.widget_route_time_picker, LAYOUT_WIDGETROUTETIMEPICKER);
    // Last put of the name-ordered run, 275. Every put below gets 276 or more, in put order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.widget_route_time_picker_item, LAYOUT_WIDGETROUTETIMEPICKERITEM);
    // First put after the name-ordered run, 276. Because the cases use literal numbers, this
    // layout binds only when the constant, this put and case 276 in internalGetViewDataBinding5
    // all carry the same value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_booking_hotel_stars, LAYOUT_DETAILBOOKINGHOTELSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_booking_main_action, LAYOUT_DETAILBOOKINGMAINACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_booking_rating, LAYOUT_DETAILBOOKINGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_gps, LAYOUT_DETAILGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_gps_row, LAYOUT_DETAILGPSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_header_loading, LAYOUT_DETAILHEADERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.detail_section_advert_title, LAYOUT_DETAILSECTIONADVERTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_detail_rating, LAYOUT_FRAGMENTDETAILRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_firstaid, LAYOUT_FRAGMENTFIRSTAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_firstaid_list, LAYOUT_FRAGMENTFIRSTAIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_mymaps_track, LAYOUT_FRAGMENTMYMAPSTRACK);
    // fragment_new_poidetail gets 289 here. Where the put sits changes only its internal number,
    // not how the lookup finds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_new_poidetail, LAYOUT_FRAGMENTNEWPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_photodetail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_rating_edit, LAYOUT_FRAGMENTRATINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_rating_new, LAYOUT_FRAGMENTRATINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_search_pick, LAYOUT_FRAGMENTSEARCHPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.fragment_windy_login, LAYOUT_FRAGMENTWINDYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_detail_description, LAYOUT_LAYOUTDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_firstaid_image, LAYOUT_LAYOUTFIRSTAIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.layout_firstaid_text, LAYOUT_LAYOUTFIRSTAIDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_firstaid, LAYOUT_LISTFIRSTAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.list_photodetail, LAYOUT_LISTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_description, LAYOUT_NEWDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_generic_table, LAYOUT_NEWDETAILGENERICTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_header, LAYOUT_NEWDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_loading_error, LAYOUT_NEWDETAILLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_loading_indicator, LAYOUT_NEWDETAILLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_opening, LAYOUT_NEWDETAILOPENING);
    // Last put, 307. The table now holds 307 entries, which matches the capacity it was created
    // with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.obrirel.mapy.R.layout.new_detail_simple_header, LAYOUT_NEWDETAILSIMPLEHEADER);
  }

  /**
   * Serves internal ids 1 to 50, which getDataBinder sends here when (id - 1) / 50 is 0. Each case
   * either returns a new binding for the one tag it accepts or throws IllegalArgumentException,
   * naming the layout and echoing the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // A call with R.layout.action_search arrives here as 1. The tag must be the String
      // "layout/action_search_0". A tag object of another type fails even if its toString matches,
      // because String.equals accepts only String arguments.
      case  1: {
        if ("layout/action_search_0".equals(tag)) {
          return new ActionSearchBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag it received. String
        // concatenation calls the tag's toString, so a tag that is not a String shows its own text
        // here.
        throw new IllegalArgumentException("The tag for action_search is invalid. Received: " + tag);
      }
      case  2: {
        // The literal is the receiver of equals, so this test would not throw on a null tag.
        // getDataBinder rejects a null tag before calling, so in every case of every block method
        // the tag is non-null.
        if ("layout/activity_auto_support_0".equals(tag)) {
          return new ActivityAutoSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_support is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_map_0".equals(tag)) {
          // ActivityMapBindingImpl is built from the same component and view that were passed to
          // getDataBinder. This method does nothing else with them.
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      // activity_map_debug has its own case, 4. The activity_map tag from case 3 fails here, since
      // equals needs the whole string, including the _debug part.
      case  4: {
        if ("layout/activity_map_debug_0".equals(tag)) {
          return new ActivityMapDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_debug is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/covid_settings_0".equals(tag)) {
          // Each successful case creates a new binding object and keeps no reference to it. Two
          // calls with the same view therefore build two separate objects.
          return new CovidSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_settings is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/covid_tracker_header_0".equals(tag)) {
          return new CovidTrackerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_header is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/covid_tracker_infected_0".equals(tag)) {
          return new CovidTrackerInfectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_infected is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/covid_tracker_onboarding_0".equals(tag)) {
          return new CovidTrackerOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_onboarding is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/covid_tracker_running_0".equals(tag)) {
          return new CovidTrackerRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_running is invalid. Received: " + tag);
      }
      // Only "layout/databinding_0" matches. A tag of "layout/databinding" without the _0 suffix
      // reaches the throw below.
      case  10: {
        if ("layout/databinding_0".equals(tag)) {
          return new DatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databinding is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/detail_action_button_0".equals(tag)) {
          return new DetailActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_action_button is invalid. Received: " + tag);
      }
      // For id 12 the plural name is required. A view tagged for id 11 fails here, with a message
      // naming detail_action_buttons.
      case  12: {
        if ("layout/detail_action_buttons_0".equals(tag)) {
          return new DetailActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_action_buttons is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/detail_address_0".equals(tag)) {
          return new DetailAddressBindingImpl(component, view);
        }
        // Throwing instead of returning null means a view with the wrong tag is never bound with
        // this class. The caller sees the exception rather than a missing binding.
        throw new IllegalArgumentException("The tag for detail_address is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/detail_anonymous_contact_0".equals(tag)) {
          return new DetailAnonymousContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_anonymous_contact is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/detail_booking_category_0".equals(tag)) {
          return new DetailBookingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_booking_category is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/detail_button_0".equals(tag)) {
          return new DetailButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_button is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/detail_compact_header_0".equals(tag)) {
          return new DetailCompactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_compact_header is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/detail_contacts_0".equals(tag)) {
          return new DetailContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_contacts is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/detail_description_0".equals(tag)) {
          return new DetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_description is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/detail_empty_placeholder_0".equals(tag)) {
          return new DetailEmptyPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_empty_placeholder is invalid. Received: " + tag);
      }
      // detail_favourite_info (21) and detail_favourite_owner_info (22) differ by the word owner
      // in the middle. Neither tag passes the other case.
      case  21: {
        if ("layout/detail_favourite_info_0".equals(tag)) {
          return new DetailFavouriteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_favourite_info is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/detail_favourite_owner_info_0".equals(tag)) {
          return new DetailFavouriteOwnerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_favourite_owner_info is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/detail_gallery_0".equals(tag)) {
          return new DetailGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_gallery is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/detail_generic_link_0".equals(tag)) {
          return new DetailGenericLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_link is invalid. Received: " + tag);
      }
      // Ids 24 to 27 are the four detail_generic_ layouts. The row, table, link and text bindings
      // are chosen first by id and then confirmed by tag.
      case  25: {
        if ("layout/detail_generic_row_0".equals(tag)) {
          return new DetailGenericRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_row is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/detail_generic_table_0".equals(tag)) {
          // The new_detail_generic_table layout at 302 builds a different class,
          // NewDetailGenericTableBindingImpl, so this case must stay tied to detail_generic_table.
          return new DetailGenericTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_table is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/detail_generic_text_0".equals(tag)) {
          return new DetailGenericTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_text is invalid. Received: " + tag);
      }
      // A tag of "layout/detail_header_loading_0" fails here. That layout has id 281, and the tag
      // for this id must end right after detail_header, followed by _0.
      case  28: {
        if ("layout/detail_header_0".equals(tag)) {
          return new DetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/detail_header_photoupload_0".equals(tag)) {
          return new DetailHeaderPhotouploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header_photoupload is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/detail_icon_button_0".equals(tag)) {
          return new DetailIconButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_icon_button is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/detail_inactive_0".equals(tag)) {
          return new DetailInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_inactive is invalid. Received: " + tag);
      }
      // The class for detail_inactive_layout is DetailInactiveLayoutBindingImpl. The word layout
      // belongs to the layout name, so it appears in the tag, in the class and in the error text.
      case  32: {
        if ("layout/detail_inactive_layout_0".equals(tag)) {
          return new DetailInactiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_inactive_layout is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/detail_leaflet_offer_0".equals(tag)) {
          return new DetailLeafletOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_leaflet_offer is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/detail_leaflet_offers_0".equals(tag)) {
          return new DetailLeafletOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_leaflet_offers is invalid. Received: " + tag);
      }
      // Pairs with 304, new_detail_loading_error: the same wording after the prefix, but a
      // different tag and class. A view from either layout binds only in its own case.
      case  35: {
        if ("layout/detail_loading_error_0".equals(tag)) {
          return new DetailLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_loading_error is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/detail_loading_indicator_0".equals(tag)) {
          return new DetailLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_loading_indicator is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/detail_location_0".equals(tag)) {
          return new DetailLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_location is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/detail_location_row_0".equals(tag)) {
          return new DetailLocationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_location_row is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/detail_navigation_controls_0".equals(tag)) {
          return new DetailNavigationControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_navigation_controls is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/detail_offer_row_0".equals(tag)) {
          return new DetailOfferRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_offer_row is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/detail_offers_0".equals(tag)) {
          return new DetailOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_offers is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/detail_open_season_0".equals(tag)) {
          return new DetailOpenSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_open_season is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/detail_opening_0".equals(tag)) {
          return new DetailOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/detail_opening_day_0".equals(tag)) {
          return new DetailOpeningDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening_day is invalid. Received: " + tag);
      }
      // detail_opening_layout at 45 is a third opening layout next to 43 and 44. Its tag has
      // _layout before the _0 suffix.
      case  45: {
        if ("layout/detail_opening_layout_0".equals(tag)) {
          return new DetailOpeningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/detail_partners_0".equals(tag)) {
          return new DetailPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_partners is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/detail_rating_add_rating_button_0".equals(tag)) {
          return new DetailRatingAddRatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_add_rating_button is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/detail_rating_add_rating_stars_0".equals(tag)) {
          return new DetailRatingAddRatingStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_add_rating_stars is invalid. Received: " + tag);
      }
      // detail_rating_button (49) is not detail_rating_add_rating_button (47). The exact match
      // keeps each in its own case, although both end in _button_0.
      case  49: {
        if ("layout/detail_rating_button_0".equals(tag)) {
          return new DetailRatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_button is invalid. Received: " + tag);
      }
      // Last case of this block. (50 - 1) / 50 = 0 is why 50 belongs here and not in
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/detail_rating_container_bottom_0".equals(tag)) {
          return new DetailRatingContainerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_container_bottom is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case that either returns or throws, so a call from getDataBinder
    // never ends here. Only an id outside 1 to 50 would, and the dispatch never passes one.
    return null;
  }

  /**
   * Serves ids 51 to 100, which have quotient 1 in getDataBinder. Each case accepts one tag,
   * returns a new binding for it, and throws for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch runs on the internal id, so only cases 51 to 100 can match here.
    switch(internalId) {
        // First case of this block. getDataBinder computes (51 - 1) / 50 = 1 for it.
        case  51: {
          if ("layout/detail_rating_container_top_0".equals(tag)) {
            return new DetailRatingContainerTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_container_top is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/detail_rating_header_booking_0".equals(tag)) {
            return new DetailRatingHeaderBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_booking is invalid. Received: " + tag);
        }
        // The tag keeps the spelling collapsable exactly. A view whose tag is spelled any other
        // way throws here.
        case  53: {
          if ("layout/detail_rating_header_collapsable_0".equals(tag)) {
            return new DetailRatingHeaderCollapsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_collapsable is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/detail_rating_header_fixed_0".equals(tag)) {
            return new DetailRatingHeaderFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_fixed is invalid. Received: " + tag);
        }
        // This block's longest layout name. The tag must still match in full, including the _0
        // suffix.
        case  55: {
          if ("layout/detail_rating_header_price_and_availability_0".equals(tag)) {
            return new DetailRatingHeaderPriceAndAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_price_and_availability is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/detail_rating_my_rating_outdated_0".equals(tag)) {
            return new DetailRatingMyRatingOutdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_my_rating_outdated is invalid. Received: " + tag);
        }
        // Ids 56 and 57 share my_rating. The suffix, outdated or summary, decides which case
        // accepts the tag.
        case  57: {
          if ("layout/detail_rating_my_rating_summary_0".equals(tag)) {
            return new DetailRatingMyRatingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_my_rating_summary is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/detail_rating_not_many_reviews_0".equals(tag)) {
            return new DetailRatingNotManyReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_not_many_reviews is invalid. Received: " + tag);
        }
        // detail_rating_summary (59) against detail_rating_my_rating_summary (57): both end in
        // _summary_0, yet neither passes the other's equals test.
        case  59: {
          if ("layout/detail_rating_summary_0".equals(tag)) {
            return new DetailRatingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_summary is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/detail_review_list_0".equals(tag)) {
            return new DetailReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_review_list is invalid. Received: " + tag);
        }
        // detail_section_title at 61 has a sibling, detail_section_advert_title, at 282 in block
        // 5. Their tags differ by the word advert.
        case  61: {
          if ("layout/detail_section_title_0".equals(tag)) {
            return new DetailSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_section_title is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/detail_simple_description_0".equals(tag)) {
            return new DetailSimpleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_simple_description is invalid. Received: " + tag);
        }
        // Pairs with 307, new_detail_simple_header. Each builds its own class.
        case  63: {
          if ("layout/detail_simple_header_0".equals(tag)) {
            return new DetailSimpleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_simple_header is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/detail_sources_0".equals(tag)) {
            return new DetailSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_sources is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/detail_table_reservation_0".equals(tag)) {
            return new DetailTableReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_table_reservation is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/detail_traffic_buttons_0".equals(tag)) {
            return new DetailTrafficButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_buttons is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/detail_traffic_closure_0".equals(tag)) {
            return new DetailTrafficClosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_closure is invalid. Received: " + tag);
        }
        // traffic_closure (67) and traffic_season_closure (68) share the closure ending. The
        // season part must be present for this case to accept the tag.
        case  68: {
          if ("layout/detail_traffic_season_closure_0".equals(tag)) {
            return new DetailTrafficSeasonClosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_season_closure is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/detail_traffic_title_0".equals(tag)) {
            return new DetailTrafficTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_title is invalid. Received: " + tag);
        }
        // detail_transport is the base of the transport group, 70 to 75. Its tag is the shortest
        // of them and must end right after transport, followed by _0.
        case  70: {
          if ("layout/detail_transport_0".equals(tag)) {
            return new DetailTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/detail_transport_departure_0".equals(tag)) {
            return new DetailTransportDepartureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_departure is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/detail_transport_line_0".equals(tag)) {
            return new DetailTransportLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_line is invalid. Received: " + tag);
        }
        // line_wide builds DetailTransportLineWideBindingImpl, while the plain line layout at 72
        // builds DetailTransportLineBindingImpl.
        case  73: {
          if ("layout/detail_transport_line_wide_0".equals(tag)) {
            return new DetailTransportLineWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_line_wide is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/detail_transport_no_lines_0".equals(tag)) {
            return new DetailTransportNoLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_no_lines is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/detail_transport_type_0".equals(tag)) {
            return new DetailTransportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_type is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/detail_weather_0".equals(tag)) {
            return new DetailWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_weather is invalid. Received: " + tag);
        }
        // weather_tab (77) sits next to weather (76). The tag and the class both carry the extra
        // tab part.
        case  77: {
          if ("layout/detail_weather_tab_0".equals(tag)) {
            return new DetailWeatherTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_weather_tab is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/detail_white_trail_0".equals(tag)) {
            return new DetailWhiteTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_white_trail is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/detail_white_trail_title_0".equals(tag)) {
            return new DetailWhiteTrailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_white_trail_title is invalid. Received: " + tag);
        }
        // First dialog_ case. All dialog layouts, 80 to 97, are in this block.
        case  80: {
          if ("layout/dialog_app_news_0".equals(tag)) {
            return new DialogAppNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_news is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_card_0".equals(tag)) {
            return new DialogCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_change_storage_0".equals(tag)) {
            return new DialogChangeStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_storage is invalid. Received: " + tag);
        }
        // dialog_change_storage_list_item has id 83, separate from dialog_change_storage at 82.
        // Each is checked on its own.
        case  83: {
          if ("layout/dialog_change_storage_list_item_0".equals(tag)) {
            return new DialogChangeStorageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_storage_list_item is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_favourite_save_0".equals(tag)) {
            return new DialogFavouriteSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favourite_save is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_gpx_export_0".equals(tag)) {
            return new DialogGpxExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gpx_export is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_killswitch_info_0".equals(tag)) {
            return new DialogKillswitchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_killswitch_info is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_language_settings_0".equals(tag)) {
            return new DialogLanguageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_settings is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_mymaps_folders_0".equals(tag)) {
            return new DialogMymapsFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mymaps_folders is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_mymaps_public_settings_0".equals(tag)) {
            return new DialogMymapsPublicSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mymaps_public_settings is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_navigation_bluetooth_0".equals(tag)) {
            return new DialogNavigationBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_bluetooth is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_navigation_voice_0".equals(tag)) {
            return new DialogNavigationVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_voice is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_promo_ratings_0".equals(tag)) {
            return new DialogPromoRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_ratings is invalid. Received: " + tag);
        }
        // The footer has its own layout and id, 93. Its tag adds _footer before _0.
        case  93: {
          if ("layout/dialog_promo_ratings_footer_0".equals(tag)) {
            return new DialogPromoRatingsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_ratings_footer is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/dialog_route_departure_time_0".equals(tag)) {
            return new DialogRouteDepartureTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_departure_time is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_route_settings_0".equals(tag)) {
            return new DialogRouteSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_settings is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_track_save_0".equals(tag)) {
            return new DialogTrackSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_track_save is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_traffic_report_0".equals(tag)) {
            return new DialogTrafficReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_traffic_report is invalid. Received: " + tag);
        }
        // dummy_layout is bound like every other layout: a correct tag yields
        // DummyLayoutBindingImpl, and any other tag throws.
        case  98: {
          if ("layout/dummy_layout_0".equals(tag)) {
            return new DummyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/favourite_track_type_picker_0".equals(tag)) {
            return new FavouriteTrackTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_track_type_picker is invalid. Received: " + tag);
        }
        // (100 - 1) / 50 = 1, so id 100 is the last case here rather than the first of the next
        // block.
        case  100: {
          if ("layout/fragment_actionsheet_0".equals(tag)) {
            return new FragmentActionsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_actionsheet is invalid. Received: " + tag);
        }
    }
    // Ids 51 to 100 all return or throw inside their case. Only an id outside that range falls
    // through to this null.
    return null;
  }

  // Maps internal layout ids 101..150 to their generated bindings, checking the view tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 routes this first case of block 2 here.
      case  101: {
        if ("layout/fragment_applicationwindow_0".equals(tag)) {
          return new FragmentApplicationwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applicationwindow is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_bottom_app_menu_0".equals(tag)) {
          return new FragmentBottomAppMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_app_menu is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_covid_tracker_0".equals(tag)) {
          return new FragmentCovidTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_tracker is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_custompoints_0".equals(tag)) {
          return new FragmentCustompointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custompoints is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_map_cardlayout_0".equals(tag)) {
          return new FragmentMapCardlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_cardlayout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_map_locationpick_0".equals(tag)) {
          return new FragmentMapLocationpickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_locationpick is invalid. Received: " + tag);
      }
      // This case accepts two tags for one id. A landscape inflation tagged
      // "layout-land/fragment_map_navigation_0" gets FragmentMapNavigationBindingLandImpl, and a
      // default one tagged "layout/fragment_map_navigation_0" gets
      // FragmentMapNavigationBindingImpl.
      case  108: {
        // The landscape tag is tested first. Since the two strings differ, the order only changes
        // which comparison runs first, not the result.
        if ("layout-land/fragment_map_navigation_0".equals(tag)) {
          return new FragmentMapNavigationBindingLandImpl(component, view);
        }
        if ("layout/fragment_map_navigation_0".equals(tag)) {
          return new FragmentMapNavigationBindingImpl(component, view);
        }
        // Reached only when neither variant matches. The message names the layout once and does
        // not list the two tags it would have accepted.
        throw new IllegalArgumentException("The tag for fragment_map_navigation is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_map_screenshoter_0".equals(tag)) {
          return new FragmentMapScreenshoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_screenshoter is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_mapstyleswitch_0".equals(tag)) {
          return new FragmentMapstyleswitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mapstyleswitch is invalid. Received: " + tag);
      }
      // The tag and the message use fragment_menudrawer, but the object built is
      // MenuDrawerBindingImpl. Renaming that class would mean editing only the return below.
      case  111: {
        if ("layout/fragment_menudrawer_0".equals(tag)) {
          return new MenuDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menudrawer is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_mymaps_0".equals(tag)) {
          return new FragmentMymapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_mymaps_activities_0".equals(tag)) {
          return new FragmentMymapsActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_activities is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_mymaps_activity_0".equals(tag)) {
          return new FragmentMymapsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_activity is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_mymaps_folder_0".equals(tag)) {
          return new FragmentMymapsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_folder is invalid. Received: " + tag);
      }
      // fragment_mymaps_folder_loading (116) is separate from fragment_mymaps_folder (115) and
      // from list_mymaps_loading (219). Its tag must contain folder_loading.
      case  116: {
        if ("layout/fragment_mymaps_folder_loading_0".equals(tag)) {
          return new FragmentMymapsFolderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_folder_loading is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_mymaps_multiselection_0".equals(tag)) {
          return new FragmentMymapsMultiselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_multiselection is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_mymaps_path_0".equals(tag)) {
          return new FragmentMymapsPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_path is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_mymaps_places_0".equals(tag)) {
          return new FragmentMymapsPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_places is invalid. Received: " + tag);
      }
      // fragment_navigation has one tag only. Unlike fragment_map_navigation at 108, it has no
      // landscape branch.
      case  120: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_navigation_preferences_0".equals(tag)) {
          return new FragmentNavigationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_preferences is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_offlinecatalogue_0".equals(tag)) {
          return new FragmentOfflinecatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offlinecatalogue is invalid. Received: " + tag);
      }
      // Second two-variant case. Here the default tag is checked before the landscape one, the
      // opposite order of case 108. The outcome is the same, since one tag cannot equal both
      // strings.
      case  123: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        // A tag "layout-land/fragment_onboarding_0" fails the first test and is accepted here,
        // which yields FragmentOnboardingBindingLandImpl.
        if ("layout-land/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // The tag keeps panorama_3d with its underscore. The class built is Panorama3dBindingImpl.
      case  124: {
        if ("layout/fragment_panorama_3d_0".equals(tag)) {
          return new Panorama3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panorama_3d is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_photouploader_0".equals(tag)) {
          return new FragmentPhotouploaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photouploader is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_poi_reviews_0".equals(tag)) {
          return new FragmentPoiReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_reviews is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_poidetail_0".equals(tag)) {
          return new FragmentPoidetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poidetail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_poipicker_0".equals(tag)) {
          return new FragmentPoipickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poipicker is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_review_archive_0".equals(tag)) {
          return new FragmentReviewArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_archive is invalid. Received: " + tag);
      }
      // Ids 129 to 131 are the three fragment_review_ layouts. Archive, reaction and report each
      // need their own exact tag.
      case  130: {
        if ("layout/fragment_review_reaction_0".equals(tag)) {
          return new FragmentReviewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_reaction is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_review_report_0".equals(tag)) {
          return new FragmentReviewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_report is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_route_planner_0".equals(tag)) {
          return new FragmentRoutePlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_planner is invalid. Received: " + tag);
      }
      // fragment_search (133) must not be confused with fragment_search_map (134) or
      // fragment_search_pick (293). Only the full string passes.
      case  133: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      // Ids 135 to 138 are the settings fragments. 138 has the longest suffix, unit_system.
      case  135: {
        if ("layout/fragment_settings_app_0".equals(tag)) {
          return new FragmentSettingsAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_app is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_settings_content_0".equals(tag)) {
          return new FragmentSettingsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_content is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_settings_map_0".equals(tag)) {
          return new FragmentSettingsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_map is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_settings_unit_system_0".equals(tag)) {
          return new FragmentSettingsUnitSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_unit_system is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_system_report_0".equals(tag)) {
          return new FragmentSystemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_report is invalid. Received: " + tag);
      }
      // Ids 140 to 142 are the fragment_tracker_ layouts. The debugger, overview and prestart tags
      // differ only after tracker_.
      case  140: {
        if ("layout/fragment_tracker_debugger_0".equals(tag)) {
          return new FragmentTrackerDebuggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_debugger is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_tracker_overview_0".equals(tag)) {
          return new FragmentTrackerOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_overview is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_tracker_prestart_0".equals(tag)) {
          return new FragmentTrackerPrestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_prestart is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_trip_planner_0".equals(tag)) {
          return new FragmentTripPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_planner is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_user_licence_0".equals(tag)) {
          return new FragmentUserLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_licence is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_windy_web_view_0".equals(tag)) {
          return new FragmentWindyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_windy_web_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_rating_booking_summary_0".equals(tag)) {
          return new ItemRatingBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_booking_summary is invalid. Received: " + tag);
      }
      // layout_activities_header (147) and layout_activities_overview (148) share activities,
      // while layout_activity_overview (149) uses the singular. One letter separates 148 from 149.
      case  147: {
        if ("layout/layout_activities_header_0".equals(tag)) {
          return new LayoutActivitiesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activities_header is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_activities_overview_0".equals(tag)) {
          return new LayoutActivitiesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activities_overview is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_activity_overview_0".equals(tag)) {
          return new LayoutActivityOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_overview is invalid. Received: " + tag);
      }
      // Last case of block 2: (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/layout_age_indicator_0".equals(tag)) {
          return new LayoutAgeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_indicator is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 returns or throws in its case, including the two-tag ids 108 and
    // 123. This null is reached only for an id outside that range.
    return null;
  }

  /**
   * Covers the layouts numbered 151 to 200: for each id it checks the supplied tag against
   * the expected layout tag and returns the matching binding, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId and bindingComponent carry the same values that the other block methods
    // call internalId and component.
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3, so this is the first id this method serves.
      case  151: {
        if ("layout/layout_card_actions_0".equals(tag)) {
          return new LayoutCardActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_actions is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_card_header_0".equals(tag)) {
          return new LayoutCardHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_header is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_catalogue_header_0".equals(tag)) {
          return new LayoutCatalogueHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalogue_header is invalid. Received: " + tag);
      }
      // layout_catalogue_update (154) and list_catalogue_header (206) resemble
      // layout_catalogue_header (153) by name, but each has its own id and tag.
      case  154: {
        if ("layout/layout_catalogue_update_0".equals(tag)) {
          return new LayoutCatalogueUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalogue_update is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_criterion_0".equals(tag)) {
          return new LayoutCriterionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_criterion is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_dialog_rate_later_0".equals(tag)) {
          return new LayoutDialogRateLaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_rate_later is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_elevation_0".equals(tag)) {
          return new LayoutElevationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_elevation is invalid. Received: " + tag);
      }
      // layout_export_gpx at 158 is not dialog_gpx_export at 85. The words come in a different
      // order, and the two ids live in different blocks.
      case  158: {
        if ("layout/layout_export_gpx_0".equals(tag)) {
          return new LayoutExportGpxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_export_gpx is invalid. Received: " + tag);
      }
      // The tag spells imageattachment as one word, matching LayoutImageattachmentBindingImpl.
      case  159: {
        if ("layout/layout_imageattachment_0".equals(tag)) {
          return new LayoutImageattachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_imageattachment is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_list_image_0".equals(tag)) {
          return new LayoutListImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_image is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_menu_header_0".equals(tag)) {
          return new LayoutMenuHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_header is invalid. Received: " + tag);
      }
      // layout_my_rating_full (162) comes before the layout_mymaps_ group because my_ sorts before
      // mym.
      case  162: {
        if ("layout/layout_my_rating_full_0".equals(tag)) {
          return new LayoutMyRatingFullBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_rating_full is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_mymaps_offline_0".equals(tag)) {
          return new LayoutMymapsOfflineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_offline is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_mymaps_show_list_0".equals(tag)) {
          return new LayoutMymapsShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_show_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_mymaps_toolbar_0".equals(tag)) {
          return new LayoutMymapsToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_toolbar is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_navi_prefs_0".equals(tag)) {
          return new LayoutNaviPrefsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navi_prefs is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_navigation_better_route_offer_0".equals(tag)) {
          return new LayoutNavigationBetterRouteOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_better_route_offer is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_navigation_command_card_0".equals(tag)) {
          return new LayoutNavigationCommandCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_command_card is invalid. Received: " + tag);
      }
      // command_panel (169) and command_card (168) differ in the last word. navigation_panel at
      // 172 is yet another layout.
      case  169: {
        if ("layout/layout_navigation_command_panel_0".equals(tag)) {
          return new LayoutNavigationCommandPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_command_panel is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_navigation_lane_0".equals(tag)) {
          return new LayoutNavigationLaneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_lane is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_navigation_menu_0".equals(tag)) {
          return new LayoutNavigationMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_menu is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_navigation_panel_0".equals(tag)) {
          return new LayoutNavigationPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_panel is invalid. Received: " + tag);
      }
      // navigation_panel_lanes (173) differs from navigation_panel (172) by the _lanes suffix, and
      // from navigation_lane (170) by panel and the plural.
      case  173: {
        if ("layout/layout_navigation_panel_lanes_0".equals(tag)) {
          return new LayoutNavigationPanelLanesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_panel_lanes is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_navigation_speed_0".equals(tag)) {
          return new LayoutNavigationSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_speed is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_offline_space_0".equals(tag)) {
          return new LayoutOfflineSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_offline_space is invalid. Received: " + tag);
      }
      // actionpanel is one word in this tag, while closure_info and save_info at 177 and 178 use
      // underscores.
      case  176: {
        if ("layout/layout_planner_actionpanel_0".equals(tag)) {
          return new LayoutPlannerActionpanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_actionpanel is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_planner_closure_info_0".equals(tag)) {
          return new LayoutPlannerClosureInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_closure_info is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_planner_save_info_0".equals(tag)) {
          return new LayoutPlannerSaveInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_save_info is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_radio_button_description_0".equals(tag)) {
          return new LayoutRadioButtonDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_button_description is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_route_destination_0".equals(tag)) {
          return new LayoutRouteDestinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_destination is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_route_part_0".equals(tag)) {
          return new LayoutRoutePartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_part is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_route_popup_0".equals(tag)) {
          return new LayoutRoutePopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_popup is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_route_prefs_choice_0".equals(tag)) {
          return new LayoutRoutePrefsChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_prefs_choice is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_route_summary_0".equals(tag)) {
          return new LayoutRouteSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_summary is invalid. Received: " + tag);
      }
      // The routeplanner layouts, 185 to 188, write routeplanner as one word. A tag with
      // route_planner would throw.
      case  185: {
        if ("layout/layout_routeplanner_footer_0".equals(tag)) {
          return new LayoutRouteplannerFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_footer is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_routeplanner_header_0".equals(tag)) {
          return new LayoutRouteplannerHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_routeplanner_weather_0".equals(tag)) {
          return new LayoutRouteplannerWeatherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_weather is invalid. Received: " + tag);
      }
      // weather_map at 188 follows weather at 187, and the extra _map must be present in the tag.
      case  188: {
        if ("layout/layout_routeplanner_weather_map_0".equals(tag)) {
          return new LayoutRouteplannerWeatherMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_weather_map is invalid. Received: " + tag);
      }
      // First of the five routeprefs layouts. Each transport mode suffix has its own case and
      // class.
      case  189: {
        if ("layout/layout_routeprefs_bike_0".equals(tag)) {
          return new LayoutRouteprefsBikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_bike is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_routeprefs_boat_0".equals(tag)) {
          return new LayoutRouteprefsBoatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_boat is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_routeprefs_car_0".equals(tag)) {
          return new LayoutRouteprefsCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_car is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_routeprefs_ski_0".equals(tag)) {
          return new LayoutRouteprefsSkiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_ski is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_routeprefs_walk_0".equals(tag)) {
          return new LayoutRouteprefsWalkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_walk is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_search_empty_0".equals(tag)) {
          return new LayoutSearchEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
      }
      // search_empty_filters (195) against search_empty (194): both start the same way, so only
      // the full tag tells them apart.
      case  195: {
        if ("layout/layout_search_empty_filters_0".equals(tag)) {
          return new LayoutSearchEmptyFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty_filters is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_search_error_0".equals(tag)) {
          return new LayoutSearchErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_error is invalid. Received: " + tag);
      }
      // layout_search_filter_selectbox (197) and list_search_filter_selectbox (239) share
      // everything but the prefix. Each resolves to its own class.
      case  197: {
        if ("layout/layout_search_filter_selectbox_0".equals(tag)) {
          return new LayoutSearchFilterSelectboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_selectbox is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_search_toolbar_0".equals(tag)) {
          return new LayoutSearchToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_settings_item_to_next_screen_0".equals(tag)) {
          return new LayoutSettingsItemToNextScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_item_to_next_screen is invalid. Received: " + tag);
      }
      // Last case of block 3: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/layout_tooltip_0".equals(tag)) {
          return new LayoutTooltipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
      }
    }
    // All ids from 151 to 200 end inside their case. This null is reached only for an id outside
    // that range.
    return null;
  }

  // Maps internal layout ids 201 to 250 to their bindings, validating the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4, so this is the first id routed to this method.
      case  201: {
        if ("layout/layout_track_place_0".equals(tag)) {
          return new LayoutTrackPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_track_place is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_trip_planner_panel_0".equals(tag)) {
          return new LayoutTripPlannerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_planner_panel is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_trip_point_nearby_0".equals(tag)) {
          return new LayoutTripPointNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_point_nearby is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_trip_start_0".equals(tag)) {
          return new LayoutTripStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_start is invalid. Received: " + tag);
      }
      // list_activity is the first list_ layout. The list_ group continues into block 5, up to
      // 258.
      case  205: {
        if ("layout/list_activity_0".equals(tag)) {
          return new ListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_activity is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/list_catalogue_header_0".equals(tag)) {
          return new ListCatalogueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_catalogue_header is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/list_custom_point_0".equals(tag)) {
          return new ListCustomPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_custom_point is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/list_debug_event_0".equals(tag)) {
          return new ListDebugEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_debug_event is invalid. Received: " + tag);
      }
      // list_debug_event (208) and list_debug_track (209) are two debug rows with separate
      // classes.
      case  209: {
        if ("layout/list_debug_track_0".equals(tag)) {
          return new ListDebugTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_debug_track is invalid. Received: " + tag);
      }
      // The tag separates each word of do_not_link with underscores, and the class spells it
      // ListDoNotLinkBindingImpl.
      case  210: {
        if ("layout/list_do_not_link_0".equals(tag)) {
          return new ListDoNotLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_do_not_link is invalid. Received: " + tag);
      }
      // list_folder (211) is separate from list_mymaps_folder (214). The equals test never treats
      // one tag as part of the other.
      case  211: {
        if ("layout/list_folder_0".equals(tag)) {
          return new ListFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_folder is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/list_mymaps_action_0".equals(tag)) {
          return new ListMymapsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_action is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/list_mymaps_activity_0".equals(tag)) {
          return new ListMymapsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_activity is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/list_mymaps_folder_0".equals(tag)) {
          return new ListMymapsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_folder is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/list_mymaps_folder_header_0".equals(tag)) {
          return new ListMymapsFolderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_folder_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/list_mymaps_home_work_0".equals(tag)) {
          return new ListMymapsHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_home_work is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/list_mymaps_item_0".equals(tag)) {
          return new ListMymapsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/list_mymaps_label_0".equals(tag)) {
          return new ListMymapsLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_label is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/list_mymaps_loading_0".equals(tag)) {
          return new ListMymapsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_loading is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/list_mymaps_multiselection_0".equals(tag)) {
          return new ListMymapsMultiselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_multiselection is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/list_navigation_voice_0".equals(tag)) {
          return new ListNavigationVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_navigation_voice is invalid. Received: " + tag);
      }
      // Worked path: R.layout.list_poi gives 222, the quotient is 4, and this case follows. With
      // the right tag it returns ListPoiBindingImpl.
      case  222: {
        if ("layout/list_poi_0".equals(tag)) {
          return new ListPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_poi is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/list_region_0".equals(tag)) {
          return new ListRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_region is invalid. Received: " + tag);
      }
      // Ids 224 to 228 are the list_reviews_ rows. loading, my_rating_title, not_rated, other and
      // other_title each have an exact tag.
      case  224: {
        if ("layout/list_reviews_loading_0".equals(tag)) {
          return new ListReviewsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_loading is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/list_reviews_my_rating_title_0".equals(tag)) {
          return new ListReviewsMyRatingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_my_rating_title is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/list_reviews_not_rated_0".equals(tag)) {
          return new ListReviewsNotRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_not_rated is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/list_reviews_other_0".equals(tag)) {
          return new ListReviewsOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_other is invalid. Received: " + tag);
      }
      // other_title (228) extends other (227). The equals test keeps a tag meant for 227 from
      // passing here.
      case  228: {
        if ("layout/list_reviews_other_title_0".equals(tag)) {
          return new ListReviewsOtherTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_other_title is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/list_route_country_0".equals(tag)) {
          return new ListRouteCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_route_country is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/list_search_actionheader_0".equals(tag)) {
          return new ListSearchActionheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_actionheader is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/list_search_category_carousel_0".equals(tag)) {
          return new ListSearchCategoryCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_category_carousel is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/list_search_category_chip_0".equals(tag)) {
          return new ListSearchCategoryChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_category_chip is invalid. Received: " + tag);
      }
      // categorysuggestion is one word in the tag, unlike category_carousel and category_chip at
      // 231 and 232.
      case  233: {
        if ("layout/list_search_categorysuggestion_0".equals(tag)) {
          return new ListSearchCategorysuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_categorysuggestion is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/list_search_corrected_0".equals(tag)) {
          return new ListSearchCorrectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_corrected is invalid. Received: " + tag);
      }
      // The longest tag in this block. It must match character for character, including
      // corrected_result_original_empty.
      case  235: {
        if ("layout/list_search_corrected_result_original_empty_0".equals(tag)) {
          return new ListSearchCorrectedResultOriginalEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_corrected_result_original_empty is invalid. Received: " + tag);
      }
      // corrected (234) and correction (236) differ in the ending. Each case accepts only its own
      // form.
      case  236: {
        if ("layout/list_search_correction_0".equals(tag)) {
          return new ListSearchCorrectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_correction is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/list_search_empty_suggestions_0".equals(tag)) {
          return new ListSearchEmptySuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_empty_suggestions is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/list_search_filter_button_0".equals(tag)) {
          return new ListSearchFilterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filter_button is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/list_search_filter_selectbox_0".equals(tag)) {
          return new ListSearchFilterSelectboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filter_selectbox is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/list_search_filters_0".equals(tag)) {
          return new ListSearchFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filters is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/list_search_history_0".equals(tag)) {
          return new ListSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_history is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/list_search_history_query_suggestion_0".equals(tag)) {
          return new ListSearchHistoryQuerySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_history_query_suggestion is invalid. Received: " + tag);
      }
      // historyheader at 243 is one word, while history_query_suggestion at 242 uses underscores.
      // Both build separate classes.
      case  243: {
        if ("layout/list_search_historyheader_0".equals(tag)) {
          return new ListSearchHistoryheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_historyheader is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/list_search_home_work_rich_0".equals(tag)) {
          return new ListSearchHomeWorkRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_home_work_rich is invalid. Received: " + tag);
      }
      // home_work_simple (245) is the counterpart of home_work_rich (244). The suffix picks the
      // class.
      case  245: {
        if ("layout/list_search_home_work_simple_0".equals(tag)) {
          return new ListSearchHomeWorkSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_home_work_simple is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/list_search_labelsuggestion_0".equals(tag)) {
          return new ListSearchLabelsuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_labelsuggestion is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/list_search_location_map_search_0".equals(tag)) {
          return new ListSearchLocationMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_location_map_search is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/list_search_login_0".equals(tag)) {
          return new ListSearchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_login is invalid. Received: " + tag);
      }
      // mymaps_chip (249) uses an underscore, and mymapssuggestion (250) uses none. Each tag must
      // be written exactly so.
      case  249: {
        if ("layout/list_search_mymaps_chip_0".equals(tag)) {
          return new ListSearchMymapsChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_mymaps_chip is invalid. Received: " + tag);
      }
      // Last case of block 4: (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/list_search_mymapssuggestion_0".equals(tag)) {
          return new ListSearchMymapssuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_mymapssuggestion is invalid. Received: " + tag);
      }
    }
    // All ids from 201 to 250 end inside their case. This null is reached only for an id outside
    // that range.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 300. The view's tag must equal exactly
   * "layout/<name>_0" for the layout that id stands for. A wrong tag, including one that belongs
   * to another layout, throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (251 - 1) / 50 = 5, so this is the first id this method serves.
      case  251: {
        if ("layout/list_search_onlinestatus_0".equals(tag)) {
          return new ListSearchOnlinestatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_onlinestatus is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/list_search_poisuggestion_0".equals(tag)) {
          return new ListSearchPoisuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_poisuggestion is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/list_search_report_0".equals(tag)) {
          return new ListSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_report is invalid. Received: " + tag);
      }
      // searchpoi is one word after list_search_, which is how both the tag and
      // ListSearchSearchpoiBindingImpl spell it.
      case  254: {
        if ("layout/list_search_searchpoi_0".equals(tag)) {
          return new ListSearchSearchpoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_searchpoi is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/list_settings_language_0".equals(tag)) {
          return new ListSettingsLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_settings_language is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/list_storage_0".equals(tag)) {
          return new ListStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_storage is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/list_tracktype_0".equals(tag)) {
          return new ListTracktypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tracktype is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/list_user_licence_0".equals(tag)) {
          return new ListUserLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_licence is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/mood_switcher_layout_0".equals(tag)) {
          return new MoodSwitcherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_switcher_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/navigation_finish_panel_0".equals(tag)) {
          return new NavigationFinishPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_finish_panel is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/navigation_traffic_panel_0".equals(tag)) {
          return new NavigationTrafficPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_traffic_panel is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/page_mymaps_item_0".equals(tag)) {
          return new PageMymapsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mymaps_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/page_mymaps_review_0".equals(tag)) {
          return new PageMymapsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mymaps_review is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/topmenu_empty_space_0".equals(tag)) {
          return new TopmenuEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_empty_space is invalid. Received: " + tag);
      }
      // empty_space_large (265) extends empty_space (264). The extra _large must be present in the
      // tag.
      case  265: {
        if ("layout/topmenu_empty_space_large_0".equals(tag)) {
          return new TopmenuEmptySpaceLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_empty_space_large is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/topmenu_tracker_detail_0".equals(tag)) {
          return new TopmenuTrackerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_tracker_detail is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/topmenu_tracker_overview_0".equals(tag)) {
          return new TopmenuTrackerOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_tracker_overview is invalid. Received: " + tag);
      }
      // topmenuwidget is one word in this tag, unlike the topmenu_ layouts at 264 to 267.
      case  268: {
        if ("layout/topmenuwidget_base_layout_0".equals(tag)) {
          return new TopmenuwidgetBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenuwidget_base_layout is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/track_type_switcher_layout_0".equals(tag)) {
          return new TrackTypeSwitcherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_type_switcher_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/tracker_actions_panel_0".equals(tag)) {
          return new TrackerActionsPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_actions_panel is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/tracker_overview_panel_collapsed_0".equals(tag)) {
          return new TrackerOverviewPanelCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_overview_panel_collapsed is invalid. Received: " + tag);
      }
      // collapsed (271) and expanded (272) are two panels with separate classes, and the tag alone
      // decides which one is built.
      case  272: {
        if ("layout/tracker_overview_panel_expanded_0".equals(tag)) {
          return new TrackerOverviewPanelExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_overview_panel_expanded is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/widget_map_style_0".equals(tag)) {
          return new WidgetMapStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_style is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/widget_route_time_picker_0".equals(tag)) {
          return new WidgetRouteTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_time_picker is invalid. Received: " + tag);
      }
      // The item layout of the time picker, 275, is the last id of the name-ordered run. 274 is
      // the picker itself.
      case  275: {
        if ("layout/widget_route_time_picker_item_0".equals(tag)) {
          return new WidgetRouteTimePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_time_picker_item is invalid. Received: " + tag);
      }
      // First case after the name-ordered run. It sits in block 5 because (276 - 1) / 50 = 5, even
      // though its name would sort among the detail_ layouts of block 0.
      case  276: {
        if ("layout/detail_booking_hotel_stars_0".equals(tag)) {
          return new DetailBookingHotelStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_booking_hotel_stars is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/detail_booking_main_action_0".equals(tag)) {
          return new DetailBookingMainActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_booking_main_action is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/detail_booking_rating_0".equals(tag)) {
          return new DetailBookingRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_booking_rating is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/detail_gps_0".equals(tag)) {
          return new DetailGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_gps is invalid. Received: " + tag);
      }
      // detail_gps_row (280) pairs with detail_gps (279). Both are handled here.
      case  280: {
        if ("layout/detail_gps_row_0".equals(tag)) {
          return new DetailGpsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_gps_row is invalid. Received: " + tag);
      }
      // detail_header_loading, id 281, is far from detail_header at 28. A detail_header tag that
      // reached this case would throw.
      case  281: {
        if ("layout/detail_header_loading_0".equals(tag)) {
          return new DetailHeaderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header_loading is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/detail_section_advert_title_0".equals(tag)) {
          return new DetailSectionAdvertTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_section_advert_title is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_detail_rating_0".equals(tag)) {
          return new FragmentDetailRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_rating is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_firstaid_0".equals(tag)) {
          return new FragmentFirstaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firstaid is invalid. Received: " + tag);
      }
      // fragment_firstaid_list (285) follows fragment_firstaid (284). The other firstaid layouts
      // are at 297 to 299.
      case  285: {
        if ("layout/fragment_firstaid_list_0".equals(tag)) {
          return new FragmentFirstaidListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firstaid_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          return new FragmentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_measurement_0".equals(tag)) {
          return new FragmentMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
      }
      // fragment_mymaps_track, 288, is the one fragment_mymaps_ layout outside block 2.
      case  288: {
        if ("layout/fragment_mymaps_track_0".equals(tag)) {
          return new FragmentMymapsTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_track is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_new_poidetail_0".equals(tag)) {
          return new FragmentNewPoidetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_poidetail is invalid. Received: " + tag);
      }
      // fragment_photodetail (290) and list_photodetail (300) are both in this block. The fragment
      // and its row layout have separate cases.
      case  290: {
        if ("layout/fragment_photodetail_0".equals(tag)) {
          return new FragmentPhotodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photodetail is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_rating_edit_0".equals(tag)) {
          return new FragmentRatingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_edit is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_rating_new_0".equals(tag)) {
          return new FragmentRatingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_new is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_search_pick_0".equals(tag)) {
          return new FragmentSearchPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pick is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_windy_login_0".equals(tag)) {
          return new FragmentWindyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_windy_login is invalid. Received: " + tag);
      }
      // layout_detail_description (296) is one of three description layouts, with
      // detail_description (19) and new_detail_description (301). Each has its own class.
      case  296: {
        if ("layout/layout_detail_description_0".equals(tag)) {
          return new LayoutDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_description is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_firstaid_image_0".equals(tag)) {
          return new LayoutFirstaidImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_firstaid_image is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_firstaid_text_0".equals(tag)) {
          return new LayoutFirstaidTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_firstaid_text is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/list_firstaid_0".equals(tag)) {
          return new ListFirstaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_firstaid is invalid. Received: " + tag);
      }
      // Last case of block 5: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/list_photodetail_0".equals(tag)) {
          return new ListPhotodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_photodetail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block with no case, which yields no binding.
    return null;
  }

  /**
   * Builds the binding for internal ids 301 to 307, in the same way as the blocks above.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only seven cases, 301 to 307. An id from 308 to 350 would also reach this switch and fall
    // through to null.
    switch(internalId) {
      // new_detail_description is distinct from detail_description at 19. The new_ prefix is part
      // of the tag.
      case  301: {
        if ("layout/new_detail_description_0".equals(tag)) {
          return new NewDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_description is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/new_detail_generic_table_0".equals(tag)) {
          return new NewDetailGenericTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_generic_table is invalid. Received: " + tag);
      }
      // new_detail_header (303) against detail_header (28): the prefix is the only difference
      // between their tags, and it decides the class.
      case  303: {
        if ("layout/new_detail_header_0".equals(tag)) {
          return new NewDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_header is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/new_detail_loading_error_0".equals(tag)) {
          return new NewDetailLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_loading_error is invalid. Received: " + tag);
      }
      // new_detail_loading_indicator (305) mirrors detail_loading_indicator (36). Both exist and
      // bind separately.
      case  305: {
        if ("layout/new_detail_loading_indicator_0".equals(tag)) {
          return new NewDetailLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_loading_indicator is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/new_detail_opening_0".equals(tag)) {
          return new NewDetailOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_opening is invalid. Received: " + tag);
      }
      // Highest id. (307 - 1) / 50 = 6 routes it here.
      case  307: {
        if ("layout/new_detail_simple_header_0".equals(tag)) {
          return new NewDetailSimpleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_simple_header is invalid. Received: " + tag);
      }
    }
    // Ids 301 to 307 all end inside their case. This null is reached only for an id from 308 to
    // 350, and none exists.
    return null;
  }

  /**
   * Single-view path. It returns a new binding for the root view of a known layout and null for a
   * layout that is not in the table. It throws for a known layout whose view has no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout value, not an internal id. For example, R.layout.list_poi becomes
    // 222 here, and (222 - 1) / 50 = 4 selects internalGetViewDataBinding4.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id that has no entry, so only positive internal
    // ids (1 to 307) belong to this mapper. Any other layout id skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of layouts
      // that are not in it may have no tag without triggering the exception below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // block method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50; for example, 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100; for example, 98 gives 97 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, including the two-tag ids 108 and 123.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200; for example, 166 gives 165 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250; for example, 222 gives 221 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Quotient 5 covers ids 251 to 300, which include 276 to 300 from after the name-ordered
        // run.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Quotient 6 covers ids 301 to 307. No id above 307 is in the table.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the R.layout value is not in the table, so localizedLayoutId is 0. A known id
    // always returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-view variant. For a known layout it only checks that the first view has a tag. When that
   * check passes, and for any other layout, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout,
    // whether known or not.
    return null;
  }

  /**
   * The reverse of the tag check. It takes a tag string such as "layout/list_poi_0" and returns
   * the R.layout value it names, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Reading InnerLayoutIdLookup.sKeys is also
    // what first fills that table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/list_poi_0" gives R.layout.list_poi. "layout/list_poi_1" gives null,
    // because every key ends in _0, so the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a variable id up in InnerBrLookup and returns its name, or null when the id has no
   * entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", 14 gives "data" and 61 gives "suggestion". SparseArray.get returns
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a two-element list. This mapper does not call either dependency itself when it binds a
   * view.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of both dependency mappers. They come back in a fixed order:
    // the androidx base adapters mapper first, then the cz.obrirel.kommons.mvvm mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.obrirel.kommons.mvvm.DataBinderMapperImpl());
    // The list is a new ArrayList on every call, so a caller may change it without affecting this
    // mapper.
    return result;
  }

  /**
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 309 entries put below. HashMap rounds 309 up to a table of 512 buckets, and
     * with the default load factor of 0.75 it resizes only past 512 * 0.75 = 384 entries, so
     * filling the table never rehashes. If entries are added, keep this number close to the real
     * count. Going past 384 still works but costs one resize during class initialization.
     *
     * It maps tag strings to layout ids for getLayoutId. It is held in a nested class, so it is
     * filled only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);

    static {
      // Keys are the full tag strings, "layout/" followed by the layout name and "_0", the same
      // literals the block methods compare against. getLayoutId("layout/action_search_0") returns
      // R.layout.action_search, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/action_search_0", R.layout.action_search);
      sKeys.put("layout/activity_auto_support_0", R.layout.activity_auto_support);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_debug_0", R.layout.activity_map_debug);
      sKeys.put("layout/covid_settings_0", R.layout.covid_settings);
      sKeys.put("layout/covid_tracker_header_0", R.layout.covid_tracker_header);
      sKeys.put("layout/covid_tracker_infected_0", R.layout.covid_tracker_infected);
      sKeys.put("layout/covid_tracker_onboarding_0", R.layout.covid_tracker_onboarding);
      sKeys.put("layout/covid_tracker_running_0", R.layout.covid_tracker_running);
      // A tag "layout/databinding_0" gives R.layout.databinding here, and getDataBinder then turns
      // that value into internal id 10.
      sKeys.put("layout/databinding_0", R.layout.databinding);
      sKeys.put("layout/detail_action_button_0", R.layout.detail_action_button);
      sKeys.put("layout/detail_action_buttons_0", R.layout.detail_action_buttons);
      sKeys.put("layout/detail_address_0", R.layout.detail_address);
      sKeys.put("layout/detail_anonymous_contact_0", R.layout.detail_anonymous_contact);
      sKeys.put("layout/detail_booking_category_0", R.layout.detail_booking_category);
      sKeys.put("layout/detail_button_0", R.layout.detail_button);
      sKeys.put("layout/detail_compact_header_0", R.layout.detail_compact_header);
      sKeys.put("layout/detail_contacts_0", R.layout.detail_contacts);
      sKeys.put("layout/detail_description_0", R.layout.detail_description);
      sKeys.put("layout/detail_empty_placeholder_0", R.layout.detail_empty_placeholder);
      sKeys.put("layout/detail_favourite_info_0", R.layout.detail_favourite_info);
      sKeys.put("layout/detail_favourite_owner_info_0", R.layout.detail_favourite_owner_info);
      sKeys.put("layout/detail_gallery_0", R.layout.detail_gallery);
      sKeys.put("layout/detail_generic_link_0", R.layout.detail_generic_link);
      sKeys.put("layout/detail_generic_row_0", R.layout.detail_generic_row);
      sKeys.put("layout/detail_generic_table_0", R.layout.detail_generic_table);
      sKeys.put("layout/detail_generic_text_0", R.layout.detail_generic_text);
      // detail_header and detail_header_loading are separate keys. A lookup by one never returns
      // the other's value.
      sKeys.put("layout/detail_header_0", R.layout.detail_header);
      sKeys.put("layout/detail_header_photoupload_0", R.layout.detail_header_photoupload);
      sKeys.put("layout/detail_icon_button_0", R.layout.detail_icon_button);
      sKeys.put("layout/detail_inactive_0", R.layout.detail_inactive);
      sKeys.put("layout/detail_inactive_layout_0", R.layout.detail_inactive_layout);
      sKeys.put("layout/detail_leaflet_offer_0", R.layout.detail_leaflet_offer);
      sKeys.put("layout/detail_leaflet_offers_0", R.layout.detail_leaflet_offers);
      sKeys.put("layout/detail_loading_error_0", R.layout.detail_loading_error);
      sKeys.put("layout/detail_loading_indicator_0", R.layout.detail_loading_indicator);
      sKeys.put("layout/detail_location_0", R.layout.detail_location);
      sKeys.put("layout/detail_location_row_0", R.layout.detail_location_row);
      sKeys.put("layout/detail_navigation_controls_0", R.layout.detail_navigation_controls);
      sKeys.put("layout/detail_offer_row_0", R.layout.detail_offer_row);
      sKeys.put("layout/detail_offers_0", R.layout.detail_offers);
      sKeys.put("layout/detail_open_season_0", R.layout.detail_open_season);
      sKeys.put("layout/detail_opening_0", R.layout.detail_opening);
      sKeys.put("layout/detail_opening_day_0", R.layout.detail_opening_day);
      sKeys.put("layout/detail_opening_layout_0", R.layout.detail_opening_layout);
      sKeys.put("layout/detail_partners_0", R.layout.detail_partners);
      sKeys.put("layout/detail_rating_add_rating_button_0", R.layout.detail_rating_add_rating_button);
      sKeys.put("layout/detail_rating_add_rating_stars_0", R.layout.detail_rating_add_rating_stars);
      sKeys.put("layout/detail_rating_button_0", R.layout.detail_rating_button);
      sKeys.put("layout/detail_rating_container_bottom_0", R.layout.detail_rating_container_bottom);
      sKeys.put("layout/detail_rating_container_top_0", R.layout.detail_rating_container_top);
      sKeys.put("layout/detail_rating_header_booking_0", R.layout.detail_rating_header_booking);
      sKeys.put("layout/detail_rating_header_collapsable_0", R.layout.detail_rating_header_collapsable);
      sKeys.put("layout/detail_rating_header_fixed_0", R.layout.detail_rating_header_fixed);
      sKeys.put("layout/detail_rating_header_price_and_availability_0", R.layout.detail_rating_header_price_and_availability);
      sKeys.put("layout/detail_rating_my_rating_outdated_0", R.layout.detail_rating_my_rating_outdated);
      sKeys.put("layout/detail_rating_my_rating_summary_0", R.layout.detail_rating_my_rating_summary);
      sKeys.put("layout/detail_rating_not_many_reviews_0", R.layout.detail_rating_not_many_reviews);
      sKeys.put("layout/detail_rating_summary_0", R.layout.detail_rating_summary);
      sKeys.put("layout/detail_review_list_0", R.layout.detail_review_list);
      sKeys.put("layout/detail_section_title_0", R.layout.detail_section_title);
      sKeys.put("layout/detail_simple_description_0", R.layout.detail_simple_description);
      sKeys.put("layout/detail_simple_header_0", R.layout.detail_simple_header);
      sKeys.put("layout/detail_sources_0", R.layout.detail_sources);
      sKeys.put("layout/detail_table_reservation_0", R.layout.detail_table_reservation);
      sKeys.put("layout/detail_traffic_buttons_0", R.layout.detail_traffic_buttons);
      sKeys.put("layout/detail_traffic_closure_0", R.layout.detail_traffic_closure);
      sKeys.put("layout/detail_traffic_season_closure_0", R.layout.detail_traffic_season_closure);
      sKeys.put("layout/detail_traffic_title_0", R.layout.detail_traffic_title);
      sKeys.put("layout/detail_transport_0", R.layout.detail_transport);
      sKeys.put("layout/detail_transport_departure_0", R.layout.detail_transport_departure);
      sKeys.put("layout/detail_transport_line_0", R.layout.detail_transport_line);
      sKeys.put("layout/detail_transport_line_wide_0", R.layout.detail_transport_line_wide);
      sKeys.put("layout/detail_transport_no_lines_0", R.layout.detail_transport_no_lines);
      sKeys.put("layout/detail_transport_type_0", R.layout.detail_transport_type);
      sKeys.put("layout/detail_weather_0", R.layout.detail_weather);
      sKeys.put("layout/detail_weather_tab_0", R.layout.detail_weather_tab);
      sKeys.put("layout/detail_white_trail_0", R.layout.detail_white_trail);
      sKeys.put("layout/detail_white_trail_title_0", R.layout.detail_white_trail_title);
      sKeys.put("layout/dialog_app_news_0", R.layout.dialog_app_news);
      sKeys.put("layout/dialog_card_0", R.layout.dialog_card);
      sKeys.put("layout/dialog_change_storage_0", R.layout.dialog_change_storage);
      sKeys.put("layout/dialog_change_storage_list_item_0", R.layout.dialog_change_storage_list_item);
      sKeys.put("layout/dialog_favourite_save_0", R.layout.dialog_favourite_save);
      sKeys.put("layout/dialog_gpx_export_0", R.layout.dialog_gpx_export);
      sKeys.put("layout/dialog_killswitch_info_0", R.layout.dialog_killswitch_info);
      sKeys.put("layout/dialog_language_settings_0", R.layout.dialog_language_settings);
      sKeys.put("layout/dialog_mymaps_folders_0", R.layout.dialog_mymaps_folders);
      sKeys.put("layout/dialog_mymaps_public_settings_0", R.layout.dialog_mymaps_public_settings);
      sKeys.put("layout/dialog_navigation_bluetooth_0", R.layout.dialog_navigation_bluetooth);
      sKeys.put("layout/dialog_navigation_voice_0", R.layout.dialog_navigation_voice);
      sKeys.put("layout/dialog_promo_ratings_0", R.layout.dialog_promo_ratings);
      sKeys.put("layout/dialog_promo_ratings_footer_0", R.layout.dialog_promo_ratings_footer);
      sKeys.put("layout/dialog_route_departure_time_0", R.layout.dialog_route_departure_time);
      sKeys.put("layout/dialog_route_settings_0", R.layout.dialog_route_settings);
      sKeys.put("layout/dialog_track_save_0", R.layout.dialog_track_save);
      sKeys.put("layout/dialog_traffic_report_0", R.layout.dialog_traffic_report);
      sKeys.put("layout/dummy_layout_0", R.layout.dummy_layout);
      sKeys.put("layout/favourite_track_type_picker_0", R.layout.favourite_track_type_picker);
      sKeys.put("layout/fragment_actionsheet_0", R.layout.fragment_actionsheet);
      sKeys.put("layout/fragment_applicationwindow_0", R.layout.fragment_applicationwindow);
      sKeys.put("layout/fragment_bottom_app_menu_0", R.layout.fragment_bottom_app_menu);
      sKeys.put("layout/fragment_covid_tracker_0", R.layout.fragment_covid_tracker);
      sKeys.put("layout/fragment_custompoints_0", R.layout.fragment_custompoints);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_map_cardlayout_0", R.layout.fragment_map_cardlayout);
      sKeys.put("layout/fragment_map_locationpick_0", R.layout.fragment_map_locationpick);
      // Landscape key for fragment_map_navigation. getLayoutId returns the same R.layout value for
      // this tag and for the default one below, so the result cannot tell the variants apart.
      // getDataBinder picks the class from the tag itself.
      sKeys.put("layout-land/fragment_map_navigation_0", R.layout.fragment_map_navigation);
      sKeys.put("layout/fragment_map_navigation_0", R.layout.fragment_map_navigation);
      sKeys.put("layout/fragment_map_screenshoter_0", R.layout.fragment_map_screenshoter);
      sKeys.put("layout/fragment_mapstyleswitch_0", R.layout.fragment_mapstyleswitch);
      // The key uses the layout name fragment_menudrawer. The value is
      // R.layout.fragment_menudrawer, even though the binding class is MenuDrawerBindingImpl.
      sKeys.put("layout/fragment_menudrawer_0", R.layout.fragment_menudrawer);
      sKeys.put("layout/fragment_mymaps_0", R.layout.fragment_mymaps);
      sKeys.put("layout/fragment_mymaps_activities_0", R.layout.fragment_mymaps_activities);
      sKeys.put("layout/fragment_mymaps_activity_0", R.layout.fragment_mymaps_activity);
      sKeys.put("layout/fragment_mymaps_folder_0", R.layout.fragment_mymaps_folder);
      sKeys.put("layout/fragment_mymaps_folder_loading_0", R.layout.fragment_mymaps_folder_loading);
      sKeys.put("layout/fragment_mymaps_multiselection_0", R.layout.fragment_mymaps_multiselection);
      sKeys.put("layout/fragment_mymaps_path_0", R.layout.fragment_mymaps_path);
      sKeys.put("layout/fragment_mymaps_places_0", R.layout.fragment_mymaps_places);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_navigation_preferences_0", R.layout.fragment_navigation_preferences);
      sKeys.put("layout/fragment_offlinecatalogue_0", R.layout.fragment_offlinecatalogue);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      // Same resource id as the default entry above, reached through the landscape folder key.
      // Here the landscape put comes after the default one, the reverse of the navigation pair.
      // The keys differ, so neither overwrites the other and the order does not matter. Together
      // the two pairs make 309 keys for 307 distinct ids.
      sKeys.put("layout-land/fragment_onboarding_0", R.layout.fragment_onboarding);
      // The key keeps panorama_3d in the name, matching the tag that case 124 checks.
      sKeys.put("layout/fragment_panorama_3d_0", R.layout.fragment_panorama_3d);
      sKeys.put("layout/fragment_photouploader_0", R.layout.fragment_photouploader);
      sKeys.put("layout/fragment_poi_reviews_0", R.layout.fragment_poi_reviews);
      sKeys.put("layout/fragment_poidetail_0", R.layout.fragment_poidetail);
      sKeys.put("layout/fragment_poipicker_0", R.layout.fragment_poipicker);
      sKeys.put("layout/fragment_review_archive_0", R.layout.fragment_review_archive);
      sKeys.put("layout/fragment_review_reaction_0", R.layout.fragment_review_reaction);
      sKeys.put("layout/fragment_review_report_0", R.layout.fragment_review_report);
      sKeys.put("layout/fragment_route_planner_0", R.layout.fragment_route_planner);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
      sKeys.put("layout/fragment_settings_app_0", R.layout.fragment_settings_app);
      sKeys.put("layout/fragment_settings_content_0", R.layout.fragment_settings_content);
      sKeys.put("layout/fragment_settings_map_0", R.layout.fragment_settings_map);
      sKeys.put("layout/fragment_settings_unit_system_0", R.layout.fragment_settings_unit_system);
      sKeys.put("layout/fragment_system_report_0", R.layout.fragment_system_report);
      sKeys.put("layout/fragment_tracker_debugger_0", R.layout.fragment_tracker_debugger);
      sKeys.put("layout/fragment_tracker_overview_0", R.layout.fragment_tracker_overview);
      sKeys.put("layout/fragment_tracker_prestart_0", R.layout.fragment_tracker_prestart);
      sKeys.put("layout/fragment_trip_planner_0", R.layout.fragment_trip_planner);
      sKeys.put("layout/fragment_user_licence_0", R.layout.fragment_user_licence);
      sKeys.put("layout/fragment_windy_web_view_0", R.layout.fragment_windy_web_view);
      sKeys.put("layout/item_rating_booking_summary_0", R.layout.item_rating_booking_summary);
      // Keys of the form "layout/layout_..." repeat the word layout because these layout names
      // themselves begin with layout_. The prefix and the name are simply joined.
      sKeys.put("layout/layout_activities_header_0", R.layout.layout_activities_header);
      sKeys.put("layout/layout_activities_overview_0", R.layout.layout_activities_overview);
      sKeys.put("layout/layout_activity_overview_0", R.layout.layout_activity_overview);
      sKeys.put("layout/layout_age_indicator_0", R.layout.layout_age_indicator);
      sKeys.put("layout/layout_card_actions_0", R.layout.layout_card_actions);
      sKeys.put("layout/layout_card_header_0", R.layout.layout_card_header);
      sKeys.put("layout/layout_catalogue_header_0", R.layout.layout_catalogue_header);
      sKeys.put("layout/layout_catalogue_update_0", R.layout.layout_catalogue_update);
      sKeys.put("layout/layout_criterion_0", R.layout.layout_criterion);
      sKeys.put("layout/layout_dialog_rate_later_0", R.layout.layout_dialog_rate_later);
      sKeys.put("layout/layout_elevation_0", R.layout.layout_elevation);
      sKeys.put("layout/layout_export_gpx_0", R.layout.layout_export_gpx);
      sKeys.put("layout/layout_imageattachment_0", R.layout.layout_imageattachment);
      sKeys.put("layout/layout_list_image_0", R.layout.layout_list_image);
      sKeys.put("layout/layout_menu_header_0", R.layout.layout_menu_header);
      sKeys.put("layout/layout_my_rating_full_0", R.layout.layout_my_rating_full);
      sKeys.put("layout/layout_mymaps_offline_0", R.layout.layout_mymaps_offline);
      sKeys.put("layout/layout_mymaps_show_list_0", R.layout.layout_mymaps_show_list);
      sKeys.put("layout/layout_mymaps_toolbar_0", R.layout.layout_mymaps_toolbar);
      sKeys.put("layout/layout_navi_prefs_0", R.layout.layout_navi_prefs);
      sKeys.put("layout/layout_navigation_better_route_offer_0", R.layout.layout_navigation_better_route_offer);
      sKeys.put("layout/layout_navigation_command_card_0", R.layout.layout_navigation_command_card);
      sKeys.put("layout/layout_navigation_command_panel_0", R.layout.layout_navigation_command_panel);
      sKeys.put("layout/layout_navigation_lane_0", R.layout.layout_navigation_lane);
      sKeys.put("layout/layout_navigation_menu_0", R.layout.layout_navigation_menu);
      sKeys.put("layout/layout_navigation_panel_0", R.layout.layout_navigation_panel);
      sKeys.put("layout/layout_navigation_panel_lanes_0", R.layout.layout_navigation_panel_lanes);
      sKeys.put("layout/layout_navigation_speed_0", R.layout.layout_navigation_speed);
      sKeys.put("layout/layout_offline_space_0", R.layout.layout_offline_space);
      sKeys.put("layout/layout_planner_actionpanel_0", R.layout.layout_planner_actionpanel);
      sKeys.put("layout/layout_planner_closure_info_0", R.layout.layout_planner_closure_info);
      sKeys.put("layout/layout_planner_save_info_0", R.layout.layout_planner_save_info);
      sKeys.put("layout/layout_radio_button_description_0", R.layout.layout_radio_button_description);
      sKeys.put("layout/layout_route_destination_0", R.layout.layout_route_destination);
      sKeys.put("layout/layout_route_part_0", R.layout.layout_route_part);
      sKeys.put("layout/layout_route_popup_0", R.layout.layout_route_popup);
      sKeys.put("layout/layout_route_prefs_choice_0", R.layout.layout_route_prefs_choice);
      sKeys.put("layout/layout_route_summary_0", R.layout.layout_route_summary);
      sKeys.put("layout/layout_routeplanner_footer_0", R.layout.layout_routeplanner_footer);
      sKeys.put("layout/layout_routeplanner_header_0", R.layout.layout_routeplanner_header);
      sKeys.put("layout/layout_routeplanner_weather_0", R.layout.layout_routeplanner_weather);
      sKeys.put("layout/layout_routeplanner_weather_map_0", R.layout.layout_routeplanner_weather_map);
      sKeys.put("layout/layout_routeprefs_bike_0", R.layout.layout_routeprefs_bike);
      sKeys.put("layout/layout_routeprefs_boat_0", R.layout.layout_routeprefs_boat);
      sKeys.put("layout/layout_routeprefs_car_0", R.layout.layout_routeprefs_car);
      sKeys.put("layout/layout_routeprefs_ski_0", R.layout.layout_routeprefs_ski);
      sKeys.put("layout/layout_routeprefs_walk_0", R.layout.layout_routeprefs_walk);
      sKeys.put("layout/layout_search_empty_0", R.layout.layout_search_empty);
      sKeys.put("layout/layout_search_empty_filters_0", R.layout.layout_search_empty_filters);
      sKeys.put("layout/layout_search_error_0", R.layout.layout_search_error);
      sKeys.put("layout/layout_search_filter_selectbox_0", R.layout.layout_search_filter_selectbox);
      sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_settings_item_to_next_screen_0", R.layout.layout_settings_item_to_next_screen);
      sKeys.put("layout/layout_tooltip_0", R.layout.layout_tooltip);
      sKeys.put("layout/layout_track_place_0", R.layout.layout_track_place);
      sKeys.put("layout/layout_trip_planner_panel_0", R.layout.layout_trip_planner_panel);
      sKeys.put("layout/layout_trip_point_nearby_0", R.layout.layout_trip_point_nearby);
      sKeys.put("layout/layout_trip_start_0", R.layout.layout_trip_start);
      // The list_ keys begin here. Like every key except the two landscape ones, they carry the
      // "layout/" prefix.
      sKeys.put("layout/list_activity_0", R.layout.list_activity);
      sKeys.put("layout/list_catalogue_header_0", R.layout.list_catalogue_header);
      sKeys.put("layout/list_custom_point_0", R.layout.list_custom_point);
      sKeys.put("layout/list_debug_event_0", R.layout.list_debug_event);
      sKeys.put("layout/list_debug_track_0", R.layout.list_debug_track);
      sKeys.put("layout/list_do_not_link_0", R.layout.list_do_not_link);
      sKeys.put("layout/list_folder_0", R.layout.list_folder);
      sKeys.put("layout/list_mymaps_action_0", R.layout.list_mymaps_action);
      sKeys.put("layout/list_mymaps_activity_0", R.layout.list_mymaps_activity);
      sKeys.put("layout/list_mymaps_folder_0", R.layout.list_mymaps_folder);
      sKeys.put("layout/list_mymaps_folder_header_0", R.layout.list_mymaps_folder_header);
      sKeys.put("layout/list_mymaps_home_work_0", R.layout.list_mymaps_home_work);
      sKeys.put("layout/list_mymaps_item_0", R.layout.list_mymaps_item);
      sKeys.put("layout/list_mymaps_label_0", R.layout.list_mymaps_label);
      sKeys.put("layout/list_mymaps_loading_0", R.layout.list_mymaps_loading);
      sKeys.put("layout/list_mymaps_multiselection_0", R.layout.list_mymaps_multiselection);
      sKeys.put("layout/list_navigation_voice_0", R.layout.list_navigation_voice);
      // getLayoutId("layout/list_poi_0") returns R.layout.list_poi, the start of the worked path
      // to case 222.
      sKeys.put("layout/list_poi_0", R.layout.list_poi);
      sKeys.put("layout/list_region_0", R.layout.list_region);
      sKeys.put("layout/list_reviews_loading_0", R.layout.list_reviews_loading);
      sKeys.put("layout/list_reviews_my_rating_title_0", R.layout.list_reviews_my_rating_title);
      sKeys.put("layout/list_reviews_not_rated_0", R.layout.list_reviews_not_rated);
      sKeys.put("layout/list_reviews_other_0", R.layout.list_reviews_other);
      sKeys.put("layout/list_reviews_other_title_0", R.layout.list_reviews_other_title);
      sKeys.put("layout/list_route_country_0", R.layout.list_route_country);
      sKeys.put("layout/list_search_actionheader_0", R.layout.list_search_actionheader);
      sKeys.put("layout/list_search_category_carousel_0", R.layout.list_search_category_carousel);
      sKeys.put("layout/list_search_category_chip_0", R.layout.list_search_category_chip);
      sKeys.put("layout/list_search_categorysuggestion_0", R.layout.list_search_categorysuggestion);
      sKeys.put("layout/list_search_corrected_0", R.layout.list_search_corrected);
      sKeys.put("layout/list_search_corrected_result_original_empty_0", R.layout.list_search_corrected_result_original_empty);
      sKeys.put("layout/list_search_correction_0", R.layout.list_search_correction);
      sKeys.put("layout/list_search_empty_suggestions_0", R.layout.list_search_empty_suggestions);
      sKeys.put("layout/list_search_filter_button_0", R.layout.list_search_filter_button);
      sKeys.put("layout/list_search_filter_selectbox_0", R.layout.list_search_filter_selectbox);
      sKeys.put("layout/list_search_filters_0", R.layout.list_search_filters);
      sKeys.put("layout/list_search_history_0", R.layout.list_search_history);
      sKeys.put("layout/list_search_history_query_suggestion_0", R.layout.list_search_history_query_suggestion);
      sKeys.put("layout/list_search_historyheader_0", R.layout.list_search_historyheader);
      sKeys.put("layout/list_search_home_work_rich_0", R.layout.list_search_home_work_rich);
      sKeys.put("layout/list_search_home_work_simple_0", R.layout.list_search_home_work_simple);
      sKeys.put("layout/list_search_labelsuggestion_0", R.layout.list_search_labelsuggestion);
      sKeys.put("layout/list_search_location_map_search_0", R.layout.list_search_location_map_search);
      sKeys.put("layout/list_search_login_0", R.layout.list_search_login);
      sKeys.put("layout/list_search_mymaps_chip_0", R.layout.list_search_mymaps_chip);
      sKeys.put("layout/list_search_mymapssuggestion_0", R.layout.list_search_mymapssuggestion);
      sKeys.put("layout/list_search_onlinestatus_0", R.layout.list_search_onlinestatus);
      sKeys.put("layout/list_search_poisuggestion_0", R.layout.list_search_poisuggestion);
      sKeys.put("layout/list_search_report_0", R.layout.list_search_report);
      sKeys.put("layout/list_search_searchpoi_0", R.layout.list_search_searchpoi);
      sKeys.put("layout/list_settings_language_0", R.layout.list_settings_language);
      sKeys.put("layout/list_storage_0", R.layout.list_storage);
      sKeys.put("layout/list_tracktype_0", R.layout.list_tracktype);
      sKeys.put("layout/list_user_licence_0", R.layout.list_user_licence);
      sKeys.put("layout/mood_switcher_layout_0", R.layout.mood_switcher_layout);
      sKeys.put("layout/navigation_finish_panel_0", R.layout.navigation_finish_panel);
      sKeys.put("layout/navigation_traffic_panel_0", R.layout.navigation_traffic_panel);
      sKeys.put("layout/page_mymaps_item_0", R.layout.page_mymaps_item);
      sKeys.put("layout/page_mymaps_review_0", R.layout.page_mymaps_review);
      sKeys.put("layout/topmenu_empty_space_0", R.layout.topmenu_empty_space);
      sKeys.put("layout/topmenu_empty_space_large_0", R.layout.topmenu_empty_space_large);
      sKeys.put("layout/topmenu_tracker_detail_0", R.layout.topmenu_tracker_detail);
      sKeys.put("layout/topmenu_tracker_overview_0", R.layout.topmenu_tracker_overview);
      sKeys.put("layout/topmenuwidget_base_layout_0", R.layout.topmenuwidget_base_layout);
      sKeys.put("layout/track_type_switcher_layout_0", R.layout.track_type_switcher_layout);
      sKeys.put("layout/tracker_actions_panel_0", R.layout.tracker_actions_panel);
      sKeys.put("layout/tracker_overview_panel_collapsed_0", R.layout.tracker_overview_panel_collapsed);
      sKeys.put("layout/tracker_overview_panel_expanded_0", R.layout.tracker_overview_panel_expanded);
      sKeys.put("layout/widget_map_style_0", R.layout.widget_map_style);
      // The picker and its item are separate keys, and HashMap.get matches only whole keys, never
      // a prefix.
      sKeys.put("layout/widget_route_time_picker_0", R.layout.widget_route_time_picker);
      // Last of the alphabetical run; the layouts appended from id 276 on follow. Together they
      // make the 309 puts that the capacity on the map declaration accounts for. Any entry
      // added or removed here should be reflected in that initial capacity so the one-pass fill
      // stays free of resizing.
      sKeys.put("layout/widget_route_time_picker_item_0", R.layout.widget_route_time_picker_item);
      // First key after the name-ordered run. Its place among the puts has no effect on lookup,
      // since HashMap finds keys by hash, not by insertion order.
      sKeys.put("layout/detail_booking_hotel_stars_0", R.layout.detail_booking_hotel_stars);
      sKeys.put("layout/detail_booking_main_action_0", R.layout.detail_booking_main_action);
      sKeys.put("layout/detail_booking_rating_0", R.layout.detail_booking_rating);
      sKeys.put("layout/detail_gps_0", R.layout.detail_gps);
      sKeys.put("layout/detail_gps_row_0", R.layout.detail_gps_row);
      sKeys.put("layout/detail_header_loading_0", R.layout.detail_header_loading);
      sKeys.put("layout/detail_section_advert_title_0", R.layout.detail_section_advert_title);
      sKeys.put("layout/fragment_detail_rating_0", R.layout.fragment_detail_rating);
      sKeys.put("layout/fragment_firstaid_0", R.layout.fragment_firstaid);
      sKeys.put("layout/fragment_firstaid_list_0", R.layout.fragment_firstaid_list);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_measurement_0", R.layout.fragment_measurement);
      sKeys.put("layout/fragment_mymaps_track_0", R.layout.fragment_mymaps_track);
      sKeys.put("layout/fragment_new_poidetail_0", R.layout.fragment_new_poidetail);
      sKeys.put("layout/fragment_photodetail_0", R.layout.fragment_photodetail);
      sKeys.put("layout/fragment_rating_edit_0", R.layout.fragment_rating_edit);
      sKeys.put("layout/fragment_rating_new_0", R.layout.fragment_rating_new);
      sKeys.put("layout/fragment_search_pick_0", R.layout.fragment_search_pick);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_windy_login_0", R.layout.fragment_windy_login);
      sKeys.put("layout/layout_detail_description_0", R.layout.layout_detail_description);
      sKeys.put("layout/layout_firstaid_image_0", R.layout.layout_firstaid_image);
      sKeys.put("layout/layout_firstaid_text_0", R.layout.layout_firstaid_text);
      sKeys.put("layout/list_firstaid_0", R.layout.list_firstaid);
      sKeys.put("layout/list_photodetail_0", R.layout.list_photodetail);
      sKeys.put("layout/new_detail_description_0", R.layout.new_detail_description);
      sKeys.put("layout/new_detail_generic_table_0", R.layout.new_detail_generic_table);
      sKeys.put("layout/new_detail_header_0", R.layout.new_detail_header);
      sKeys.put("layout/new_detail_loading_error_0", R.layout.new_detail_loading_error);
      sKeys.put("layout/new_detail_loading_indicator_0", R.layout.new_detail_loading_indicator);
      sKeys.put("layout/new_detail_opening_0", R.layout.new_detail_opening);
      // Last key. getLayoutId("layout/new_detail_simple_header_1") would return 0, because every
      // key here ends in _0.
      sKeys.put("layout/new_detail_simple_header_0", R.layout.new_detail_simple_header);
    }
  }

  /**
   * Maps numeric binding variable ids to their binding variable names.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 61 matches the 61 ids, 0 through 59 and 61, so the static block fills the
     * array without it having to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every property at once. The
      // remaining ids run without gaps in alphabetical name order up to 56; 57 to 59 and 61 were appended.
      sKeys.put(0, "_all");
      // Id 1 is the first named variable, so convertBrIdToString(1) returns "actions".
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
      // convertBrIdToString(14) returns "data". Names are looked up, not computed, so their order
      // only reflects how the ids were assigned.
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
      // convertBrIdToString(24) returns "item". A negative id has no entry and gives null.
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
      // viewModel (51) follows viewController (50). viewData and model sit at 58 and 59, outside
      // the name-ordered run.
      sKeys.put(51, "viewModel");
      sKeys.put(52, "visible");
      sKeys.put(53, "voiceEnabled");
      sKeys.put(54, "voiceLanguage");
      sKeys.put(55, "weatherOpener");
      sKeys.put(56, "weatherViewModel");
      // hasDividerBefore takes 57, although its name would sort next to hasChangesToSave at 19.
      sKeys.put(57, "hasDividerBefore");
      sKeys.put(58, "viewData");
      sKeys.put(59, "model");
      // 61 follows 59 directly. No put uses 60, so convertBrIdToString(60) returns null, while 61
      // returns "suggestion".
      sKeys.put(61, "suggestion");
    }
  }
}
