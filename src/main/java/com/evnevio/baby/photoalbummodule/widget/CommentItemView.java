/*
 * Renders one comment and its replies. bindComment loads the author's avatar with Glide and fills
 * in the author's name and the content. It then rebuilds the reply list as one styled text row per
 * child comment. Taps and long presses on the main content and on each reply row all go to a
 * single CommentActionListener through small listener objects. The reply listeners carry the row
 * index, so the callback can tell which child was touched.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.entity.CommentItem;
import com.evnevio.basicwidget.BaseBusinessView;

import app.photoalbum.databinding.PhotoItemBinding;
import app.photo.listener2.CommentClickListener;
import app.photo.listener2.CommentHeaderClickListener;
import app.photo.listener2.CommentHeaderLongClickListener;
import app.photo.listener2.CommentLongClickListener;
import app.common.util.CoroutineUtils;
import app.router.warehouse.DateUtils2;

public class CommentItemView extends BaseBusinessView<PhotoItemBinding> {

    public static final int defaultTag = 0;

    /**
     * Style for every reply row: 13sp text, the color_black_a_60 color and the regular typeface.
     * It is set once in the constructor, so each row built in bindComment looks the same.
     */
    public static class CommentTextView extends AppCompatTextView {

        public CommentTextView(@NonNull Context context) {
            super(context);

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            setTextColor(DateUtils2.getColor(R.color.color_black_a_60));
            setTypeface(DateUtils2.regularTypeface());
        }
    }

    public CommentItemView(@NonNull Context context) {
        this(context, null);
    }

    public CommentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.photo_item_comment_layout;
    }

    /**
     * comment.getCustomer(), and each child's getCustomer() and getTargetCustomer(), are read
     * without null checks, so all of them must be present. Because the reply container is cleared
     * first, binding the same view again replaces the old reply rows instead of adding to them.
     */
    public void bindComment(CommentItem comment, CommentActionListener commentActionListener) {

        // 头像、标题、子标题

        com.bumptech.glide.Glide.with(getContext())
                .load(comment.getCustomer().getAvatar())
                .placeholder(R.drawable.photo_image_default_avatar)
                .error(R.drawable.photo_image_default_avatar)
                .into(binding.avatarImage);

        binding.relationNameText.setText(comment.getCustomer().getRelationName());
        binding.contentText.setText(comment.getContent());
        // The main content uses the header listeners, which get no row index, unlike the indexed
        // reply listeners below.
        binding.contentText.setOnClickListener(new CommentHeaderClickListener(commentActionListener));
        binding.contentText.setOnLongClickListener(new CommentHeaderLongClickListener(commentActionListener));

        // The reply rows of an earlier comment go first; null or empty children leave none.
        binding.commentReplyLayout.removeAllViews();
        if (comment.getChildren() != null && comment.getChildren().size() > 0) {

            // index is the child's position in getChildren(), and the same value is handed to that
            // row's click and long-click listeners.
            for (int index = 0; index < comment.getChildren().size(); index++) {

                // TODO, just handle two level comments
                CommentItem tempComment = comment.getChildren().get(index);
                TextView textView = new CommentTextView(getContext());
                String content = tempComment.getContent();

                // The prefix is the reply's author and its target. For example, "Mom", "Dad" and
                // "Nice" give "Mom@Dad:Nice".
                String sourceName = tempComment.getCustomer().getRelationName();
                String targetName = tempComment.getTargetCustomer().getRelationName();
                String conmmentName = sourceName + "@" + targetName;
                content = conmmentName + ":" + content;

                // Only the "source@target" prefix is colored with color_red_light. For
                // "Mom@Dad:Nice" the span covers characters 0 to 7 and leaves ":Nice" in the row's
                // normal color. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right at the prefix's
                // end would also take the color.
                SpannableString spannableStr = new SpannableString(content);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(DateUtils2.getColor(R.color.color_red_light));
                spannableStr.setSpan(foregroundColorSpan, 0, conmmentName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(spannableStr);
                // The 5dp top padding separates one reply row from the next.
                textView.setPadding(0, CoroutineUtils.dp2px(5), 0, 0);
                binding.commentReplyLayout.addView(textView);

                textView.setOnClickListener(new CommentClickListener(commentActionListener, index));
                textView.setOnLongClickListener(new CommentLongClickListener(commentActionListener, index));

            }
        }
    }

    /**
     * For reply rows, position is the reply's index in the comment's children.
     */
    public interface CommentActionListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
