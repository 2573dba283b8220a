package com.rousetime.android_startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Stand-in for android-startup's StartupManager (the library is not served). start() sorts the
 * startups by their dependencies, hands each pool-thread startup to a thread of its own and runs
 * each main-thread startup on the calling thread, in that order; every startup first waits until
 * all its dependencies are done. await() blocks until the pool-thread startups that ask the main
 * thread to wait are done, or the config's timeout passes. When the last startup is done the
 * config's listener gets the main-thread time and each startup's times.
 */
class StartupManager private constructor(
    private val context: Context,
    private val startups: List<Startup<*>>,
    private val config: StartupConfig
) {
    private val finished = HashMap<Class<*>, CountDownLatch>()
    private val awaited = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })
    private val remaining = AtomicInteger(startups.size)
    private val mainThreadTime = AtomicLong()
    private val costs: MutableList<CostTimesModel> = Collections.synchronizedList(ArrayList())

    fun start(): StartupManager {
        val sorted = sort()
        sorted.forEach { finished[it.javaClass] = CountDownLatch(1) }
        sorted.filter { !it.callCreateOnMainThread() }.forEach { startup -> pool.execute { run(startup) } }
        sorted.filter { it.callCreateOnMainThread() }.forEach { run(it) }
        return this
    }

    fun await() {
        awaited.await(config.awaitTimeout, TimeUnit.MILLISECONDS)
    }

    private fun run(startup: Startup<*>) {
        startup.dependencies()?.forEach { finished.getValue(it).await() }
        val cost = CostTimesModel(
            startup.javaClass.name, startup.callCreateOnMainThread(), startup.waitOnMainThread(), System.nanoTime()
        )
        try {
            startup.create(context)
        } catch (e: Exception) {
            Log.e(TAG, "${cost.name} failed", e)
        } finally {
            cost.endTime = System.nanoTime()
            costs.add(cost)
            if (startup.callCreateOnMainThread()) mainThreadTime.addAndGet(cost.endTime - cost.startTime)
            if (config.loggerLevel == LoggerLevel.DEBUG) {
                Log.d(TAG, "${cost.name} took ${(cost.endTime - cost.startTime) / 1000000} ms")
            }
            finished.getValue(startup.javaClass).countDown()
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) awaited.countDown()
            if (remaining.decrementAndGet() == 0) config.listener?.onCompleted(mainThreadTime.get(), costs)
        }
    }

    /** Dependencies first; a dependency that was not added, or a cycle, is an error. */
    private fun sort(): List<Startup<*>> {
        val byClass = startups.associateBy { it.javaClass }
        val sorted = LinkedHashSet<Startup<*>>()
        val visiting = HashSet<Class<*>>()
        fun visit(startup: Startup<*>) {
            if (startup in sorted) return
            check(visiting.add(startup.javaClass)) { "dependency cycle at ${startup.javaClass.name}" }
            startup.dependencies()?.forEach {
                visit(checkNotNull(byClass[it]) { "${it.name} is not added, ${startup.javaClass.name} needs it" })
            }
            sorted.add(startup)
        }
        startups.forEach { visit(it) }
        return sorted.toList()
    }

    class Builder {
        private val startups = ArrayList<Startup<*>>()
        private var config = StartupConfig.Builder().build()

        fun addStartup(startup: Startup<*>) = apply { startups.add(startup) }

        fun setConfig(config: StartupConfig) = apply { this.config = config }

        fun build(context: Context) = StartupManager(context, startups, config)
    }

    private companion object {
        const val TAG = "StartupManager"
        val pool = Executors.newCachedThreadPool { runnable -> Thread(runnable, "startup").apply { isDaemon = true } }
    }
}
