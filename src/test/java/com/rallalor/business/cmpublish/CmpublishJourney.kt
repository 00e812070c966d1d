package com.rallalor.business.cmpublish

import android.app.Activity
import android.view.View
import com.rallalor.business.app.Journey

/** What the cmpublish journeys share: finding a view by its id name. */
abstract class CmpublishJourney : Journey() {

    fun Activity.view(name: String): View = window.decorView.findViewById(idOf(name))
}
