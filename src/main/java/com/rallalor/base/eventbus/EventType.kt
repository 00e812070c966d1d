/*
 * Keys used to tag MessageEvent instances posted through EventBusUtils.
 */
package com.rallalor.base.eventbus

/**
 * Description: event事件类型
 */
enum class EventType {
    MAP_SELECT_ADDRESS,
    ADD_ADDRESS_SUCCESS,
    EDIT_ADDRESS_SUCCESS,
    SELECT_ADDRESS_SUCCESS,
    MAIN_SELECT_PAGE,
}
