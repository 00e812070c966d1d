/*
 * Adds a BsVideoPlayer to an activity, sends it two landscape configurations in a row with the
 * second one wider, and counts how many direct children of rootLayout are the watermark view
 * shuiYin.
 */
package com.rallalor.business.bcommon.widget.video

import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import com.rallalor.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The course video's watermark while the player is in landscape. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BsVideoPlayerTest {

    @Test
    fun aSecondLandscapeChangeKeepsOneWatermark() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val player = BsVideoPlayer(activity)
        activity.setContentView(player)
        // A copy of the activity's current configuration with the orientation set to landscape.
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }

        // a landscape window resized in split screen gets another landscape configuration
        player.dispatchConfigurationChanged(landscape)
        // A second copy, 100dp wider and still landscape; adding the watermark on every landscape
        // change would add it twice.
        player.dispatchConfigurationChanged(Configuration(landscape).apply { screenWidthDp += 100 })
        // === compares by identity, so only the shuiYin instance itself is counted, and it must
        // appear exactly once.
        assertEquals(1, (0 until player.rootLayout.childCount).count { player.rootLayout.getChildAt(it) === player.shuiYin })
    }
}
