/*
 * Adds a creation timestamp and an overridable status callback to the timeout base; postCallback
 * hands the callback to launch, which runs it on the main scope.
 */
package app.ad.callback

import app.ad.coroutine.CoroutineScopeManager
import app.ad.nativecontainer.AdStatus

open class OptCallback : TimeoutCallback() {

    @JvmField
    val createdAt = System.currentTimeMillis()

    fun launch(block: () -> Unit) {
        CoroutineScopeManager.launchMain {
            block()
        }
    }

    override fun onTimeout() {}

    open fun callback(adStatus: AdStatus, desc: String = "") {

    }

    /** Delivers [callback] on the main coroutine scope. */
    fun postCallback(adStatus: AdStatus, desc: String = "") {
        launch {
            callback(adStatus, desc)
        }
    }

    /**
     * Measured from the moment this object was constructed.
     */
    fun elapsedMillis(): Long =
        System.currentTimeMillis() - createdAt

}
