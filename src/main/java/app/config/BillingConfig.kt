package app.config

/** Billing set-up the app gives BillingManager; having one turns the store SDK on. */
class BillingConfig
