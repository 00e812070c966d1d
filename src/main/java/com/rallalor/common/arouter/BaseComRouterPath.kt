package com.rallalor.common.arouter

object BaseComRouterPath {
    //  基础服务
    const val scheme = "rallalor://"

    const val host = "base"

    const val WEB = "${scheme}${host}/web"

}
