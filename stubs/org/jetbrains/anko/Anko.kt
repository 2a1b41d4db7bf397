// Stand-in for the Anko helpers the app uses (org.jetbrains.anko, anko-commons/anko-sdk27, not served by Maven Central):
// textColor, backgroundResource, SpannableStringBuilder.append(text, span, start, end).
package org.jetbrains.anko

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Write-only: a View does not keep the resource id of its background. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource is write-only")
    set(value) = setBackgroundResource(value)

/** Appends [text] and marks its characters [start] until [end] with [span]. */
fun SpannableStringBuilder.append(text: CharSequence, span: Any, start: Int, end: Int): SpannableStringBuilder {
    val offset = length
    append(text)
    setSpan(span, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
