/*
 * Contract for processing an index/length range, given a batch-support flag and an error list,
 * returning an int.
 */
package app.request.processor;

import java.util.List;

public interface BatchProcessor {
    int process(int index, int length, boolean isBatchRequestSupported, List<String> errors);
}
