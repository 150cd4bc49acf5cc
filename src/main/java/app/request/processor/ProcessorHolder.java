/*
 * Mutable holder for one BatchProcessor in a public field, which is null until assigned.
 */
package app.request.processor;

public final class ProcessorHolder {
    public BatchProcessor processor;
}
