/*
 * Passes work ID and password straight to the repository's work-ID login call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.workIdLoginContinuation(workId: String, password: String) = repository.workIdLogin(workId, password)
