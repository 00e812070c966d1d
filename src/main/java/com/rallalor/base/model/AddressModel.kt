/*
 * Open, mutable address record with recipient contact details; every field is nullable and
 * defaults to null, and only houseNum is read-only.
 */
package com.rallalor.base.model

open class AddressModel(
    var  province:String ?= null,
    var  city:String ?= null,
    var  district:String ?= null,
    var  address:String ?= null,
    var  adcode:String ?= null,
    var title:String?= null,
    val houseNum:String?= null,
    var recipientName:String?= null,// 收货人名称
    var recipientPhone:String ?= null,
    var defaultRecipientAddress:Int ?= null,//是否是默认地址
    var id:String ?= null
)
