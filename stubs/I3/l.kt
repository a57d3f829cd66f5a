// Stand-in for ConstraintLayout compose (shrunk I3.l, kind 29 = ConstrainedLayoutReferences): holds its scope in c.
package I3

class l(@JvmField val c: Any?, @JvmField val kind: Int)
