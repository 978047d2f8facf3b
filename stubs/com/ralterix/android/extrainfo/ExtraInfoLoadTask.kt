// Stand-in for the maker's extra-info library: the coroutine body that loads a project's rows and shows them.
package com.ralterix.android.extrainfo

import kotlinx.coroutines.CoroutineScope

class ExtraInfoLoadTask(
    private val helper: ExtraInfoHelper,
    private val listener: (ExtraInfoLayout.ExtraInfo) -> Unit,
    private val projectId: String,
    private val appClient: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.show(helper.load(projectId, appClient), listener)
    }
}
