// Stand-in for Facebook SourceApplicationInfo (which app opened this one).
package com.facebook.appevents.internal

class SourceApplicationInfo(val callingApplicationPackage: String?, val isOpenedByAppLink: Boolean)
