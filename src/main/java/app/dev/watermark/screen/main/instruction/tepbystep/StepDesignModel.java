/*
 * Holds one question and its answer text as public fields for the adapter to read.
 */
package app.dev.watermark.screen.main.instruction.tepbystep;

public class StepDesignModel {
    public String question;
    public String answer;

    public StepDesignModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
