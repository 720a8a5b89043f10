/*
 * Opens the banner link for one page by starting WebActivity with that page's URL and title. Both
 * come from BannerPanel's static arrays and are read at click time, so a refreshed banner list is
 * used.
 */
package com.soldanor.tljr.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldanor.tljr.WebActivity;

final class BannerClickListener implements View.OnClickListener {

    private final int index;


    BannerClickListener(BannerPanel banner, int index) {
        this.banner = banner;
        this.index = index;
    }

    final BannerPanel banner;

    @Override
    public final void onClick(View view) {
        // A refresh with fewer entries than pages leaves the later pages without a link.
        if (index >= BannerPanel.linkUrls.length)
            return;
        //启动网页
        Intent intent = new Intent(banner.home.getActivity(),
                WebActivity.class);
        // The bound check above also covers titles, because initBanner and refreshBanner replace
        // both arrays at the same time and with the same length.
        Bundle bundle = new Bundle();
        bundle.putString("url", BannerPanel.linkUrls[index]);
        bundle.putString("name", BannerPanel.titles[index]);
        intent.putExtras(bundle);
        banner.home.getActivity().startActivity(intent);
    }
}
