/*
 * Turns part of a text into a link. A tap sends an ACTION_VIEW intent for a fixed web page, opened
 * by whatever app handles such pages.
 */
package core.app.baby.common.span

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "terms of service" words of an agreement line: a tap opens the terms page (the page the
 * settings' About screen opens).
 */
class TermsSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.legal-pages.example/ENservice.html")))
    }
}
