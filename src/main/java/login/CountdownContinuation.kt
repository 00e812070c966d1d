/*
 * Sets the countdown state from 60 to 0, one second apart.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel
import kotlinx.coroutines.delay

suspend fun LoginViewModel.countdownContinuation() {
    for (i in 60 downTo 0) {
        _countDown.value = i
        if (i > 0) delay(1000)
    }
}
