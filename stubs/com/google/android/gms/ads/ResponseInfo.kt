// Stand-in for GMA ResponseInfo: which adapter served the ad (none here: a plain local ad).
package com.google.android.gms.ads

class ResponseInfo(val responseId: String? = null, val mediationAdapterClassName: String? = null)
