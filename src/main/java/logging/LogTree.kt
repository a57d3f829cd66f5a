package logging

/**
 * The tree App plants at start: LogTree(0) is a level-0 logger, which prepares each message and
 * drops it (see app.common.coroutine.Logger).
 */
typealias LogTree = app.common.coroutine.Logger
