/*
 * Callback that receives the adapter position of a tapped character.
 */
package app.dev.watermark.screen.create.letter;

public interface LetterListener {
    void letterClick(int position);
}
