/*
 * Builds a PhoneEditText on a Robolectric activity in its default mode and checks how it formats
 * an ID card and which mobile numbers it accepts.
 */
package com.rallalor.business.bcommon.widget

import androidx.fragment.app.FragmentActivity
import com.rallalor.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The number field of the login, identity and settlement screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PhoneEditTextTest {

    @Test
    fun anIdCardSetInTheDefaultMobileModeKeepsAllItsDigits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = PhoneEditText(activity)

        // The 18 characters come back in groups of 6, 4, 4 and 4, with the trailing X kept; the
        // test fails if the default mobile mode drops any of them.
        field.setIdCard("11010519491231002X")
        assertEquals("110105 1949 1231 002X", field.text.toString())
    }

    @Test
    fun aTwelveDigitNumberIsNotAValidMobile() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = PhoneEditText(activity)

        // Twelve digits is one more than an 11-digit mobile number, so the number must be
        // rejected.
        assertFalse(field.isValidMobile("138123456789"))
    }
}
