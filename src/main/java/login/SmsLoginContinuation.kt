/*
 * Passes phone and code straight to the repository's SMS-code login call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.smsLoginContinuation(phone: String, code: String) = repository.loginBySmsCode(phone, code)
