package com.soldanor.tljr.wxapi.share;

/**
 * QQ 分享的结果：取消、完成或出错，只记入日志。
 */
final class QqUiListener implements com.tencent.tauth.b {
    final QqShare owner;

    QqUiListener(QqShare owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        System.out.println("QQ分享取消");
    }

    @Override
    public final void a(Object response) {
        System.out.println("QQ分享完成:" + response);
    }

    @Override
    public final void a(com.tencent.tauth.d error) {
        System.out.println("QQ分享失败:" + error.b);
    }
}
