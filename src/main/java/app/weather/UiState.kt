package app.weather

/**
 * State of a screen's one-shot flow (BaseFragment.stateFlow): INITIAL at start, PENDING/HANDLED
 * for the ready event, DENIED after the notification-permission settings were opened.
 */
enum class UiState {
    INITIAL,
    PENDING,
    HANDLED,
    DENIED
}

/** The ready event as the ready-state handler receives it. */
typealias ReadyEvent = UiState

/** The ready event's values. */
typealias ReadyState = UiState
