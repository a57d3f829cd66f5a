/*
 * Names led.TextLedState as TextLedState within the textled package.
 */
package textled

typealias TextLedState = led.TextLedState
