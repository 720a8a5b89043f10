/*
 * Receives QQ share results for QqShare and prints each one to standard output. None of the three
 * cases reports back to the user or to the owner.
 */
package com.soldanor.tljr.wxapi.share;

/**
 * QQ 分享的结果：取消、完成或出错，只记入日志。
 */
final class QqUiListener implements com.tencent.tauth.IUiListener {
    final QqShare owner;

    QqUiListener(QqShare owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        System.out.println("QQ分享取消");
    }

    @Override
    public final void onComplete(Object response) {
        System.out.println("QQ分享完成:" + response);
    }

    @Override
    public final void onError(com.tencent.tauth.UiError error) {
        System.out.println("QQ分享失败:" + error.errorMessage);
    }
}
