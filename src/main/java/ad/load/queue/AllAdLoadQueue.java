/*
 * A single shared instance collects ad load requests, filters them through the registered
 * interceptors, and hands each surviving ad to the AdLoadQueue for its strategy. enqueueLoad and
 * enqueueLoadAgain mark the ad LOAD_START, put it at the back or front of pendingLoads, and call
 * startLoad. startLoad drains pendingLoads and dispatches each ad. Per-strategy queues are created
 * on first use by queueFor. The instance is built lazily by AllAdLoadQueueFactory and reached
 * through Companion.get().
 */
package ad.load.queue;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ad.common.base.interceptor.AdInterceptors;
import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.common.base.log.AdLogger;
import app.ad.common.function.AdInterceptor;
import app.ad.core.load.cache.AdCache;
import app.ad.render.AdRenderer;
import app.ad.nativecontainer.AdStatus;

/**
 * 全量的广告加载队列
 */
public final class AllAdLoadQueue {
   /**
    * Kotlin's lazy with its default synchronized mode, so the factory runs once, on the first
    * getValue.
    */
   public static final Lazy instance = LazyKt.lazy(AllAdLoadQueueFactory.INSTANCE);


   public static final Companion Companion = new Companion();




   public static final class Companion {
      public Companion() {
      }

      public final AllAdLoadQueue getInstance() {
         Lazy lazy = AllAdLoadQueue.getLazyInstance();
         return (AllAdLoadQueue) lazy.getValue();
      }

      public final AllAdLoadQueue get() {
         return this.getInstance();
      }
   }


   // Map<策略id, 广告队列>
   public final ConcurrentHashMap<String, AdLoadQueue> queuesByStrategy = new ConcurrentHashMap();
   /**
    * Requests not yet dispatched; enqueueLoadAgain puts retries ahead of older entries.
    */
   public final AdCache<AdRenderer> pendingLoads = new AdCache();
   /**
    * Guards against re-entry: a nested startLoad during the drain only logs, and the outer loop
    * still picks up its ad because it polls until the cache is empty.
    */
   public AtomicBoolean loading = new AtomicBoolean(false);

   public AllAdLoadQueue() {
   }

   public static final Lazy getLazyInstance() {
      return instance;
   }

   public final void startLoad() {
      AdLogger.log(AdLogger.INSTANCE, "AllAdLoadQueue", "startLoad");

      if (this.loading.get()) {
         AdLogger.log(AdLogger.INSTANCE, "AllAdLoadQueue", "startLoad: 正在加载中");
      } else {
         this.loading.set(true);

         AdRenderer ad;
         // Polls until null, so ads added during the loop are handled in this same pass.
         while(( ad = this.pendingLoads.poll()) != null) {
            if ( this.passesInterceptors(ad)) {
               this.dispatchAd(ad);
            } else {
               // desc 使用默认值
               ad.updateStatus(AdStatus.LOAD_FAILED);
            }
         }

         this.loading.set(false);
      }
   }

   public final void dispatchAd(AdRenderer ad) {
      AdLoadQueue queue = this.queueFor(ad);
      // An ad whose strategy is empty gets no queue and is dropped without any status change.
      if (queue != null) {
         queue.addToCache(ad);
      }

   }

   public final synchronized void enqueueLoad( AdRenderer iAdLoad) {
      Intrinsics.checkNotNullParameter(iAdLoad, "iAdLoad");
      iAdLoad.updateStatus(AdStatus.LOAD_START);
      this.pendingLoads.add(iAdLoad);
      this.startLoad();
   }

   public final synchronized void removeLoad( AdRenderer iAdLoad) {
      Intrinsics.checkNotNullParameter(iAdLoad, "iAdLoad");
      // The ad is removed from both places because it may still be pending or already waiting in
      // its strategy queue; if that strategy has no queue yet, queueFor creates an empty one.
      this.pendingLoads.remove(iAdLoad);
      AdLoadQueue queue = this.queueFor(iAdLoad);
      if (queue != null) {
         queue.removeFromCache(iAdLoad);
      }

   }

   public final AdLoadQueue queueFor( AdRenderer ad) {
      String strategy = ad.getRenderData().getStrategy();
      // An empty strategy has no queue, for example "" returns null; any other value returns the
      // existing queue or a new one stored in the map.
      if (strategy.length() == 0) {
         return null;
      } else {
         AdLoadQueue queue = this.queuesByStrategy.get(strategy);
         if (queue == null) {
            queue = new AdLoadQueue(strategy);
            this.queuesByStrategy.put(strategy, queue);
         }

         return queue;
      }
   }

   public final synchronized void enqueueLoadAgain( AdRenderer iAdLoad) {
      Intrinsics.checkNotNullParameter(iAdLoad, "iAdLoad");
      iAdLoad.updateStatus(AdStatus.LOAD_START);
      // Added at the head, so a retried ad is dispatched before requests that were already
      // pending.
      this.pendingLoads.addFirst(iAdLoad);
      this.startLoad();
   }

   public final boolean passesInterceptors( AdRenderer ad) {
      // Every interceptor is consulted even after one blocks. A true result from any interceptor
      // means the ad is intercepted, so the method returns false.
      boolean pass = true;
      Iterator<AdInterceptor<AdData, Boolean>> iterator = AdInterceptors.Companion.get().interceptors().iterator();

      while(iterator.hasNext()) {
         AdInterceptor<AdData, Boolean> it = iterator.next();
         Boolean result = it.apply(ad.getRenderData());
         Intrinsics.checkNotNullExpressionValue(result, "it.apply(iAdLoad.getAdData())");
         if (result) {
            AdLogger.log(AdLogger.INSTANCE, "AllAdLoadQueue", "preLoadOpt: 广告加载被拦截");
            pass = false;
         }
      }

      return pass;
   }
}
