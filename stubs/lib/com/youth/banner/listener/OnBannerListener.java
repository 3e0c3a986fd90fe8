// Stand-in for the youth Banner library (com.youth.banner), written from the app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
