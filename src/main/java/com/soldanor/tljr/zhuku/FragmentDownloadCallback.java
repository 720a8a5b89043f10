/*
 * Listens for the fragment-level APK download. On completion it loads the file into
 * DLPluginManager and sends message 2 to match the message 1 sent before the download. It then
 * starts the plugin activity whose package name is read from the metadata key PACKAGE.
 */
package com.soldanor.tljr.zhuku;

import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.main.MainActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.soldanor.tljr.imageload.AppUtil;

import java.io.File;

final class FragmentDownloadCallback implements DownloadListener {
	final FragmentDownloadTask task;
	private final File apkFile;

	FragmentDownloadCallback(FragmentDownloadTask task, File apkFile) {
		this.task = task;
		this.apkFile = apkFile;
	}

	@Override
	public final void onComplete() {
		System.err.println("下载完成" + this.apkFile.getAbsolutePath());
		com.ryg.dynamicload.internal.DLPluginManager.getInstance(this.task.fragment.getActivity()).loadApk(
				this.apkFile.getAbsolutePath());
		((MainActivity) this.task.fragment.getActivity()).handler
				.sendEmptyMessage(2);
		// The launch follows loadApk inside the same call, so the plugin is registered before its
		// activity starts.
		com.ryg.dynamicload.internal.DLPluginManager.getInstance(this.task.fragment.getActivity())
				.startPluginActivity(
						this.task.fragment.getActivity(),
						new DLIntent(AppUtil
								.getMetaDataString(
										"PACKAGE",
										this.task.fragment
												.getActivity())));
	}
}
