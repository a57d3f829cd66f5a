package app.util

typealias ViewDelayedRunnable = util.DelayedViewTask
