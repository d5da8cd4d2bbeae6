/*
 * Chooses a recorded voice in the navigation preferences, then starts a navigation. Robolectric's
 * media player shadow is hooked to collect every player created and to give every data source
 * media info. The test checks that exactly one player received a data source. That source must be
 * the named raw clip, and the player must have started or finished playing it.
 */
package cz.obrirel.mapy.navigation

import android.Manifest
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.navigation.preferences.NavigationPreferences
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

// The voice (a class of its own: the program keeps one navigation a process): the maneuver's command in the
// recorded voice chosen plays its clip on the media player.
@RunWith(RobolectricTestRunner::class)
class NavigationVoiceTest {

    @Test
    fun navigationSpeaksTheManeuverInTheRecordedVoice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        NavigationPreferences(app).voiceLanguage = app.getString(R.string.prefs_navigation_voice_janek_id)
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // MediaInfo(60_000, 0) means a duration of 60000 ms and no preparation delay; the shadow
        // rejects a data source that has no media info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // File-descriptor sources turn into a key built from their offset, so a raw resource clip
        // is identified by its start offset; a clip at offset 1200 becomes "clip@1200".
        DataSource.setFileDescriptorTransform { _, offset -> "clip@$offset" }
        val activity = MapStart.launch()
        activity.flowController.startNavigation(MultiRoute(listOf(PoiDescriptionBuilder(50.0875, 14.4214).build(),
            PoiDescriptionBuilder(49.1951, 16.6068).build()).map { RoutePart(it.toNativePoi()) }, MultiRoute.ROUTE_SOURCE_ONLINE))
        MapStart.idle(activity, 1000)

        // Builds the same key from the resource's own descriptor, and use closes that descriptor
        // afterward.
        val clip = app.resources.openRawResourceFd(R.raw.janek_cz_pokracujte_rovne).use { "clip@${it.startOffset}" }
        // single fails if no player, or more than one player, received a data source.
        val player = players.single { it.dataSource != null }
        assertEquals(DataSource.toDataSource(clip), player.dataSource)
        // Either state passes, because the clip may already have finished playing during the idle.
        assertTrue(player.state in setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED))
    }
}
