/*
 * Short names here for two billing types from app.billing.
 */
package billing

typealias FetchState = app.billing.FetchStatus

typealias PurchaseState = app.billing.PurchaseState
