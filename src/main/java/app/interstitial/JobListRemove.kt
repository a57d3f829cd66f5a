package app.interstitial

import kotlinx.coroutines.Job

/** Drops the tracked entry of [job] from a view model's job list. */
internal fun MutableList<Sa.u0_2>.remove(job: Job): Boolean = removeAll { it.a === job }
