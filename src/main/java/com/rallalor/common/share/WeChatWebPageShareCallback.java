package com.rallalor.common.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * 微信分享回调
 */
public final class WeChatWebPageShareCallback implements Function1<Bitmap, Unit> {
    public final int index;
    public final WXMediaMessage message;
    public final SendMessageToWX.Req req;

    public WeChatWebPageShareCallback(WXMediaMessage wXMediaMessage, SendMessageToWX.Req req, int index) {
        this.index = index;
        this.message = wXMediaMessage;
        this.req = req;
    }

    /**
     * Index 0 shares to a friend, and every other index, not just 1, shares to the timeline. A null
     * bitmap shares without a thumbnail.
     */
    @Override
    public final Unit invoke(Bitmap bitmap) {
        switch (this.index) {
            case 0:
                WeChatShareManager.shareWebPageToFriendCallback(this.message, this.req, bitmap);
                break;
            default:
                WeChatShareManager.shareWebPageToTimelineCallback(this.message, this.req, bitmap);
                break;
        }
        return Unit.INSTANCE;
    }
}
