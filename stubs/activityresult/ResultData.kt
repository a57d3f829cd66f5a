// Stand-in for an activity result value (result code and data intent).
package activityresult

import android.content.Intent

class ResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
