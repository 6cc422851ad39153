// Stand-in for the hjq widget module's RegexEditText (not served here): an EditText that refuses input which would
// make its text stop matching the regex given to setInputRegex; clearFilters() drops every input filter.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputRegex(String regex) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof RegexFilter)) filters.add(filter);
        }
        filters.add(new RegexFilter(Pattern.compile(regex)));
        setFilters(filters.toArray(new InputFilter[0]));
    }

    public void clearFilters() {
        setFilters(new InputFilter[0]);
    }

    private static final class RegexFilter implements InputFilter {

        private final Pattern mPattern;

        RegexFilter(Pattern pattern) {
            mPattern = pattern;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (start == end) return null; // deletions are always allowed
            String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
            return mPattern.matcher(result).matches() ? null : "";
        }

        @Override
        public String toString() {
            return mPattern.pattern();
        }
    }
}
