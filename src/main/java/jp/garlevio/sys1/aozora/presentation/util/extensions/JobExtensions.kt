package jp.garlevio.sys1.aozora.presentation.util.extensions

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

// 常に無活性なJobインスタンス
val EMPTY_JOB: CompletableJob = Job().also { it.cancel() }
