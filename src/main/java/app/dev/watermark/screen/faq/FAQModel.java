/*
 * Holds one question and its answer text as public mutable fields.
 */
package app.dev.watermark.screen.faq;

public class FAQModel {

    public String question;
    public String answer;

    public FAQModel(String question,String answer){
        this.question = question;
        this.answer = answer;
    }
}
