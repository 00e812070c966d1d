package com.rallalor.business.bcommon.utils

/**
 * FileName: GlobalParmas.kt
 * Description:跨模块共享数据统一管理类
 */
object GlobalParmas {

    //首页&新手任务 接口需要请求taskId
     var homeMainTaskId = ""

    //首页弹窗图片
    const val dialogImageUrl =  "https://lanhu-oss-2537-2.lanhuapp.com/SketchPng044359815975ba90618d20ed9be65dc93ed3ed33fc597ccd17970770ab62aad1"

}
