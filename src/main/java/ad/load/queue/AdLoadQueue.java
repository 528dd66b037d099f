/*
 * Runs ad loads for a single strategy one at a time. Renderers wait in adCache; startLoad takes
 * the head of the cache, or asks AdManager for the next ad only when isAutoLoad is true. It then
 * either finishes the ad at once, defers it, or starts a real load through loadAd. The loading
 * flag is shared between loadAd, startLoad and loadEnd. Each finished load calls loadEnd, which
 * clears the flag and calls startLoad again, so the queue keeps draining until both sources return
 * nothing.
 */
package ad.load.queue;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.ad.common.base.interceptor.AdInterceptors;
import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.common.base.interceptor.config.data.AdLoadRule;
import app.ad.common.base.log.AdLogger;
import app.ad.core.load.cache.AdCache;
import app.ad.callback.LoadCallback;
import app.ad.core.load.engine.manager.AdManager;
import app.ad.core.load.engine.manager.NativeAdRender;
import app.ad.render.AdRenderer;
import app.ad.render.ItemAdRender;
import app.ad.nativecontainer.AdStatus;
import app.splash.ads.model.SplashAdModel;

// 加载队列, 单个策略
public final class AdLoadQueue {
   /**
    * Key used for AdManager lookups and in log tags; AllAdLoadQueue creates one queue per distinct
    * strategy.
    */
   public final String strategy;
   /**
    * Renderers waiting to be loaded; addToCache appends, a deferred ItemAdRender goes back to the
    * head, and startLoad polls from the front.
    */
   public final AdCache<AdRenderer> adCache;
   /**
    * Set by loadAd and cleared by loadEnd; while it is true, startLoad defers new ads instead of
    * starting another load.
    */
   public AtomicBoolean loading;

   public AdLoadQueue(String strategy) {
      Intrinsics.checkNotNullParameter(strategy, "strategy");
      this.strategy = strategy;
      this.adCache = new AdCache();
      this.loading = new AtomicBoolean(false);
   }

   public final void removeFromCache( AdRenderer iAdLoad) {
      Intrinsics.checkNotNullParameter(iAdLoad, "iAdLoad");
      this.adCache.remove(iAdLoad);
   }

   public final void loadAd( AdRenderer iAdLoad) {
      AdData ad = iAdLoad.getRenderData();
      AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", "loadAd: adData:" + ad);
      // The flag is raised before the native check so that the rejection path's loadEnd has a
      // matching set to clear.
      this.loading.set(true);
      if (iAdLoad instanceof NativeAdRender) {
         AdLoadRule rule = AdInterceptors.Companion.get().loadRule();
         // A native ad is refused when the load rule accepts this placement with argument 0 and
         // AdManager already holds an ad for the ad's strategy. loadEnd(false) means the follow-up
         // startLoad only drains the local cache.
         if (rule != null && rule.check(ad.getPlacementId(), 0) && AdManager.Companion.get().contains(ad.getStrategy())) {
            AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", "loadAd error: native ad already cache");
            iAdLoad.updateStatus(AdStatus.LOAD_FAILED, "native ad already cache");
            iAdLoad.updateStatus(AdStatus.LOAD_END);
            this.loadEnd(false);
            return;
         }
      }

      // Forwards every status to the renderer, but only LOAD_END ends this load and hands control
      // back to the queue.
      LoadCallback callback = new LoadCallback(ad) {
         @Override
         public void callback(AdStatus adStatus, String desc) {
            Intrinsics.checkNotNullParameter(adStatus, "adStatus");
            Intrinsics.checkNotNullParameter(desc, "desc");
            super.callback(adStatus, desc);
            iAdLoad.updateStatus(adStatus, desc);
            switch(adStatus) {
            case LOAD_END:
               // For example, a loaded ItemAdRender gives loadEnd(true), so the next startLoad may
               // pull from AdManager; a failed load or a non-item renderer gives false.
               AdLoadQueue.this.loadEnd(this.isLoaded() && iAdLoad instanceof ItemAdRender);
               break;
            default:
               break;
            }

         }
      };
      SplashAdModel.loader().load(ad.getPlacementId(), callback);
   }

   public final void cacheLoadAd( AdRenderer iAdLoad) {
      AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", "cacheLoadAd: ");
      // Reports success and end directly without calling the loader, because startLoad only routes
      // here when AdManager already holds this strategy.
      iAdLoad.updateStatus(AdStatus.LOAD_SUCCESS);
      iAdLoad.updateStatus(AdStatus.LOAD_END);
      this.loadEnd(iAdLoad instanceof ItemAdRender);
   }

   public final AdRenderer pollCachedAd() {
      return this.adCache.poll();
   }

   public final AdRenderer nextAdFromSource(boolean isAutoLoad) {
      // When isAutoLoad is false, null is returned, so startLoad stops once the local cache is
      // empty.
      return isAutoLoad ? AdManager.Companion.get().nextAd(this.strategy) : null;
   }

   public final void addToCache( AdRenderer iAdLoad) {
      Intrinsics.checkNotNullParameter(iAdLoad, "iAdLoad");
      this.adCache.add(iAdLoad);
      // startLoad(false) never pulls from AdManager, so adding to the cache only drains what is
      // queued locally.
      this.startLoad(false);
   }

   public final void startLoad(boolean isAutoLoad) {
      StringBuilder message = (new StringBuilder()).append("startLoad: isAutoLoad:").append(isAutoLoad).append(", size:{").append(this.adCache.size()).append("}[").append(this.strategy).append(']');
      AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", message.toString());
      // Local cache first, AdManager second; with an empty cache and isAutoLoad false, ad stays
      // null and the chain ends.
      AdRenderer ad = this.pollCachedAd();
      if (ad == null) {
         ad = this.nextAdFromSource(isAutoLoad);
      }

      if (ad == null) {
         AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", "startLoad: end");
      } else {
         // This check comes before the loading check, so item ads for a strategy AdManager already
         // holds complete even while another load is running.
         if (AdManager.Companion.get().contains(this.strategy) && ad instanceof ItemAdRender) {
            this.cacheLoadAd(ad);
         } else if (this.loading.get()) {
            AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", "startLoad error: already loading");
            if (ad instanceof ItemAdRender) {
               // Putting the ad back at the head means it is the first one polled when loadEnd
               // restarts the queue; non-item ads are not retried and get ERROR instead.
               this.adCache.addFirst(ad);
            } else {
               ad.updateStatus(AdStatus.ERROR, "already loading");
            }

         } else {
            this.loadAd(ad);
         }

      }
   }

   public final void loadEnd(boolean isResult) {
      StringBuilder message = (new StringBuilder()).append("loadEnd: isResult:").append(isResult).append("[").append(this.strategy).append(']');
      AdLogger.log(AdLogger.INSTANCE, "AdLoadQueue", message.toString());
      // The flag must be cleared before startLoad, or startLoad would see loading still true and
      // defer the next ad.
      this.loading.set(false);
      // isResult becomes startLoad's isAutoLoad, so only a successful item load lets the queue
      // fetch more from AdManager.
      this.startLoad(isResult);
   }




}
