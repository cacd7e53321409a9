package app.listener;

/**
 * Listener that StyledTextView stores for its text events.
 */
public interface TextListener {
}
