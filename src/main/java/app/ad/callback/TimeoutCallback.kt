/*
 * Runs at most one main-scope timer job per instance, which calls onTimeout after the delay;
 * startTimer replaces any running job, and cancelTimer stops it and clears the field.
 */
package app.ad.callback

import app.ad.coroutine.CoroutineScopeManager
import app.ad.common.base.log.AdLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutCallback {

    @JvmField
    var timer: Job? = null

    /** Restarts the timer; a non-positive timeout only cancels the running one. */
    fun startTimer(timeoutMs :Long){

        AdLogger.log("TimeoutCallback", "startTime: start timeout:$timeoutMs")

        timer?.cancel()
        if (timeoutMs <= 0) return

        timer = CoroutineScopeManager.launchMain {

            delay(timeoutMs)
            AdLogger.log("TimeoutCallback", "startTime: end 加载超时")

            onTimeout()

        }
    }

    abstract fun onTimeout()

    fun cancelTimer(){
        if(timer==null) return
        AdLogger.log("TimeoutCallback", "cancelTimer: ")

        timer?.cancel()
        // Clearing the field makes a second cancelTimer call return early.
        timer=null
    }
}
