/*
 * Parser exception that keeps an immutable copy of the sniff failures and appends them to the
 * message only when there are any. For message M and failures [a, b], the message reads M, a
 * newline, then "sniff failures: [a, b]".
 */
package unnamed;

import androidx.media3.common.ParserException;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class SniffFailureException extends ParserException {
	public final ImmutableList sniffFailures;

	public SniffFailureException(final String s, final ImmutableList list) {
		super(s, null, false, 1);
		this.sniffFailures = ImmutableList.copyOf(list);
	}

	@Override
	public final String getMessage() {
		final String message = super.getMessage();
		final AbstractCollection abstractCollection = this.sniffFailures;
		if (abstractCollection.isEmpty()) {
			return message;
		}
		return new StringBuilder(message).append("\nsniff failures: ").append(abstractCollection).toString();
	}
}
