// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase).
package com.google.firebase.ktx

object Firebase
