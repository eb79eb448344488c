/*
 * Makes part of a text clickable. A tap starts an ACTION_VIEW intent for a fixed web page, which
 * the browser or another app handling web pages opens.
 */
package core.app.baby.common.span

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "privacy policy" words of an agreement line: a tap opens the privacy page (the page the
 * settings' About screen opens).
 */
class PolicySpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.legal-pages.example/ENprivacy.html")))
    }
}
