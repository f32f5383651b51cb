/*
 * Defines an XPopup attached popup whose layout supplies the two entries. onCreate looks the
 * entries up and binds their clicks, so the view fields stay null until the popup is first
 * created. The listener can be assigned directly or through setListener at any point before a tap,
 * because it is read only when an entry is clicked.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import hfbs.wodju.jsfvk.R;

/**
 * Attached popup offering rename and delete for a category; each entry closes the popup and tells
 * the listener.
 */
public class CategoryEditDialog extends AttachPopupView {
    public TextView renameView;
    public TextView deleteView;

    public CategoryActionListener listener;

    public CategoryEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_category_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both ids must exist in dialog_category_edit; otherwise findViewById returns null and the
        // following setOnClickListener throws.
        renameView = findViewById(R.id.tvRename);
        deleteView = findViewById(R.id.tvDelete);

        renameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the popup is already dismissed when the callback runs. With
                // no listener set, a tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onRename();
                }
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    public void setListener(CategoryActionListener listener) {
        this.listener = listener;
    }

    public interface CategoryActionListener {
        void onFolder();

        void onRename();

        void onDelete();
    }
}
