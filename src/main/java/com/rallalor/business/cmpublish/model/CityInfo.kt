package com.rallalor.business.cmpublish.model

// 定义城市信息的数据类
data class CityInfo(
    val areaCode: Int,        // 区域编码
    val areaId: Int,          // 区域ID
    val areaName: String,     // 区域名称
    val fistLetter: String,   // 首字母缩写
    val level: String,        // 级别
    val parentCode: Int,      // 父级编码
    val isSelected: Boolean = false // 默认没有被选中
)
