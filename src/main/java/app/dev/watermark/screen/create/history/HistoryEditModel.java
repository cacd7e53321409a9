/*
 * Records one edit on a view, identified by idView, as a start and end value whose Java type
 * depends on the action code.
 */
package app.dev.watermark.screen.create.history;

public class HistoryEditModel {


    public static final int ACTION_COPY_STICKER = 2;
    public static final int ACTION_TOUCH_STICKER = 1;
    public static final int ACTION_TOUCH_TEXT = 3;
    public static final int TYPE_REDO = 2;
    public static final int TYPE_UNDO = 1;

    public long idView;
    /**
     * Both flags start at their defaults, so type is 0, matching neither TYPE_UNDO nor TYPE_REDO,
     * until a caller sets it.
     */
    public boolean readFormHistory;
    public Object startValue;
    public Object endValue;
    public int type;
    public int action;

    /**
     * Actions 1 and 3 keep the strings as given; action 2 parses both as longs, so non-numeric
     * text throws NumberFormatException; any other action leaves both values null.
     */
    public HistoryEditModel(long idView, int action, String startValue, String endValue) {
        this.idView = idView;
        this.action = action;
        if (action == 1) {
            this.startValue = startValue;
            this.endValue = endValue;
        } else if (action == 2) {
            this.startValue = Long.parseLong(startValue);
            this.endValue = Long.parseLong(endValue);
        } else if (action == 3) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }
    public Object getEndValue() {
        return this.endValue;
    }

    public Object getStartValues() {
        return this.startValue;
    }
}
