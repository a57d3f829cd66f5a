// Stand-in for Firebase A/B Testing AbtException.
package abt

class ExperimentException(message: String?) : Exception(message)
