/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on every
 * invocation.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
