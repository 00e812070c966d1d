/*
 * Suspends on the repository's RSA key fetch and returns its result.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.rsaKeyContinuation() = repository.getRSAKey()
