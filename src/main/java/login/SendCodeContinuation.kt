/*
 * Passes the phone number straight to the repository's send-code call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.sendCodeContinuation(phone: String) = repository.sendCode(phone)
