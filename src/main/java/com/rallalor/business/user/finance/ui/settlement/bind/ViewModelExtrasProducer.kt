package com.rallalor.business.user.finance.ui.settlement.bind

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields none
class ViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) :
    () -> CreationExtras {
    /**
     * The producer is called on every invoke; its result is never cached here.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
