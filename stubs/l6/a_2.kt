// Stand-in for Play Core InstallException (shrunk l6.a_2): an install error code (-9 = Play Store not found).
package l6

class a_2(@JvmField val errorCode: Int) : Exception("Install Error($errorCode)")
