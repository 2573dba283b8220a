/*
 * Process-wide singleton that records the wall-clock time of a pause together with an int value
 * supplied by the caller; clear resets both fields to zero.
 */
package chat.module.manager.skillTime

class SkillTimeManager private constructor() {
    var onPauseTime: Long = 0
    var onPauseLastTime = 0
    fun clear() {
        onPauseTime = 0
        onPauseLastTime = 0
    }

    fun doOnPause(onPauseLastTime: Int) {
        onPauseTime = System.currentTimeMillis()
        this.onPauseLastTime = onPauseLastTime
    }

    companion object {
        private var instance: SkillTimeManager? = null

        @JvmStatic
        fun get(): SkillTimeManager {
            if (instance == null) {
                synchronized(SkillTimeManager::class.java) {
                    if (instance == null) {
                        instance = SkillTimeManager()
                    }
                }
            }
            return instance!!
        }
    }
}
