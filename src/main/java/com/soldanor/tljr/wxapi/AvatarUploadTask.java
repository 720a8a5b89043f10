package com.soldanor.tljr.wxapi;

final class AvatarUploadTask implements Runnable {
    final AvatarUploadCallback owner;
    private final com.c.a.g client;
    private final String url;
    private final com.c.a.d.e requestBody;
    private final String imageName;

    AvatarUploadTask(AvatarUploadCallback owner, com.c.a.g client, String url, com.c.a.d.e requestBody, String imageName) {
        this.owner = owner;
        this.client = client;
        this.url = url;
        this.requestBody = requestBody;
        this.imageName = imageName;
    }

    @Override
    public final void run() {
        this.client.a(com.c.a.d.b.b_2.PUT, this.url, this.requestBody, new AvatarPutCallback(this, this.imageName));
    }
}
