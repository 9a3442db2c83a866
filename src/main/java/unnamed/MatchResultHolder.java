/*
 * Wraps a Matcher that sits on a match, together with its input. range reports the match as a span
 * from start up to end. next searches for the following match with a fresh matcher of the same
 * pattern. lazyResult is built in the constructor with this holder captured, and is fenced before
 * it is stored.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.regex.Matcher;

/**
 * A regular expression *match result* API for working with the results of a [Regex] matching operation.
 */
public final class MatchResultHolder {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchLambda lazyResult;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        MatchLambda lambda = new MatchLambda((byte) 0);
        lambda.first = this;
        VarHandle.storeStoreFence();
        lazyResult = lambda;
    }

    public final IntSpan range() {
        Matcher matcher = this.matcher;
        return RangeHelpers.until(matcher.start(), matcher.end());
    }

    public final MatchResultHolder next() {
        Matcher matcher = this.matcher;
        // an empty match moves the search start one further
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = this.input;
        // A start equal to the input length is still searched, so an empty match at the end can be
        // found. For example, an empty match at 5 on a 5-character input gives 6, which is past
        // the length, so null is returned.
        if (from <= input.length()) {
            // A fresh matcher leaves this holder's matcher and its range untouched.
            Matcher nextMatcher = matcher.pattern().matcher(input);
            return RegexHelpers.findNext(nextMatcher, from, input);
        }
        return null;
    }
}
