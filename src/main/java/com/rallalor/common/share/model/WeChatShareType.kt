/*
 * WeChat share targets: to a friend, to the timeline, or as a mini program.
 */
package com.rallalor.common.share.model

enum class WeChatShareType {
    FRIEND, TIMELINE, MINI_PROGRAM
}
