// Stand-in for Anko's org.jetbrains.anko.sdk27.coroutines.onClick (anko-sdk27-coroutines, not served by Maven Central):
// runs the handler on the main thread for each click of the view.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) = setOnClickListener { handler(it) }
