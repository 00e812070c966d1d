/*
 * Returns the activity's viewModelStore, looked up afresh each time it is invoked.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
