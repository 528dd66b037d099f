package app.client.main.data.source.ads

import adsdk.core.base.common.view.data.bean.AdData
import androidx.fragment.app.FragmentManager
import app.ad.callback.LoadCallback
import app.ad.callback.OpenCallback
import app.ad.core.loader.flow.store.pool.LoadedAdPool
import app.ad.nativecontainer.AdStatus
import app.common.ad.callback.AdCallback
import app.common.model.ad.bubble.event.action.BubbleAction
import app.splash.ads.model.SplashAdModel
import com.adplatform.ad.common.SplashManager

/** Rewarded ads shown by code (the one entry behind BubblesModel.showRewardAd and AdLoader.load). */
object BubblesModel {

    /**
     * Loads the ad of [code] through the ad loader and, once loaded, opens it full screen through
     * the splash path; every status of the load and the show reaches [callback] as a BubbleAction.
     */
    fun showRewardAd(code: String, fm: FragmentManager, callback: AdCallback<BubbleAction>) {
        val adData = AdData(code, code)
        SplashAdModel.loader().load(code, object : LoadCallback(adData, 30000L) {
            override fun callback(adStatus: AdStatus, desc: String) {
                adStatus.toBubbleAction()?.let { callback.onEvent(it) }
                if (adStatus == AdStatus.LOAD_SUCCESS) {
                    val wrap = LoadedAdPool.getInstance().getNativeAd(adData.key) ?: return
                    SplashManager.getInstance().showSplash(code, wrap.adParam, null, object : OpenCallback(code) {
                        override fun callback(adStatus: AdStatus, desc: String) {
                            adStatus.toBubbleAction()?.let { callback.onEvent(it) }
                        }
                    })
                }
            }
        })
    }
}
