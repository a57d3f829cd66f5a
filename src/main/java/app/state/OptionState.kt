package app.state

/** The flash-speed panel's state (summary, speed and time rows) is the shared TextLedState. */
typealias OptionState = led.TextLedState
