/*
 * Lets screen code call ActionRunner by the name ScreenLambda.
 */
package app.screen

typealias ScreenLambda = ActionRunner
