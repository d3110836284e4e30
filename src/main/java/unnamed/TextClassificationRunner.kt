/*
 * Passes the stored text and timeout, together with the classifier supplied at call time, to
 * service.analyze.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassificationRunner(
	private val timeout: Long,
	private val service: TextAnalyzer,
	private val text: CharSequence,
) {
	suspend operator fun invoke(textClassifier: TextClassifier) {
		service.analyze(text, timeout, textClassifier)
	}
}
