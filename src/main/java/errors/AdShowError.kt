package errors

/**
 * Why a full-screen ad could not be shown: the SDK's error code and message, or -1 when show itself
 * threw.
 */
data class AdShowError(val code: Int, val message: String)
