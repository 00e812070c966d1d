package com.rallalor.business.bcommon.router.deeplink

/**
 * Deeplink 参数处理器接口
 * Activity可以实现这个接口来精准处理自己的Deeplink参数
 */
interface IDeeplinkParameterHandler {
    /**
     * 处理Deeplink参数
     * @param params 参数Map
     * @return true 表示已处理，false 表示未处理
     */
    fun handleDeeplinkParameters(params: Map<String, String>): Boolean
}
