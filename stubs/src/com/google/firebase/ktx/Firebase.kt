/* Stand-in for Firebase (not served): the entry object that the analytics extension hangs on. */
package com.google.firebase.ktx

object Firebase
