/*
 * Passes the phone number straight to the repository's SMS-code send call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.sendSmsCodeContinuation(phone: String) = repository.sendSmsCode(phone)
