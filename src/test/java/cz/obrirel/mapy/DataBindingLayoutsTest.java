package cz.obrirel.mapy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that the app's data-binding mapper knows inflates through DataBindingUtil, in the
 * manifest's app theme, to the binding class of that layout; the layout-land variants in landscape.
 * MapActivity's own two layouts are left to the start: their FragmentContainerView adds the Hilt
 * TrackerOverviewFragment, which attaches only to MapActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

	@Test
	@SuppressWarnings("unchecked")
	public void everyMappedLayoutInflatesToItsBinding() throws Exception {
		Field keys = Class.forName("cz.obrirel.mapy.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
		keys.setAccessible(true);
		Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
		List<String> failures = new ArrayList<>();
		for (String orientation : new String[] {"port", "land"}) {
			RuntimeEnvironment.setQualifiers(orientation);
			Context app = RuntimeEnvironment.getApplication();
			Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
			for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
				String tag = layout.getKey();
				if (tag.startsWith("layout/activity_map") || tag.startsWith("layout-land/") != orientation.equals("land")) continue;
				String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
				String expected = "cz.obrirel.mapy.databinding." + bindingName(name) + (orientation.equals("land") ? "BindingLandImpl" : "BindingImpl");
				try {
					Object binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getValue(), new FrameLayout(context), false);
					if (binding == null || !binding.getClass().getName().equals(expected)) failures.add(tag + ": " + binding);
				} catch (Throwable e) {
					failures.add(tag + ": " + e + (e.getCause() != null ? " <- " + e.getCause() : ""));
				}
			}
		}
		assertEquals(String.join("\n", failures), 0, failures.size());
	}

	/** The binding class's name: the layout name in camel case; two layouts are named without their fragment_ prefix. */
	private static String bindingName(String layout) {
		if (layout.equals("fragment_menudrawer")) return "MenuDrawer";
		if (layout.equals("fragment_panorama_3d")) return "Panorama3d";
		StringBuilder name = new StringBuilder();
		for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		return name.toString();
	}
}
