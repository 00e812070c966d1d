/*
 * Checks that UserProfileManager's userInfoLiveData picks up a mobile saved after clearUserInfo,
 * the order of a logout followed by a login. The main looper is idled after each change, so any
 * value posted to the main thread is applied before it is read.
 */
package com.rallalor.business.bcommon.user

import android.os.Looper
import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile cache that the login fills and the profile pages observe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UserProfileManagerTest {

    @Test
    fun theMobileSavedAtALoginAfterALogoutStaysInTheObservedProfile() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        val profile = UserProfileManager.getInstance()
        // getInstance returns a shared instance that may still hold an earlier test's profile, so
        // it is cleared first.
        profile.clearUserInfo()
        shadowOf(Looper.getMainLooper()).idle()

        profile.saveUserMobile("13800000001")
        shadowOf(Looper.getMainLooper()).idle()
        // The observed profile, not only the stored value, must carry the mobile saved after the
        // clear.
        assertEquals("13800000001", profile.userInfoLiveData.value?.userMobile)
    }
}
