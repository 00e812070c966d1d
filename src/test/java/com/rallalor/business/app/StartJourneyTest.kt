package com.rallalor.business.app

import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** J04 from the start: agree, log in with the stand-in's SMS code, land on the home tab. */
class StartJourneyTest : Journey() {

    @Test
    fun smsLoginLeadsToTheHomeTabWithTheStandInsData() {
        val main = login() as MainActivity
        assertTrue(main.getCurrentFragment() is HomeFragment)
    }
}
