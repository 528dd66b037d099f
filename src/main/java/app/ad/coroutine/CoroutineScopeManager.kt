package app.ad.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The ad callbacks' scope: work launched here runs on the main thread. */
object CoroutineScopeManager {
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = mainScope.launch(block = block)
}
