package events

/**
 * The "no request pending" value a permission requester is reset to once a result came back
 * (see app.home.request).
 */
object NoOpResult
