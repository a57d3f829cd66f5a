// Stand-in for FCM RequestDeduplicator (shrunk A1.L1_2): d = the map of pending requests by key.
package A1

class L1_2(@JvmField val d: Any?)
