/*
 * Shows a tip dialog whose text and listeners are collected by a Builder. Calling create passes
 * the Builder to the dialog. The dialog's init copies the Builder's fields and wires the views.
 * The text view gets the styled span text, unless non-empty plain content replaces it. The cancel
 * button closes the dialog and then notifies the cancel listener. updateTipContent can change the
 * shown text after creation.
 */
package com.dravevel.provider.businessview.view

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.dravevel.provider.R

class TipDialog(
        context: Context,
        builder: Builder
) : Dialog(context) {
    private var content: String? = ""
    private var name: String? = ""
    lateinit var spanContent: SpannableStringBuilder
    private var onTipConfirmListener: OnTipConfirmListener?
    private var onTipToCanceListener: onTipCanceListener?


    init {
        // The layout must be set before initViewEvent, since every findViewById call in this class
        // looks up views inside this layout.
        setContentView(R.layout.dialog_code_tip)
        content = builder.content
        name = builder.name
        onTipConfirmListener = builder.onTipConfirmListener
        onTipToCanceListener = builder.onTipCanceListener
        spanContent = builder.spanContent
        initViewEvent()

    }

    private fun initViewEvent() {
        if (context != null) {
            // Span text is applied first, so non-empty plain content set later overrides it. When
            // both are empty, the text from the layout stays.
            if (spanContent.length > 0) {
                val mMobile = findViewById<TextView>(R.id.tv_tip_content)
                mMobile?.text = spanContent
            }
            if (!content.isNullOrEmpty()) {
                val mMobile = findViewById<TextView>(R.id.tv_tip_content)
                mMobile?.text = content
            }
        }
        // The dialog is dismissed before the listener runs. With a null cancel listener, the
        // button only dismisses.
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            onTipToCanceListener?.onCance()
        }


    }

    interface onTipCanceListener {
        fun onCance()
    }

    interface OnTipConfirmListener {
        fun onConfirm()
    }

    /**
     * The new content is stored even when empty, but the view is only changed for non-empty text.
     * So with "" the previous text stays visible. The non-null assertion throws if the view is
     * missing from the layout.
     */
    fun updateTipContent(content: String) {
        this.content = content
        if (content.isEmpty()) return
        findViewById<TextView>(R.id.tv_tip_content)!!.text = content
    }

    class Builder {
        internal var content: String? = ""
        internal var name: String? = ""
        /**
         * Starts empty, which initViewEvent treats as having no span text.
         */
        var spanContent = SpannableStringBuilder()
        internal var onTipCanceListener: onTipCanceListener? = null
        internal var onTipConfirmListener: OnTipConfirmListener? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setSpanContent_2(spanContent: SpannableStringBuilder): Builder {
            this.spanContent = spanContent
            return this
        }

        fun setOnTipConfirmListener(onTipConfirmListener: OnTipConfirmListener): Builder {
            this.onTipConfirmListener = onTipConfirmListener
            return this
        }


        fun setName(name: String): Builder {
            this.name = name
            return this
        }
        fun setOnTipCanceListener(onTipCanceListener: onTipCanceListener): Builder {
            this.onTipCanceListener = onTipCanceListener
            return this
        }
        fun create(
                context: Context
        ): TipDialog {
            return TipDialog(context, this)
        }
    }
}
