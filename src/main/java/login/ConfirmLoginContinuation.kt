/*
 * Forwards a token and code to the repository's login confirmation call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.confirmLoginContinuation(token: String, code: String) = repository.confirmLogin(token, code)
