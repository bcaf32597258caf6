/*
 * Stand-in for ReadMoreOption (com.devs.readmoreoption, not served by any registry): shows a text
 * cut to a number of lines (or characters) followed by a tappable "more" label; tapping it shows
 * the whole text followed by a "less" label that cuts it again.
 */
package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Builder options;

    private ReadMoreOption(Builder options) {
        this.options = options;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        textView.post(() -> collapse(textView, text));
    }

    private void collapse(TextView textView, CharSequence text) {
        int end;
        if (options.type == TYPE_CHARACTER) {
            if (text.length() <= options.length) return;
            end = options.length;
        } else {
            if (textView.getLayout() == null || textView.getLineCount() <= options.length) return;
            // Leaves room on the last shown line for the label.
            end = Math.max(0, textView.getLayout().getLineEnd(options.length - 1) - options.moreLabel.length() - 3);
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, end)).append("...");
        show(textView, shown, options.moreLabel, options.moreLabelColor, () -> expand(textView, text));
    }

    private void expand(TextView textView, CharSequence text) {
        show(textView, new SpannableStringBuilder(text), options.lessLabel, options.lessLabelColor,
                () -> collapse(textView, text));
    }

    private void show(TextView textView, SpannableStringBuilder shown, String label, int color, Runnable onTap) {
        int start = shown.length();
        shown.append(label);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (options.expandAnimation && textView.getParent() instanceof ViewGroup) {
                    TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
                }
                onTap.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shown, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int length = 100;
        private int type = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = 0xff0000ff;
        private int lessLabelColor = 0xff0000ff;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) { this.length = length; this.type = type; return this; }
        public Builder moreLabel(String label) { moreLabel = label; return this; }
        public Builder lessLabel(String label) { lessLabel = label; return this; }
        public Builder moreLabelColor(int color) { moreLabelColor = color; return this; }
        public Builder lessLabelColor(int color) { lessLabelColor = color; return this; }
        public Builder expandAnimation(boolean animate) { expandAnimation = animate; return this; }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
