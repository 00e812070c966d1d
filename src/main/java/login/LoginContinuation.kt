/*
 * Passes account and password straight to the repository's login call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.loginContinuation(account: String, password: String) = repository.login(account, password)
