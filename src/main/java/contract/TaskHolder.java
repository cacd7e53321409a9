package contract;

/**
 * The screen that a TemplateFetcher works for.
 */
public interface TaskHolder {
}
