package errors

/**
 * Thrown by an exhaustive `when` that met a value none of its branches lists.
 */
class UnexpectedBranchError(val kind: Int) : RuntimeException()
