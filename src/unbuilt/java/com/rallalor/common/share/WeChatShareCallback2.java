package com.rallalor.common.share;

import B6.l_2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * 微信分享回调
 */
public final class WeChatShareCallback2 implements l_2 {
    public final int index;
    public final WXMediaMessage message;
    public final SendMessageToWX.Req req;

    public WeChatShareCallback2(WXMediaMessage wXMediaMessage, SendMessageToWX.Req req, int index) {
        this.index = index;
        this.message = wXMediaMessage;
        this.req = req;
    }

    /**
     * Index 0 shares to a friend, and every other index, not just 1, shares to the timeline. The
     * argument must be a Bitmap or null, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return WeChatShareManager.shareWebPageToFriendCallback(this.message, this.req, (Bitmap) obj);
            default:
                return WeChatShareManager.shareWebPageToTimelineCallback(this.message, this.req, (Bitmap) obj);
        }
    }
}
