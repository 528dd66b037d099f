/*
 * Initializer for the lazy AllAdLoadQueue singleton: invoke builds the one shared AllAdLoadQueue
 * the first time the lazy value is read.
 */
package ad.load.queue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllAdLoadQueueFactory extends Lambda<AllAdLoadQueue> implements Function0<AllAdLoadQueue> {
   public static final AllAdLoadQueueFactory INSTANCE = new AllAdLoadQueueFactory();

   public AllAdLoadQueueFactory() {
      super(0);
   }

   @Override
   public final AllAdLoadQueue invoke() {
      return new AllAdLoadQueue();
   }
}
