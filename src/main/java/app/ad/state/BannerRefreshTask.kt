package app.ad.state

import ad.queue.BannerAdController

/**
 * One scheduled refresh: shows the banner unless it is hidden.
 */
class BannerRefreshTask(private val controller: BannerAdController) : Runnable {
    override fun run() {
        // hidden is read from the class, not from this controller.
        if (!BannerAdController.hidden) {
            controller.showAd(null, "BannerAd")
        }
    }
}
