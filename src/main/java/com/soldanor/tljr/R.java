package com.soldanor.tljr;

/**
 * 自动生成的 包含应用程序中所有资源id<br>
 * 注意：本类不能编辑，由系统自动生成
 */
public final class R {

}
