/*
 * One suspending call whose untyped result callers test with is checks.
 */
package ad

import android.app.Activity

/**
 * 激励视频加载：返回 AdLoadSuccess 或 AdLoadError
 */
interface RewardLoader {
    suspend fun loadReward(activity: Activity): Any
}
