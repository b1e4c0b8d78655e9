// Small working replacement for Banner 1.4.x (com.youth.banner; 1.4 is not served on Maven Central and the
// served 2.x has another API): told which image was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
