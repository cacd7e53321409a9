package app.dev.watermark.ws_view.dialog;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

import com.google.android.datatransport.runtime.scheduling.persistence.r_2;
import com.google.android.datatransport.runtime.scheduling.persistence.t_2;

import java.util.Map;

// Dùng chung cho hai vai trò: lắng nghe thay đổi màu và chạy truy vấn trên cơ sở dữ liệu.
// Ý nghĩa của các trường phụ thuộc vào vai trò đang dùng.
public final class ColorChangeHandler implements ColorPickerView.OnColorChangedListener, r_2 {

    /**
     * Fields are typed Object so one class can serve both roles; each entry point casts them back
     * to the types its own role expects.
     */
    public final Object owner;
    public final Object view;
    public final Object editText;
    public final Object callback;

    public ColorChangeHandler(Object owner, View view, EditText editText, Object callback) {
        this.owner = owner;
        this.view = view;
        this.editText = editText;
        this.callback = callback;
    }

    // Chạy câu truy vấn và chuyển con trỏ kết quả cho bộ xử lý
    @Override
    public final Object apply(Object db) {
        // Valid only when built for the query role; otherwise these casts throw
        // ClassCastException.
        t_2 dao = (t_2) this.owner;
        String sql = (String) this.view;
        Map map = (Map) this.editText;
        results.ResultSpec spec = (results.ResultSpec) this.callback;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // The empty argument array means the SQL must contain no ? placeholders.
        return (results.QueryResult) t_2.Y(database.rawQuery(sql, new String[0]),
                new app.dev.watermark.screen.splash.ump.MultiCallback(dao, map, spec, 4));
    }

    @Override
    public final void onColorChanged(int color) {
        // Valid only when built for the color role.
        TPDialogPickerColor.applyColorSelection((TPDialogPickerColor) owner, (View) view, (EditText) editText,
                (TextWatcher) callback, color);
    }
}
