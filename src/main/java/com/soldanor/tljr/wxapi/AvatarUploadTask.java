/*
 * Runnable that sends one avatar upload as an HTTP PUT through the given xUtils client. It carries
 * the owner, URL, request body and image name so the reply callback can reach the activity and
 * build the new avatar address.
 */
package com.soldanor.tljr.wxapi;

final class AvatarUploadTask implements Runnable {
    final AvatarUploadCallback owner;
    private final com.lidroid.xutils.HttpUtils client;
    private final String url;
    private final com.lidroid.xutils.http.RequestParams requestBody;
    private final String imageName;

    AvatarUploadTask(AvatarUploadCallback owner, com.lidroid.xutils.HttpUtils client, String url, com.lidroid.xutils.http.RequestParams requestBody, String imageName) {
        this.owner = owner;
        this.client = client;
        this.url = url;
        this.requestBody = requestBody;
        this.imageName = imageName;
    }

    @Override
    public final void run() {
        // The image name travels into AvatarPutCallback, which later appends it to the base URL on
        // success.
        this.client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.PUT, this.url, this.requestBody, new AvatarPutCallback(this, this.imageName));
    }
}
