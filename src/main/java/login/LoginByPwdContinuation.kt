/*
 * Forwards account and password to the repository's password login call.
 */
package login

import com.rallalor.business.login.vm.LoginViewModel

suspend fun LoginViewModel.loginByPwdContinuation(account: String, password: String) = repository.loginByPwd(account, password)
