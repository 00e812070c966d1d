/*
 * Body for the group-buy detail POST, carrying only the activity ID.
 */
package com.rallalor.business.cmpublish.group.api

data class GroupRequest(
    val activityId:String, // 活动ID
)
