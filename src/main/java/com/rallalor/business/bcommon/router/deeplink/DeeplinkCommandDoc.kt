package com.rallalor.business.bcommon.router.deeplink

/**
 * 参数说明
 * 1. inviteCode：邀请码
 * 2. needLogin：是否需要登录
 * 3. handler：命令处理器
 */
object DeeplinkCommandDoc
