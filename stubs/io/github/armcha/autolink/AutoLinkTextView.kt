/*
 * Stand-in for io.github.armcha's AutoLinkTextView, which no registry serves; written from the
 * callers in src/main. It finds the URLs in its text, shows each through the url processor,
 * colours and spans it, and hands the original URL to the click handler.
 */
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

sealed class Mode

/**
 * Only the URL mode exists in this stub, and setText links nothing else, whereas the library also
 * offers hashtag, mention, phone, email and custom modes.
 */
object MODE_URL : Mode()

class AutoLinkItem(val originalText: String, val transformedText: String, val mode: Mode)

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    // Nullable: TextView's constructor calls setText before these are initialised
    private var modes: MutableSet<Mode>? = null
    private var spans: MutableMap<Mode, Array<out CharacterStyle>>? = null
    private var urlProcessor: ((String) -> String)? = null
    private var onAutoLinkClick: ((AutoLinkItem) -> Unit)? = null
    var urlModeColor = Color.BLUE

    fun addAutoLinkMode(vararg modes: Mode) {
        (this.modes ?: mutableSetOf<Mode>().also { this.modes = it }).addAll(modes)
    }

    fun attachUrlProcessor(processor: (String) -> String) {
        urlProcessor = processor
    }

    fun addSpan(mode: Mode, vararg spans: CharacterStyle) {
        (this.spans ?: mutableMapOf<Mode, Array<out CharacterStyle>>().also { this.spans = it })[mode] = spans
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onAutoLinkClick = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text.isNullOrEmpty() || modes?.contains(MODE_URL) != true) {
            super.setText(text, type)
            return
        }
        val builder = SpannableStringBuilder()
        var last = 0
        for (match in URL.findAll(text)) {
            builder.append(text, last, match.range.first)
            val item = AutoLinkItem(match.value, urlProcessor?.invoke(match.value) ?: match.value, MODE_URL)
            val start = builder.length
            builder.append(item.transformedText)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onAutoLinkClick?.invoke(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = urlModeColor
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spans?.get(MODE_URL)?.forEach {
                builder.setSpan(CharacterStyle.wrap(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            last = match.range.last + 1
        }
        builder.append(text, last, text.length)
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(builder, BufferType.SPANNABLE)
    }

    private companion object {
        val URL = Regex("https?://\\S+")
    }
}
