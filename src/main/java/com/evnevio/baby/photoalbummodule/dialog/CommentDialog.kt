/*
 * A bottom dialog that lists a photo's comments and collects text for either a new comment or a
 * reply. Callers set comments, showComments, replyTo, parentIndex and replyIndex before showing
 * it. onViewCreated sets the reply hint, opens the keyboard when the list is hidden, and renders
 * the list. Pressing send hands the text to listener as onCommentSend or onReplySend, depending on
 * the indexes. The dialog never edits comments itself, so a caller must update the list and call
 * renderComments to show changes.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.widget.CommentItemView
import com.evnevio.common.module.dialog.BaseBottomDialog
import app.photo.adapter.BabyPhotoHomeViewModel
import app.photoalbum.databinding.CommentBottomBinding
import app.login.listener.CommentItemClickListener
import app.login.listener.CommentKeyboardListener
import app.keyboard.KeyboardVisibilityWatcher
import app.common.util.CoroutineUtils
import app.common.util.KeyboardUtils

class CommentDialog : BaseBottomDialog(), View.OnClickListener {
    val contentHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    lateinit var viewModel: BabyPhotoHomeViewModel
    lateinit var mLayoutBinding: CommentBottomBinding
    var listener: CommentListener? = null
    var showComments = false
    var comments: MutableList<CommentItem>? = null
    var replyTo: CommentItem? = null
    /**
     * -1 means unset; the send handler treats both indexes at -1 as a new top-level comment.
     */
    var parentIndex = -1
    var replyIndex = -1
    override fun getContentLayout(): View {
            mLayoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.photo_dialog_comment_layout,
                null,
                false
            )
            // Dialog takes three quarters of the screen height
            mLayoutBinding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CoroutineUtils.getScreenHeight() / 4 * 3
                )
            mLayoutBinding.sendButton.setOnClickListener(this)
            return mLayoutBinding.root
        }

    fun renderComments() {
        // Each call clears the input and rebuilds every item view. A null or empty list leaves the
        // container empty, though still visible if showComments is true.
        mLayoutBinding.commentContentLayout.visibility = if (showComments) View.VISIBLE else View.GONE
        mLayoutBinding.commentEditText.setText("")
        mLayoutBinding.commentContentLayout.removeAllViews()
        comments?.let { list ->
            if (list.isEmpty()) {
                return
            }
            list.forEachIndexed { index, commentItem ->
                val itemView = CommentItemView(context!!)
                // Each item gets a CommentItemClickListener carrying its position in comments.
                itemView.bindComment(commentItem, CommentItemClickListener(this, index))
                mLayoutBinding.commentContentLayout.addView(
                    itemView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.comment_send_btn) {
            val content = mLayoutBinding.commentEditText.text.toString()
            // Only a truly empty input is ignored; the text is not trimmed, so whitespace alone is
            // sent.
            if (content.isEmpty()) {
                return
            }
            KeyboardUtils.hideKeyboard(mLayoutBinding.commentEditText)
            // Both indexes unset means a new top-level comment rather than a reply
            if (parentIndex == -1 && replyIndex == -1) {
                listener?.onCommentSend(content)
            } else {
                // Example: parentIndex 2 and replyIndex -1 still goes here, calling
                // onReplySend(content, 2, -1).
                listener?.onReplySend(content, parentIndex, replyIndex)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(BabyPhotoHomeViewModel::class.java)
        // Keyboard show and hide events go to a CommentKeyboardListener bound to this dialog.
        KeyboardVisibilityWatcher(activity, CommentKeyboardListener(this))
        if (replyTo != null) {
            // The hint becomes "@" plus the replied-to customer's relationName, or just "@" when
            // that is null.
            mLayoutBinding.commentEditText.hint = "@" + (replyTo!!.customer?.relationName ?: "")
        }
        if (!showComments) {
            // When only the input is shown, the keyboard opens immediately.
            KeyboardUtils.showKeyboard(mLayoutBinding.commentEditText)
        }
        renderComments()
    }

    /**
     * Implemented by the caller; the dialog only forwards the text and the reply indexes.
     */
    interface CommentListener {
        fun onCommentSend(content: String)
        fun onReplySend(content: String, parentIndex: Int, replyIndex: Int)
    }

    init {
        // Enables the base dialog's first button and makes its second button close this dialog.
        showFirstButton = true
        secondClickListener = View.OnClickListener { dismiss() }
    }
}
