/*
 * Passes the token straight to the repository's one-key login call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.oneKeyLoginContinuation(token: String) = repository.oneKeyLogin(token)
