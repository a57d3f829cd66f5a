// Stand-in for ConstraintLayout core (androidx.constraintlayout.core.LinearSystem, shrunk b2.c_2): the static metrics flag.
package b2

object c_2 {
    @JvmField var q = false
}
