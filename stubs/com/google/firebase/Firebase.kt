// Stand-in for firebase-common's Firebase entry object (receiver of the Kotlin extensions such as Firebase.analytics).
package com.google.firebase

object Firebase
