package com.rallalor.network.model

/** 同一格式请求参数继承此类  */
open class CommonReqBody
