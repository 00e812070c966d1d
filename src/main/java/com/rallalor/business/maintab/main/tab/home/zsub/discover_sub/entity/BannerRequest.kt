package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity

/**
 * 首页轮播图请求体（o/api/banner/list）；调用方不带任何条件，发送空对象。
 */
class BannerRequest
