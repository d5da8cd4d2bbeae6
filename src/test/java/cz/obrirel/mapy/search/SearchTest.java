/*
 * The tests drive the map's search screen through a launched MapActivity. openSearch launches it,
 * optionally signs in, switches the window to touch mode, taps the search button and keeps the
 * input and result list in fields. The helpers type, enter and search then act on those fields,
 * and type returns the adapter's item view models once things settle. Tests that open a place
 * click the first row and read the detail fragment; scrollDetail brings the detail's last section
 * into view. The last two tests build a search filter and a stack view directly, without
 * launching.
 */
package cz.obrirel.mapy.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.search.view.SearchAdapter;
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel;
import cz.obrirel.mapy.search.viewmodel.item.HistoryQuerySuggestionViewModel;
import cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel;
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel;
import cz.obrirel.mapy.search.viewmodel.item.LoginViewModel;
import cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Search from the map's search input: suggestions as the user types, the empty state, history, a chosen place and its location. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * Set by openSearch; type, enter, search and scrollDetail all need openSearch to have run
	 * first.
	 */
	private MapActivity activity;
	private EditText input;
	private RecyclerView list;

	/** Lets the main looper and the list's background diffing settle. */
	private static void idle() throws InterruptedException {
		// Six rounds of 200 ms looper time give 1.2 s of virtual time; the 30 ms real sleep in
		// each round lets background work, such as list diffing, post its result before the next
		// round runs it.
		for (int i = 0; i < 6; i++) {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			Thread.sleep(30);
		}
	}

	/** Scrolls the place's detail to its end: its stars to rate it come before its location. */
	private void scrollDetail() throws InterruptedException {
		RecyclerView sections = MapStart.shown(activity, PoiDetailFragment.class).getView().findViewById(R.id.sectionsList);
		// The last adapter position is the detail's final section, where the location section sits
		// after the rating stars.
		sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
		idle();
	}

	private List<ISearchItemViewModel> type(String text) throws InterruptedException {
		input.setText(text);
		idle();
		// Reads the adapter's items rather than the views, so the result reflects the text just
		// set once idling has settled the list.
		return ((SearchAdapter) list.getAdapter()).getItems();
	}

	private void openSearch() throws Exception {
		openSearch(false);
	}

	private void openSearch(boolean signedIn) throws Exception {
		activity = MapStart.launch();
		if (signedIn) MapStart.signIn(activity);
		// The user touches the screen: touch mode, where a cleared focus goes nowhere.
		ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl"),
				"ensureTouchModeLocally", ReflectionHelpers.ClassParameter.from(boolean.class, true));
		// Touch mode is already on here, so the search screen's focus behaviour is tested as after
		// a real touch.
		activity.findViewById(R.id.searchButton).performClick();
		idle();
		input = activity.findViewById(R.id.input);
		list = activity.findViewById(R.id.searchList);
		// The input must have focus after opening, because the helpers type straight into it.
		assertTrue(input.isFocused());
	}

	@Test
	public void typedQueryShowsSuggestionsThenEmptyStateAndHistory_emptyQueryShowsFixedRows() throws Exception {
		openSearch();
		List<ISearchItemViewModel> items = type("pizza");
		// The query matches nothing, so the only row is the empty-suggestions row carrying the
		// query.
		assertEquals(1, items.size());
		assertEquals("pizza", ((EmptySuggestionsViewModel) items.get(0)).getQuery());
		assertEquals(1, list.getChildCount());

		// Submitting a query with no results shows the message view.
		enter();
		assertTrue(activity.findViewById(R.id.message).isShown());

		// The next typed text shows its suggestions alone, without the last search's "No results".
		items = type("pi");
		// The search just submitted is now history, so the prefix "pi" offers "pizza" as its first
		// suggestion.
		assertEquals("pizza", ((HistoryQuerySuggestionViewModel) items.get(0)).getSearchQuery());
		assertFalse(activity.findViewById(R.id.message).isShown());

		// An empty query shows the fixed rows (the login row, then the earlier queries); submitting it searches nothing.
		items = type("");
		assertTrue(items.get(0) instanceof LoginViewModel);
		assertEquals("pizza", ((HistoryQuerySuggestionViewModel) items.get(1)).getSearchQuery());
		enter();
		// Submitting the empty query must leave the list unchanged, compared item by item with the
		// rows shown before.
		assertEquals(items, ((SearchAdapter) list.getAdapter()).getItems());
	}

	@Test
	public void chosenPlaceOpensPoiDetail() throws Exception {
		openSearch();
		// Typed coordinates give a place suggestion at that latitude as the first row.
		List<ISearchItemViewModel> items = type("50.08, 14.42");
		PoiSuggesionViewModel place = (PoiSuggesionViewModel) items.get(0);
		assertEquals(50.08, place.getPoi().getLocation().getLatitude(), 1e-6);
		list.getChildAt(0).performClick();
		idle();
		PoiDetailFragment detail = null;
		// Keeps the last visible detail fragment; if none is visible, detail stays null and the
		// assertion below throws.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof PoiDetailFragment && fragment.isVisible()) detail = (PoiDetailFragment) fragment;
		}
		assertEquals("50.08, 14.42", detail.getViewModel().getResolvedPoi().getTitle());
	}

	@Test
	public void placeTypedAfterGoingBackFromAnothersDetailShowsInTheSuggestions() throws Exception {
		openSearch();
		type("50.08, 14.42");
		list.getChildAt(0).performClick();
		idle();
		// Going back from the first place's detail must still let the second typed place open its
		// own detail.
		activity.onBackPressed();
		idle();
		type("49.19, 16.61");
		list.getChildAt(0).performClick();
		idle();
		assertEquals("49.19, 16.61", MapStart.shown(activity, PoiDetailFragment.class).getViewModel().getResolvedPoi().getTitle());
	}

	/** The keyboard's action key: the action that the field's editor info names. */
	private void enter() throws InterruptedException {
		EditorInfo info = new EditorInfo();
		// Filling the EditorInfo gives imeOptions as the field declares them.
		input.onCreateInputConnection(info);
		// The mask keeps only the action id: for example, options of IME_ACTION_SEARCH combined
		// with IME_FLAG_NO_EXTRACT_UI yield IME_ACTION_SEARCH, which is the action the key would
		// send.
		input.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
		idle();
	}

	/**
	 * Types the query, waits for its suggestions, then submits it with the action key.
	 */
	private void search(String query) throws InterruptedException {
		type(query);
		enter();
	}

	@Test
	public void searchedPlaceShowsInTheListAlone_afterASearchWithoutResults() throws Exception {
		openSearch();
		search("pizza");
		assertTrue(activity.findViewById(R.id.message).isShown());
		// A search that finds the place must hide the no-results message left by the previous
		// search.
		search("49.19, 16.61");
		assertFalse(activity.findViewById(R.id.message).isShown());
		assertNotNull(MapStart.findText(list, "49.19, 16.61"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w411dp-h891dp") // a phone's screen, with room for the recent searches above the keyboard
	public void twoSearchesShowInRecentSearches_signedIn() throws Exception {
		// Signing in is needed for the recent-searches section to appear.
		openSearch(true);
		search("49.19, 16.61");
		search("48.2, 16.37");
		type("");
		assertNotNull(MapStart.findText(list, activity.getString(R.string.search_recent_searches)));
		List<String> recent = new java.util.ArrayList<>();
		// Collects history titles in adapter order, so the assertion checks newest-first order.
		for (ISearchItemViewModel item : ((SearchAdapter) list.getAdapter()).getItems()) {
			if (item instanceof HistoryViewModel) recent.add(((HistoryViewModel) item).getTitle());
		}
		assertEquals(List.of("48.2, 16.37", "49.19, 16.61"), recent);
	}

	@Test
	public void placeDetailShowsLocation_formatPickedThereIsKeptForTheNextPlace() throws Exception {
		openSearch();
		type("50.08, 14.42");
		list.getChildAt(0).performClick();
		idle();
		// The location section shows the place in the default format; expanded, it lists the others, and the user picks MGRS.
		View root = activity.getWindow().getDecorView();
		// (A place by coordinates shows them in its header too.)
		scrollDetail();
		java.util.ArrayList<View> found = new java.util.ArrayList<>();
		// The default-format text appears in both the header and the location section.
		root.findViewsWithText(found, "50.08000N, 14.42000E", View.FIND_VIEWS_WITH_TEXT);
		ViewGroup location = null;
		// Only the location section's parent holds a header view, so the loop keeps that row's
		// parent as the section.
		for (View view : found) if (((View) view.getParent()).findViewById(R.id.header) != null) location = (ViewGroup) view.getParent();
		location.findViewById(R.id.header).performClick();
		idle();
		((View) MapStart.findText(location, "33U VR 58502 47686").getParent()).performClick();
		idle();
		// Picking a format in the detail stores it in the app settings.
		assertEquals(IUnitFormats.GpsFormat.MGRS, activity.appSettings.getGpsFormat());

		activity.onBackPressed();
		idle();
		// Clearing the query first makes the next text a fresh search.
		type("");
		type("50.1, 14.5");
		list.getChildAt(0).performClick();
		idle();
		scrollDetail();
		// The second place is shown in MGRS, the stored format, without picking it again.
		assertNotNull(MapStart.findText(MapStart.shown(activity, PoiDetailFragment.class).getView(), "33U VR 64240 49868"));
	}

	@Test
	public void ratingFilterFromServerIsKeptWithItsKnownThresholds() {
		cz.obrirel.mapy.search.filter.SearchFilter from80 = new cz.obrirel.mapy.search.filter.SearchFilter("from80", 0, 0, List.of(), false);
		cz.obrirel.mapy.search.filter.SearchFilter unknown = new cz.obrirel.mapy.search.filter.SearchFilter("from99", 0, 0, List.of(), false);
		// Validation keeps the sub-filter with a known threshold name and drops the unknown one.
		cz.obrirel.mapy.search.filter.SearchFilter rating = cz.obrirel.mapy.search.filter.SearchFilterValidatorKt.validate(
				new cz.obrirel.mapy.search.filter.SearchFilter("menu", 0, 0, List.of(from80, unknown), false));
		assertEquals(List.of(from80), rating.getSubFilters());
	}

	// The place detail's transport pages: the page already shown, selected again, stays shown.
	@Test
	public void transportPageSelectedAgainStaysShown() {
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
		cz.obrirel.mapy.widget.CustomStackView pages = new cz.obrirel.mapy.widget.CustomStackView(context);
		pages.addView(new View(context));
		pages.addView(new View(context));
		// Child 0 is the page already shown, since it was added first; selecting it again must not
		// hide it.
		pages.setSelectedView(0);
		assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());
	}
}
