package app.ui

typealias TextLedState = led.TextLedState
