/*
 * Runs on a background thread and downloads the APK whose address comes from the metadata key
 * APPURL into AppUtil.cacheDir as apkName. FragmentDownloadCallback launches it when the download
 * is done. On an IOException it sends message 2 and shows a failure message.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.main.MainActivity;

import java.io.File;
import java.io.IOException;

final class FragmentDownloadTask implements Runnable {
    final Tulingzhuku fragment;
    private final String apkName;
    private final File apkFile;

    FragmentDownloadTask(Tulingzhuku fragment, String apkName, File apkFile) {
        this.fragment = fragment;
        this.apkName = apkName;
        this.apkFile = apkFile;
    }

    @Override
    public final void run() {
        try {
            AppUtil.downloadFile(AppUtil.getMetaDataString("APPURL", fragment.getActivity()), AppUtil.cacheDir, this.apkName, new FragmentDownloadCallback(this, this.apkFile));
        } catch (IOException e) {
            e.printStackTrace();
            ((MainActivity) fragment.getActivity()).handler.sendEmptyMessage(2);
            ((MainActivity) fragment.getActivity()).showMessage("获取数据失败");
        }
    }
}
