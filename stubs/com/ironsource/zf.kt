// Stand-in for an IronSource event type (shrunk com.ironsource.zf).
package com.ironsource

class zf
